// Stand-in for the interstitial ad: loads a request and shows nothing of Google's.
package a.d.b.b.a;

import android.content.Context;
import android.util.Log;

public class l {
    public String adUnitId;
    public boolean loaded;

    public l(Context context) {
    }

    public void b(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(e_2 request) {
        // This marks the ad loaded at once without any fetch, unlike the real interstitial.
        loaded = request != null;
    }

    // Shows what has loaded.
    public void c() {
        if (loaded) {
            Log.i("Ads", "Interstitial " + adUnitId + " shown");
        }
    }
}
