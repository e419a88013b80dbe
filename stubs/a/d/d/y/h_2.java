// Stand-in for Firestore: the component that keeps the Firestore instances of an app.
package a.d.d.y;

import android.content.Context;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map<String, FirebaseFirestore> a_6 = new HashMap<>();
    public final a.d.d.d_2 b;
    public final Context c;
    public final a.d.d.y.t.a_2 d = new a.d.d.y.t.a_2();
    public final a.d.d.y.y.b0 e = new a.d.d.y.y.b0();

    public h_2(a.d.d.d_2 app) {
        this.b = app;
        this.c = app.b;
    }
}
