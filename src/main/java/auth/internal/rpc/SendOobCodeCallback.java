/*
 * Passes the answer straight on, without an account lookup.
 */
package auth.internal.rpc;

public class SendOobCodeCallback extends ResponseCallback {
    public SendOobCodeCallback(CallbackWrapper wrapper) {
        super(null, wrapper);
    }
}
