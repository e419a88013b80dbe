// Stand-in for Glide's entry point: d(context) hands on to Glide.with(context).
package a.c.a;

import android.content.Context;

public class b_2 {
    static final b_2 a = new b_2();

    public static i_2 d(Context context) {
        return new i_2(a, context);
    }
}
