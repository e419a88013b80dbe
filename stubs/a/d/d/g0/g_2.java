// Stand-in for Remote Config: the continuation after the defaults are stored; ignores the result.
package a.d.d.g0;

import a.d.b.b.h.a.o81;
import a.d.b.b.m.i_2;
import a.d.d.g0.r.f_2;

public final class g_2 implements a.d.b.b.m.h_2<f_2, Void> {
    public static final g_2 a_6 = new g_2();

    @Override
    public i_2<Void> a(f_2 result) {
        return o81.E0(null);
    }
}
