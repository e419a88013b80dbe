// Stand-in for Play services helpers: checks, task factories and the rating dialog's host.
package a.d.b.b.h.a;

import a.d.b.b.m.f0;
import a.d.b.b.m.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class o81 {
    public static Object d;

    public static <T> T H(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> i_2<T> m(Executor executor, Callable<T> callable) {
        f0<T> task = new f0<>();
        // A null callable fails the task here rather than throwing at once, as Tasks.call does.
        executor.execute(() -> {
            try {
                task.o(callable.call());
            } catch (Exception e) {
                task.p(e);
            }
        });
        return task;
    }

    public static <T> i_2<T> E0(T value) {
        f0<T> task = new f0<>();
        task.o(value);
        return task;
    }
}
