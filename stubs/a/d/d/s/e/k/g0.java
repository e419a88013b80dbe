// Stand-in for Crashlytics: the core, with its start time and controller.
package a.d.d.s.e.k;

import android.content.Context;

public final class g0 {
    public final long d = System.currentTimeMillis();
    public final t g;

    public g0(Context context) {
        g = new t(context);
    }
}
