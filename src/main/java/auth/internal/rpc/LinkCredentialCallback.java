/*
 * Has a dispatcher, so a linking answer that carries an id token gets account info.
 */
package auth.internal.rpc;

public class LinkCredentialCallback extends ResponseCallback {
    public LinkCredentialCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }
}
