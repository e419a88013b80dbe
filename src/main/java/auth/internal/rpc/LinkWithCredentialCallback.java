package auth.internal.rpc;
public class LinkWithCredentialCallback extends TokenCallback {
    final AssertionRequest r;
    public LinkWithCredentialCallback(AuthRequestDispatcher d, AssertionRequest r, CallbackWrapper w) {super(d, w); this.r = r;}
    public void withIdToken(String t) {d.api.verifyAssertion(t, r, this);}
}
