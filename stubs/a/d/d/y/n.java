// Stand-in for Firestore: a public query, its core query (a) and database (b).
package a.d.d.y;

import com.google.firebase.firestore.FirebaseFirestore;

public final class n {
    public final a.d.d.y.u.d0 a;
    public final FirebaseFirestore b;

    public n(a.d.d.y.u.d0 query, FirebaseFirestore db) {
        this.a = query;
        this.b = db;
    }

    // Checks that a limit-to-last query is ordered: this stand-in has no limit-to-last.
    public void a() {
    }
}
