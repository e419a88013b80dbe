// Stand-in for the request configuration: a child-directed tag, b under-age tag (-1 unset); the rest is dropped.
package a.d.b.b.a;

import java.util.List;

public class p {
    public final int a, b;

    public p(int a, int b, String maxRating, List<String> testDeviceIds, Object extra) {
        this.a = a;
        this.b = b;
    }
}
