/*
 * Opens the proposal screen for project 302, which starts with one stored proposal. The first test
 * sends a new version by email and checks the stub store, then downloads one and reads the PDF
 * text. It then deletes the older version after the yes/no confirm. The second test checks the
 * guards on the email rows. Row helpers poll until a view holder exists, because rows bind
 * asynchronously.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.confirm;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;

import com.gartelor.ahasolar.UiActions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import app.adapter.EmailAdapter;
import app.adapter.ProposalAdapter;
import server.StubServer;

/** Proposals of a project: listed, sent by email as a new version, downloaded, deleted; the email checks. */
@RunWith(RobolectricTestRunner.class)
public class ProposalActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The stub server is kept so stored proposals and files can be checked after each UI step.
        server = ScreenSupport.installer();
    }

    /** As the project detail hub (menu 11) opens it. */
    private static ProposalActivity proposals() throws InterruptedException {
        // The same extras the hub passes; the wait ends only once the single seeded proposal is
        // listed.
        ProposalActivity screen = open(ProposalActivity.class, new Intent().putExtra("project_id", "302").putExtra("projectName", "Mehta Textiles Rooftop"));
        until(() -> screen.getBinding().rvProposals.getAdapter().getItemCount() == 1);
        return screen;
    }

    private static EmailAdapter.EmailHolder emailRow(ProposalActivity screen, int position) throws InterruptedException {
        until(() -> screen.getBinding().rvEmails.findViewHolderForAdapterPosition(position) != null);
        return (EmailAdapter.EmailHolder) screen.getBinding().rvEmails.findViewHolderForAdapterPosition(position);
    }

    private static ProposalAdapter.ProposalViewHolder proposalRow(ProposalActivity screen, int position) throws InterruptedException {
        // Scrolling first makes the RecyclerView create a holder for the position, which
        // `findViewHolderForAdapterPosition` needs.
        screen.getBinding().rvProposals.scrollToPosition(position);
        until(() -> screen.getBinding().rvProposals.findViewHolderForAdapterPosition(position) != null);
        return (ProposalAdapter.ProposalViewHolder) screen.getBinding().rvProposals.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void sendsANewVersionThenDownloadsAndDeletesOne() throws Exception {
        ProposalActivity screen = proposals();
        // Row texts are joined with "|": version V1, its date, then an empty field.
        assertEquals("V1|2026-11-20|", UiActions.rowTexts(screen.getBinding().rvProposals, 0));
        // Adds one empty email row, which is then filled before submitting.
        screen.getBinding().imgAddEmail.performClick();
        emailRow(screen, 0).getBinding().edtEmailAddress.setText("owner@mehtatextiles.example");
        screen.getBinding().btnSubmit.performClick();
        // Submitting creates a new version, so the list grows from 1 to 2 both on screen and in
        // the store.
        until(() -> screen.getBinding().rvProposals.getAdapter().getItemCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("owner@mehtatextiles.example"));
        assertEquals(2, server.store.find("proposals", "project_id", "302").size());

        // imageViewTwo on row 1 starts a download of that proposal's file through DownloadManager.
        proposalRow(screen, 1).getBinding().imageViewTwo.performClick();
        DownloadManager downloads = screen.getSystemService(DownloadManager.class);
        String path = server.store.find("proposals", "project_id", "302").get(1).get("path").getAsString();
        DownloadManager.Request request = null;
        // The download id is not known, so the first five ids are scanned for a recorded request.
        // If none is found, request stays null and the next line fails.
        for (long id = 0; id < 5 && request == null; id++) request = shadowOf(downloads).getRequest(id);
        assertEquals(path, shadowOf(request).getUri().toString());
        // the new version is the project's costing: its capacity, equipment lines and totals
        String pdf = new String(server.store.file(path).bytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("PV capacity: 50 kW"));
        // 680400.0 is 90 units at 7560 each. The tax 81648.0 is 12% of it, while the structure's
        // 16200.0 is 18% of 90000.0.
        assertTrue(pdf.contains("Mono PERC module 540 Wp, 90 units, 680400.0 + tax 81648.0"));
        assertTrue(pdf.contains("GI mounting structure, 20 units, 90000.0 + tax 16200.0"));
        // 680400 + 81648 + 90000 + 16200 = 868248.
        assertTrue(pdf.contains("Total with tax: 868248.0"));

        // imageViewOne on row 0 deletes after the yes/no alert. The one left in the store is V2,
        // so row 0 held V1.
        proposalRow(screen, 0).getBinding().imageViewOne.performClick();
        confirm();
        until(() -> screen.getBinding().rvProposals.getAdapter().getItemCount() == 1);
        assertEquals("V2", server.store.find("proposals", "project_id", "302").get(0).get("version").getAsString());
    }

    @Test
    public void asksForAnEmailBeforeAnotherAndRefusesABlankOne() throws Exception {
        ProposalActivity screen = proposals();
        screen.getBinding().imgAddEmail.performClick();
        // Waits for the first, still empty, email row to exist.
        emailRow(screen, 0);
        // A second add is refused while the existing row is empty.
        screen.getBinding().imgAddEmail.performClick();
        assertEquals("Please add your email first.", ShadowToast.getTextOfLatestToast());
        screen.getBinding().btnSubmit.performClick();
        // Submitting with a blank address sets a field error on the row instead of sending. The
        // store still holds only the seeded proposal.
        assertEquals("Please enter email address.", emailRow(screen, 0).getBinding().edtEmailAddress.getError().toString());
        assertEquals(1, server.store.find("proposals", "project_id", "302").size());
    }
}
