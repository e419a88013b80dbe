// Stand-in for Play services tasks: the executor check.
package a.d.b.b.m;

import java.util.concurrent.Executor;

public final class g0 {
    public static Executor a(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        return executor;
    }
}
