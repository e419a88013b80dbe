// Stand-in for Remote Config: activate, which copies the fetched container into the activated one.
package a.d.d.g0;

import a.d.b.b.m.i_2;
import a.d.d.g0.r.f_2;

public final class b_2 implements a.d.b.b.m.h_2<Void, f_2> {
    public final h_2 config;

    public b_2(h_2 config) {
        this.config = config;
    }

    @Override
    public i_2<f_2> a(Void ignored) {
        // Always copies, even when nothing newer or nothing at all was fetched.
        return config.g.f.b().l(config.activated::e);
    }
}
