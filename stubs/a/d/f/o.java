// Stand-in for Gson's JsonIOException.
package a.d.f;

public class o extends RuntimeException {
    public o(Throwable cause) {
        super(cause);
    }
}
