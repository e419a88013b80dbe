// Stand-in for the runnable that hands the manager's status to one listener.
package a.d.b.b.h.a;

import a.d.b.b.a.x.c_2;

public class lo2 implements Runnable {
    public final jo2 m;
    public final c_2 l;

    public lo2(jo2 m, c_2 l) {
        this.m = m;
        this.l = l;
    }

    @Override
    public void run() {
        l.a(m.h);
    }
}
