// Stand-in for Play services tasks: a continuation that turns a finished task into a new task.
package a.d.b.b.m;

public interface a_2<T, R> {
    i_2<R> a(i_2<T> task) throws Exception;
}
