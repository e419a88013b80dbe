// Stand-in for Play services tasks: the completion listener.
package a.d.b.b.m;

public interface d_2<T> {
    void a(i_2<T> task);
}
