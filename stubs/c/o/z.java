// Stand-in for AndroidX ViewModel: a() is called when it is cleared.
package c.o;

public class z {
    public void a() {
    }
}
