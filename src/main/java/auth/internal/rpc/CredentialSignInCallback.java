/*
 * Has a dispatcher, so a credential sign-in answer with an id token gets its account info.
 */
package auth.internal.rpc;

public class CredentialSignInCallback extends ResponseCallback {
    public CredentialSignInCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }
}
