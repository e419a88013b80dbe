// Stand-in for Remote Config: the component; holds the app's one config.
package a.d.d.g0;

public final class p {
    public final h_2 config;

    public p(a.d.d.d_2 app) {
        config = new h_2(app.b);
    }

    public h_2 c() {
        return config;
    }
}
