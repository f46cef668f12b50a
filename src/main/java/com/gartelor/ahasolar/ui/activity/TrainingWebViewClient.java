/*
 * Returns false for every navigation request, so links stay inside the same WebView and do not
 * leave for another app.
 */
package com.gartelor.ahasolar.ui.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TrainingWebViewClient extends WebViewClient {
    TrainingWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
