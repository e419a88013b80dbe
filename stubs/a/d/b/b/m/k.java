// Stand-in for Play services tasks: the main-thread executor.
package a.d.b.b.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
