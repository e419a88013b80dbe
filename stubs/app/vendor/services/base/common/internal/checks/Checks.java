// Stand-in for the platform's precondition checks.
package app.vendor.services.base.common.internal.checks;
public class Checks {
    public static <T> T notNull(T o) {if (o == null) throw new NullPointerException("null reference"); return o;}
    public static String notEmpty(String s) {if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null"); return s;}
}
