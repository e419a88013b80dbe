// Stand-in for Firestore: a job for the async queue.
package a.d.d.y.z;

public final class b_2 {
    public final Runnable a;

    public b_2(Runnable job) {
        this.a = job;
    }
}
