package auth.internal.rpc;
public class ResetPasswordCallback extends TokenCallback {
    public ResetPasswordCallback(AuthRequestDispatcher d, String email, String password, CallbackWrapper w) {super(d, w); u.email = email; u.password = password;}
}
