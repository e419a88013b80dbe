/*
 * Request body naming the account to look up by its id token.
 */
package auth.internal.rpc;

public class AccountInfoRequest {
    public String idToken;

    public AccountInfoRequest(String idToken) {
        this.idToken = idToken;
    }
}
