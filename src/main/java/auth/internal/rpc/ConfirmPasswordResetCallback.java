/*
 * Stores the new password in the inherited update, once, when the callback is built.
 */
package auth.internal.rpc;

public class ConfirmPasswordResetCallback extends TokenCallback {
    public ConfirmPasswordResetCallback(AuthRequestDispatcher dispatcher, String password, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        update.password = password;
    }
}
