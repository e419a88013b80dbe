package auth.internal.rpc;
public class FinalizeMfaEnrollmentCallback extends TokenCallback {
    final FinalizeMfaEnrollmentRequest r;
    public FinalizeMfaEnrollmentCallback(AuthRequestDispatcher d, FinalizeMfaEnrollmentRequest r, CallbackWrapper w) {super(d, w); this.r = r;}
    public void withIdToken(String t) {r.idToken = t; d.api.finalizeMfaEnrollment(r, this);}
}
