// Stand-in for the ads client singleton: f reads flags.
package a.d.b.b.h.a;

public class sl2 {
    public static final sl2 j = new sl2();
    public final c0 f = new c0();
}
