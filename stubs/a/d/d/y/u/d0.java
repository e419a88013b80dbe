// Stand-in for Firestore: a core query.
package a.d.d.y.u;

import a.d.d.y.w.j_2;
import a.d.d.y.w.n;
import java.util.Collections;
import java.util.List;

public final class d0 {
    /**
     * Only LIMIT_TO_FIRST exists here, while Firestore's enum also has LIMIT_TO_LAST.
     */
    public enum a_2 { LIMIT_TO_FIRST }

    public final List<c0> a_6;
    public final List<l> d;
    public final n e;
    public final String f;
    public final long g;
    public final a_2 h;
    public final e_2 i;
    public final e_2 j;

    public d0(n path, String groupId, List<l> filters, List<c0> orderBy, long limit, a_2 limitType, e_2 startAt, e_2 endAt) {
        this.e = path;
        this.f = groupId;
        this.d = filters;
        this.a_6 = orderBy;
        this.g = limit;
        this.h = limitType;
        this.i = startAt;
        this.j = endAt;
    }

    public static d0 a(n path) {
        return new d0(path, null, Collections.emptyList(), Collections.emptyList(), -1, a_2.LIMIT_TO_FIRST, null, null);
    }

    public j_2 c() {
        return a_6.isEmpty() ? null : a_6.get(0).b;
    }

    // The first inequality filter's field: none, as there are no filters.
    public j_2 g() {
        return null;
    }

    public boolean i() {
        return e.t() % 2 == 0 && f == null && d.isEmpty();
    }
}
