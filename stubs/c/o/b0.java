// Stand-in for AndroidX ViewModelProvider.Factory.
package c.o;

public interface b0 {
    z a(Class<?> c);
}
