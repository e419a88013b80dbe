/*
 * Has a dispatcher, so an answer with an id token is completed with account info.
 */
package auth.internal.rpc;

public class FinalizeMfaSignInCallback extends ResponseCallback {
    public FinalizeMfaSignInCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }
}
