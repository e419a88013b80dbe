/*
 * Implements AuthApi by posting each request body through RequestUtils.post to a fixed path on one
 * of two endpoints. The API key is appended as a query parameter and the reply is parsed as
 * AuthResponse. Both endpoints share one RequestHeaders, so setting its tenantId or usesUiLibrary
 * affects every later call from this client.
 */
package auth.internal.rpc;

import app.vendor.services.core.internal.shared.RequestUtils;
import app.vendor.services.core.internal.shared.RequestUtils.Callback;

import android.content.Context;

public class AuthApiClient implements AuthApi {
    /**
     * mfaEndpoint serves only finalizeMfaEnrollment; every other call uses endpoint.
     */
    public final EndpointConfig endpoint, mfaEndpoint;
    public final String apiKey;
    final RequestHeaders headers;

    public AuthApiClient(Context context, String apiKey, ClientInfo clientInfo) {
        this.apiKey = apiKey;
        headers = new RequestHeaders(context, clientInfo);
        endpoint = new EndpointConfig("https://www.googleapis.com/identitytoolkit/v3/relyingparty", headers);
        // When auth.baseUrl is set, both endpoints get that same base, so the v2 path is sent to
        // it too.
        mfaEndpoint = new EndpointConfig("https://identitytoolkit.googleapis.com/v2/accounts", headers);
    }

    public RequestHeaders getRequestHeaders() {
        return headers;
    }

    void post(EndpointConfig config, String path, Object request, Callback<AuthResponse> callback) {
        // Example: path /getAccountInfo with key k becomes base + "/getAccountInfo?key=k". The
        // shared headers go with every request.
        RequestUtils.post(config.buildUrl(path, apiKey), request, callback, AuthResponse.class, config.connectionSettings);
    }

    @Override
    public void signUpNewUser(SignUpRequest request, Callback<AuthResponse> callback) {
        post(endpoint, "/signupNewUser", request, callback);
    }

    @Override
    public void submitAccountRequest(AccountRequest request, Callback<AuthResponse> callback) {
        post(endpoint, "/getProjectConfig", request, callback);
    }

    @Override
    public void submitEmailRequest(EmailRequest request, Callback<AuthResponse> callback) {
        // Email requests and OOB code requests both reach the getOobConfirmationCode path; only
        // the body type differs.
        post(endpoint, "/getOobConfirmationCode", request, callback);
    }

    @Override
    public void sendOobCode(OobCodeRequest request, Callback<AuthResponse> callback) {
        post(endpoint, "/getOobConfirmationCode", request, callback);
    }

    @Override
    public void getAccountInfo(AccountInfoRequest request, Callback<AuthResponse> callback) {
        post(endpoint, "/getAccountInfo", request, callback);
    }

    @Override
    public void setAccountInfo(String idToken, AccountUpdateRequest request, Callback<AuthResponse> callback) {
        // A null idToken keeps whatever token the request already holds.
        if (idToken != null) {
            request.idToken = idToken;
        }
        post(endpoint, "/setAccountInfo", request, callback);
    }

    @Override
    public void verifyAssertion(String idToken, AssertionRequest request, Callback<AuthResponse> callback) {
        // Unlike setAccountInfo, this always overwrites idToken, even with null.
        request.idToken = idToken;
        post(endpoint, "/verifyAssertion", request, callback);
    }

    @Override
    public void verifyPhoneNumber(PhoneSignInRequest request, Callback<AuthResponse> callback) {
        post(endpoint, "/verifyPhoneNumber", request, callback);
    }

    @Override
    public void finalizeMfaEnrollment(FinalizeMfaEnrollmentRequest request, Callback<AuthResponse> callback) {
        // The only call on the v2 endpoint, with its colon-style path.
        post(mfaEndpoint, "/mfaEnrollment:finalize", request, callback);
    }
}
