/*
 * Holds app-wide settings in static strings shared by every reader; AdLoadRunnable reads
 * bannerAdUnitId.
 */
package app.checkin;

import android.app.Application;

public class AppConfig extends Application {

    public static String bannerAdUnitId, interstitialAdUnitId, adMobAppId, appVersion, forceUpdate;
}
