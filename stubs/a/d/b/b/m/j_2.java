// Stand-in for Play services tasks: the completion source, which owns its task.
package a.d.b.b.m;

public final class j_2<T> {
    public final f0<T> a_6 = new f0<>();
}
