/*
 * Subclasses prepare update in their constructors before withIdToken sends it.
 */
package auth.internal.rpc;

// A request made once runWithIdToken supplies the id token: by default the account update it holds.
public abstract class TokenCallback extends ResponseCallback {
    AccountUpdateRequest update = new AccountUpdateRequest();

    public TokenCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }

    /**
     * Sends the held update through setAccountInfo, with this object taking the answer.
     */
    public void withIdToken(String idToken) {
        dispatcher.api.setAccountInfo(idToken, update, this);
    }
}
