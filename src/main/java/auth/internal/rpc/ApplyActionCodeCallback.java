package auth.internal.rpc;
public class ApplyActionCodeCallback extends TokenCallback {
    public ApplyActionCodeCallback(AuthRequestDispatcher d, String code, CallbackWrapper w) {super(d, w); u.oobCode = code;}
}
