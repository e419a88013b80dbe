// Stand-in for the rating dialog's data: bit k of the last argument set = argument k takes its default.
package a.a.a;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class b_2 implements Serializable {
    public int e, f, o, p, q, r, s, t, u, v; // stars, preselected; colours: star, title, description, comment, hint, note, comment background; window animation
    public j_2 g, h_3, i, j, k, l, m; // positive, negative, neutral, title, description, default comment, hint
    public boolean n; // comment box shown
    public List<String> w; // note per star
    public Boolean x, y; // cancelable, cancelled on touch outside

    public b_2(int e, int f, j_2 g, j_2 h_3, j_2 i, j_2 j, j_2 k, j_2 l, j_2 m, boolean n, int o, int p, int q,
               int r, int s, int t, int u, int v, List<String> w, Boolean x, Boolean y, int d) {
        this.e = z(d, 0) ? 5 : e;
        this.f = z(d, 1) ? 0 : f;
        this.g = z(d, 2) ? new j_2() : g;
        this.h_3 = z(d, 3) ? new j_2() : h_3;
        this.i = z(d, 4) ? new j_2() : i;
        this.j = z(d, 5) ? new j_2() : j;
        this.k = z(d, 6) ? new j_2() : k;
        this.l = z(d, 7) ? new j_2() : l;
        this.m = z(d, 8) ? new j_2() : m;
        this.n = !z(d, 9) && n;
        this.o = z(d, 10) ? 0 : o;
        this.p = z(d, 11) ? 0 : p;
        this.q = z(d, 12) ? 0 : q;
        this.r = z(d, 13) ? 0 : r;
        this.s = z(d, 14) ? 0 : s;
        this.t = z(d, 15) ? 0 : t;
        this.u = z(d, 16) ? 0 : u;
        this.v = z(d, 17) ? 0 : v;
        this.w = z(d, 18) ? new ArrayList<>() : w;
        this.x = z(d, 19) ? Boolean.TRUE : x;
        this.y = z(d, 20) ? Boolean.TRUE : y;
    }

    static boolean z(int mask, int bit) {
        return (mask >> bit & 1) != 0;
    }
}
