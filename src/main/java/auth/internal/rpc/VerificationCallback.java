/*
 * Answers and failures take the same route. callers asks the tracker to finish the number's
 * pending entry with the response, and it falls back to this callback's own wrapper when the
 * tracker returns null. A request that joined no tracked entry therefore still gets its reply.
 */
package auth.internal.rpc;

import app.vendor.services.core.internal.shared.RequestUtils.Callback;

import java.util.List;

// Hands a phone verification's answer to every caller that the tracker holds for the number.
public class VerificationCallback implements Callback<AuthResponse> {
    final PhoneVerificationTracker tracker;
    final CallbackWrapper wrapper;
    final String phoneNumber;

    public VerificationCallback(PhoneVerificationTracker tracker, CallbackWrapper wrapper, String phoneNumber) {
        this.tracker = tracker;
        this.wrapper = wrapper;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResult(AuthResponse response) {
        for (CallbackWrapper caller : callers(response)) {
            caller.onResult(response);
        }
    }

    @Override
    public void onFailure(String error) {
        // A failure also finishes the entry, with a null response, so every joined caller receives
        // the same error.
        for (CallbackWrapper caller : callers(null)) {
            caller.onFailure(error);
        }
    }

    List<CallbackWrapper> callers(AuthResponse response) {
        List<CallbackWrapper> callers = tracker.finish(phoneNumber, response);
        return callers != null ? callers : List.of(wrapper);
    }
}
