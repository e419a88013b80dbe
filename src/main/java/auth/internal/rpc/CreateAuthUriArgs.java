/*
 * Caller inputs for createAuthUri: an identifier and a continue URI.
 */
package auth.internal.rpc;

public class CreateAuthUriArgs {
    public String identifier, continueUri;
}
