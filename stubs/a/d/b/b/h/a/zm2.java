// Stand-in for the mobile-ads settings manager: initialization completes at once, its callback runs on the main thread.
package a.d.b.b.h.a;

import a.d.b.b.f.b_2;

public class zm2 {
    public void h2(jo2.a_2 listener) {
    }

    public void P4(wa adapterCreator) {
    }

    public void Z() {
    }

    public void i9(String appId, b_2<?> callback) {
        sk.b.post((Runnable) callback.a);
    }

    public void a6(h_2 config) {
    }
}
