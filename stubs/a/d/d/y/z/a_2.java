// Stand-in for Firestore: internal assertions.
package a.d.d.y.z;

public final class a_2 {
    public static void a(String message) {
        throw new AssertionError(message);
    }

    public static void c(boolean condition, String message) {
        if (!condition) {
            a(message);
        }
    }
}
