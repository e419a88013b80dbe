// Stand-in for the object wrapper: holds one object.
package a.d.b.b.f;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
