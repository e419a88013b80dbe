// Stand-in for Firestore: a field path inside a document.
package a.d.d.y.w;

import java.util.List;

public final class j_2 extends a_2 {
    public j_2(List<String> segments) {
        super(segments);
    }

    public String l() {
        // Segments are joined as they are; Firestore puts backquotes around a segment that is not
        // a plain identifier, such as one containing a dot.
        return String.join(".", a);
    }
}
