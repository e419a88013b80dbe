/*
 * Has a dispatcher, so an answer carrying an id token also gets account info.
 */
package auth.internal.rpc;

public class ProjectConfigCallback extends ResponseCallback {
    public ProjectConfigCallback(AuthRequestDispatcher dispatcher, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
    }
}
