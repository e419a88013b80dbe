// Stand-in for Firestore: a query snapshot.
package a.d.d.y;

import a.d.d.y.u.ViewSnapshot;

public final class p {
    public final ViewSnapshot f;

    public p(ViewSnapshot snapshot) {
        this.f = snapshot;
    }

    public c_2 c(a.d.d.y.w.d_2 document) {
        return new c_2(document);
    }
}
