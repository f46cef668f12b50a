/*
 * Opens the important documents screen after an installer login and checks that its web view was
 * asked to load the documents URL that this login stored.
 */
package com.gartelor.ahasolar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The important documents page (ImportantDocumentActivity, from the home menus) shows the URL the login gave. */
@RunWith(RobolectricTestRunner.class)
public class ImportantDocumentActivityTest {

    @Test
    public void showsTheImportantDocumentsPage() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
        ImportantDocumentActivity activity = Robolectric.buildActivity(ImportantDocumentActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.webView);
        // Checked straight after setup, so the URL must be loaded while the screen is created.
        assertEquals("https://www.vendor.example/important-documents", shadowOf(page).getLastLoadedUrl());
    }
}
