/*
 * Body sent by setAccountInfo; AuthApiClient fills idToken when given a non-null one.
 */
package auth.internal.rpc;

public class AccountUpdateRequest {
    public String idToken, email, password, displayName, oobCode;
    public boolean linkRequested;
}
