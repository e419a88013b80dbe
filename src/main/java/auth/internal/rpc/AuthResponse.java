/*
 * Shared shape for every server reply; users holds the accounts from a lookup and is copied over
 * by signedIn.
 */
package auth.internal.rpc;

import java.util.List;

public class AuthResponse {
    public String idToken, localId, email, displayName, phoneNumber, oobCode, sessionInfo, projectId, mfaPendingCredential, mfaEnrollmentId;
    public boolean registered, emailVerified;
    public List<String> providers;
    public List<AuthResponse> users, mfaInfo;
}
