// Stand-in for AndroidX ViewModelProvider.OnRequeryFactory.
package c.o;

public interface e0 {
    void b(z model);
}
