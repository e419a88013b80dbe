// Stand-in for the store tasks' executors: a runs on the main thread.
package a.d.b.d.a.h;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
