/*
 * Robolectric tests walk the four-step detailed site survey against a stub server and, in add
 * mode, against the on-device survey store. Each step opens with the Intent the previous step
 * started, taken from next(), so extras such as the project and building ids flow exactly as the
 * screens pass them. In edit mode with a project id, every Next saves into the site_surveys record
 * the assertions read. A survey started in add mode ends up in SurveyRepository instead. The
 * helpers read list rows only once they are bound and fill steps two to four the same way on both
 * paths.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.pick;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.UiActions;

import com.suryatechsolar.app.R;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.adapter.MonthlyBillAdapter;
import app.databinding.FormCardBaseBinding;
import app.databinding.LoginBinding2;
import app.model2.ModulePermission;
import app.model2.ImagePairModel;
import repository.SurveyRepository;

import server.StubServer;

/** Detailed site survey, steps 1-4: an online edit from the survey hub, a new survey kept offline, and the steps' checks. */
@RunWith(RobolectricTestRunner.class)
public class SiteSurveyStep1ActivityTest {
    /**
     * A fresh stub server for each test; its store holds project 302 with the one building that
     * the edit tests load and the add-building test extends.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    @Test
    public void onlineEditLoadsAndSavesEachStepThenOpensSummary() throws Exception {
        // the hub's "Edit Building by" > Detailed Site Survey on building 1 of project 302
        SiteSurveyStep1Activity step1 = open(SiteSurveyStep1Activity.class, new Intent().putExtra("isFrom", "edit")
                .putExtra("projectId", "302").putExtra("building_id", 1).putExtra("project_name", "Mehta Textiles Rooftop")
                .putExtra("isFromOfflineEdit", false).putExtra("isFromQuickLink", false).putExtra("QUICK_LINK_TYPE", 0));
        // Waits for the loaded name so the edit is made over the server's values rather than
        // before they arrive.
        until(() -> "Main Shed".equals(step1.getBinder().edtBuildingName.getText().toString()));
        step1.getBinder().edtBuildingName.setText("Main Shed East");
        // Next saves step 1 and starts step 2; next() returns that started Intent.
        step1.getBinder().btnNext.performClick();
        Intent toStep2 = next(step1);
        assertEquals(SiteSurveyStep2Activity.class.getName(), toStep2.getComponent().getClassName());

        // The started Intent carries the project and building extras forward, which is how step 2
        // finds the stored areas.
        SiteSurveyStep2Activity step2 = open(SiteSurveyStep2Activity.class, toStep2);
        until(() -> "900".equals(step2.getMBinder().edtOverallArea.getText().toString()));
        // Only the shadow-free area changes; the overall area stays as loaded.
        step2.getMBinder().edtShadowFreeArea.setText("700");
        step2.getMBinder().btnNext.performClick();
        SiteSurveyStep3Activity step3 = open(SiteSurveyStep3Activity.class, next(step2));
        // Step 3 is passed through unchanged.
        step3.getMBinder().btnNext.performClick();
        SiteSurveyStep4Activity step4 = open(SiteSurveyStep4Activity.class, next(step3));
        // Step 4 also loads its fields from the server, so they are awaited before the bill row is
        // read.
        until(() -> "DGVCL".equals(step4.getBinding().edtDistrubutionCompany.getText().toString()));
        // the bill kept for January: its row shows the month, the amount and the units
        assertEquals("January 2026|52000|6200", billRow(step4, 0));
        step4.getBinding().btnSubmit.performClick();
        Intent summary = next(step4);
        assertEquals(CustomizeSurveySummaryActivity.class.getName(), summary.getComponent().getClassName());
        // The summary receives buildingId as the String "1", although step 1 was given building_id
        // as the int 1.
        assertEquals("1", summary.getStringExtra("buildingId"));

        // Every step writes into the same record, so step 1's building name and step 2's
        // shadow-free area both appear in it.
        JsonObject saved = server.store.find("site_surveys", "project_id", "302").get(0);
        assertEquals("Main Shed East", saved.get("building_name").getAsString());
        assertEquals("700", saved.get("shadow_free").getAsString());
    }

    @Test
    public void onlineEditKeepsTypedValuesWhenALocationIsPicked() throws Exception {
        SiteSurveyStep1Activity step1 = open(SiteSurveyStep1Activity.class, new Intent().putExtra("isFrom", "edit")
                .putExtra("projectId", "302").putExtra("building_id", 1).putExtra("project_name", "Mehta Textiles Rooftop")
                .putExtra("isFromOfflineEdit", false).putExtra("isFromQuickLink", false).putExtra("QUICK_LINK_TYPE", 0));
        until(() -> "Main Shed".equals(step1.getBinder().edtBuildingName.getText().toString()));
        step1.getBinder().edtBuildingName.setText("Main Shed East");
        // The end icon of the notes field starts the map picker, and next() below returns the
        // Intent it started.
        step1.getBinder().notesLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // The map's result arrives with request code 1001, the same code the add-mode test uses.
        shadowOf(step1).receiveResult(next(step1), 1001, pickedLocation());
        // settle() lets the work posted by the result run before the fields are read.
        UiActions.settle();
        // The name typed before the pick survives, while the city comes from the picked location.
        assertEquals("Main Shed East", step1.getBinder().edtBuildingName.getText().toString());
        assertEquals("Ahmedabad", step1.getBinder().edtCity.getText().toString());
        step1.getBinder().btnNext.performClick();
        next(step1);
        JsonObject saved = server.store.find("site_surveys", "project_id", "302").get(0);
        assertEquals("Main Shed East", saved.get("building_name").getAsString());
    }

    @Test
    public void onePhaseReadingIsSavedAndShownAgain() throws Exception {
        Intent edit = new Intent().putExtra("isFrom", "edit").putExtra("projectId", "302").putExtra("building_id", 1);
        // Opened on its own, step 3 still loads building 1 of project 302 from the extras.
        SiteSurveyStep3Activity step3 = open(SiteSurveyStep3Activity.class, edit);
        UiActions.settle();
        // With the low option selected, the row added next is saved as voltage_pahse_level "1ph.".
        step3.getMBinder().radioLow.performClick();
        // the building's survey has no reading yet: one is added
        step3.getMBinder().imgAddVoltageLevelPhase.performClick();
        // The row appears only once the list binds it, so it is polled rather than read at once.
        until(() -> onePhaseRow(step3) != null);
        LoginBinding2 row = onePhaseRow(step3);
        // In this row binding, emailInput and passwordInput hold the two readings, 231 and 229,
        // which are read back after reopening.
        row.emailInput.setText("231");
        row.passwordInput.setText("229");
        step3.getMBinder().btnNext.performClick();
        assertEquals(SiteSurveyStep4Activity.class.getName(), next(step3).getComponent().getClassName());
        JsonObject saved = server.store.find("site_surveys", "project_id", "302").get(0);
        assertEquals("1ph.", saved.get("voltage_pahse_level").getAsString());

        // Reopening with the same Intent reloads from the server; 231 showing in row 0 proves the
        // reading was stored, and 229 is then checked in the other field.
        SiteSurveyStep3Activity again = open(SiteSurveyStep3Activity.class, edit);
        UiActions.settle();
        until(() -> onePhaseRow(again) != null && "231".equals(onePhaseRow(again).emailInput.getText().toString()));
        assertEquals("229", onePhaseRow(again).passwordInput.getText().toString());
    }

    @Test
    public void stepThreeKeepsTypedLoadWhenTheInverterSwitchIsTurnedOn() throws Exception {
        SiteSurveyStep3Activity step3 = open(SiteSurveyStep3Activity.class, new Intent().putExtra("isFrom", "edit")
                .putExtra("projectId", "302").putExtra("building_id", 1));
        UiActions.settle();
        step3.getMBinder().edtCriticalLoad.setText("12");
        // Turning the switch on after typing must not reset the critical load; settle() lets any
        // rebinding it causes run before the check.
        step3.getMBinder().switchSms.setChecked(true);
        UiActions.settle();
        assertEquals("12", step3.getMBinder().edtCriticalLoad.getText().toString());
        step3.getMBinder().btnNext.performClick();
        next(step3);
        assertEquals("12", server.store.find("site_surveys", "project_id", "302").get(0).get("critical_load").getAsString());
    }

    /** Step 3's first single-phase reading row, once shown. */
    private static LoginBinding2 onePhaseRow(SiteSurveyStep3Activity step3) {
        // Null until row 0 is laid out and bound, which lets until() poll on this helper.
        RecyclerView.ViewHolder row = step3.getMBinder().fileList.findViewHolderForAdapterPosition(0);
        // DataBindingUtil.getBinding returns the binding attached to the row's view, typed as
        // LoginBinding2 through the return type.
        return row == null ? null : DataBindingUtil.getBinding(row.itemView);
    }

    /** A monthly bill row of step 4 as shown: month and year, bill amount, units. */
    private static String billRow(SiteSurveyStep4Activity step4, int position) throws InterruptedException {
        RecyclerView bills = step4.getBinding().rvMonthlyBill;
        // The bill list binds after step 4 loads, so the row is awaited before the cast.
        until(() -> bills.findViewHolderForAdapterPosition(position) != null);
        FormCardBaseBinding row = ((MonthlyBillAdapter.MonthlyBillViewHolder) bills.findViewHolderForAdapterPosition(position)).getBinding();
        // The fields are joined in display order rather than field order: thirdField holds the
        // month and year, firstField the amount and secondField the units, as the first test's
        // expected row shows.
        return row.thirdField.getText() + "|" + row.firstField.getText() + "|" + row.secondField.getText();
    }

    @Test
    public void buildingAddedOnTheHubIsSurveyedStepByStepThenOpensSummary() throws Exception {
        // the survey hub of project 302 (one building): "Add Building by" > Detailed Site Survey
        SiteSurveyDetailActivity hub = open(SiteSurveyDetailActivity.class, new Intent().putExtra("project_id", "302")
                .putExtra("projectName", "Mehta Textiles Rooftop").putExtra("isFromQuickLink", false)
                .putExtra("QUICK_LINK_TYPE", 0).putExtra("permission", new ModulePermission(true, true, true)));
        // With one building loaded, the new building gets id 2, which both the summary and the
        // stored record carry below.
        until(() -> hub.getBuildings().size() == 1);
        hub.getMBinder().imgAddBuilding.performClick();
        // pick(0) chooses the first option of the dialog the add button opens, which leads to step
        // 1.
        pick(0);
        SiteSurveyStep1Activity step1 = open(SiteSurveyStep1Activity.class, next(hub));
        step1.getBinder().edtBuildingName.setText("Warehouse");
        step1.getBinder().edtContactPerson.setText("Kiran Mehta");
        step1.getBinder().edtMobileNo.setText("9876500011");
        step1.getBinder().edtAddress.setText("Plot 9, GIDC Estate");
        step1.getBinder().btnNext.performClick();

        // Passes areas 500 and 400, then 900 units and a 7600 bill for the first month.
        SiteSurveyStep4Activity step4 = stepsTwoToFour(step1, "500", "400", "900", "7600");
        Intent summary = next(step4);
        assertEquals(CustomizeSurveySummaryActivity.class.getName(), summary.getComponent().getClassName());
        // The new building's id is 2, one past the project's single existing building.
        assertEquals("2", summary.getStringExtra("buildingId"));

        JsonObject saved = server.store.find("site_surveys", "building_id", "2").get(0);
        assertEquals("Warehouse", saved.get("building_name").getAsString());
        assertEquals("400", saved.get("shadow_free").getAsString());
        // Step 3 was left untouched, so mcb_load is stored as "0".
        assertEquals("0", saved.get("mcb_load").getAsString());
        // The month details are kept as one string, so the bill amount is found with a contains
        // check.
        assertTrue(saved.get("month_details").getAsString().contains("7600"));
    }

    /** From step 1's Next: the first roof type and the areas (step 2), step 3 as it comes, the first customer type and January's units and bill (step 4), submitted. */
    private static SiteSurveyStep4Activity stepsTwoToFour(SiteSurveyStep1Activity step1, String overallArea, String shadowFreeArea,
            String units, String bill) throws Exception {
        SiteSurveyStep2Activity step2 = open(SiteSurveyStep2Activity.class, next(step1));
        // The roof type tags bind asynchronously; the first one is tapped once it exists, because
        // step 2 refuses Next without a roof type.
        until(() -> step2.getMBinder().tagsList.findViewHolderForAdapterPosition(0) != null);
        step2.getMBinder().tagsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        step2.getMBinder().edtOverallArea.setText(overallArea);
        step2.getMBinder().edtShadowFreeArea.setText(shadowFreeArea);
        step2.getMBinder().btnNext.performClick();
        SiteSurveyStep3Activity step3 = open(SiteSurveyStep3Activity.class, next(step2));
        // Nothing on step 3 is required here, so Next goes on with its defaults.
        step3.getMBinder().btnNext.performClick();

        SiteSurveyStep4Activity step4 = open(SiteSurveyStep4Activity.class, next(step3));
        // A customer type is required before the bill is checked, as
        // stepFourNeedsCustomerTypeAndOneMonthsBill shows.
        step4.getBinding().edtTypeOfCustomer.performClick();
        pick(0);
        RecyclerView bills = step4.getBinding().rvMonthlyBill;
        until(() -> bills.findViewHolderForAdapterPosition(0) != null);
        MonthlyBillAdapter.MonthlyBillViewHolder january = (MonthlyBillAdapter.MonthlyBillViewHolder) bills.findViewHolderForAdapterPosition(0);
        // Row 0 is the first month; secondField takes the units and firstField the bill amount,
        // the same layout billRow reads.
        january.getBinding().secondField.setText(units);
        january.getBinding().firstField.setText(bill);
        step4.getBinding().btnSubmit.performClick();
        // The submitted step is returned so the caller can take the next Intent or read the toast.
        return step4;
    }

    /** What the map picker (CommonMapActivity) hands back. */
    private static Intent pickedLocation() {
        // The picker's values travel as one Bundle under locationBundle; step 1 fills its city
        // field from the city key.
        Bundle location = new Bundle();
        location.putString("address", "4 Lake View, Bopal");
        location.putString("city", "Ahmedabad");
        location.putString("state", "Gujarat");
        location.putString("postalCode", "380058");
        location.putString("country", "India");
        location.putDouble("latitude", 23.03);
        location.putDouble("longitude", 72.47);
        return new Intent().putExtra("locationBundle", location);
    }


    @Test
    public void newSurveyIsKeptOnTheDeviceStepByStep() throws Exception {
        SiteSurveyStep1Activity step1 = open(SiteSurveyStep1Activity.class, new Intent().putExtra("isFrom", "add"));
        // In add mode, step 1 starts the map picker first, before any field is filled.
        Intent map = next(step1);
        assertEquals(CommonMapActivity.class.getName(), map.getComponent().getClassName());
        // The result is handed back directly with request code 1001 and fills the city at once.
        shadowOf(step1).receiveResult(map, 1001, pickedLocation());
        assertEquals("Ahmedabad", step1.getBinder().edtCity.getText().toString());
        step1.getBinder().edtProjectName.setText("Joshi Bungalow");
        step1.getBinder().edtBuildingName.setText("Bungalow");
        step1.getBinder().edtContactPerson.setText("Nita Joshi");
        step1.getBinder().edtMobileNo.setText("9876500021");
        step1.getBinder().btnNext.performClick();

        SiteSurveyStep4Activity step4 = stepsTwoToFour(step1, "150", "120", "320", "2400");
        // On this path, submitting step 4 shows the added toast instead of opening a summary.
        assertEquals(step4.getString(R.string.str_survey_add_sucessfully), ShadowToast.getTextOfLatestToast());

        // kept on the device, complete: the background sync sends it
        SurveyRepository store = new SurveyRepository(RuntimeEnvironment.getApplication());
        // The survey is read back from SurveyRepository, the on-device store, not from the stub
        // server.
        ImagePairModel kept = store.getSurveys().get(0);
        assertEquals("Joshi Bungalow", kept.projectName);
        assertEquals("120", kept.shadowFree);
        // Bills are kept per offline project and building: here building "1", holding the 2400
        // typed for the first month.
        assertEquals("2400", store.getBillDetails(kept.offlineProjectId, "1").get(0).getBillAmount());
        // Exactly one offline project pair exists, so walking the four steps created one project,
        // not one per step.
        assertEquals(1, store.getOfflineProjectPairs().size());
    }

    private static String error(android.widget.TextView field) {
        // Returns null when the field has no error, so the assertions compare text without a null
        // check.
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void stepOneChecksStopAtTheFirstMissingValue() throws Exception {
        SiteSurveyStep1Activity step1 = open(SiteSurveyStep1Activity.class, new Intent().putExtra("isFrom", "add"));
        // Each Next stops at the first failing field and sets the error there; filling that field
        // moves the check on to the next one.
        step1.getBinder().btnNext.performClick();
        assertEquals(step1.getString(R.string.error_enter_project_name), error(step1.getBinder().edtProjectName));
        step1.getBinder().edtProjectName.setText("Joshi Bungalow");
        step1.getBinder().btnNext.performClick();
        assertEquals(step1.getString(R.string.error_enter_building_name), error(step1.getBinder().edtBuildingName));
        step1.getBinder().edtBuildingName.setText("Bungalow");
        step1.getBinder().btnNext.performClick();
        assertEquals(step1.getString(R.string.error_enter_contact_person_name), error(step1.getBinder().edtContactPerson));
        step1.getBinder().edtContactPerson.setText("Nita Joshi");
        // Five digits fail the mobile check; the ten-digit number below passes.
        step1.getBinder().edtMobileNo.setText("98765");
        step1.getBinder().btnNext.performClick();
        assertEquals("Please enter valid mobile number.", error(step1.getBinder().edtMobileNo));
        step1.getBinder().edtMobileNo.setText("9876500021");
        // A value with no @ fails the email check.
        step1.getBinder().edtEmail.setText("nita.joshi");
        step1.getBinder().btnNext.performClick();
        assertEquals("Please enter valid email address.", error(step1.getBinder().edtEmail));
        // An empty email passes, so the check moves on to the address.
        step1.getBinder().edtEmail.setText("");
        step1.getBinder().btnNext.performClick();
        assertEquals(step1.getString(R.string.error_enter_address), error(step1.getBinder().edtAddress));
    }

    @Test
    public void stepTwoNeedsRoofTypeAndAreas() throws Exception {
        SiteSurveyStep2Activity step2 = open(SiteSurveyStep2Activity.class, new Intent().putExtra("isFrom", "add")
                .putExtra("projectId", "1700000000000").putExtra("building_id", 1));
        // Before a roof type is chosen, Next only shows a toast and the area fields are not
        // checked yet.
        step2.getMBinder().btnNext.performClick();
        assertEquals("Please select type of roof", ShadowToast.getTextOfLatestToast());
        until(() -> step2.getMBinder().tagsList.findViewHolderForAdapterPosition(0) != null);
        step2.getMBinder().tagsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        step2.getMBinder().btnNext.performClick();
        assertEquals(step2.getString(R.string.error_enter_overall_area), error(step2.getMBinder().edtOverallArea));
        // With the overall area set, the check moves on to the shadow-free area.
        step2.getMBinder().edtOverallArea.setText("150");
        step2.getMBinder().btnNext.performClick();
        assertEquals(step2.getString(R.string.error_enter_shadow_free_area), error(step2.getMBinder().edtShadowFreeArea));
    }

    @Test
    public void stepFourNeedsCustomerTypeAndOneMonthsBill() throws Exception {
        SiteSurveyStep4Activity step4 = open(SiteSurveyStep4Activity.class, new Intent().putExtra("isFrom", "add")
                .putExtra("projectId", "1700000000000").putExtra("building_id", 1));
        // The customer type is checked first.
        step4.getBinding().btnSubmit.performClick();
        assertEquals(step4.getString(R.string.error_select_customer_type), error(step4.getBinding().edtTypeOfCustomer));
        step4.getBinding().edtTypeOfCustomer.performClick();
        pick(0);
        step4.getBinding().btnSubmit.performClick();
        // With a customer type but no month's bill entered, submit shows the bill cycle error as a
        // toast.
        assertEquals(step4.getString(R.string.error_please_select_monthly_bill_cycle), ShadowToast.getTextOfLatestToast());
    }
}
