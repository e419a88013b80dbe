// Stand-in for the update manager's update-info listener: logs the store's answer; no update means no flow to start.
package a.f.a;

import a.d.b.d.a.h.c;
import android.util.Log;
import com.sanojpunchihewa.updatemanager.UpdateManager;

public class a_2 implements c<a.d.b.d.a.a.a_2> {
    public final UpdateManager m;

    public a_2(UpdateManager m) {
        this.m = m;
    }

    @Override
    public void a(a.d.b.d.a.a.a_2 info) {
        // Only a log line is written, even when an update is available; the library starts the
        // update flow at this point.
        Log.d("InAppUpdateManager", info.a == 2 ? "Update available, mode " + m.b : "No update available");
    }
}
