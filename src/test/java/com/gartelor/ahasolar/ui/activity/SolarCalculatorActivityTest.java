/*
 * Robolectric tests drive the solar calculator against a stub server in add and edit modes. In add
 * mode the screen first starts the map picker. The picked place and the typed customer fields make
 * up step one, and the roof area and consumption make up step two. Submit then has the server
 * compute and store the estimate before the report opens. Edit mode opens project 302, waits for
 * its loaded values and saves a new estimate. The last test walks both steps' checks in the order
 * they fire.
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
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Solar calculator: an estimate computed by the server and saved as a new project, an edit, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class SolarCalculatorActivityTest {
    /**
     * A fresh stub server for each test; the first test reads back the project it creates, and the
     * last removes bill_categories from the store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    /** As the quick menu opens it. */
    private static SolarCalculatorActivity newEstimate() {
        return open(SolarCalculatorActivity.class, new Intent().putExtra("isFrom", "add").putExtra("isFromSuryaGujarat", false));
    }

    private static String error(TextView field) {
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void newEstimateBecomesAProjectAndOpensTheReport() throws Exception {
        SolarCalculatorActivity calculator = newEstimate();
        // The first Intent the screen starts is the map picker, flagged with
        // IS_CLOSE_SOLAR_CALCULATOR.
        Intent map = next(calculator);
        assertTrue(map.getBooleanExtra("IS_CLOSE_SOLAR_CALCULATOR", false));
        Bundle location = new Bundle();
        // a place outside the installer's state (Gujarat)
        location.putString("address", "FC Road, Shivajinagar");
        location.putString("city", "Pune");
        location.putString("state", "Maharashtra");
        location.putString("stateCode", "MH");
        location.putDouble("latitude", 18.52);
        location.putDouble("longitude", 73.84);
        // Request code 1001 delivers a place outside the installer's state, so the state that is
        // saved and shown later is the picked one.
        shadowOf(calculator).receiveResult(map, 1001, new Intent().putExtra("locationBundle", location));
        calculator.getBinding().edtProjectName.setText("Joshi Rooftop");
        calculator.getBinding().edtName.setText("Nita Joshi");
        calculator.getBinding().edtMobileNo.setText("9876500011");
        // setText does not fire focus changes, so the listener is called directly with hasFocus
        // false to start the mobile number lookup; the message then names the customer the stub
        // server holds for that number.
        calculator.getBinding().edtMobileNo.getOnFocusChangeListener().onFocusChange(calculator.getBinding().edtMobileNo, false);
        until(() -> calculator.getBinding().txtMobileMessage.getText().toString().contains("Kiran Mehta"));
        // Categories load asynchronously, and with none the source picker only shows a toast, as
        // the last test shows, so they are awaited first.
        until(() -> calculator.getViewModel().getCategories().getValue() != null);
        calculator.getBinding().edtSource.performClick();
        // The second option is Commercial.
        pick(1);
        assertEquals("Commercial", calculator.getBinding().edtSource.getText().toString());
        calculator.getBinding().btnNextStep1.performClick();
        // The area unit is chosen before the roof area is typed.
        calculator.getBinding().txtAreaInMeter.performClick();
        calculator.getBinding().edtRoofTopArea.setText("100");
        calculator.getBinding().edtMonthlyConsumed.setText("300");
        calculator.getBinding().edtMonthlyBill.setText("2400");
        calculator.getBinding().btnNextStep2.performClick();
        // Submit sends the inputs, and the estimate and new project are stored on the server.
        calculator.getBinding().btnSubmit.performClick();

        Intent report = next(calculator);
        assertEquals(CustomizeProjectReportActivity.class.getName(), report.getComponent().getClassName());
        JsonObject project = server.store.find("projects", "name", "Joshi Rooftop").get(0);
        // Capacity 2.5 is the stored result for 100 of roof area, 300 units and a 2400 bill.
        assertEquals("2.5", project.get("capacity").getAsString());
        assertEquals("Nita Joshi", project.get("customer_name").getAsString());
        // The installer and state ids were never typed on the form, yet the project carries 21 and
        // "27".
        assertEquals(21, project.get("installer_id").getAsInt());
        assertEquals("27", project.get("state_id").getAsString());
        assertEquals("Commercial", project.get("category").getAsString());
        CustomizeProjectReportActivity shown = open(CustomizeProjectReportActivity.class, report);
        until(() -> Rows.texts(shown.getBinding().getRoot()).contains("2.5 kW Solar PV\n"));
        assertTrue(Rows.texts(shown.getBinding().getRoot()).contains("\u20B9 125000\n"));
        shown.getBinding().imageTwo.performClick();
        // When imageTwo starts the next screen, the report hands the picked state on as
        // projectState.
        assertEquals("Maharashtra", next(shown).getStringExtra("projectState"));
    }

    @Test
    public void editLoadsTheProjectAndSavesItsNewEstimate() throws Exception {
        // the report's "Edit estimate"
        SolarCalculatorActivity calculator = open(SolarCalculatorActivity.class, new Intent().putExtra("project_id", "302").putExtra("isFrom", "edit"));
        until(() -> "Mehta Textiles Rooftop".equals(calculator.getBinding().edtProjectName.getText().toString()));
        // The project and its category are both awaited so the new choices are made over loaded
        // values.
        until(() -> "Commercial".equals(calculator.getBinding().edtSource.getText().toString()));
        // the estimate's bill category changed; the project keeps its own category and state
        calculator.getBinding().edtSource.performClick();
        // The first option changes the estimate's category, stored as c_type, while the project's
        // category stays Commercial.
        pick(0);
        calculator.getBinding().txtAreaInMeter.performClick();
        calculator.getBinding().edtRoofTopArea.setText("500");
        calculator.getBinding().edtMonthlyConsumed.setText("6000");
        calculator.getBinding().edtMonthlyBill.setText("50000");
        // In this flow, submit saves without either step's Next being pressed.
        calculator.getBinding().btnSubmit.performClick();
        assertEquals(CustomizeProjectReportActivity.class.getName(), next(calculator).getComponent().getClassName());
        JsonObject estimate = server.store.find("estimations", "project_id", "302").get(0);
        // The new estimate is stored under project 302 with a consumption of 6000.
        assertEquals("6000", estimate.get("energy_con").getAsString());
        JsonObject project = server.store.find("projects", "id", "302").get(0);
        // The project's capacity becomes the new estimate's 50, while its category and state stay
        // unchanged.
        assertEquals("50", project.get("capacity").getAsString());
        assertEquals("3001", estimate.get("c_type").getAsString());
        assertEquals("Commercial", project.get("category").getAsString());
        assertEquals("Gujarat", project.get("state_name").getAsString());
    }

    @Test
    public void editKeepsTypedValuesWhenMovingToTheNextStep() throws Exception {
        SolarCalculatorActivity calculator = open(SolarCalculatorActivity.class, new Intent().putExtra("project_id", "302").putExtra("isFrom", "edit"));
        until(() -> "Mehta Textiles Rooftop".equals(calculator.getBinding().edtProjectName.getText().toString()));
        until(() -> "Commercial".equals(calculator.getBinding().edtSource.getText().toString()));
        calculator.getBinding().edtProjectName.setText("Mehta Textiles Shed B");
        calculator.getBinding().edtName.setText("Kiran Mehta");
        calculator.getBinding().edtMobileNo.setText("9876500011");
        calculator.getBinding().btnNextStep1.performClick();
        // Pending bindings could still rewrite the fields from the loaded project, so the check
        // waits until none remain.
        until(() -> !calculator.getBinding().hasPendingBindings());
        assertEquals("Mehta Textiles Shed B", calculator.getBinding().edtProjectName.getText().toString());
    }

    @Test
    public void stepsCheckTheirFieldsInOrder() throws Exception {
        // Without bill_categories the category list is empty, so the source picker shows a toast
        // and step one later stops on the category.
        server.store.data.remove("bill_categories");
        SolarCalculatorActivity calculator = newEstimate();
        calculator.getBinding().edtSource.performClick();
        assertEquals(calculator.getString(R.string.error_select_source), ShadowToast.getTextOfLatestToast());
        calculator.getBinding().btnNextStep1.performClick();
        assertEquals(calculator.getString(R.string.error_project_name), error(calculator.getBinding().edtProjectName));
        calculator.getBinding().edtProjectName.setText("Joshi Rooftop");
        calculator.getBinding().btnNextStep1.performClick();
        assertEquals(calculator.getString(R.string.error_please_enter_customer_name), error(calculator.getBinding().edtName));
        calculator.getBinding().edtName.setText("Nita Joshi");
        calculator.getBinding().edtMobileNo.setText("98765");
        calculator.getBinding().btnNextStep1.performClick();
        assertEquals("Please enter valid mobile number.", error(calculator.getBinding().edtMobileNo));
        calculator.getBinding().edtMobileNo.setText("9876500021");
        calculator.getBinding().btnNextStep1.performClick();
        // With every typed field valid, step one stops only on the missing category.
        assertEquals(calculator.getString(R.string.error_category), ShadowToast.getTextOfLatestToast());
        // onItemAction with 0 and 101 sets a category directly, since the empty list offers none
        // to pick.
        calculator.onItemAction(0, 101);
        calculator.getBinding().btnNextStep2.performClick();
        assertEquals(calculator.getString(R.string.error_enter_rooftop_area), error(calculator.getBinding().edtRoofTopArea));
        calculator.getBinding().edtRoofTopArea.setText("100");
        calculator.getBinding().btnNextStep2.performClick();
        assertEquals(calculator.getString(R.string.error_enter_unit), error(calculator.getBinding().edtMonthlyConsumed));
        calculator.getBinding().edtMonthlyConsumed.setText("300");
        calculator.getBinding().btnNextStep2.performClick();
        assertEquals(calculator.getString(R.string.error_enter_monthly_bill), error(calculator.getBinding().edtMonthlyBill));
        // After setBackupType(1), submit also requires the hours field.
        calculator.setBackupType(1);
        calculator.getBinding().btnSubmit.performClick();
        assertEquals(calculator.getString(R.string.error_enter_hours), error(calculator.getBinding().edtHours));
    }
}
