// Stand-in for the gms helpers: request configuration into the ads manager, ads logging, not-null check.
package a.d.b.a.j.r.a;

import a.d.b.b.a.p;
import a.d.b.b.h.a.jo2;
import android.util.Log;

public class c_2 {
    private static final String TAG = "Ads";

    public static void W(p config) {
        jo2 m = jo2.e();
        synchronized (m.b) {
            m.g = config;
        }
    }

    public static void A1(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void C1(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void I1(String msg) {
        Log.i(TAG, msg);
    }

    public static <T> T i(T o, String msg) {
        if (o == null) {
            throw new NullPointerException(msg);
        }
        return o;
    }
}
