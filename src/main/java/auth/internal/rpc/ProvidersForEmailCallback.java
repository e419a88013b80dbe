/*
 * Has a dispatcher, so an answer carrying an id token triggers an account lookup.
 */
package auth.internal.rpc;

public class ProvidersForEmailCallback extends ResponseCallback {
    public ProvidersForEmailCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }
}
