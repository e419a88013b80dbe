/*
 * Caller input holding a complete account update to apply.
 */
package auth.internal.rpc;

public class LinkCredentialArgs {
    public AccountUpdateRequest update;
}
