/*
 * Fills only displayName of the fresh update that withIdToken sends.
 */
package auth.internal.rpc;

public class UpdateProfileCallback extends TokenCallback {
    public UpdateProfileCallback(AuthRequestDispatcher dispatcher, String name, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        update.displayName = name;
    }
}
