// Stand-in for an ads flag: a its value.
package a.d.b.b.h.a;

public class r<T> {
    public final T a;

    public r(T a) {
        this.a = a;
    }
}
