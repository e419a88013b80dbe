package auth.internal.rpc;
public class PasswordResetEmailCallback extends TokenCallback {
    public PasswordResetEmailCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}
    public void withIdToken(String t) {OobCodeRequest r = new OobCodeRequest(0); r.idToken = t; d.api.sendOobCode(r, this);}
}
