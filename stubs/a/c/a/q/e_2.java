// Stand-in for Glide's RequestListener: b failed, a ready; true = handled.
package a.c.a.q;

public interface e_2 {
    boolean b(a.c.a.m.n.r e, Object model, a.c.a.q.i.h_2 target, boolean isFirstResource);

    boolean a(Object resource, Object model, a.c.a.q.i.h_2 target, a.c.a.m.a_2 dataSource, boolean isFirstResource);
}
