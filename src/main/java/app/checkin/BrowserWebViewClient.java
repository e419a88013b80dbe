/*
 * Links the loading state of BrowserActivity's web view to its progress bar and options menu. The
 * bar shows when a page starts and hides when the page finishes or fails, and each change rebuilds
 * the menu. A failure is also serialized with Gson and passed to the error-logging component.
 * Every link the page follows is loaded in the same web view.
 */
package app.checkin;

import a.d.d.s.e.k.g0;
import a.d.d.s.e.k.m;
import a.d.d.s.e.k.t;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.talrinix.webcheckin.BrowserActivity;

import java.io.IOException;
import java.io.StringWriter;

public class BrowserWebViewClient extends WebViewClient {

  public final BrowserActivity activity;

  public BrowserWebViewClient(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);

    activity.progressBar.setVisibility(View.GONE);
    activity.invalidateOptionsMenu();
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);

    activity.progressBar.setVisibility(View.VISIBLE);
    activity.invalidateOptionsMenu();
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    super.onReceivedError(view, request, error);

    activity.progressBar.setVisibility(View.GONE);
    activity.invalidateOptionsMenu();

    // log the error as JSON to Crashlytics
    a.d.d.d_2 firebaseApp = a.d.d.d_2.c();
    firebaseApp.a();
    a.d.d.s.d_2 crashlytics = firebaseApp.d.a(a.d.d.s.d_2.class);
    // A missing component stops here with a clear message instead of failing later on the field
    // read.
    if (crashlytics == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    Gson gson = new Gson();
    String json;
    // A null error still produces an entry, holding Gson's JSON text for null.
    if (error == null) {
      JsonNull jsonNull = JsonNull.INSTANCE;
      StringWriter writer = new StringWriter();
      try {
        gson.toJson(jsonNull, gson.newJsonWriter(writer));
      } catch (IOException e) {
        throw new JsonIOException(e);
      }
      json = writer.toString();
    } else {
      // Passing the runtime class makes Gson serialize the fields of the concrete error type, not
      // only those of the declared type.
      Class errorClass = error.getClass();
      StringWriter writer = new StringWriter();
      try {
        gson.toJson(error, errorClass, gson.newJsonWriter(writer));
      } catch (IOException e) {
        throw new JsonIOException(e);
      }
      json = writer.toString();
    }
    g0 core = crashlytics.a;
    // The value handed on is the current wall-clock time minus core.d.
    long timestamp = System.currentTimeMillis() - core.d;
    t controller = core.g;
    controller.e.b(new m(controller, timestamp, json));
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {

    // Each URL is loaded in the activity's own web view. Returning true tells WebView the app
    // handled the navigation, so no outside browser opens.
    activity.webView.loadUrl(url);
    return true;
  }
}
