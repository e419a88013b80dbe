package auth.internal.rpc;

public class SignInMethodsCallback extends TokenCallback {
    public SignInMethodsCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }

    @Override
    public void withIdToken(String idToken) {
        dispatcher.api.getAccountInfo(new AccountInfoRequest(idToken), this);
    }
}
