// Stand-in for Firestore: hands events to a listener on an executor until muted.
package a.d.d.y.u;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class d_2<T> {
    public final Executor a;
    public final Consumer<T> b;
    public volatile boolean c;

    public d_2(Executor executor, Consumer<T> listener) {
        this.a = executor;
        this.b = listener;
    }

    public void a(T event) {
        a.execute(() -> {
            if (!c) {
                b.accept(event);
            }
        });
    }
}
