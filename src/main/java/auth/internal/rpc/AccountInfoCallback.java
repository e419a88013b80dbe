/*
 * Passes account lookup answers straight on; the null dispatcher skips any further lookup.
 */
package auth.internal.rpc;

public class AccountInfoCallback extends ResponseCallback {
    public AccountInfoCallback(CallbackWrapper wrapper) {
        super(null, wrapper);
    }
}
