// Stand-in for the ads adapter creator.
package a.d.b.b.h.a;

public class wa {
}
