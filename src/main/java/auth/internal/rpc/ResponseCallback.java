/*
 * Many callbacks in this package extend it: they pass null as dispatcher to skip the account
 * lookup, or pass a dispatcher to get it.
 */
package auth.internal.rpc;

import app.vendor.services.core.internal.shared.RequestUtils.Callback;

// Hands the server's answer on; a sign-in goes through the dispatcher when there is one.
public class ResponseCallback implements Callback<AuthResponse> {
    final AuthRequestDispatcher dispatcher;
    final Callback<? super AuthResponse> callback;

    public ResponseCallback(AuthRequestDispatcher dispatcher, Callback<? super AuthResponse> callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResult(AuthResponse response) {
        // The lookup needs both a dispatcher and an id token; otherwise the answer goes straight
        // to the wrapped callback.
        if (dispatcher != null && response.idToken != null) {
            dispatcher.signedIn(response, callback);
        } else {
            callback.onResult(response);
        }
    }

    @Override
    public void onFailure(String error) {
        // Failures are never rerouted through the dispatcher.
        callback.onFailure(error);
    }
}
