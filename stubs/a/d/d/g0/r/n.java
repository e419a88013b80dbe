// Stand-in for Remote Config: the fetch metadata, kept in SharedPreferences.
package a.d.d.g0.r;

import android.content.SharedPreferences;

public final class n {
    public final SharedPreferences a;

    public n(SharedPreferences preferences) {
        a = preferences;
    }
}
