// Stand-in for Firestore: an ordering of a query by one field.
package a.d.d.y.u;

import a.d.d.y.w.j_2;

public final class c0 {
    public enum a_2 { ASCENDING, DESCENDING }

    public final a_2 a;
    public final j_2 b;

    public c0(a_2 direction, j_2 field) {
        this.a = direction;
        this.b = field;
    }
}
