// Stand-in for AndroidX FragmentTransaction: hands on to the real one.
package c.l.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class z {
    public FragmentTransaction a;

    // op 1 = add, the only op the app uses
    public void d(int containerId, Fragment fragment, String tag, int op) {
        a.add(containerId, fragment, tag);
    }

    public int c() {
        return a.commit();
    }
}
