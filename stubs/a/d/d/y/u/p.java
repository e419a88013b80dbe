// Stand-in for Firestore: the job that starts a listen on the client.
package a.d.d.y.u;

public final class p implements Runnable {
    public final r a;
    public final e0 b;

    public p(r client, e0 listener) {
        this.a = client;
        this.b = listener;
    }

    public void run() {
        a.a(b);
    }
}
