package auth.internal.rpc;
import app.vendor.services.core.internal.shared.RequestUtils.Callback;
public interface AuthApi {
    void signUpNewUser(SignUpRequest r, Callback<AuthResponse> c);
    void submitAccountRequest(AccountRequest r, Callback<AuthResponse> c);
    void submitEmailRequest(EmailRequest r, Callback<AuthResponse> c);
    void sendOobCode(OobCodeRequest r, Callback<AuthResponse> c);
    void getAccountInfo(AccountInfoRequest r, Callback<AuthResponse> c);
    void setAccountInfo(String idToken, AccountUpdateRequest r, Callback<AuthResponse> c);
    void verifyAssertion(String idToken, AssertionRequest r, Callback<AuthResponse> c);
    void verifyPhoneNumber(PhoneSignInRequest r, Callback<AuthResponse> c);
    void finalizeMfaEnrollment(FinalizeMfaEnrollmentRequest r, Callback<AuthResponse> c);
}
