/*
 * Passes the answer straight on; there is no dispatcher, so no account lookup.
 */
package auth.internal.rpc;

public class EmailVerificationCallback extends ResponseCallback {
    public EmailVerificationCallback(CallbackWrapper wrapper) {
        super(null, wrapper);
    }
}
