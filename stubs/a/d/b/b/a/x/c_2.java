// Stand-in for the ads initialization-complete listener.
package a.d.b.b.a.x;

public interface c_2 {
    void a(b_2 status);
}
