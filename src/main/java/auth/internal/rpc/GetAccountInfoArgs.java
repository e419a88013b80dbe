/*
 * Caller input for an account lookup: the id token that names the account.
 */
package auth.internal.rpc;

public class GetAccountInfoArgs {
    public String idToken;
}
