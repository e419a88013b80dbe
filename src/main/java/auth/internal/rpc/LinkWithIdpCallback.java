/*
 * Passes the answer straight on; there is no dispatcher, so no account lookup.
 */
package auth.internal.rpc;

public class LinkWithIdpCallback extends ResponseCallback {
    public LinkWithIdpCallback(CallbackWrapper wrapper) {
        super(null, wrapper);
    }
}
