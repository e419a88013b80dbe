// Stand-in for Firestore: the database handle; Home makes its client (g) on first use.
package com.google.firebase.firestore;

import a.d.d.y.t.a_2;
import a.d.d.y.y.b0;
import android.content.Context;

public final class FirebaseFirestore {
    public Context a_6;
    public final a.d.d.y.w.b_2 b = new a.d.d.y.w.b_2();
    public String c;
    public a_2 d;
    public final a.d.d.y.z.d_2 e = new a.d.d.y.z.d_2();
    public final a.d.d.y.g_2 f = new a.d.d.y.g_2();
    public volatile a.d.d.y.u.r g;
    public b0 h;

    public static FirebaseFirestore a(Context context, a.d.d.d_2 app, a_2 credentials, String database, a.d.d.y.h_2 registry, b0 metadata) {
        // The app and registry arguments are dropped; Firestore keeps both on the instance.
        FirebaseFirestore db = new FirebaseFirestore();
        db.a_6 = context;
        db.c = database;
        db.d = credentials;
        db.h = metadata;
        return db;
    }
}
