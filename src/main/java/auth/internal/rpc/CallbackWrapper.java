/*
 * Adapts the RequestUtils Callback interface to AuthCallbacks, so ResponseCallback chains can end
 * at the caller. A RemoteException from the caller is caught and logged with the LogHelper's tag,
 * so it never propagates into the request code.
 */
package auth.internal.rpc;

import app.vendor.services.core.common.logging.LogHelper;
import app.vendor.services.core.internal.shared.RequestUtils.Callback;

import android.os.RemoteException;
import android.util.Log;

// Hands results to the caller's callbacks, logging a caller that has gone away.
public class CallbackWrapper implements Callback<Object> {
    final AuthCallbacks callbacks;
    final LogHelper log;

    public CallbackWrapper(AuthCallbacks callbacks, LogHelper log) {
        this.callbacks = callbacks;
        this.log = log;
    }

    @Override
    public void onResult(Object result) {
        try {
            callbacks.onResult(result);
        } catch (RemoteException e) {
            log(e);
        }
    }

    @Override
    public void onFailure(String error) {
        try {
            callbacks.onFailure(error);
        } catch (RemoteException e) {
            log(e);
        }
    }

    /**
     * This class never calls onSuccess; results always go through onResult, and both paths share
     * this log line.
     */
    void log(RemoteException exception) {
        Log.e(log.tag, log.format("RemoteException when sending the result"), exception);
    }
}
