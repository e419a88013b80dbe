/*
 * When an id token arrives, the stored assertion is sent to verifyAssertion, which writes that
 * token into the request. This object handles the answer itself.
 */
package auth.internal.rpc;

public class LinkWithCredentialCallback extends TokenCallback {
    final AssertionRequest request;

    public LinkWithCredentialCallback(AuthRequestDispatcher dispatcher, AssertionRequest request, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        this.request = request;
    }

    @Override
    public void withIdToken(String idToken) {
        dispatcher.api.verifyAssertion(idToken, request, this);
    }
}
