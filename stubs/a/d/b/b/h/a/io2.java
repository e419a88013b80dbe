// Stand-in for the init-complete callback: marks the manager initialized and calls its queued listeners.
package a.d.b.b.h.a;

import a.d.b.b.a.x.b_2;
import a.d.b.b.a.x.c_2;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class io2 implements Runnable {
    public final jo2 m;

    public io2(jo2 m, Context context) {
        this.m = m;
    }

    @Override
    public void run() {
        List<c_2> listeners;
        synchronized (m.b) {
            m.d = false;
            m.e = true;
            m.h = new b_2();
            listeners = new ArrayList<>(m.a_6);
            m.a_6.clear();
        }
        for (c_2 listener : listeners) {
            listener.a(m.h);
        }
    }
}
