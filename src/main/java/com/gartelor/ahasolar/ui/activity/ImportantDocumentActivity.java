/*
 * Shows a document page in a WebView. The URL comes from Paper storage or, when nothing is stored,
 * from the login data. A progress dialog opens before the first load and closes when the
 * WebViewClient reports a finished page. Links tapped inside the page are sent to other apps as
 * ACTION_VIEW intents instead of being loaded in place. The back key walks the WebView history
 * before leaving the screen, and every resume checks for a network connection.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.WebViewBinding2;
import app.util.AppHelper;
import app.util.PanelGroup;

import io.paperdb.Paper;

import kotlin.text.StringsKt;

/**
 * Activity responsible for displaying important documents in a WebView.
 * Handles SSL errors, URL interception, and progress dialog management.
 */
public final class ImportantDocumentActivity extends BaseActivity {

    /**
     * Created anew by each showProgressDialog call and null before that, which is why
     * dismissProgressDialog checks for null.
     */
    private PanelGroup progressDialog;
    /**
     * Empty until onCreate reads it. It is used for the first load and is compared against every
     * link the page asks to open.
     */
    private String importantDocUrl = "";

    /* ---------------------------------------------------------------------
     * Lifecycle Methods
     * ---------------------------------------------------------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_important_document));

        Toolbar toolbar = findViewById(ids.ViewIds.toolbar);
        setupToolbar(toolbar,
                getResources().getString(R.string.str_title_important_document),
                true
        );

        // The URL is read from Paper storage under this key; when nothing was saved there it is the
        // one the login data carries.
        importantDocUrl = Paper.book().read("important_doc_url", getLoginData().getImportantDocsUrl());

        // Shown before the WebView is configured so that it covers the first load; onPageFinished
        // is what closes it.
        showProgressDialog();

        WebView webView = findViewById(ids.ViewIds.webView);
        // JavaScript is turned on so scripted pages render; zoom is switched off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, not only the first. Repeat calls do nothing
                // because dismissProgressDialog only dismisses a dialog that is still showing.
                dismissDialogFrom(ImportantDocumentActivity.this);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Keeps WebViewClient's default handling, which cancels the load when the
                // certificate check fails.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent;

                // Every branch ends by returning true, so the WebView never follows a tapped link
                // itself. A link containing youtube.com (case-sensitive) and any other link both
                // go out as ACTION_VIEW intents. Only a link equal to importantDocUrl, ignoring
                // case, is dropped without an intent.
                if (StringsKt.contains(url, "youtube.com", false)) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                } else if (StringsKt.equals(url, importantDocUrl, true)) {
                    return true;
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                }

                // If no installed app can handle the intent, the exception is swallowed and the
                // tap does nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });

        // loadUrl does not pass through shouldOverrideUrlLoading. So this first load goes ahead
        // even though a tap on the same URL is dropped there.
        webView.loadUrl(importantDocUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the error appears again when the user comes back to the
        // screen while still offline.
        if (!AppHelper.INSTANCE.isNetworkAvailable(this)) {
            showNoInternetError();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history. Only when there is no page to go
        // back to does the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = findViewById(ids.ViewIds.webView);
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /* ---------------------------------------------------------------------
     * Accessors
     * ---------------------------------------------------------------------*/

    public final String getImportantDocUrl() {
        return importantDocUrl;
    }

    // The binding is not retained; views are looked up by id.
    public final void setBinding(WebViewBinding2 binding) {
    }

    /* ---------------------------------------------------------------------
     * Progress Dialog Helpers
     * ---------------------------------------------------------------------*/

    private void showProgressDialog() {
        // Replaces any earlier dialog reference. If showing it throws, the exception is ignored
        // and the page still loads.
        progressDialog = new PanelGroup(this);
        try {
            progressDialog.show();
        } catch (Exception ignored) {
        }
    }

    private void dismissProgressDialog() {
        try {
            // Both the null check and the isShowing check make a dismiss before any show, or a
            // second dismiss, a no-op.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /* ---------------------------------------------------------------------
     * Static Helper
     * ---------------------------------------------------------------------*/

    private static void dismissDialogFrom(ImportantDocumentActivity activity) {
        // Lets the anonymous WebViewClient close the dialog through the activity instance it
        // belongs to.
        activity.dismissProgressDialog();
    }
}
