// Stand-in for Firestore: a public field path, parsed from a dotted name.
package a.d.d.y;

import a.d.d.y.w.j_2;
import java.util.Arrays;

public final class e_2 {
    public final j_2 a_6;

    public e_2(j_2 path) {
        this.a_6 = path;
    }

    /**
     * There is no check here for empty segments or reserved characters, which FieldPath rejects.
     */
    public static e_2 a(String path) {
        return new e_2(new j_2(Arrays.asList(path.split("\\."))));
    }
}
