// Stand-in for Firestore: a resource path ("airlines", "airlines/x/flights").
package a.d.d.y.w;

import java.util.Arrays;
import java.util.List;

public final class n extends a_2 {
    public n(List<String> segments) {
        super(segments);
    }

    public static n y(String path) {
        // Empty segments are dropped, so "a//b" gives a/b; Firestore rejects a path that contains
        // "//".
        return new n(Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toList());
    }

    public String l() {
        return String.join("/", a);
    }
}
