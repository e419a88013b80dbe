// Stand-in for the init status reported when initialization is unavailable for the session.
package a.d.b.b.h.a;

public class ko2 extends a.d.b.b.a.x.b_2 {
    public ko2(jo2 manager) {
    }
}
