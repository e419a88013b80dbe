// Stand-in for the mobile-ads manager: init flags, queued listeners, settings manager and request configuration.
package a.d.b.b.h.a;

import a.d.b.b.a.p;
import a.d.b.b.a.x.b_2;
import a.d.b.b.a.x.c_2;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class jo2 {
    private static final jo2 I = new jo2();
    public final Object b = new Object();
    // d: initialization started, e: initialization complete.
    public boolean d, e;
    public final List<c_2> a_6 = new ArrayList<>();
    public zm2 c;
    public p g = new p(-1, -1, null, new ArrayList<>(), null);
    public b_2 h;

    public static jo2 e() {
        return I;
    }

    public b_2 a() {
        return h;
    }

    public String b() {
        return "stand-in-1";
    }

    public void d(Context context) {
        if (c == null) {
            c = new zm2();
        }
    }

    // The manager's listener handed to the settings manager; the stand-in never calls it.
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
