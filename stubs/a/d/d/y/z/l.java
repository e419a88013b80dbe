// Stand-in for Firestore: the direct executor.
package a.d.d.y.z;

import java.util.concurrent.Executor;

public final class l {
    public static final Executor a_6 = Runnable::run;
}
