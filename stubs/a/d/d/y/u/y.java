// Stand-in for Firestore: a listen registration; removing it mutes the listener.
package a.d.d.y.u;

public final class y {
    public final d_2<?> a;

    public y(r client, e0 query, d_2<?> listener) {
        this.a = listener;
    }

    public void remove() {
        // The client and query are not kept, so remove() stops no listening on the client as
        // Firestore's does; it only sets a field on the listener.
        a.c = true;
    }
}
