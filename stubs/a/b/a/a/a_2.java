// Stand-in for the compiler's string-building helpers.
package a.b.a.a;

public class a_2 {
    public static StringBuilder p(String s) {
        return new StringBuilder(s);
    }

    public static String h(String a, String b) {
        return a + b;
    }
}
