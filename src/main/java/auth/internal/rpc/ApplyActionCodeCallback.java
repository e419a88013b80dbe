/*
 * Stores the action code as oobCode in the inherited update, once, when the callback is built.
 */
package auth.internal.rpc;

public class ApplyActionCodeCallback extends TokenCallback {
    public ApplyActionCodeCallback(AuthRequestDispatcher dispatcher, String code, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        update.oobCode = code;
    }
}
