/*
 * Tests the execution screen opened from the project hub, its installation and documentation tab
 * pages, and the team-assign and installer-picker screens reached from it. open builds the intent
 * the hub's tile would start through UiActions.fromProjectMenu, checks it targets
 * ExecutionActivity and selects a tab; page waits until a fragment of the requested type is
 * attached and returns the first one. The main test applies a checklist template, deletes an
 * activity and assigns a team member, then checks the stub store; the others check the screen's
 * observer count across a resume, a page restored after recreate, and the messages shown when
 * nothing is chosen or a quantity is too large.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.dashboard.ExecutionDocumentationFragment;
import app.dashboard.ExecutionInstallationFragment;

/** Execution (ExecutionActivity, from the hub's menu 13): a checklist template, a team assigned, an activity deleted. */
@RunWith(RobolectricTestRunner.class)
public class ExecutionActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    /** The execution screen as the hub's Execution tile (section Execution, second tile) opens it, on the given tab. */
    static ExecutionActivity open(String projectId, int tab) throws Exception {
        Intent intent = com.gartelor.ahasolar.UiActions.fromProjectMenu(projectId, 2, 1);
        // Asserting the target here makes a changed hub menu fail at once instead of in a later
        // step.
        assertEquals(ExecutionActivity.class.getName(), intent.getComponent().getClassName());
        ExecutionActivity activity = Robolectric.buildActivity(ExecutionActivity.class, intent).setup().get();
        activity.getBinder().tabs.getTabAt(tab).select();
        // Idling lets the tab change attach its page before page looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends Fragment> T page(ExecutionActivity activity, Class<T> type) throws Exception {
        // Fragments attach after the looper runs, so page waits until one of the type exists
        // before taking the first match.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void choosesTemplateDeletesActivityAndAssignsTeam() throws Exception {
        ExecutionActivity activity = open("302", 0);
        ExecutionInstallationFragment installation = page(activity, ExecutionInstallationFragment.class);
        RecyclerView checklists = installation.mBinder.recyclerView;
        // Project 302 starts without checklists, so its empty view shows first.
        waitFor(() -> installation.mBinder.header.emptyView.getVisibility() == View.VISIBLE);
        // the page loads again as it resumes: both loads answered
        com.gartelor.ahasolar.UiActions.settle();

        // The loads were settled first so that a late reply cannot reset the list after the
        // template is applied.
        installation.mBinder.editText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The template list is a DialogFragment tagged "dialog" in the page's child fragment
        // manager; its AlertDialog is clicked directly.
        AlertDialog templates = (AlertDialog) ((DialogFragment) installation.getChildFragmentManager().findFragmentByTag("dialog")).getDialog();
        shadowOf(templates).clickOnItem(1);
        // Applying the template needs confirmation; afterwards the page holds the template's two
        // checklists.
        ProjectTestSupport.confirm();
        waitFor(() -> checklists.getAdapter().getItemCount() == 2);
        assertEquals("Ground Mount", installation.mBinder.editText.getText().toString());

        RecyclerView activities = row(checklists, 1).findViewById(R.id.recyclerViewInnerActivity);
        assertEquals(3, activities.getAdapter().getItemCount());
        assertEquals("DC cabling", ProjectTestSupport.text(row(activities, 0), R.id.checkBoxActivity));
        // Tapping the image on the third of three activities deletes it after confirmation,
        // leaving two.
        row(activities, 2).findViewById(R.id.image).performClick();
        ProjectTestSupport.confirm();
        waitFor(() -> ((RecyclerView) row(checklists, 1).findViewById(R.id.recyclerViewInnerActivity)).getAdapter().getItemCount() == 2);

        // The first checklist's imgAddDocument opens the assign screen, which is built from the
        // captured intent.
        row(checklists, 0).findViewById(R.id.imgAddDocument).performClick();
        Intent assign = shadowOf(activity).getNextStartedActivity();
        AssignExecutionCheckListActivity team = Robolectric.buildActivity(AssignExecutionCheckListActivity.class, assign).setup().get();
        // Six team members are listed; row 4 is checked by name before being selected.
        waitFor(() -> team.mBinder.thirdList.getAdapter().getItemCount() == 6);
        assertEquals("Arjun Rao", ProjectTestSupport.text(row(team.mBinder.thirdList, 4), R.id.textViewCoworkerName));
        row(team.mBinder.thirdList, 4).performClick();
        team.findViewById(R.id.btnAssign).performClick();
        waitFor(team::isFinishing);
        JsonObject stored = AppTestSupport.server().store.find("project_checklists", "project_id", "302").get(0);
        // The chosen member's id ends up as cust_id on project 302's checklist record.
        assertEquals("503", stored.get("cust_id").getAsString());
    }

    @Test
    public void installationPageLeavesNoObserverOnTheScreenWhenItResumes() throws Exception {
        ActivityController<ExecutionActivity> screen = Robolectric.buildActivity(ExecutionActivity.class,
                com.gartelor.ahasolar.UiActions.fromProjectMenu("302", 2, 1)).setup();
        ExecutionInstallationFragment installation = page(screen.get(), ExecutionInstallationFragment.class);
        waitFor(() -> installation.mBinder.header.emptyView.getVisibility() == View.VISIBLE);
        com.gartelor.ahasolar.UiActions.settle();
        // The activity's observer count is taken once loading has settled.
        int observers = ((LifecycleRegistry) screen.get().getLifecycle()).getObserverCount();
        // the user comes back to the screen (from a checklist opened there): the page loads again
        screen.pause().resume();
        com.gartelor.ahasolar.UiActions.settle();
        // the reload's observers go with the page's view, not the screen
        assertEquals(observers, ((LifecycleRegistry) screen.get().getLifecycle()).getObserverCount());
    }

    @Test
    public void documentationPageComesBackAfterRecreate() throws Exception {
        ActivityController<ExecutionActivity> screen = Robolectric.buildActivity(ExecutionActivity.class,
                com.gartelor.ahasolar.UiActions.fromProjectMenu("301", 2, 1)).setup();
        screen.get().getBinder().tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        page(screen.get(), ExecutionDocumentationFragment.class);
        // recreate rebuilds the activity and its pages, so the documentation page is looked up
        // again on the new instance.
        screen.recreate();
        ExecutionDocumentationFragment report = page(screen.get(), ExecutionDocumentationFragment.class);
        // the restored page loads its own project's report again
        waitFor(() -> "Asha Patel Residence".contentEquals(report.mBinder.websiteLabel.getText()));
    }

    @Test
    public void assignWithoutTeamMemberShowsMessage() throws Exception {
        // An empty custId means no team member starts selected.
        Intent intent = new Intent().putExtra("project_id", "301").putExtra("checklistId", "2").putExtra("custId", "");
        AssignExecutionCheckListActivity team = Robolectric.buildActivity(AssignExecutionCheckListActivity.class, intent).setup().get();
        waitFor(() -> team.mBinder.thirdList.getAdapter().getItemCount() > 0);
        team.findViewById(R.id.btnAssign).performClick();
        assertEquals("Please select at least one team member", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quantityPastWholeNumberRangeKeepsScreenOpen() throws Exception {
        Intent intent = new Intent().putExtra("project_id", "301").putExtra("checklistId", "2").putExtra("custId", "");
        AssignExecutionCheckListActivity team = Robolectric.buildActivity(AssignExecutionCheckListActivity.class, intent).setup().get();
        waitFor(() -> team.mBinder.secondList.getAdapter().getItemCount() == 2);
        EditText quantity = row(team.mBinder.secondList, 0).findViewById(R.id.quantityInput);
        // An eleven-digit quantity lies past the int range; the screen must stay open, the next
        // valid value 15 replaces it, and the JSON shows row 21 at 15 with row 22 still at 10.
        quantity.setText("99999999999");
        quantity.setText("15");
        assertEquals("[{\"id\":\"21\",\"value\":\"15\"},{\"id\":\"22\",\"value\":\"10\"}]", team.adapter.toJsonString());
    }

    @Test
    public void installerPickerWithoutChoiceShowsMessage() throws Exception {
        // The data extra maps one state to a single unassigned installer, and the empty selectedId
        // leaves nothing preselected.
        ExecutionAhaRegisterInstallerOnResultActivity picker = Robolectric.buildActivity(ExecutionAhaRegisterInstallerOnResultActivity.class,
                new Intent().putExtra("data", "{\"Gujarat\":[{\"installer_name\":\"Sun Power Installers\",\"is_assigned\":0,\"installer_id\":31,\"customer_id\":211}]}")
                        .putExtra("selectedId", "")).setup().get();
        picker.findViewById(R.id.btnSelect).performClick();
        assertEquals("Please select at least one installer.", ShadowToast.getTextOfLatestToast());
    }
}
