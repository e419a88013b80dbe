// Stand-in for Glide's GlideException: wraps the real one.
package a.c.a.m.n;

public class r extends Exception {
    public r(Throwable cause) {
        super(cause);
    }
}
