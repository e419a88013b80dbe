// Stand-in for the store task: already complete with result a.
package a.d.b.d.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    public final T a;

    public o(T a) {
        this.a = a;
    }

    public void b(Executor executor, c<? super T> listener) {
        executor.execute(() -> listener.a(a));
    }
}
