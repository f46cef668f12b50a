/*
 * Robolectric tests of the proposal screen for lead 501; open waits until the DC capacity shows
 * the lead's value, which marks the load as done. The main test reaches the screen from the lead
 * list's menu and edits costs and the discount. It picks module makes through the picker activity,
 * adds an item and saves. It then reopens with the same intent to see the stored values, and
 * downloads a PDF whose text is searched. The other two check the per-item discount: a value above
 * the item's rate is cleared, and an in-place retype keeps the new value.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowText;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.UiActions;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Job: a lead's proposal, opened from the lead list's menu, edited (figures, makes, items), saved, reopened and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class LeadProposalActivityTest {

    @Before
    public void setUp() throws Exception {
        UiActions.installer();
        // Media permissions are granted up front for the PDF download.
        UiActions.grantMediaPermissions();
    }

    /** The proposal of lead 501 as the screen shows it once loaded (its DC capacity is the lead's). */
    private static LeadProposalActivity open(Intent intent) throws Exception {
        LeadProposalActivity proposal = Robolectric.buildActivity(LeadProposalActivity.class, intent).setup().get();
        waitFor(() -> "6".equals(text(proposal, R.id.edtDcCapacity)));
        return proposal;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static EditText input(RecyclerView items, int row, int id) {
        return (EditText) rowView(items, row, id);
    }

    @Test
    public void proposalEditedSavedReopenedAndDownloaded() throws Exception {
        LeadListActivity leads = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        waitFor(() -> rows(leads.getBinder().recyclerView) == 2);
        rowView(leads.getBinder().recyclerView, 0, R.id.menuButton).performClick();
        UiActions.pickMenuItem(leads, R.id.actionGenerateProposal);
        // The started intent is kept so the same proposal can be opened again after saving.
        Intent intent = shadowOf(leads).getNextStartedActivity();
        LeadProposalActivity proposal = open(intent);
        assertEquals("Nirav Desai", text(proposal, R.id.titleToolbar));
        assertEquals("Rs.", text(proposal, R.id.edtDiscountType));

        ((EditText) proposal.findViewById(R.id.edtEstimatedCost)).setText("300000");
        ((EditText) proposal.findViewById(R.id.edtSubsidy)).setText("78000");
        ((EditText) proposal.findViewById(R.id.edtGrandDiscount)).setText("2");
        // Switching the discount type from Rs. to % makes the 2 a percentage.
        proposal.findViewById(R.id.edtDiscountType).performClick();
        UiActions.pickItem("%");
        // Net cost is 300000 − 78000 = 222,000.00; the total also takes 2% of the 300000 estimate,
        // 6000, giving 216,000.00.
        assertEquals("222,000.00", text(proposal, R.id.edtNetCost));
        assertEquals("216,000.00", text(proposal, R.id.tvTotal));

        // a quick option (shown by its name) tapped, then the picker (Waaree ticked) adds Vikram
        assertEquals(View.VISIBLE, ((ViewGroup) rowView(list(proposal, R.id.rvModuleMake), 0, 0)).getChildAt(0).getVisibility());
        assertEquals("Waaree|", UiActions.rowTexts(list(proposal, R.id.rvModuleMake), 0));
        // Tapping that row selects Waaree, so the picker later opens with its first row's badge
        // already set.
        rowView(list(proposal, R.id.rvModuleMake), 0, 0).performClick();
        proposal.findViewById(R.id.imgAddModule).performClick();
        Intent pick = shadowOf(proposal).getNextStartedActivity();
        // The picker is built from the started intent and polled until its three makes are listed;
        // row 2, Vikram, is clicked and the button returns the choice.
        SelectModuleListActivity picker = Robolectric.buildActivity(SelectModuleListActivity.class, pick).setup().get();
        waitFor(() -> rows(picker.getMBinder().recyclerView) == 3);
        assertTrue(Rows.bind(picker.getMBinder().recyclerView, 0).findViewById(R.id.badgeView).isSelected());
        assertEquals("Vikram\n", Rows.texts(Rows.click(picker.getMBinder().recyclerView, 2)));
        picker.getMBinder().button.performClick();
        // The picker's result goes back to the proposal by hand, and the selected list shows
        // Waaree then Vikram in that order.
        shadowOf(proposal).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Waaree|", UiActions.rowTexts(list(proposal, R.id.rvSelectedModule), 0));
        assertEquals("Vikram|", UiActions.rowTexts(list(proposal, R.id.rvSelectedModule), 1));

        proposal.findViewById(R.id.imgAddItem).performClick();
        RecyclerView items = list(proposal, R.id.rvAdditionalItems);
        // New item: rate 5000 in thirdInput, discount 500 in secondInput; its net 4500 lifts the
        // total from 216,000.00 to 220,500.00.
        input(items, 0, R.id.firstInput).setText("Cleaning kit");
        input(items, 0, R.id.thirdInput).setText("5000");
        input(items, 0, R.id.secondInput).setText("500");
        assertEquals("220,500.00", text(proposal, R.id.tvTotal));
        proposal.findViewById(R.id.btnSubmit).performClick();
        waitFor(proposal::isFinishing);
        assertEquals("Proposal saved successfully", ShadowToast.getTextOfLatestToast());

        // Reopened with the same intent, every edit is read back from what was saved: estimate, %
        // type, two makes, the item and the total.
        LeadProposalActivity again = open(intent);
        assertEquals("300000", text(again, R.id.edtEstimatedCost));
        assertEquals("%", text(again, R.id.edtDiscountType));
        assertEquals(2, rows(list(again, R.id.rvSelectedModule)));
        assertEquals("Cleaning kit", rowText(list(again, R.id.rvAdditionalItems), 0, R.id.firstInput));
        assertEquals("220,500.00", text(again, R.id.tvTotal));

        again.findViewById(R.id.llDownload).performClick();
        // The PDF lands in the public Downloads folder, named by the lead id; the test polls until
        // it has bytes.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "proposal_501.pdf");
        waitFor(() -> pdf.length() > 0);
        AppTestSupport.assertViewerOpened(again, pdf, "application/pdf");
        // ISO-8859-1 maps each byte to one char, so the raw PDF can be searched for its plain text
        // lines.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.contains("Module makes: Waaree, Vikram"));
        assertTrue(content.contains("Cleaning kit: 5000 less 500"));
        assertTrue(content.contains("Total estimated cost 220500"));
    }

    @Test
    public void itemDiscountAboveItsRateIsRefused() throws Exception {
        LeadProposalActivity proposal = open(new Intent().putExtra("leadId", "501"));
        proposal.findViewById(R.id.imgAddItem).performClick();
        RecyclerView items = list(proposal, R.id.rvAdditionalItems);
        input(items, 0, R.id.thirdInput).setText("100");
        input(items, 0, R.id.secondInput).setText("150");
        // A discount of 150, above the rate of 100, is cleared from the field.
        assertEquals("", input(items, 0, R.id.secondInput).getText().toString());
        input(items, 0, R.id.secondInput).setText("40");
        // The total is the item alone: 100 − 40 = 60.00.
        assertEquals("60.00", text(proposal, R.id.tvTotal));
    }

    @Test
    public void itemDiscountRetypedKeepsTheNewValue() throws Exception {
        LeadProposalActivity proposal = open(new Intent().putExtra("leadId", "501"));
        proposal.findViewById(R.id.imgAddItem).performClick();
        RecyclerView items = list(proposal, R.id.rvAdditionalItems);
        input(items, 0, R.id.thirdInput).setText("100");
        EditText discount = input(items, 0, R.id.secondInput);
        discount.setText("40");
        // replace edits the existing text in place rather than through setText, and the field
        // keeps 30; the total becomes 100 − 30 = 70.00.
        discount.getText().replace(0, discount.length(), "30");
        assertEquals("30", discount.getText().toString());
        assertEquals("70.00", text(proposal, R.id.tvTotal));
    }
}
