// Stand-in for the request-configuration parcel.
package a.d.b.b.h.a;

import a.d.b.b.a.p;

public class h_2 {
    public final p a;

    public h_2(p a) {
        this.a = a;
    }
}
