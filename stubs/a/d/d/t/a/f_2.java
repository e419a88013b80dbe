// Stand-in for Firebase's immutable sorted set; its iterator (a_2) cannot remove.
package a.d.d.t.a;

import java.util.Iterator;
import java.util.SortedSet;

public final class f_2<T> implements Iterable<T> {
    final SortedSet<T> a;

    public f_2(SortedSet<T> items) {
        this.a = items;
    }

    public int size() {
        return a.size();
    }

    public a_2<T> iterator() {
        return new a_2<>(a.iterator());
    }

    public static final class a_2<T> implements Iterator<T> {
        final Iterator<T> a;

        a_2(Iterator<T> items) {
            this.a = items;
        }

        public boolean hasNext() {
            return a.hasNext();
        }

        public T next() {
            return a.next();
        }
    }
}
