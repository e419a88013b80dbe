/*
 * Starts Home under Robolectric with an in-memory airline store and, optionally, a fetched remote
 * config file. The tests then check the list, the ads, search, taps, sharing, the menu, the rating
 * prompt, section indexing and logo loading. setUp resets static state and seeds three stored
 * airlines so that every test begins alike, and start builds the activity and idles the main
 * looper. Offline runs keep the shipped list, while a fetched config starts ads and swaps in the
 * stored airlines. Waits that cross real threads poll with short sleeps.
 */
package com.talrinix.webcheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checkin.AppConfig;
import app.checkin.CheckIn;
import app.checkin.CheckInAdapter;
import app.checkin.CheckInFilter;

import a.d.b.b.h.a.jo2;
import a.d.d.y.u.MemoryStore;

import com.google.firebase.provider.FirebaseInitProvider;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The built-in entries, in the order Home shows them when it has no fetched config.
     */
    static final List<String> SHIPPED = Arrays.asList("Air India", "British Airways", "Emirates", "IndiGo", "KLM",
            "Lufthansa", "Qatar Airways");

    @Before
    public void setUp() {
        // AsyncTasks run inline on the calling thread, so their results are ready once the looper
        // idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Robolectric creates content providers lazily; Android starts this one with the process.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Cleared so that a config file from an earlier online test does not leak into this one.
        System.clearProperty("remoteconfig.data");
        MemoryStore.clear();
        // The airlines are stored out of name order, and their ids are not in name order either,
        // so the sorted list in the online test shows that Home sorts by name.
        airline("a1", "Lufthansa");
        airline("c3", "Air France");
        airline("b2", "KLM");
        // These static fields keep their values across tests in one process, so each one is reset
        // here.
        jo2.e().d = jo2.e().e = false;
        AppConfig.bannerAdUnitId = null;
        UpdateManager.g = null;
    }

    static void airline(String id, String name) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("Name", name);
        fields.put("URL", "https://" + id + ".example/check-in");
        fields.put("IconURL", "");
        MemoryStore.put("airlines", id, fields);
    }

    static void idle() {
        // Runs everything queued on the main looper, including callbacks posted by the inline
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Home start(boolean online) throws Exception {
        if (online) {
            File config = File.createTempFile("remote", ".json");
            // The file supplies the two ad unit ids; keys absent from it come from the local
            // defaults, as the online test shows.
            Files.writeString(config.toPath(), "{\"admob_banner_ad_unit\":\"banner-1\",\"admob_interstial_ad_unit\":\"inter-1\"}");
            System.setProperty("remoteconfig.data", config.getPath());
        }
        // setup runs create, start and resume, and the idle after it lets posted work finish.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        idle();
        return home;
    }

    static List<String> titles(Home home) {
        List<String> titles = new ArrayList<>();
        for (CheckIn checkIn : home.airlineAdapter.visibleItems) {
            titles.add(checkIn.title);
        }
        return titles;
    }

    static CheckInAdapter.ViewHolder holder(Home home, int position) {
        // The holder is created and bound directly, without a layout pass, so clicks go straight
        // to its views.
        CheckInAdapter.ViewHolder holder = home.airlineAdapter.onCreateViewHolder(home.listView, 0);
        home.airlineAdapter.onBindViewHolder(holder, position);
        return holder;
    }

    static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).toString();
    }

    @Test
    public void startShowsShippedCheckInsAndOfflineKeepsThem() throws Exception {
        Home home = start(false);
        // Offline, the list is the sorted shipped entries and not the three stored ones.
        assertEquals(SHIPPED, titles(home));
        assertEquals(2, home.gridLayoutManager.getSpanCount());
        // The refresh indicator is still on after the failed fetch.
        assertTrue(home.mSwipeRefreshLayout.isRefreshing());
        // A failed fetch leaves the defaults of res/xml/remote_config and runs no ads or Firestore.
        assertEquals("local-banner", home.remoteConfig.a("admob_banner_ad_unit"));
        assertEquals("false", home.remoteConfig.a("force_update"));
        assertNull(AppConfig.bannerAdUnitId);
        assertFalse(jo2.e().e);
        assertEquals(0, home.adViewContainer.getChildCount());
    }

    @Test
    public void fetchedConfigStartsAdsAndLoadsAirlinesByName() throws Exception {
        Home home = start(true);
        assertEquals("banner-1", AppConfig.bannerAdUnitId);
        assertEquals("inter-1", AppConfig.interstitialAdUnitId);
        // The app id is not in the fetched file, so it keeps its local default value.
        assertEquals("local-app", AppConfig.adMobAppId);
        assertTrue(jo2.e().e);
        View banner = home.adViewContainer.getChildAt(0);
        assertTrue(banner instanceof a.d.b.b.a.h_2);
        DisplayMetrics metrics = home.getResources().getDisplayMetrics();
        // The width is the screen width in dp, truncated, times the density, then rounded: at
        // density 2.625 and 1080 px, 411.43 dp becomes 411, and 411 × 2.625 = 1078.875 rounds to
        // 1079 px.
        assertEquals(Math.round((int) (metrics.widthPixels / metrics.density) * metrics.density), banner.getLayoutParams().width);
        // The store's three airlines replace the shipped list, sorted by name.
        assertEquals(Arrays.asList("Air France", "KLM", "Lufthansa"), titles(home));
        assertFalse(home.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void pullToRefreshShowsTheChangedStore() throws Exception {
        Home home = start(true);
        airline("z9", "Aegean");
        // SwipeRefreshLayout offers no public way to fire its listener, so the private field is
        // read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.mSwipeRefreshLayout)).onRefresh();
        idle();
        // The entry added after start appears only after the refresh, and it sorts first by name.
        assertEquals(Arrays.asList("Aegean", "Air France", "KLM", "Lufthansa"), titles(home));
    }

    @Test
    public void searchFiltersByTitleIgnoringCase() throws Exception {
        Home home = start(false);
        // The worker's filtering leaves the shown rows alone; the UI thread publishes them.
        new CheckInFilter(home.airlineAdapter).performFiltering("AIR");
        assertEquals(SHIPPED, titles(home));
        home.searchView.setQuery("AIR", false);
        // Filtering runs off the main thread, so the test sleeps and idles up to 100 times, about
        // a second, until the rows change.
        for (int i = 0; i < 100 && titles(home).size() == SHIPPED.size(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Matching ignores case and finds the text anywhere in the title, not only at its start.
        assertEquals(Arrays.asList("Air India", "British Airways", "Qatar Airways"), titles(home));
        home.searchView.setQuery("", false);
        for (int i = 0; i < 100 && titles(home).size() != SHIPPED.size(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(SHIPPED, titles(home));
    }

    @Test
    public void tapOpensBrowserAfterDebounceAndTwoQuickTapsOpenItOnce() throws Exception {
        Home home = start(false);
        View root = holder(home, 0).root;
        // The click alone starts nothing; the activity opens only after 200 ms of looper time have
        // passed.
        root.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.airindia.com/in/en/manage/web-checkin.html", intent.getStringExtra("url"));
        // The tap logs a select_content analytics event that names the entry.
        assertTrue(log("FirebaseAnalytics").contains("select_content Bundle[{CheckIn=Air India}]"));
        assertNotNull(home.interstitialAd);

        root = holder(home, 1).root;
        root.performClick();
        // Two clicks inside the debounce window, followed by 400 ms of idling, start exactly one
        // activity.
        root.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("https://www.britishairways.com/travel/olcilandingpageauthreq/public/en_gb", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void shareCheckInOpensChooserWithItsUrl() throws Exception {
        Home home = start(false);
        // Row 2's share button opens a chooser titled with the entry's name, and it wraps a send
        // intent whose text is the entry's check-in url.
        holder(home, 2).shareButton.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Web Check In of Emirates", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.emirates.com/english/manage-booking/online-check-in/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuSharesRatesAndSearches() throws Exception {
        Home home = start(false);
        // The share menu item wraps a send intent whose text contains the app's store link.
        shadowOf(home).clickMenuItem(R.id.share);
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.example.webcheckin"));
        shadowOf(home).clickMenuItem(R.id.rating);
        assertEquals("market://details?id=com.example.webcheckin", shadowOf(home).getNextStartedActivity().getDataString());
        // The search item reports that it handled the click, and all three menu clicks log
        // analytics events.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_search));
        String events = log("FirebaseAnalytics");
        assertTrue(events.contains("Clicked_App_Share") && events.contains("Clicked_App_Rated") && events.contains("Clicked_SearchMenu"));
    }

    static SharedPreferences launches(long count, long daysAgo) {
        SharedPreferences preferences = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        // Seeds the rater's saved launch count and first-launch time. daysAgo is a long, so the
        // whole product stays in long arithmetic: for example, 4 days gives 4 × 86,400,000 =
        // 345,600,000 ms before now.
        preferences.edit().putLong("launch_count", count)
                .putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * 24 * 3600 * 1000).commit();
        return preferences;
    }

    static AlertDialog ratingDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(int button) {
        // Clicks a button of the latest dialog, then idles so the work its handler posts can run.
        ratingDialog().getButton(button).performClick();
        idle();
    }

    /**
     * Searches the view tree depth first for the first RatingBar and returns null when there is
     * none.
     */
    static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RatingBar bar = ratingBar(((ViewGroup) view).getChildAt(i));
            if (bar != null) {
                return bar;
            }
        }
        return null;
    }

    @Test
    public void ratingPromptNeedsThreeLaunchesAndThreeDays() throws Exception {
        // One saved launch plus this start makes two, which is below the needed three, so no
        // prompt shows.
        launches(1, 10);
        start(false);
        assertNull(ShadowDialog.getLatestDialog());
        // There are enough launches but only two days since the first, so there is still no
        // prompt.
        launches(5, 2);
        start(false);
        assertNull(ShadowDialog.getLatestDialog());
        // Two saved launches become three with this start, and four days have passed, so the
        // prompt shows.
        SharedPreferences preferences = launches(2, 4);
        start(false);
        assertTrue(ratingDialog().isShowing());
        assertEquals(3, preferences.getLong("launch_count", 0));
        // The neutral button postpones: the never-again flag stays unset.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertFalse(preferences.getBoolean("dontshowagain", false));
        assertTrue(log("FirebaseAnalytics").contains("NeutralButtonRating"));
    }

    @Test
    public void ratingSubmitAboveTwoStarsOpensStoreAndStopsPrompts() throws Exception {
        SharedPreferences preferences = launches(2, 4);
        Home home = start(false);
        // The dialog's RatingBar is found among its window's views and set to four stars.
        ratingBar(ratingDialog().getWindow().getDecorView()).setRating(4);
        // Submitting above two stars opens the store page, sets the never-again flag and logs the
        // rating event.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.webcheckin", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(preferences.getBoolean("dontshowagain", false));
        assertTrue(log("FirebaseAnalytics").contains("AppRating Bundle[{Info=This app is pretty cool !}]"));
    }

    @Test
    public void ratingSubmitOfTwoStarsOrCancelOnlyStopsPrompts() throws Exception {
        SharedPreferences preferences = launches(2, 4);
        Home home = start(false);
        // Submitting with the rating left untouched opens nothing but still sets the never-again
        // flag.
        press(AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(preferences.getBoolean("dontshowagain", false));

        // The preferences are cleared so that the cancel case starts like the first case.
        preferences.edit().clear().commit();
        launches(2, 4);
        start(false);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(preferences.getBoolean("dontshowagain", false));
        long count = preferences.getLong("launch_count", 0);
        // Once the flag is set, a further start leaves launch_count unchanged.
        start(false);
        assertEquals(count, preferences.getLong("launch_count", 0));
    }

    @Test
    public void inAppUpdateCheckFindsNoUpdate() throws Exception {
        start(false);
        String log = log("InAppUpdateManager");
        // The update check logs both its start and its finding that no update exists.
        assertTrue(log.contains("Checking for updates") && log.contains("No update available"));
    }

    @Test
    public void sectionsGiveEachFirstLetterOnceWithItsFirstRow() throws Exception {
        Home home = start(false);
        List<CheckIn> items = new ArrayList<>();
        // The titles mix case, and the lower-case one still falls under A, which gives sections A,
        // B and K.
        for (String title : new String[] {"Aegean", "air France", "British", "Brussels", "KLM"}) {
            CheckIn checkIn = new CheckIn();
            checkIn.title = title;
            items.add(checkIn);
        }
        home.airlineAdapter.updateItems(items);
        assertEquals(Arrays.asList("A", "B", "K"), Arrays.asList(home.airlineAdapter.getSections()));
        // Section 1 (B) begins at the first B row, index 2, and section 2 (K) begins at index 4.
        assertEquals(2, home.airlineAdapter.getPositionForSection(1));
        assertEquals(4, home.airlineAdapter.getPositionForSection(2));
    }

    static CheckIn checkIn(String title, String logoUrl) {
        CheckIn checkIn = new CheckIn();
        checkIn.title = title;
        checkIn.logoUrl = logoUrl;
        return checkIn;
    }

    // The colour that the view shows: noimage is plain grey.
    static int pixel(ImageView view) {
        // Reads the top-left pixel of the bitmap the view holds, which the tests treat as the
        // view's colour.
        return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static boolean placeholder(ImageView view) {
        return pixel(view) == 0xFF9E9E9E;
    }

    @Test
    public void logosLoadFromTheirUrlWithThePlaceholderMeanwhileAndOnFailure() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 image filled with one RGB colour; it has no alpha channel, so it reads back
        // fully opaque, hence the 0xFF in the later check.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x1565C0);
            }
        }
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, and the real port is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/logo.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        List<String> missing = new ArrayList<>();
        // The root context catches every other path, records it and answers 404, so the test can
        // tell when the missing logo was requested.
        server.createContext("/", exchange -> {
            missing.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            Home home = start(false);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Three rows: a working logo url, a url that gets a 404, and an empty url.
            home.airlineAdapter.updateItems(new ArrayList<>(Arrays.asList(checkIn("A", base + "/logo.png"),
                    checkIn("B", base + "/missing.png"), checkIn("C", ""))));
            // An explicit measure and layout makes the RecyclerView create and bind holders for
            // the three rows, so they can be found by position.
            home.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            home.listView.layout(0, 0, 1080, 1920);
            ImageView[] logos = new ImageView[3];
            for (int i = 0; i < 3; i++) {
                logos[i] = ((CheckInAdapter.ViewHolder) home.listView.findViewHolderForAdapterPosition(i)).logoImage;
            }
            // Before any download finishes, the first logo shows the placeholder.
            assertTrue(placeholder(logos[0]));
            // Polls up to 300 times, about three seconds, until the first logo has changed and the
            // 404 request has arrived.
            for (int i = 0; i < 300 && (placeholder(logos[0]) || missing.isEmpty()); i++) {
                Thread.sleep(10);
                idle();
            }
            // A further pause lets the failed load finish too, before the second logo is checked.
            Thread.sleep(200);
            idle();
            assertEquals(0xFF1565C0, pixel(logos[0]));
            assertTrue(placeholder(logos[1]));
            assertTrue(placeholder(logos[2]));
        } finally {
            server.stop(0);
        }
    }
}
