// Stand-in for the rating dialog's argument checks.
package a.a.a.k;

public class a_2 {
    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void b(Object value, String message) {
        a(value != null, message);
    }
}
