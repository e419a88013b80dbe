/*
 * Passes OOB code answers straight on, without an account lookup.
 */
package auth.internal.rpc;

public class OobCodeCallback extends ResponseCallback {
    public OobCodeCallback(CallbackWrapper wrapper) {
        super(null, wrapper);
    }
}
