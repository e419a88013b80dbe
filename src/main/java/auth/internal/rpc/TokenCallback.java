package auth.internal.rpc;
// A request made once runWithIdToken supplies the id token: by default the account update it holds.
public abstract class TokenCallback extends ResponseCallback {
    AccountUpdateRequest u = new AccountUpdateRequest();
    public TokenCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}
    public void withIdToken(String t) {d.api.setAccountInfo(t, u, this);}
}
