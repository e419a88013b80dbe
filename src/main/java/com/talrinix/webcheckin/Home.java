/*
 * Shows airline check-in entries in a two-column grid and wires up ads, remote configuration,
 * in-app updates and a rating prompt. onCreate does setup in a fixed order. It binds views, gets
 * Firestore and the view model, loads remote-config defaults from XML, starts a config fetch and
 * observes the local repository. When the fetch succeeds, onConfigFetchComplete copies ad settings
 * into the static AppConfig, builds adRequest, initializes the ads SDK and only then queries
 * Firestore through loadAirlinesFromFirestore. The Firestore result and the repository observer
 * both replace the adapter's items, so the adapter shows whichever arrived last. The rating
 * callbacks r, d and k share preferencesEditor and the analytics instance that onCreate creates.
 */
package com.talrinix.webcheckin;

import a.d.b.b.a.e_2;
import a.d.b.b.a.l;
import a.d.b.b.e.n.l.p0;
import a.d.b.b.h.a.io2;
import a.d.b.b.h.a.jo2;
import a.d.b.b.h.a.ko2;
import a.d.b.b.h.a.lo2;
import a.d.b.b.h.a.o81;
import a.d.b.b.h.a.qa;
import a.d.b.b.h.a.sk;
import a.d.b.b.h.a.sl2;
import a.d.b.b.h.a.wa;
import a.d.b.b.h.a.zm2;
import a.d.b.b.m.f0;
import a.d.b.b.m.g0;
import a.d.b.b.m.k;
import a.d.b.b.m.u;
import a.d.b.d.a.h.o;
import a.d.d.g0.m;
import a.d.d.y.u.c0;
import a.d.d.y.u.d0;
import a.d.d.y.u.e0;
import a.d.d.y.u.g_2;
import a.d.d.y.u.p;
import a.d.d.y.u.y;
import a.d.d.y.w.j_2;
import a.d.d.y.w.n;
import a.d.d.y.y.b0;
import a.d.d.y.z.d_2;
import app.checkin.CheckIn;
import app.checkin.CheckInAdapter;
import app.checkin.CheckInViewModel;
import app.checkin.HomeAdListener;
import app.checkin.AdLoadRunnable;
import app.checkin.AppConfig;
import app.checkin.data.CheckInDao;
import app.checkin.repository.CheckInRepository;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b.k.h_2;
import c.o.z;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * r, d and k near the end are this class's overrides of the implemented interface; each logs an
 * analytics event for one button outcome of the rating prompt built in onCreate.
 */
public class Home extends h_2 implements a.a.a.l.b_2 {
    public a.d.b.b.a.h_2 adView;
    public FirebaseAnalytics analytics;
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call;
     * onConfigFetchComplete posts AdLoadRunnable onto it.
     */
    @BindView(R.id.ad_view_container)
    public FrameLayout adViewContainer;
    /**
     * Created in onCreate over the initially empty airlineList; both the Firestore callback and
     * the repository observer call updateItems on it, and the search box filters it.
     */
    public CheckInAdapter airlineAdapter;
    @BindView(R.id.list)
    public RecyclerView listView;
    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set to two columns in onCreate, after the adapter has already been attached.
     */
    public GridLayoutManager gridLayoutManager;
    public a.d.d.g0.m configSettings;
    /**
     * Obtained in onCreate; its defaults come from R.xml.remote_config and its fetched values are
     * read in onConfigFetchComplete.
     */
    public a.d.d.g0.h_2 remoteConfig;
    /**
     * Editor on the "apprater" preferences; r and k write dontshowagain through it, which stops
     * the launch-count prompt in onCreate from running again.
     */
    public SharedPreferences.Editor preferencesEditor;

    /**
     * Built with default builder settings only after a successful config fetch; initInterstitialAd
     * reads it.
     */
    public e_2 adRequest;

    public l interstitialAd;

    /**
     * Held as the base type; onCreate casts it to CheckInViewModel to reach the repository.
     */
    public c.o.a_2 viewModel;
    /**
     * Field names read from every Firestore document; loadAirlinesFromFirestore calls toString on
     * each value, so all three must be present in each document.
     */
    public String nameKey = "Name";
    public String urlKey = "URL";
    public String iconUrlKey = "IconURL";
    public FirebaseFirestore firestore;
    /**
     * A single path segment, which satisfies the odd-segment rule checked in
     * loadAirlinesFromFirestore.
     */
    public String collectionPath = "airlines";
    /**
     * Replaced by a new list on each successful Firestore load rather than cleared, so the adapter
     * receives a fresh list each time.
     */
    public List<CheckIn> airlineList;
    public SearchView searchView;
    public SharedPreferences preferences;
    /**
     * Passed as the cache expiration to the first remote-config fetch in onCreate (12 × 3600 =
     * 43200); the second fetch in onConfigFetchComplete uses the stored minimum interval instead.
     */
    public long fetchIntervalSeconds = 43200;// 12 hours

    /**
     * Builds a query on collectionPath sorted ascending by "Name", runs it once, and registers a
     * completion callback that turns each returned document into a CheckIn and hands the list to
     * the adapter. It is called after a successful config fetch and on every swipe-to-refresh.
     */
    public final void loadAirlinesFromFirestore() {
        FirebaseFirestore db = firestore;
        String path = collectionPath;
        o81.H(path, "Provided collection path must not be null.");
        // Create the Firestore client on first use
        if (db.g == null) {
            synchronized (db.b) {
                if (db.g == null) {
                    a.d.d.y.w.b_2 dbId = db.b;
                    String dbKey = db.c;
                    String hostName = db.f.a_6;
                    boolean sslEnabled = db.f.b;
                    g_2 databaseInfo = new g_2(dbId, dbKey, hostName, sslEnabled);
                    Context context = db.a_6;
                    a.d.d.y.g_2 firestoreSettings = db.f;
                    a.d.d.y.t.a_2 credentials = db.d;
                    d_2 queue = db.e;
                    b0 metadata = db.h;
                    db.g = new a.d.d.y.u.r(context, databaseInfo, firestoreSettings, credentials, queue, metadata);
                }
            }
        }
        // The path is split into segments. "airlines" has 1 segment and passes; a path such as
        // "airlines/x" has 2 and throws below.
        n resourcePath = n.y(path);
        d0 baseQuery = d0.a(resourcePath);
        if (resourcePath.t() % 2 != 1) {
            String message = new StringBuilder("Invalid collection reference. Collection references must have an odd number of segments, but ")
                    .append(resourcePath.l()).append(" has ").append(resourcePath.t()).toString();
            throw new IllegalArgumentException(message);
        }
        // Order the collection by the "Name" field
        a.d.d.y.e_2 fieldPath = a.d.d.y.e_2.a("Name");
        o81.H(fieldPath, "Provided field path must not be null.");
        j_2 orderField = fieldPath.a_6;
        // A freshly built collection query has no start or end cursor, so these two checks pass
        // here; they keep orderBy from being applied after a cursor.
        if (baseQuery.i != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (baseQuery.j != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        j_2 inequalityField = baseQuery.g();
        // An inequality filter forces the first orderBy to be on that same field. This query has
        // no filters, so inequalityField is null and the check passes.
        if (baseQuery.c() == null && inequalityField != null && !orderField.equals(inequalityField)) {
            String fieldName = inequalityField.l();
            String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                    fieldName, fieldName, orderField.l());
            throw new IllegalArgumentException(message);
        }
        c0.a_2 direction = c0.a_2.ASCENDING;
        c0 orderBy = new c0(direction, orderField);
        a.d.d.y.z.a_2.c(!baseQuery.i(), "No ordering is allowed for document query");
        if (baseQuery.a_6.isEmpty()) {
            a.d.d.y.w.a_2 firstInequality = baseQuery.g();
            if (firstInequality != null && !firstInequality.equals(orderBy.b)) {
                a.d.d.y.z.a_2.a("First orderBy must match inequality field");
                throw new NullPointerException();
            }
        }
        // The existing order list is copied and the new ordering appended, so baseQuery itself is
        // not modified; the new d0 keeps every other property of the base query.
        List explicitOrder = baseQuery.a_6;
        ArrayList orderList = new ArrayList<>(explicitOrder);
        orderList.add(orderBy);
        n queryPath = baseQuery.e;
        String groupId = baseQuery.f;
        List<a.d.d.y.u.l> filters = baseQuery.d;
        long limit = baseQuery.g;
        d0.a_2 limitType = baseQuery.h;
        a.d.d.y.u.e_2 startAt = baseQuery.i;
        a.d.d.y.u.e_2 endAt = baseQuery.j;
        d0 orderedQuery = new d0(queryPath, groupId, filters, orderList, limit, limitType, startAt, endAt);
        a.d.d.y.n query = new a.d.d.y.n(orderedQuery, db);
        // Fetch the documents once
        a.d.d.y.r source = a.d.d.y.r.DEFAULT;
        query.a();
        // resultSource will carry the query snapshot and registrationSource the listener
        // registration; the snapshot listener receives both together with the DEFAULT source
        // choice.
        a.d.b.b.m.j_2 resultSource = new a.d.b.b.m.j_2<>();
        a.d.b.b.m.j_2 registrationSource = new a.d.b.b.m.j_2<>();
        a.d.d.y.u.j_2.a_2 listenOptions = new a.d.d.y.u.j_2.a_2();
        // All three listen options are turned on before the query listener is built from them.
        listenOptions.a = true;
        listenOptions.b = true;
        listenOptions.c = true;
        Executor directExecutor = a.d.d.y.z.l.a_6;
        a.d.d.y.l snapshotListener = new a.d.d.y.l(resultSource, registrationSource, source);
        query.a();
        a.d.d.y.m eventListener = new a.d.d.y.m(query, snapshotListener);
        a.d.d.y.u.d_2 asyncListener = new a.d.d.y.u.d_2<>(directExecutor, eventListener);
        a.d.d.y.u.r client = query.b.g;
        d0 innerQuery = query.a;
        client.b();
        e0 queryListener = new e0(innerQuery, listenOptions, asyncListener);
        d_2 clientQueue = client.c;
        p listenRunnable = new p(client, queryListener);
        // Listening is queued on the client's own queue rather than started on the calling thread.
        // The registration is created separately and completes registrationSource.
        clientQueue.a(new a.d.d.y.z.b_2(listenRunnable));
        a.d.d.y.u.r listenerClient = query.b.g;
        y registration = new y(listenerClient, queryListener, asyncListener);
        registrationSource.a_6.o(registration);
        f0 resultTask = resultSource.a_6;
        a.d.b.b.m.d_2 onComplete = new a.d.b.b.m.d_2<a.d.d.y.p>() {
            @Override
            public void a(a.d.b.b.m.i_2<a.d.d.y.p> task) {
                // Only a successful task is handled; after a failure the list, the adapter and the
                // refresh indicator keep their previous state.
                if (task.k()) {
                    airlineList = new ArrayList<>();
                    mSwipeRefreshLayout.setRefreshing(false);

                    a.d.d.y.p snapshot = task.i();
                    // Pre-sized to the number of document keys in the snapshot. Documents are
                    // added in the snapshot's order, which is ascending by Name.
                    ArrayList<a.d.d.y.c_2> documentList = new ArrayList<>(snapshot.f.b.size());
                    Iterator<a.d.d.y.w.d_2> iterator = snapshot.f.b.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        documentList.add(snapshot.c(iterator.next()));
                    }

                    for (a.d.d.y.c_2 document : documentList) {

                        // Each value is turned into a string with toString; the three strings
                        // become the title, the url and the logoUrl of one CheckIn.
                        final String airlineName = document.a(nameKey).toString();
                        final String airlineUrl = document.a(urlKey).toString();
                        final String airlineLogoUrl = document.a(iconUrlKey).toString();

                        final CheckIn checkIn = new CheckIn();
                        checkIn.title = airlineName;
                        checkIn.url = airlineUrl;
                        checkIn.logoUrl = airlineLogoUrl;
                        airlineList.add(checkIn);
                        Log.d("Firestore DB", checkIn.title + "|" +
                        checkIn.logoUrl + "|" + checkIn.url);
                        Log.d("Image", checkIn.title + "|" + checkIn.logoUrl);
                    }
                    // Replaces the adapter's items with this load's list; a later emission from
                    // the repository observer will replace them again.
                    airlineAdapter.updateItems(airlineList);
                }
            }
        };
        // The callback is registered on the result task with executor k.a, so it runs when the
        // one-time fetch completes.
        resultTask.b(k.a, onComplete);
    }

    /**
     * Uses AppConfig.interstitialAdUnitId as the ad unit and home.adRequest. Both are assigned only in
     * onConfigFetchComplete, so calling this earlier passes whatever values they held before.
     */
    public static void initInterstitialAd(Home home) {
        /**
         * Interstitial Ad
         */
        home.interstitialAd = new l(home);
        home.interstitialAd.b(AppConfig.interstitialAdUnitId);
        home.interstitialAd.a(home.adRequest);
    }

    /**
     * Runs after a tap has opened BrowserActivity: loads the interstitial and shows what has loaded.
     */
    public static void onCheckInOpened(Home home) {
        initInterstitialAd(home);
        home.interstitialAd.c();
    }

    /**
     * Static entry point used by the swipe-refresh listener in onCreate to reload from Firestore.
     */
    public static void refreshAirlines(Home home) {
        home.loadAirlinesFromFirestore();
    }

    /**
     * Completion handler for the remote-config fetch started in onCreate. On success it chains
     * another fetch, copies ad settings into AppConfig and builds adRequest. It then initializes
     * the ads SDK with a HomeAdListener, posts the ad loader and loads the airline list. On
     * failure it does nothing, so no Firestore load happens on that path.
     */
    public void onConfigFetchComplete(a.d.b.b.m.i_2 task) {

        if (task.k()) {
            a.d.d.g0.h_2 config = remoteConfig;
            a.d.d.g0.r.k fetchHandler = config.g;
            // Reads the stored minimum fetch interval, falling back to the handler's default k.j
            // when none has been saved.
            long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", a.d.d.g0.r.k.j);
            // This chain runs asynchronously, so the AppConfig reads below take the values
            // remoteConfig holds now and do not wait for this fetch.
            fetchHandler.f.b().g(fetchHandler.c, previous -> a.d.d.g0.r.k.b(fetchHandler, minimumFetchInterval, previous))
                    .l(a.d.d.g0.d_2.a_6).m(config.c, new a.d.d.g0.b_2(config));

            // These statics are shared with initInterstitialAd and AdLoadRunnable; their values
            // come from the fetched config, or from the XML defaults when the fetch did not supply
            // a key.
            AppConfig.adMobAppId = remoteConfig.a("admob_app_id");
            AppConfig.interstitialAdUnitId = remoteConfig.a("admob_interstial_ad_unit");
            AppConfig.bannerAdUnitId = remoteConfig.a("admob_banner_ad_unit");
            AppConfig.appVersion = remoteConfig.a("app_version");
            AppConfig.forceUpdate = remoteConfig.a("force_update");

            // Registers three device identifiers for ad requests through a request configuration;
            // the same configuration is set a second time further below.
            ArrayList<String> testDeviceIds = new ArrayList<String>();
            testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDeviceIds.add("F7B955EEEEF08BAAB828B96396C63232");
            testDeviceIds.add("CC8F05801C6336AFCDE28A665C2477AB");

            // Set the request configuration with the deviceIds .
            a.d.b.a.j.r.a.c_2.W(new a.d.b.b.a.p(-1, -1, null, testDeviceIds, null));

            e_2.a_2 builder = new e_2.a_2();
            adRequest = new e_2(builder);

            // Initialize the mobile ads SDK
            HomeAdListener homeAdListener = new HomeAdListener(this);
            jo2 adsManager = jo2.e();
            // Three-way state under the lock on adsManager.b. If initialization is running (d),
            // the listener is queued. If it has finished (e), the listener is called at once with
            // the current status. Otherwise initialization starts, d is set and the listener is
            // queued.
            synchronized (adsManager.b) {
                if (adsManager.d) {
                    jo2.e().a_6.add(homeAdListener);
                } else if (adsManager.e) {
                    homeAdListener.a(adsManager.a());
                } else {
                    adsManager.d = true;
                    jo2.e().a_6.add(homeAdListener);
                    try {
                        if (qa.b == null) {
                            qa.b = new qa();
                        }
                        qa.b.a(this, null);
                        adsManager.d(this);
                        adsManager.c.h2(adsManager.new a_2(null));
                        adsManager.c.P4(new wa());
                        adsManager.c.Z();
                        zm2 settingManager = adsManager.c;
                        io2 initCallback = new io2(adsManager, this);
                        settingManager.i9(null, new a.d.b.b.f.b_2<>(initCallback));
                        // A request configuration parcel is sent only when at least one of the
                        // first two configuration values differs from -1.
                        if (adsManager.g.a != -1 || adsManager.g.b != -1) {
                            a.d.b.b.a.p requestConfiguration = adsManager.g;
                            try {
                                adsManager.c.a6(new a.d.b.b.h.a.h_2(requestConfiguration));
                            } catch (RemoteException e) {
                                a.d.b.a.j.r.a.c_2.A1("Unable to set request configuration parcel.", e);
                            }
                        }
                        a.d.b.b.h.a.c0.a(this);
                        a.d.b.b.h.a.r<Boolean> initFlag = a.d.b.b.h.a.c0.M2;
                        // When the flag is off and the version string does not end in "0", a ko2
                        // is stored and lo2 is posted so the queued listener is still called back
                        // without the normal initialization callback.
                        if (!sl2.j.f.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                            a.d.b.a.j.r.a.c_2.I1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsManager.h = new ko2(adsManager);
                            sk.b.post(new lo2(adsManager, homeAdListener));
                        }
                    } catch (RemoteException e) {
                        a.d.b.a.j.r.a.c_2.C1("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            ArrayList<String> testDeviceIdsS = new ArrayList<String>();
            testDeviceIdsS.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDeviceIdsS.add("F7B955EEEEF08BAAB828B96396C63232");
            testDeviceIdsS.add("CC8F05801C6336AFCDE28A665C2477AB");

// Set the request configuration with the deviceIds .
            a.d.b.a.j.r.a.c_2.W(new a.d.b.b.a.p(-1, -1, null, testDeviceIdsS, null));

            // post queues the runnable on the UI thread, so the banner load runs after this
            // handler returns and after AppConfig and adRequest have been set above.
            adViewContainer.post(new AdLoadRunnable(this));

            // The Firestore load is started only from here and from swipe-to-refresh, so on the
            // first launch the grid waits for a successful config fetch.
            loadAirlinesFromFirestore();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Must run before any use of listView, mSwipeRefreshLayout or adViewContainer, which are
        // null until bound.
        ButterKnife.bind(this);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);

        // Obtain the default Firestore instance
        a.d.d.d_2 firebaseApp = a.d.d.d_2.c();
        o81.H(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        a.d.d.y.h_2 firestoreRegistry = firebaseApp.d.a(a.d.d.y.h_2.class);
        o81.H(firestoreRegistry, "Firestore component is not present.");
        FirebaseFirestore defaultFirestore;
        // Lookup and creation share the registry's lock, so repeated calls get the same
        // "(default)" instance and no second one is created.
        synchronized (firestoreRegistry) {
            defaultFirestore = firestoreRegistry.a_6.get("(default)");
            if (defaultFirestore == null) {
                defaultFirestore = FirebaseFirestore.a(firestoreRegistry.c, firestoreRegistry.b, firestoreRegistry.d,
                        "(default)", firestoreRegistry, firestoreRegistry.e);
                firestoreRegistry.a_6.put("(default)", defaultFirestore);
            }
        }
        firestore = defaultFirestore;
        FirebaseAuth.getInstance();
        // Starts empty so the adapter created below has a non-null list before any data arrives.
        airlineList = new ArrayList<>();
        PreferenceManager.getDefaultSharedPreferences(this);

        // Obtain the view model from the activity's view model store
        c.o.f0 viewModelStore = l();
        c.o.b0 factory = i();
        String canonicalName = CheckInViewModel.class.getCanonicalName();
        // Anonymous and local classes have no canonical name, so no key can be formed for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CheckInViewModel> viewModelClass = CheckInViewModel.class;
        String modelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z storedModel = viewModelStore.a.get(modelKey);
        if (viewModelClass.isInstance(storedModel)) {
            if (factory instanceof c.o.e0) {
                ((c.o.e0) factory).b(storedModel);
            }
        } else {
            storedModel = factory instanceof c.o.c0 ? ((c.o.c0) factory).c(modelKey, CheckInViewModel.class) : factory.a(CheckInViewModel.class);
            z previousModel = viewModelStore.a.put(modelKey, storedModel);
            if (previousModel != null) {
                previousModel.a();
            }
        }
        viewModel = (c.o.a_2) storedModel;

        a.d.d.d_2 defaultApp = a.d.d.d_2.c();
        defaultApp.a();
        remoteConfig = defaultApp.d.a(a.d.d.g0.p.class).c();
        m.b_2 settingsBuilder = new m.b_2();
        m settings = configSettings = new m(settingsBuilder, null);
        a.d.d.g0.h_2 config = remoteConfig;
        // The settings, built from default builder values, are applied on the config's executor
        // config.c.
        o81.m(config.c, new a.d.d.g0.f_2(config, settings));

        // set in-app defaults
        a.d.d.g0.h_2 defaultsConfig = remoteConfig;
        Context configContext = defaultsConfig.a_6;
        HashMap defaults = new HashMap<>();
        parseDefaults: {
            Exception parseError;
            try {
                Resources resources = configContext.getResources();
                // With no resources, parsing is skipped and an empty defaults map goes on to the
                // apply step.
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                    break parseDefaults;
                }
                XmlResourceParser xml = resources.getXml(R.xml.remote_config);
                int eventType = xml.getEventType();
                String tagName = null;
                String entryKey = null;
                String entryValue = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (entryKey != null && entryValue != null) {
                                defaults.put(entryKey, entryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // Any closing tag clears tagName, so text that follows a closed key or
                        // value tag is not taken as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        int tagIndex = -1;
                        // The hash test is always followed by an equals check, so only tags named
                        // exactly "key" (tagIndex 0) or "value" (tagIndex 1) are accepted; any
                        // other tag with text logs a warning.
                        int hashCode = tagName.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                entryValue = xml.getText();
                            }
                        } else {
                            entryKey = xml.getText();
                        }
                    }
                }
                // A normal end of document jumps past the error log below, which is reached only
                // from the two catch blocks.
                break parseDefaults;
            } catch (XmlPullParserException e) {
                parseError = e;
            } catch (IOException e) {
                parseError = e;
            }
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", parseError);
        }
        // Wraps the parsed map in a config container, with the builder's own fetch time,
        // experiments and extras, and stores it as the defaults via config.f. A JSONException is
        // logged and leaves the defaults unset.
        applyDefaults: {
            a.d.d.g0.r.f_2 defaultsContainer;
            try {
                a.d.d.g0.r.f_2.b_2 containerBuilder = a.d.d.g0.r.f_2.b();
                containerBuilder.a_6 = new JSONObject(defaults);
                JSONObject configValues = containerBuilder.a_6;
                Date fetchTime = containerBuilder.b;
                JSONArray experiments = containerBuilder.c;
                JSONObject extras = containerBuilder.d;
                defaultsContainer = new a.d.d.g0.r.f_2(configValues, fetchTime, experiments, extras);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                o81.E0(null);
                break applyDefaults;
            }
            defaultsConfig.f.e(defaultsContainer).l(a.d.d.g0.g_2.a_6);
        }

        // Starts the first fetch with fetchIntervalSeconds as the cache expiration; its completion
        // calls onConfigFetchComplete.
        a.d.d.g0.h_2 fetchConfig = remoteConfig;
        // cache expiration in seconds
        long cacheExpiration = fetchIntervalSeconds;
        a.d.d.g0.r.k fetchHandler = fetchConfig.g;
        a.d.b.b.m.i_2 fetchTask = fetchHandler.f.b().g(fetchHandler.c, previous -> a.d.d.g0.r.k.b(fetchHandler, cacheExpiration, previous))
                .l(a.d.d.g0.e_2.a_6);
        a.d.b.b.m.d_2 onFetched = this::onConfigFetchComplete;
        f0 fetchTaskImpl = (f0) fetchTask;
        Executor mainExecutor = k.a;
        g0.a(mainExecutor);
        // The listener is added directly to the task's listener queue with executor k.a.
        u completeListener = new u<>(mainExecutor, onFetched);
        fetchTaskImpl.b.b(completeListener);

        // Tie the listener to this activity's lifecycle
        a.d.b.a.j.r.a.c_2.i(this, "Activity must not be null");
        WeakReference<p0> fragmentReference = p0.c0.get(this);
        p0 lifecycleFragment;
        if (fragmentReference == null || (lifecycleFragment = fragmentReference.get()) == null) {
            try {
                lifecycleFragment = (p0) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (lifecycleFragment == null || lifecycleFragment.p_2) {
                lifecycleFragment = new p0();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(0, lifecycleFragment, "SupportLifecycleFragmentImpl");
                transaction.commit();
            }
            p0.c0.put(this, new WeakReference<>(lifecycleFragment));
        }
        // The stop callback is fetched from the fragment or created, and holds only a weak
        // reference to the listener, so it does not keep the listener alive.
        f0.a_2 stopCallback = lifecycleFragment.e0("TaskOnStopCallback", f0.a_2.class);
        if (stopCallback == null) {
            stopCallback = new f0.a_2(lifecycleFragment);
        }
        synchronized (stopCallback.f) {
            stopCallback.f.add(new WeakReference(completeListener));
        }
        fetchTaskImpl.q();

        // Check for an immediate in-app update
        if (UpdateManager.g == null) {
            UpdateManager.g = new UpdateManager(this);
        }
        Log.d("InAppUpdateManager", "Instance created");
        UpdateManager updateManager = UpdateManager.g;
        Log.d("InAppUpdateManager", "Set update mode to : IMMEDIATE");
        updateManager.b = 1;
        Log.d("InAppUpdateManager", "Checking for updates");
        o<a.d.b.d.a.a.a_2> updateInfoTask = updateManager.d;
        a.f.a.a_2 updateCheck = new a.f.a.a_2(updateManager);
        updateInfoTask.b(a.d.b.d.a.h.d_2.a, updateCheck);


        // The adapter gets the empty airlineList created above; it is filled later by the
        // repository and by Firestore.
        airlineAdapter = new CheckInAdapter(analytics, this,  airlineList, new HomeItemActionListener(this));
            listView.setAdapter(airlineAdapter);



        CheckInRepository checkInRepository = ((CheckInViewModel) viewModel).repository;
        CheckInDao checkInDao = checkInRepository.dao;
        // The load task reads through the repository's DAO and receives no arguments; its results
        // reach the UI only through the allCheckIns observation below.
        CheckInRepository.LoadTask loadTask = new CheckInRepository.LoadTask(checkInDao);
        loadTask.repository = checkInRepository;
        loadTask.execute(new String[0]);

        // Every emission replaces the adapter's items, including one that arrives after a
        // Firestore load.
        checkInRepository.allCheckIns.observe(this, checkIns -> airlineAdapter.updateItems(checkIns));

        preferences = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // Stored in a static field so the rating prompt below can fetch the activity back from
        // o81.d.
        o81.d = this;
        // Once r or k has stored dontshowagain, the launch counting and the prompt below are
        // skipped on every later start.
        boolean dontshowagain = preferences.getBoolean("dontshowagain", false);
        if (!dontshowagain) {
            SharedPreferences.Editor editor = preferences.edit();
            // The counter increases on every onCreate, so a recreated activity also counts as a
            // launch.
            long launch_count = preferences.getLong("launch_count", 0);
            launch_count = launch_count + 1;
            editor.putLong("launch_count", launch_count);
            Long date_firstLaunch = preferences.getLong("date_firstlaunch", 0);
            // The first-launch time is written once, when no value is stored yet (0).
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Both conditions must hold: at least 3 launches, and 3 × 24 × 60 × 60 × 1000 =
            // 259,200,000 ms (3 days) since the first launch. This product fits in an int. For
            // example, the third launch on the fourth day shows the prompt, and it shows again on
            // each later launch until a callback stores dontshowagain.
            if (launch_count >= 3) {
                if (System.currentTimeMillis() >= date_firstLaunch
                        + (3 * 24 * 60 * 60 * 1000)) {

                    // Each text is checked as non-empty and then assigned with a resource id of 0,
                    // so the literal string is used.
                    a.a.a.b_2 ratingData = new a.a.a.b_2(0, 0, null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0,
                            0, 0, null, null, null, 2097151);
                    a.a.a.k.a_2.a(!TextUtils.isEmpty("Submit"), "text cannot be empty");
                    a.a.a.j_2 positiveText = ratingData.g;
                    positiveText.e = "Submit";
                    positiveText.f = 0;
                    a.a.a.k.a_2.a(!TextUtils.isEmpty("Cancel"), "text cannot be empty");
                    a.a.a.j_2 negativeText = ratingData.h_3;
                    negativeText.e = "Cancel";
                    negativeText.f = 0;
                    a.a.a.k.a_2.a(!TextUtils.isEmpty("Later"), "text cannot be empty");
                    a.a.a.j_2 neutralText = ratingData.i;
                    neutralText.e = "Later";
                    neutralText.f = 0;
                    List noteDescriptions = Arrays.asList(new String[]{"Very Bad", "Not good", "Quite ok", "Very Good",
                            "Excellent !!!"});
                    a.a.a.k.a_2.b(noteDescriptions, "list cannot be null");
                    a.a.a.k.a_2.a(!noteDescriptions.isEmpty(), "list cannot be empty");
                    // The five star descriptions pass the limit of at most 6 entries.
                    a.a.a.k.a_2.a(noteDescriptions.size() <= 6, "size of the list can be maximally 6");
                    ratingData.w = new ArrayList<>(noteDescriptions);
                    // The default rating of 2 must not exceed ratingData.e.
                    a.a.a.k.a_2.a(2 <= ratingData.e,
                            new StringBuilder("default rating value should be between 0 and ").append(ratingData.e).toString());
                    ratingData.f = 2;
                    a.a.a.k.a_2.a(!TextUtils.isEmpty("Rate this application"), "title cannot be empty");
                    a.a.a.j_2 titleText = ratingData.j;
                    titleText.e = "Rate this application";
                    titleText.f = 0;
                    a.a.a.k.a_2.a(!TextUtils.isEmpty("Please select some stars and give your feedback"),
                            "description cannot be empty");
                    a.a.a.j_2 descriptionText = ratingData.k;
                    descriptionText.e = "Please select some stars and give your feedback";
                    descriptionText.f = 0;
                    ratingData.n = true;
                    a.a.a.k.a_2.a(!TextUtils.isEmpty("This app is pretty cool !"), "comment cannot be empty");
                    a.a.a.j_2 commentText = ratingData.l;
                    commentText.e = "This app is pretty cool !";
                    commentText.f = 0;
                    ratingData.o = R.color.starColor;
                    ratingData.p = R.color.colorPrimary;
                    ratingData.q = R.color.colorPrimary;
                    ratingData.r = R.color.black;
                    a.a.a.k.a_2.a(!TextUtils.isEmpty("Please write your comment here ..."), "hint cannot be empty");
                    a.a.a.j_2 hintText = ratingData.m;
                    hintText.e = "Please write your comment here ...";
                    hintText.f = 0;
                    ratingData.s = R.color.hintTextColor;
                    ratingData.t = R.color.colorPrimary;
                    ratingData.u = R.color.light_primary;
                    ratingData.v = R.style.MyDialogFadeAnimation;
                    ratingData.y = ratingData.x = Boolean.FALSE;
                    FragmentActivity activity = (h_2) o81.d;
                    a.a.a.k.a_2.b(activity, "FragmentActivity cannot be null");
                    a.a.a.a_2 ratingDialog = new a.a.a.a_2();
                    Bundle arguments = new Bundle();
                    // The whole configuration travels to the dialog as a serializable argument and
                    // is shown with an empty fragment tag.
                    arguments.putSerializable("data", ratingData);
                    ratingDialog.Y(arguments);
                    ratingDialog.f0(activity.getSupportFragmentManager(), "");
                }
            }
            // Commits the launch count and first-launch time synchronously, whether or not the
            // prompt was shown.
            editor.commit();
        }


        gridLayoutManager = new GridLayoutManager(this, 2);
        listView.setLayoutManager(gridLayoutManager);

        // The indicator is turned on at start and turned off only in a successful Firestore
        // callback.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAirlines(Home.this);
            }
        });

    }


    /**
     * Cancel: logs the event and stops future prompts; apply writes asynchronously.
     */
    @Override
    public void r() {
        analytics.logEvent("NegativeButtonRating", new Bundle());
        preferencesEditor.putBoolean("dontshowagain", true);
        preferencesEditor.apply();
    }

    /**
     * Later: only logs, so dontshowagain stays unset and the prompt appears again on the next
     * qualifying launch.
     */
    @Override
    public void d() {
        analytics.logEvent("NeutralButtonRating", new Bundle());

    }

    /**
     * Any submitted rating stops future prompts; the comment text is logged under the "Info"
     * parameter.
     */
    @Override
    public void k(int rating, String comment) {
        Bundle params = new Bundle();
        params.putString("Info", comment);
        analytics.logEvent("AppRating", params);
        preferencesEditor.putBoolean("dontshowagain", true);
        preferencesEditor.apply();
        // Both outcomes suppress future prompts, but only a rating above 2 opens the store
        // listing. The dialog's default of 2 does not.
        if (rating > 2) {

            Intent in = new Intent(Intent.ACTION_VIEW);
            in.setData(Uri.parse("market://details?id=com.example.webcheckin"));
            // With no app to handle the market URI, the exception is swallowed and the rated event
            // is not logged, because logging follows a successful start.
            try {
                startActivity(in);
                analytics.logEvent("Clicked_App_Rated", new Bundle());
            } catch (ActivityNotFoundException e) {
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) item.getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // Only text changes filter the list. For example, typing "a" and then "ab" runs the
        // adapter filter twice. Both handlers return false, so SearchView also keeps its default
        // behaviour.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                airlineAdapter.getFilter().filter(newText);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The search item is consumed here after logging; the share and rating items below fall
        // through to the superclass call.
        if (item.getItemId() == R.id.action_search) {
            analytics.logEvent("Clicked_SearchMenu", new Bundle());
            return true;
        }

        if (item.getItemId() == R.id.share) {
            // Builds a plain-text share message with the app name as subject and opens a chooser;
            // any exception, including a failed start, is swallowed.
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String message = "\nLet me recommend you this application\n\n";
                message = message + "https://play.google.com/store/apps/details?id="
                        + "com.example.webcheckin" + "\n\n";
                analytics.logEvent("Clicked_App_Share", new Bundle());
                intent.putExtra(Intent.EXTRA_TEXT, message);

                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
            }
        }

        if (item.getItemId() == R.id.rating) {
            Intent in = new Intent(Intent.ACTION_VIEW);
            in.setData(Uri.parse("market://details?id=com.example.webcheckin"));
            try {
                startActivity(in);
                analytics.logEvent("Clicked_App_Rated", new Bundle());
            } catch (ActivityNotFoundException e) {
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Always returns true without calling the superclass, so the menu is always shown as inflated.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return true;
    }

}
