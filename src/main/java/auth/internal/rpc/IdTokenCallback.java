/*
 * Turns a received id token into an account lookup and handles that lookup's answer itself;
 * subclasses inherit this behaviour unless they override withIdToken.
 */
package auth.internal.rpc;

public class IdTokenCallback extends TokenCallback {
    public IdTokenCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }

    @Override
    public void withIdToken(String idToken) {
        dispatcher.api.getAccountInfo(new AccountInfoRequest(idToken), this);
    }
}
