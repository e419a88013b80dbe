// Stand-in for Firebase Auth: logs that it was asked for.
package com.google.firebase.auth;

import android.util.Log;

public final class FirebaseAuth {
    public static FirebaseAuth getInstance() {
        Log.i("FirebaseAuth", "getInstance");
        // Each call gives a new instance, whereas Firebase returns one shared instance per app.
        return new FirebaseAuth();
    }
}
