// Stand-in for the ads initialization status.
package a.d.b.b.a.x;

public class b_2 {
}
