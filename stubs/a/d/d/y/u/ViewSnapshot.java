// Stand-in for Firestore: the documents that a query matched, in its order.
package a.d.d.y.u;

import a.d.d.t.a.f_2;

public final class ViewSnapshot {
    public final f_2<a.d.d.y.w.d_2> b;

    public ViewSnapshot(f_2<a.d.d.y.w.d_2> documents) {
        this.b = documents;
    }
}
