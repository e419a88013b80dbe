/*
 * Has a dispatcher, so a returned id token triggers the account lookup.
 */
package auth.internal.rpc;

public class CustomTokenCallback extends ResponseCallback {
    public CustomTokenCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }
}
