// Stand-in for the rating dialog's host listener: k submit, r cancel, d later.
package a.a.a.l;

public interface b_2 {
    void k(int stars, String comment);

    void r();

    void d();
}
