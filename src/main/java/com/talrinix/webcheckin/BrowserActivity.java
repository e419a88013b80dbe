/*
 * Builds the check-in screen. Page events go to a client and touches go to a listener, and each is
 * given this activity so it can reach webView, progressBar and touchX.
 */
package com.talrinix.webcheckin;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.checkin.BrowserTouchListener;
import app.checkin.BrowserWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the web check-in page of the url extra in a WebView, with a progress bar while it loads.
 */
public class BrowserActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    // The x of the last touch down; moves keep it so the page only scrolls vertically.
    public float touchX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setOnTouchListener(new BrowserTouchListener(this));
        // Loading starts only after both helpers are attached, so the client sees the first page's
        // start event.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
