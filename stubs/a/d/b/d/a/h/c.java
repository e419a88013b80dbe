// Stand-in for the store task's success listener.
package a.d.b.d.a.h;

public interface c<T> {
    void a(T result);
}
