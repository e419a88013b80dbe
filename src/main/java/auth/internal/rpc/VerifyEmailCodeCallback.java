/*
 * Fills only oobCode of the fresh update that withIdToken sends.
 */
package auth.internal.rpc;

public class VerifyEmailCodeCallback extends TokenCallback {
    public VerifyEmailCodeCallback(AuthRequestDispatcher dispatcher, String code, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        update.oobCode = code;
    }
}
