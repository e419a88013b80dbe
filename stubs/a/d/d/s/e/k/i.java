// Stand-in for Crashlytics: the background worker; runs each job at once.
package a.d.d.s.e.k;

public final class i {
    public void b(Runnable job) {
        job.run();
    }
}
