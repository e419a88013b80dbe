// Stand-in for Play services' lifecycle fragment: an invisible fragment that tells its callbacks when the activity stops.
package a.d.b.b.e.n.l;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class p0 extends Fragment {
    public static final WeakHashMap<Activity, WeakReference<p0>> c0 = new WeakHashMap<>();
    public final Map<String, Object> callbacks = new HashMap<>();
    public boolean p_2;

    public <T> T e0(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only onStop reaches the callbacks here, and only those of this one type, while Play
        // services' fragment passes every lifecycle event to all its callbacks.
        for (Object callback : callbacks.values()) {
            if (callback instanceof a.d.b.b.m.f0.a_2) {
                ((a.d.b.b.m.f0.a_2) callback).onStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        p_2 = true;
    }
}
