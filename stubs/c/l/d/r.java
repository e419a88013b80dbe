// Stand-in for AndroidX FragmentManager: wraps the real one.
package c.l.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class r {
    public final FragmentManager a;

    public r(FragmentManager a) {
        this.a = a;
    }

    public Fragment G(String tag) {
        return a.findFragmentByTag(tag);
    }
}
