// Stand-in for Firestore: settings; the documents live in memory, so no server is reached.
package a.d.d.y;

public final class g_2 {
    public final String a_6 = "memory";
    public final boolean b = false;
}
