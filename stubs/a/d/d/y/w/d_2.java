// Stand-in for Firestore: a stored document, its id and fields.
package a.d.d.y.w;

import java.util.Map;

public final class d_2 {
    public final String a;
    public final Map<String, Object> b;

    public d_2(String id, Map<String, Object> fields) {
        this.a = id;
        this.b = fields;
    }

    // The value at the path, null when it is missing.
    public Object a(j_2 path) {
        Object value = b;
        for (String segment : path.a) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        return value;
    }
}
