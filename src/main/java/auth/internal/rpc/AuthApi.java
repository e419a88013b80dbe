/*
 * Asynchronous calls to the auth server. Each takes a request body and a Callback that receives
 * the parsed AuthResponse or an error string. setAccountInfo and verifyAssertion take the id token
 * separately, so the implementation places it in the body.
 */
package auth.internal.rpc;

import app.vendor.services.core.internal.shared.RequestUtils.Callback;

public interface AuthApi {
    void signUpNewUser(SignUpRequest request, Callback<AuthResponse> callback);

    /**
     * The endpoint these generic bodies reach is chosen by the implementation, not by the body
     * type.
     */
    void submitAccountRequest(AccountRequest request, Callback<AuthResponse> callback);

    void submitEmailRequest(EmailRequest request, Callback<AuthResponse> callback);

    void sendOobCode(OobCodeRequest request, Callback<AuthResponse> callback);

    void getAccountInfo(AccountInfoRequest request, Callback<AuthResponse> callback);

    void setAccountInfo(String idToken, AccountUpdateRequest request, Callback<AuthResponse> callback);

    void verifyAssertion(String idToken, AssertionRequest request, Callback<AuthResponse> callback);

    void verifyPhoneNumber(PhoneSignInRequest request, Callback<AuthResponse> callback);

    void finalizeMfaEnrollment(FinalizeMfaEnrollmentRequest request, Callback<AuthResponse> callback);
}
