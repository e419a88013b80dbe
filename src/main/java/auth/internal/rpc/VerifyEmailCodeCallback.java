package auth.internal.rpc;
public class VerifyEmailCodeCallback extends TokenCallback {
    public VerifyEmailCodeCallback(AuthRequestDispatcher d, String code, CallbackWrapper w) {super(d, w); u.oobCode = code;}
}
