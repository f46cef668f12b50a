/*
 * Loads one URL from the intent into a WebView and keeps navigation inside it.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.suryatechsolar.app.R;

import activity.BaseActivity;

/**
 * Shows a web page in the app: the toolbar title comes from the "webview_title" extra and the page
 * from "webview_url" (JavaScript on, links stay in the view, Back goes back in the page history).
 */
public final class CommonWebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        String title = getIntent().getStringExtra("webview_title");
        // A missing title shows an empty toolbar title.
        setupToolbar((Toolbar) findViewById(R.id.toolbar), title == null ? "" : title, true);
        webView = findViewById(R.id.commonWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes tapped links load in this view instead of an external
        // browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("webview_url");
        // A missing or blank URL leaves the page empty.
        if (url != null && !url.trim().isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; only when there is no history, or the view
        // was never created, does the activity handle Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
