// Stand-in for the ad size: a the width and b the height, in dp.
package a.d.b.b.a;

import android.content.Context;

public class f_2 {
    public final int a, b;

    f_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    // Adaptive banner: the asked width, a fixed banner height.
    public static f_2 a(Context context, int widthDp) {
        // The real adaptive size takes its height from the device and the width, while here the
        // height is always 50 dp.
        return new f_2(widthDp, 50);
    }
}
