/*
 * Replaces the empty default update with the caller's own, which withIdToken then sends as given.
 */
package auth.internal.rpc;

public class UpdatePasswordCallback extends TokenCallback {
    public UpdatePasswordCallback(AuthRequestDispatcher dispatcher, AccountUpdateRequest update, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        this.update = update;
    }
}
