// Stand-in for Firestore: the event manager's listen options.
package a.d.d.y.u;

public final class j_2 {
    public static final class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
