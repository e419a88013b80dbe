/*
 * Body for verifyPhoneNumber: takes session info and SMS code out of the credential, which must be
 * non-null, and adds the id token.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.PhoneSignInCredential;

public class PhoneSignInRequest {
    public String sessionInfo, code, idToken;

    public PhoneSignInRequest(PhoneSignInCredential credential, String idToken) {
        this.sessionInfo = credential.sessionInfo;
        this.code = credential.smsCode;
        this.idToken = idToken;
    }
}
