package auth.internal.rpc;
import android.content.Context;
import android.content.pm.Signature;
import android.util.Base64;
import java.util.*;
// Verifications by phone number: pending while in flight, or answered and within their timeout.
public class PhoneVerificationTracker {
    static class Pending {List<CallbackWrapper> callers = new ArrayList<>(); long until; AuthResponse answer;}
    final Context context;
    final Map<String, Pending> pending = new HashMap<>();
    public PhoneVerificationTracker(Context c) {context = c;}
    public synchronized boolean isPending(String n) {Pending p = pending.get(n); return p != null && (p.answer == null || System.currentTimeMillis() < p.until);}
    public synchronized void attachCallback(CallbackWrapper w, String n) {Pending p = pending.get(n); p.callers.add(w); if (p.answer != null) w.onResult(p.answer);}
    public synchronized void reset(String n) {pending.remove(n);}
    public synchronized void startTracking(String n, CallbackWrapper w, long timeoutMillis, boolean appHashRequested) {
        Pending p = new Pending();
        p.callers.add(w);
        p.until = System.currentTimeMillis() + timeoutMillis;
        pending.put(n, p);
    }
    // An answer is kept for callers that join later; a failure ends the entry.
    synchronized List<CallbackWrapper> finish(String n, AuthResponse r) {
        Pending p = r == null ? pending.remove(n) : pending.get(n);
        if (p == null) return null;
        p.answer = r;
        return new ArrayList<>(p.callers);
    }
    // The SMS retriever's hash: SHA-256 of the package name and signing certificates, 11 base64 characters.
    public String getAppHash() {
        try {
            String s = context.getPackageName();
            Signature[] sigs = context.getPackageManager().getPackageInfo(s, 64).signatures; // GET_SIGNATURES
            if (sigs != null) for (Signature g : sigs) s += " " + g.toCharsString();
            byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"));
            return Base64.encodeToString(h, 0, 9, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (Exception e) {
            return null;
        }
    }
}
