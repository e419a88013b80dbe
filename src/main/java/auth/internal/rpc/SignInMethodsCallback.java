/*
 * Inherits IdTokenCallback's flow unchanged: a received token is turned into an account lookup,
 * and this object handles that lookup's answer.
 */
package auth.internal.rpc;

// The sign-in methods are the providers of the account that the id token names.
public class SignInMethodsCallback extends IdTokenCallback {
    public SignInMethodsCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }
}
