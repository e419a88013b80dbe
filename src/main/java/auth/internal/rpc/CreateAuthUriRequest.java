/*
 * Request body with the same fields as CreateAuthUriArgs, both set by the constructor.
 */
package auth.internal.rpc;

public class CreateAuthUriRequest {
    public String identifier, continueUri;

    public CreateAuthUriRequest(String identifier, String continueUri) {
        this.identifier = identifier;
        this.continueUri = continueUri;
    }
}
