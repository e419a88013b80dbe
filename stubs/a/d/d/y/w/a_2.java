// Stand-in for Firestore: a path of segments.
package a.d.d.y.w;

import java.util.List;

public abstract class a_2 {
    public final List<String> a;

    public a_2(List<String> segments) {
        this.a = segments;
    }

    public int t() {
        return a.size();
    }

    public abstract String l();

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && a.equals(((a_2) o).a);
    }

    public int hashCode() {
        return a.hashCode();
    }
}
