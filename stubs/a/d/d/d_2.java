// Stand-in for Firebase core: the default app, with its context and its components.
package a.d.d;

import android.content.Context;

public final class d_2 {
    public static d_2 instance;
    public final Context b;
    public final a.d.d.l.n d = new a.d.d.l.n(this);

    public d_2(Context context) {
        this.b = context;
    }

    // Called once per process start, by the init provider.
    public static synchronized void b(Context context) {
        // Each call replaces the default app and the components it made, while
        // FirebaseApp.initializeApp(Context) returns the existing app.
        instance = new d_2(context.getApplicationContext());
    }

    public static synchronized d_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public void a() {
    }
}
