// Stand-in for the store's app update info: a the availability, 1 none (the stand-in store has no updates), 2 available.
package a.d.b.d.a.a;

public class a_2 {
    public final int a = 1;
}
