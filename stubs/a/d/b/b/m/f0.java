// Stand-in for Play services tasks: the task implementation, with its listener queue.
package a.d.b.b.m;

import a.d.b.b.e.n.l.p0;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class f0<T> extends i_2<T> {
    public final Queue<T> b = new Queue<>(this);
    public boolean c;
    public T d;
    public Exception e;

    // The listener queue: listeners wait until the task completes, then each runs once.
    public static final class Queue<T> {
        public final f0<T> task;
        public final List<u<T>> listeners = new ArrayList<>();

        public Queue(f0<T> task) {
            this.task = task;
        }

        public synchronized void b(u<T> listener) {
            listeners.add(listener);
        }

        public void flush() {
            List<u<T>> ready;
            synchronized (this) {
                if (!task.c) {
                    return;
                }
                ready = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (u<T> listener : ready) {
                listener.a(task);
            }
        }
    }

    // Cancels a task's listeners when the activity behind the lifecycle fragment stops.
    public static final class a_2 {
        public final List<WeakReference<u<?>>> f = new ArrayList<>();

        public a_2(p0 fragment) {
            fragment.callbacks.put("TaskOnStopCallback", this);
        }

        public void onStop() {
            synchronized (f) {
                for (WeakReference<u<?>> reference : f) {
                    u<?> listener = reference.get();
                    if (listener != null) {
                        listener.cancel();
                    }
                }
                f.clear();
            }
        }
    }

    public void o(T result) {
        finish(result, null);
    }

    public void p(Exception error) {
        finish(null, error);
    }

    void finish(T result, Exception error) {
        synchronized (b) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            d = result;
            e = error;
        }
        b.flush();
    }

    public void q() {
        b.flush();
    }

    @Override
    public boolean k() {
        return c && e == null;
    }

    @Override
    public T i() {
        // Here an incomplete task returns null and a failed one throws IllegalStateException,
        // while Task.getResult throws IllegalStateException for the first and
        // RuntimeExecutionException for the second.
        if (e != null) {
            throw new IllegalStateException(e);
        }
        return d;
    }

    @Override
    public <R> i_2<R> g(Executor executor, a.d.b.b.m.a_2<T, R> continuation) {
        f0<R> next = new f0<>();
        b(executor, task -> {
            try {
                i_2<R> inner = continuation.a(task);
                inner.b(Runnable::run, done -> next.complete(done));
            } catch (Exception error) {
                next.p(error);
            }
        });
        return next;
    }

    @Override
    public <R> i_2<R> l(h_2<T, R> continuation) {
        // Runs the continuation on the thread that completes the task, while Task.onSuccessTask
        // without an executor runs it on the main thread.
        return m(Runnable::run, continuation);
    }

    @Override
    public <R> i_2<R> m(Executor executor, h_2<T, R> continuation) {
        return g(executor, task -> {
            if (!task.k()) {
                f0<R> failed = new f0<>();
                failed.p(((f0<T>) task).e);
                return failed;
            }
            return continuation.a(task.i());
        });
    }

    @Override
    public i_2<T> b(Executor executor, d_2<T> listener) {
        b.b(new u<>(executor, listener));
        q();
        return this;
    }

    void complete(i_2<T> done) {
        finish(done.k() ? done.i() : null, ((f0<T>) done).e);
    }
}
