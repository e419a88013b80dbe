// Stand-in for Firestore: a one-shot get; the first snapshot completes the task, then unlistens.
package a.d.d.y;

import a.d.b.b.m.j_2;
import a.d.d.y.u.y;
import java.util.function.Consumer;

public final class l implements Consumer<p> {
    public final j_2<p> a;
    public final j_2<y> b;
    public boolean c;

    public l(j_2<p> result, j_2<y> registration, r source) {
        this.a = result;
        this.b = registration;
    }

    public synchronized void accept(p snapshot) {
        if (c) {
            return;
        }
        c = true;
        a.a_6.o(snapshot);
        b.a_6.b(Runnable::run, task -> task.i().remove());
    }
}
