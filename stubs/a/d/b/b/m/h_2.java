// Stand-in for Play services tasks: a continuation that runs only on success.
package a.d.b.b.m;

public interface h_2<T, R> {
    i_2<R> a(T result) throws Exception;
}
