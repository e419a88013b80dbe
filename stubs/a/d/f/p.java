// Stand-in for Gson's JsonNull: j_2.e writes it as the real JsonNull.
package a.d.f;

public final class p {
    public static final p a = new p();
}
