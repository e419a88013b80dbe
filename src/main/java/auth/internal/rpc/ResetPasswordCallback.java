/*
 * Stores the email and new password in the inherited update when the callback is built.
 */
package auth.internal.rpc;

public class ResetPasswordCallback extends TokenCallback {
    public ResetPasswordCallback(AuthRequestDispatcher dispatcher, String email, String password, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        update.email = email;
        update.password = password;
    }
}
