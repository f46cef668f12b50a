/*
 * Loads the URL passed under "webViewUrlKey" into a WebView with JavaScript enabled. It uses the
 * training client, which keeps followed links inside the view. A missing or blank URL leaves the
 * view empty.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

public final class TrainingWebViewActivity extends AppCompatActivity {
    private WebView webView;

    public TrainingWebViewActivity() {
        new LinkedHashMap<>();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_webview);
        webView = findViewById(R.id.commonWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new TrainingWebViewClient());
        webView.setWebChromeClient(new TrainingWebChromeClient());
        String webViewUrl = getIntent().getStringExtra("webViewUrlKey");
        boolean isEmpty = false;
        // Blank means empty or whitespace only, and a blank or null URL skips loading.
        if (webViewUrl != null && !StringsKt.isBlank(webViewUrl)) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (!isEmpty) {
            webView.loadUrl(webViewUrl);
        }
    }
}
