/*
 * Passes sign-up answers straight on; there is no dispatcher, so no account lookup.
 */
package auth.internal.rpc;

public class SignUpCallback extends ResponseCallback {
    public SignUpCallback(CallbackWrapper wrapper) {
        super(null, wrapper);
    }
}
