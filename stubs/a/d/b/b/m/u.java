// Stand-in for Play services tasks: a completion listener queued on a task; cancel() drops it.
package a.d.b.b.m;

import java.util.concurrent.Executor;

public final class u<T> {
    public final Executor a;
    public d_2<T> b;

    public u(Executor executor, d_2<T> listener) {
        this.a = executor;
        this.b = listener;
    }

    public void a(i_2<T> task) {
        a.execute(() -> {
            d_2<T> listener = b;
            if (listener != null) {
                listener.a(task);
            }
        });
    }

    public void cancel() {
        b = null;
    }
}
