/*
 * Passes createAuthUri answers straight on; with no dispatcher, no account lookup follows.
 */
package auth.internal.rpc;

public class CreateAuthUriCallback extends ResponseCallback {
    public CreateAuthUriCallback(CallbackWrapper wrapper) {
        super(null, wrapper);
    }
}
