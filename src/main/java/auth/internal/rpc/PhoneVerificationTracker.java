/*
 * Keeps one entry per phone number in a map guarded by this object's lock. startTracking replaces
 * any existing entry with a fresh one whose deadline is now plus the timeout. attachCallback adds
 * later callers and replays a stored answer at once. finish stores an answer, or removes the entry
 * when the answer is null, and returns the callers to notify. getAppHash does not touch the map.
 */
package auth.internal.rpc;

import android.content.Context;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Verifications by phone number: pending while in flight, or answered and within their timeout.
public class PhoneVerificationTracker {
    static class Pending {
        List<CallbackWrapper> callers = new ArrayList<>();
        /**
         * Deadline in epoch milliseconds. It is only consulted once an answer is stored, so an
         * unanswered entry stays pending past it.
         */
        long until;
        AuthResponse answer;
    }

    final Context context;
    final Map<String, Pending> pending = new HashMap<>();

    public PhoneVerificationTracker(Context context) {
        this.context = context;
    }

    public synchronized boolean isPending(String phoneNumber) {
        Pending entry = pending.get(phoneNumber);
        // Example: an entry answered with until=1000 is pending at time 999 but not at 1000, while
        // an unanswered entry is pending at any time.
        return entry != null && (entry.answer == null || System.currentTimeMillis() < entry.until);
    }

    public synchronized void attachCallback(CallbackWrapper wrapper, String phoneNumber) {
        Pending entry = pending.get(phoneNumber);
        // Requires an entry for phoneNumber; a stored answer is replayed to the new wrapper while
        // this lock is held.
        entry.callers.add(wrapper);
        if (entry.answer != null) {
            wrapper.onResult(entry.answer);
        }
    }

    public synchronized void reset(String phoneNumber) {
        pending.remove(phoneNumber);
    }

    public synchronized void startTracking(String phoneNumber, CallbackWrapper wrapper, long timeoutMillis, boolean appHashRequested) {
        Pending entry = new Pending();
        entry.callers.add(wrapper);
        entry.until = System.currentTimeMillis() + timeoutMillis;
        pending.put(phoneNumber, entry);
    }

    // An answer is kept for callers that join later; a failure ends the entry.
    synchronized List<CallbackWrapper> finish(String phoneNumber, AuthResponse response) {
        Pending entry = response == null ? pending.remove(phoneNumber) : pending.get(phoneNumber);
        if (entry == null) {
            return null;
        }
        entry.answer = response;
        // Returns a copy, so callers added later by attachCallback do not change the returned
        // list.
        return new ArrayList<>(entry.callers);
    }

    // The SMS retriever's hash: SHA-256 of the package name and signing certificates, 11 base64 characters.
    public String getAppHash() {
        try {
            String text = context.getPackageName();
            Signature[] signatures = context.getPackageManager().getPackageInfo(text, 64).signatures; // GET_SIGNATURES
            if (signatures != null) {
                for (Signature signature : signatures) {
                    text += " " + signature.toCharsString();
                }
            }
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
            // Nine bytes encode to exactly twelve base64 characters with no padding, and the first
            // eleven are kept.
            return Base64.encodeToString(hash, 0, 9, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (Exception e) {
            return null;
        }
    }
}
