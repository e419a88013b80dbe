// Stand-in for the ads main-thread handler.
package a.d.b.b.h.a;

import android.os.Handler;
import android.os.Looper;

public class sk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
