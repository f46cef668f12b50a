/*
 * Checks the terms and conditions screen, whose pager holds a form tab and a documents tab, found
 * by the fragment tags f0 and f1. Each test runs on a guest stub server with the installer logged
 * in and a ModulePermission of three true flags in the intent. The form test edits and saves,
 * waits for the screen to finish, then reopens it to see the values reloaded. The document tests
 * upload PDFs through the document picker, make one default and check the stored records, then
 * confirm that the documents tab lists again after recreation. upload() drives the picker and
 * waits for the server's record count to grow.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.dashboard.TermsAndConditionDetailFragment;
import app.dashboard.TermsUploadFragment;
import app.model2.ModulePermission;
import server.StubServer;

/** A project's terms and conditions form, and its terms documents. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionActivityTest {
    /**
     * Stub server from setUp, read to check stored documents and files.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.guest();
        AppTestSupport.loginAs("installer@example.com");
    }

    /** The screen as the project's detail menu opens it. */
    private static TermsAndConditionActivity open(String projectId) {
        // Only this path passes project_name; the recreate test builds the screen without it.
        return Robolectric.buildActivity(TermsAndConditionActivity.class, new Intent().putExtra("project_id", projectId)
                .putExtra("project_name", "Asha Patel Residence").putExtra("permission", new ModulePermission(true, true, true))).setup().get();
    }

    private static TermsAndConditionDetailFragment form(TermsAndConditionActivity screen) throws Exception {
        // The form fragment is attached once the pager creates its first page, so its tag is
        // polled; the validity field's hint is then polled as the sign that the form is ready.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TermsAndConditionDetailFragment form = (TermsAndConditionDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> form.getBinding().tilValidityOfOfferInWeek.getHint() != null);
        return form;
    }

    @Test
    public void changedTermsAreSavedAndComeBackOnReload() throws Exception {
        TermsAndConditionActivity screen = open("301");
        TermsAndConditionDetailFragment form = form(screen);
        form.getBinding().edtInstallationOfSolarPlant.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The installation field opens a choice dialog; idling shows it, and item 1 is the option
        // that reloads as Excluded.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        form.getBinding().edtValidityOfOfferInWeek.setText("4");
        form.getBinding().edtJurisdiction.setText("Ahmedabad");
        form.getBinding().btnSave.performClick();
        // A successful save finishes the activity, so isFinishing is polled before the toast is
        // read.
        waitFor(screen::isFinishing);
        assertEquals("Terms and conditions saved successfully", ShadowToast.getTextOfLatestToast());

        // A fresh activity for the same project reads the saved terms back from the server.
        TermsAndConditionDetailFragment reloaded = form(open("301"));
        // The choice field fills later than the form appears, so it is polled on its own.
        waitFor(() -> "Excluded".equals(reloaded.getBinding().edtInstallationOfSolarPlant.getText().toString()));
        assertEquals("4", reloaded.getBinding().edtValidityOfOfferInWeek.getText().toString());
        assertEquals("Ahmedabad", reloaded.getBinding().edtJurisdiction.getText().toString());
    }

    @Test
    public void uploadedDocumentsAreListedAndOneMadeDefault() throws Exception {
        // Camera and media-read permissions are granted up front so no permission request stands
        // between the add tap and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        TermsAndConditionActivity screen = open("302");
        screen.getBinding().tabLayout.getTabAt(1).select();
        // the pager scrolls to the tab frame by frame
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.getSupportFragmentManager().findFragmentByTag("f1") != null;
        });
        TermsUploadFragment documents = (TermsUploadFragment) screen.getSupportFragmentManager().findFragmentByTag("f1");
        // The uploads go to slots 1 and 2 in order; upload waits for each, so the second counts
        // from the first's result.
        upload(screen, documents.mBinder.llTC1Add.getId());
        upload(screen, documents.mBinder.llTC2Add.getId());
        List<JsonObject> stored = server.store.find("term_documents", "project_id", "302");
        assertEquals(2, stored.size());
        // the list came back: the second slot's button is the grey "Make Default"
        waitFor(() -> documents.mBinder.btnTc2.getBackgroundTintList() != null);
        assertEquals(screen.getString(R.string.str_make_default), documents.mBinder.btnTc2.getText().toString());

        // Making slot 2 the default moves the default label away from slot 1 and sets is_default
        // on the second stored document.
        documents.mBinder.btnTc2.performClick();
        waitFor(() -> screen.getString(R.string.str_default).contentEquals(documents.mBinder.btnTc2.getText()));
        assertEquals(screen.getString(R.string.str_make_default), documents.mBinder.btnTc1.getText().toString());
        assertEquals(1, stored.get(1).get("is_default").getAsInt());
        // The uploaded file, fetched from the store by its termspath, holds exactly the bytes the
        // picker supplied.
        assertEquals("%PDF-1.4 terms", new String(server.store.file(stored.get(0).get("termspath").getAsString()).bytes()));
    }

    @Test
    public void documentsTabComesBackAfterRecreate() throws Exception {
        // A default document in position 2 is seeded straight into the store with an empty path,
        // so the tab has something to list without an upload.
        JsonObject document = new JsonObject();
        document.addProperty("id", server.store.nextId("term_documents"));
        document.addProperty("project_id", 302);
        document.addProperty("position_order", 2);
        document.addProperty("is_default", 1);
        document.addProperty("termspath", "");
        server.store.list("term_documents").add(document);
        ActivityController<TermsAndConditionActivity> screen = Robolectric.buildActivity(TermsAndConditionActivity.class,
                new Intent().putExtra("project_id", "302").putExtra("permission", new ModulePermission(true, true, true))).setup();
        screen.get().getBinding().tabLayout.getTabAt(1).select();
        // Same frame-by-frame wait as the upload test: each poll advances the looper 100 ms until
        // the documents page exists.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.get().getSupportFragmentManager().findFragmentByTag("f1") != null;
        });
        screen.recreate();
        // The fragment is looked up again on the new activity's manager, since the one found
        // before recreate belonged to the old activity.
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("f1") != null);
        TermsUploadFragment documents = (TermsUploadFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f1");
        // the restored tab lists its own project's document again: the second slot is the default
        waitFor(() -> documents.mBinder.btnTc2.getBackgroundTintList() != null);
        assertEquals(screen.get().getString(R.string.str_default), documents.mBinder.btnTc2.getText().toString());
    }

    /** Taps a slot's add, picks a PDF and waits until the server lists it. */
    private void upload(TermsAndConditionActivity screen, int addId) throws Exception {
        // Counting first makes the wait independent of documents already stored for the project.
        int count = server.store.find("term_documents", "project_id", "302").size();
        screen.findViewById(addId).performClick();
        // The add tap must start a document picker; its result carries a content URI from
        // PickedDocument holding a small PDF header.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PickedDocument.uri("terms.pdf", "%PDF-1.4 terms".getBytes())));
        waitFor(() -> server.store.find("term_documents", "project_id", "302").size() == count + 1);
    }
}
