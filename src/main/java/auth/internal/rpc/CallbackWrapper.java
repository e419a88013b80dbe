package auth.internal.rpc;
import android.os.RemoteException;
import android.util.Log;
import app.vendor.services.core.common.logging.LogHelper;
import app.vendor.services.core.internal.shared.RequestUtils.Callback;
// Hands results to the caller's callbacks, logging a caller that has gone away.
public class CallbackWrapper implements Callback<Object> {
    final AuthCallbacks c;
    final LogHelper log;
    public CallbackWrapper(AuthCallbacks c, LogHelper log) {this.c = c; this.log = log;}
    public void onResult(Object r) {try {c.onResult(r);} catch (RemoteException e) {log(e);}}
    public void onFailure(String e) {try {c.onFailure(e);} catch (RemoteException x) {log(x);}}
    void log(RemoteException e) {Log.e(log.tag, log.format("RemoteException when sending the result"), e);}
}
