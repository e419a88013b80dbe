// Stand-in for Remote Config: a cache that holds one config container.
package a.d.d.g0.r;

import a.d.b.b.h.a.o81;
import a.d.b.b.m.i_2;

public final class e {
    public volatile f_2 container;

    public i_2<f_2> e(f_2 container) {
        this.container = container;
        return o81.E0(container);
    }

    public i_2<f_2> b() {
        return o81.E0(container);
    }
}
