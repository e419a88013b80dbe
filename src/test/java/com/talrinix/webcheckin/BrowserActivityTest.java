/*
 * Builds BrowserActivity with a url extra under Robolectric and drives its WebView client and
 * touch listener directly. The tests check the loaded url, the progress bar's visibility, error
 * logging to a file, and how touches are rewritten.
 */
package com.talrinix.webcheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    static final String URL = "https://www.klm.com/check-in";

    // A named error with fields, as WebView hands in: Gson writes its fields.
    static class NameNotResolved extends WebResourceError {
        /**
         * The getters return these fields, so the logged JSON and the getters agree.
         */
        int errorCode = -2;
        String description = "net::ERR_NAME_NOT_RESOLVED";
        public int getErrorCode() { return errorCode; }
        public CharSequence getDescription() { return description; }
    }

    @Test
    public void loadsUrlTracksProgressFollowsLinksAndLogsErrors() throws Exception {
        // Firebase's init provider is started by hand, because Robolectric does not start it with
        // the process.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Intent intent = new Intent().putExtra("url", URL);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(browser.webView);
        assertEquals(URL, web.getLastLoadedUrl());

        WebViewClient client = web.getWebViewClient();
        client.onPageStarted(browser.webView, URL, null);
        assertEquals(View.VISIBLE, browser.progressBar.getVisibility());
        client.onPageFinished(browser.webView, URL);
        assertEquals(View.GONE, browser.progressBar.getVisibility());

        // Returning true means the client took the link itself, and the shadow shows the url was
        // loaded in this same WebView.
        assertTrue(client.shouldOverrideUrlLoading(browser.webView, URL + "/step2"));
        assertEquals(URL + "/step2", web.getLastLoadedUrl());

        // The page is started again so that the progress bar is showing when the error arrives.
        client.onPageStarted(browser.webView, URL, null);
        // A main-frame request is reported together with the named error above.
        client.onReceivedError(browser.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(URL); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new NameNotResolved());
        // The error hides the progress bar and writes the error's fields as JSON to
        // crashlytics.log in the app's files directory.
        assertEquals(View.GONE, browser.progressBar.getVisibility());
        String log = Files.readString(new File(browser.getFilesDir(), "crashlytics.log").toPath());
        assertTrue(log, log.contains("\"description\":\"net::ERR_NAME_NOT_RESOLVED\"") && log.contains("\"errorCode\":-2"));
    }

    @Test
    public void touchSwallowsMultiTouchAndKeepsTheDownX() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("url", URL)).setup().get();
        View.OnTouchListener touch = shadowOf(browser.webView).getOnTouchListener();
        // A single-finger down is not consumed, and its x of 40 is stored.
        assertFalse(touch.onTouch(browser.webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 10, 0)));
        MotionEvent move = MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 90, 60, 0);
        assertFalse(touch.onTouch(browser.webView, move));
        // The move's own x is rewritten from 90 to the stored 40 while its y of 60 stays, so the
        // page can only move vertically.
        assertEquals(40, move.getX(), 0.01);
        assertEquals(60, move.getY(), 0.01);

        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer ids must differ; without this line both pointers would carry id 0.
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // A move with two pointers is consumed, so pinch gestures do not reach the page.
        assertTrue(touch.onTouch(browser.webView, MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0)));
    }
}
