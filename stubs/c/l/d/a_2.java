// Stand-in for AndroidX BackStackRecord: a transaction begun on the manager.
package c.l.d;

public class a_2 extends z {
    public a_2(r manager) {
        a = manager.a.beginTransaction();
    }
}
