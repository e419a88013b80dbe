package auth.internal.rpc;
public class ConfirmPasswordResetCallback extends TokenCallback {
    public ConfirmPasswordResetCallback(AuthRequestDispatcher d, String password, CallbackWrapper w) {super(d, w); u.password = password;}
}
