// Stand-in for Glide's RequestManager: wraps the real one for the context.
package a.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class i_2 {
    public b_2 e;
    public Context f;
    public RequestManager g;

    public i_2(b_2 glide, Context context) {
        e = glide;
        f = context;
        g = Glide.with(context);
    }
}
