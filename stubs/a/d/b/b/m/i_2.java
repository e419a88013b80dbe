// Stand-in for Play services tasks: the task (an asynchronous result).
package a.d.b.b.m;

import java.util.concurrent.Executor;

public abstract class i_2<T> {
    public abstract boolean k();

    public abstract T i();

    public abstract <R> i_2<R> g(Executor executor, a_2<T, R> continuation);

    public abstract <R> i_2<R> l(h_2<T, R> continuation);

    public abstract <R> i_2<R> m(Executor executor, h_2<T, R> continuation);

    public abstract i_2<T> b(Executor executor, d_2<T> listener);
}
