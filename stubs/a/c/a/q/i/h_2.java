// Stand-in for Glide's Target: wraps the real one.
package a.c.a.q.i;

import com.bumptech.glide.request.target.Target;

public class h_2 {
    public final Target<?> a;

    public h_2(Target<?> a) {
        this.a = a;
    }
}
