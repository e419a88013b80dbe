/*
 * Has a dispatcher, so a successful sign-in also gets its account info.
 */
package auth.internal.rpc;

public class PasswordSignInCallback extends ResponseCallback {
    public PasswordSignInCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }
}
