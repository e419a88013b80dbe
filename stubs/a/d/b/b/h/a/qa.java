// Stand-in for the ads preloader singleton: nothing to preload.
package a.d.b.b.h.a;

import android.content.Context;

public class qa {
    public static qa b;

    public void a(Context context, String appId) {
    }
}
