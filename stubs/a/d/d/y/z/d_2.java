// Stand-in for Firestore: the async queue; it runs each job at once, on the caller's thread.
package a.d.d.y.z;

public final class d_2 {
    public void a(b_2 job) {
        // Firestore's queue instead runs jobs on its own worker thread.
        job.a.run();
    }
}
