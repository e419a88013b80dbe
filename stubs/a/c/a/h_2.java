// Stand-in for Glide's RequestBuilder: t(view) builds and starts the real Glide request.
package a.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class h_2<T> {
    public final i_2 requests;
    public final Class<T> type;
    public Object J;
    public List<a.c.a.q.e_2> K;
    public h_2<T> L; // thumbnail request, not handed on
    public boolean N;

    public h_2(b_2 glide, i_2 requests, Class<T> type, Context context) {
        this.requests = requests;
        this.type = type;
    }

    public h_2<T> u(Integer resId) {
        J = resId;
        N = true;
        return this;
    }

    public void t(ImageView view) {
        // Unlike Glide, which shows a placeholder only when one was set on the request, this
        // always sets one from the model or the view's current drawable.
        RequestBuilder<T> rb = requests.g.as(type);
        if (N) {
            rb = rb.load(J);
        }
        // A resource shows at once; any other model keeps what the view shows until it loads.
        rb = J instanceof Integer ? rb.placeholder((Integer) J) : rb.placeholder(view.getDrawable());
        if (K != null) {
            for (a.c.a.q.e_2 l : K) {
                rb = rb.addListener(new RequestListener<T>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean first) {
                        return l.b(new a.c.a.m.n.r(e), model, new a.c.a.q.i.h_2(target), first);
                    }

                    @Override
                    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource source, boolean first) {
                        return l.a(resource, model, new a.c.a.q.i.h_2(target), a.c.a.m.a_2.valueOf(source.name()), first);
                    }
                });
            }
        }
        rb.into(view);
    }
}
