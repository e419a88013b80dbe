/*
 * When an id token arrives, builds an OOB code request of type 0 that carries that token and sends
 * it. This object receives the answer itself.
 */
package auth.internal.rpc;

public class PasswordResetEmailCallback extends TokenCallback {
    public PasswordResetEmailCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }

    @Override
    public void withIdToken(String idToken) {
        OobCodeRequest request = new OobCodeRequest(0);
        request.idToken = idToken;
        dispatcher.api.sendOobCode(request, this);
    }
}
