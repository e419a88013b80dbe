// Stand-in for the mobile-ads settings manager: initialization completes at once, its callback runs on the main thread. Its calls declare RemoteException, as a binder interface does.
package a.d.b.b.h.a;

import a.d.b.b.f.b_2;

import android.os.RemoteException;

public class zm2 {
    public void h2(jo2.a_2 listener) throws RemoteException {
    }

    public void P4(wa adapterCreator) throws RemoteException {
    }

    public void Z() throws RemoteException {
    }

    public void i9(String appId, b_2<?> callback) throws RemoteException {
        sk.b.post((Runnable) callback.a);
    }

    public void a6(h_2 config) throws RemoteException {
    }
}
