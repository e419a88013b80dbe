/*
 * Caller-side results: a success with no data, a result object, or an error string; each of them
 * may throw RemoteException.
 */
package auth.internal.rpc;

import android.os.RemoteException;

public interface AuthCallbacks {
    void onSuccess() throws RemoteException;

    void onResult(Object result) throws RemoteException;

    void onFailure(String error) throws RemoteException;
}
