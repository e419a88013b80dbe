/*
 * When an id token arrives, it is written into the stored request, which is then sent to
 * finalizeMfaEnrollment with this object as callback. The answer returns through the inherited
 * result handling.
 */
package auth.internal.rpc;

public class FinalizeMfaEnrollmentCallback extends TokenCallback {
    final FinalizeMfaEnrollmentRequest request;

    public FinalizeMfaEnrollmentCallback(AuthRequestDispatcher dispatcher, FinalizeMfaEnrollmentRequest request, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        this.request = request;
    }

    @Override
    public void withIdToken(String idToken) {
        request.idToken = idToken;
        dispatcher.api.finalizeMfaEnrollment(request, this);
    }
}
