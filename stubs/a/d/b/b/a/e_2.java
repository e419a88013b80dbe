// Stand-in for the ad request: carries nothing, the stand-in ads fetch nothing.
package a.d.b.b.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
