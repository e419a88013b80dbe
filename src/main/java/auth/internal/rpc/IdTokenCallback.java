package auth.internal.rpc;
public class IdTokenCallback extends TokenCallback {
    public IdTokenCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}
    public void withIdToken(String t) {d.api.getAccountInfo(new AccountInfoRequest(t), this);}
}
