// Stand-in for Firestore: a query listener, handing each view snapshot on.
package a.d.d.y.u;

public final class e0 {
    public final d0 a;
    public final d_2<ViewSnapshot> b;

    public e0(d0 query, j_2.a_2 options, d_2<ViewSnapshot> listener) {
        this.a = query;
        this.b = listener;
    }
}
