// Stand-in for Remote Config: the settings, made from their builder.
package a.d.d.g0;

public final class m {
    public final long minimumFetchInterval;

    public m(b_2 builder, Object unused) {
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class b_2 {
        public long minimumFetchInterval = a.d.d.g0.r.k.j;
    }
}
