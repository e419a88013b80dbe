// Stand-in for Crashlytics: the component, holding the core.
package a.d.d.s;

public final class d_2 {
    public final a.d.d.s.e.k.g0 a;

    public d_2(a.d.d.d_2 app) {
        a = new a.d.d.s.e.k.g0(app.b);
    }
}
