// Stand-in for Firestore: the database info that the client is made with.
package a.d.d.y.u;

public final class g_2 {
    public g_2(a.d.d.y.w.b_2 databaseId, String key, String host, boolean ssl) {
    }
}
