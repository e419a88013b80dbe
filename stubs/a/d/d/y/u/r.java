// Stand-in for Firestore: the client; a listen runs its query on the in-memory store.
package a.d.d.y.u;

import android.content.Context;

public final class r {
    public final a.d.d.y.z.d_2 c;

    public r(Context context, g_2 info, a.d.d.y.g_2 settings, a.d.d.y.t.a_2 credentials, a.d.d.y.z.d_2 queue, a.d.d.y.y.b0 metadata) {
        this.c = queue;
    }

    // Checks that the client is usable: it never shuts down.
    public void b() {
    }

    public void a(e0 listener) {
        listener.b.a(new ViewSnapshot(MemoryStore.a(listener.a)));
    }
}
