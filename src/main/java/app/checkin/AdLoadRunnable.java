/*
 * Rebuilds the ad view of a Home screen. It makes a fresh view, sets it as the only child of
 * home.adViewContainer, sizes it to the container's width in density-independent units, and hands
 * it a request built from a new builder.
 */
package app.checkin;

import android.util.DisplayMetrics;
import android.view.Display;

import com.talrinix.webcheckin.Home;

public class AdLoadRunnable implements Runnable {
    public final Home home;

    public AdLoadRunnable(Home home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.adView = new a.d.b.b.a.h_2(home);
        home.adView.setAdUnitId(AppConfig.bannerAdUnitId);
        home.adViewContainer.removeAllViews();
        home.adViewContainer.addView(home.adView);
        Display display = home.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = home.adViewContainer.getWidth();
        // A container that has not been laid out yet reports width 0, so the full display width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels become dp and are truncated: for example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        a.d.b.b.a.f_2 adSize = a.d.b.b.a.f_2.a(home, adWidth);
        home.adView.setAdSize(adSize);
        a.d.b.b.a.e_2.a_2 requestBuilder = new a.d.b.b.a.e_2.a_2();
        a.d.b.b.a.e_2 adRequest = new a.d.b.b.a.e_2(requestBuilder);
        home.adView.a(adRequest);

    }
}
