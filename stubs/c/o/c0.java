// Stand-in for AndroidX ViewModelProvider.KeyedFactory.
package c.o;

public interface c0 {
    z c(String key, Class<?> c);
}
