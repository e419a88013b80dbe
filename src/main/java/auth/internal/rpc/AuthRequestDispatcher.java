/*
 * Holds the AuthApi and chains follow-up calls. runWithIdToken hands a token straight to a
 * TokenCallback. signedIn fetches account info for a sign-in answer before passing that answer on,
 * and ResponseCallback calls it for answers that carry an id token.
 */
package auth.internal.rpc;

import app.vendor.services.core.internal.shared.RequestUtils.Callback;

public class AuthRequestDispatcher {
    public final AuthApi api;

    public AuthRequestDispatcher(AuthApi api) {
        this.api = api;
    }

    public void runWithIdToken(String idToken, TokenCallback callback) {
        callback.withIdToken(idToken);
    }

    public void signInWithPhone(PhoneSignInRequest request, Callback<? super AuthResponse> callback) {
        // The ResponseCallback gets this dispatcher, so a phone sign-in that returns an id token
        // also gets its account info.
        api.verifyPhoneNumber(request, new ResponseCallback(this, callback));
    }

    // A sign-in's answer reaches the caller with the account that its id token names.
    void signedIn(AuthResponse response, Callback<? super AuthResponse> callback) {
        api.getAccountInfo(new AccountInfoRequest(response.idToken), new Callback<AuthResponse>() {
            @Override
            public void onResult(AuthResponse accountInfo) {
                // Only users is copied from the lookup. If the lookup fails, the sign-in answer is
                // dropped and only the error reaches the caller.
                response.users = accountInfo.users;
                callback.onResult(response);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
