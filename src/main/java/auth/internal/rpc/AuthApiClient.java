package auth.internal.rpc;
import app.vendor.services.core.internal.shared.RequestUtils;
import app.vendor.services.core.internal.shared.RequestUtils.Callback;
public class AuthApiClient implements AuthApi {
    public final EndpointConfig endpoint, mfaEndpoint;
    public final String apiKey;
    final RequestHeaders headers;
    public AuthApiClient(android.content.Context c, String apiKey, ClientInfo i) {
        this.apiKey = apiKey;
        headers = new RequestHeaders(c, i);
        endpoint = new EndpointConfig("https://www.googleapis.com/identitytoolkit/v3/relyingparty", headers);
        mfaEndpoint = new EndpointConfig("https://identitytoolkit.googleapis.com/v2/accounts", headers);
    }
    public RequestHeaders getRequestHeaders() {return headers;}
    void post(EndpointConfig e, String path, Object r, Callback<AuthResponse> c) {RequestUtils.post(e.buildUrl(path, apiKey), r, c, AuthResponse.class, e.connectionSettings);}
    public void signUpNewUser(SignUpRequest r, Callback<AuthResponse> c) {post(endpoint, "/signupNewUser", r, c);}
    public void submitAccountRequest(AccountRequest r, Callback<AuthResponse> c) {post(endpoint, "/getProjectConfig", r, c);}
    public void submitEmailRequest(EmailRequest r, Callback<AuthResponse> c) {post(endpoint, "/getOobConfirmationCode", r, c);}
    public void sendOobCode(OobCodeRequest r, Callback<AuthResponse> c) {post(endpoint, "/getOobConfirmationCode", r, c);}
    public void getAccountInfo(AccountInfoRequest r, Callback<AuthResponse> c) {post(endpoint, "/getAccountInfo", r, c);}
    public void setAccountInfo(String t, AccountUpdateRequest r, Callback<AuthResponse> c) {if (t != null) r.idToken = t; post(endpoint, "/setAccountInfo", r, c);}
    public void verifyAssertion(String t, AssertionRequest r, Callback<AuthResponse> c) {r.idToken = t; post(endpoint, "/verifyAssertion", r, c);}
    public void verifyPhoneNumber(PhoneSignInRequest r, Callback<AuthResponse> c) {post(endpoint, "/verifyPhoneNumber", r, c);}
    public void finalizeMfaEnrollment(FinalizeMfaEnrollmentRequest r, Callback<AuthResponse> c) {post(mfaEndpoint, "/mfaEnrollment:finalize", r, c);}
}
