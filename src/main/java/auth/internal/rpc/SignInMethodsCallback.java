package auth.internal.rpc;
public class SignInMethodsCallback extends TokenCallback {
    public SignInMethodsCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}
    public void withIdToken(String t) {d.api.getAccountInfo(new AccountInfoRequest(t), this);}
}
