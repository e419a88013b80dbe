// Stand-in for Firestore: turns a view snapshot into a query snapshot for the listener.
package a.d.d.y;

import a.d.d.y.u.ViewSnapshot;
import java.util.function.Consumer;

public final class m implements Consumer<ViewSnapshot> {
    public final l a;

    public m(n query, l listener) {
        this.a = listener;
    }

    public void accept(ViewSnapshot snapshot) {
        a.accept(new p(snapshot));
    }
}
