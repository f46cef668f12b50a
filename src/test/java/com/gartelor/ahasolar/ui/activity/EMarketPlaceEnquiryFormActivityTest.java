/*
 * Tests the marketplace enquiry form as product details open it, with one cart entry for category
 * 1. The form is a RecyclerView of sections, each with its own RecyclerView of fields; field lays
 * both out at a fixed size so their view holders exist, and pick opens a field's option dialog and
 * clicks one option. After submit a guest gets sheets one after another under the fragment tag
 * "taf" (mobile OTP sign-in, name and email, user type), while a signed-in customer goes straight
 * to the success dialog; both paths end on the basic user home. Checks read the stub store's
 * enquiries and users and the errors on the form's FilterState entries.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FormFieldAdapter;
import app.databinding.FilterFormBinding;
import app.databinding.OtpDialogBinding;
import app.model2.CartItem;
import app.model2.CategoryItem;
import app.util.AppConfig;
import io.paperdb.Paper;
import server.StubServer;

/** The category's enquiry form, its pickers and checks, the submit and the sheets that follow for a guest. */
@RunWith(RobolectricTestRunner.class)
public class EMarketPlaceEnquiryFormActivityTest {
    /**
     * The category_id here matches the categoryId extra passed with it in open.
     */
    private static final String CART = "[{\"category_id\":\"1\",\"product_id\":\"11\",\"quantity\":\"4\",\"quantity_detail\":\"\"}]";

    /** The form as the product details' "Send request" opens it. */
    private static EMarketPlaceEnquiryFormActivity open() throws Exception {
        Intent intent = new Intent().putExtra("productListInfo", CART).putExtra("categoryId", "1");
        EMarketPlaceEnquiryFormActivity form = Robolectric.buildActivity(EMarketPlaceEnquiryFormActivity.class, intent).setup().get();
        // Two sections are present once the category's fields have loaded; tests then address a
        // field by section and index within it.
        waitFor(() -> form.getItems().size() == 2);
        return form;
    }

    /** The row of one field of one section, as laid out on screen. */
    private static FilterFormBinding field(EMarketPlaceEnquiryFormActivity form, int section, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sections = form.getBinding().actionList;
        // A RecyclerView creates no rows until it is measured and laid out, so the sections and
        // then the inner fields get a 1000 by 5000 pass before view holders are looked up.
        sections.measure(0, 0);
        sections.layout(0, 0, 1000, 5000);
        RecyclerView fields = sections.findViewHolderForAdapterPosition(section).itemView.findViewById(R.id.recyclerView);
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 5000);
        return DataBindingUtil.getBinding(fields.findViewHolderForAdapterPosition(index).itemView);
    }

    private static void pick(EMarketPlaceEnquiryFormActivity form, int section, int index, int option) {
        field(form, section, index).thirdEditText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
    }

    private static <T extends Fragment> T sheet(EMarketPlaceEnquiryFormActivity form, Class<T> type) throws Exception {
        // Successive sheets share the tag "taf", so the type check tells which sheet is up, and
        // the view check waits until it has been created.
        waitFor(() -> type.isInstance(form.getSupportFragmentManager().findFragmentByTag("taf"))
                && form.getSupportFragmentManager().findFragmentByTag("taf").getView() != null);
        return type.cast(form.getSupportFragmentManager().findFragmentByTag("taf"));
    }

    @Test
    public void guestSubmitsThenSignsInByOtpAndGoesHome() throws Exception {
        StubServer server = MarketTestSupport.guest();
        List<CartItem> local = new ArrayList<>();
        // A non-empty local cart, which a successful submit is expected to clear.
        local.add(new CartItem());
        Paper.book().write("localCart", local);
        EMarketPlaceEnquiryFormActivity form = open();
        field(form, 0, 0).edtField.setText("Meera Joshi");
        field(form, 0, 1).edtField.setText("9876500088");
        pick(form, 0, 3, 0);
        // Field 4 gets its two options only after the choice in field 3, so the test waits for
        // them before picking.
        waitFor(() -> form.getItems().get(0).getFilterStates().get(4).getOptions().size() == 2);
        pick(form, 0, 4, 1);
        field(form, 1, 0).radioGroup.getChildAt(0).performClick();
        form.getBinding().actionButton.performClick();

        View login = sheet(form, bottomsheet.MobileLoginSheet.class).getView();
        // The enquiry is stored under the typed mobile number before any sign-in, with the picked
        // options saved as city 2 and roof_type 1.
        JsonObject enquiry = server.store.find("marketplace_enquiries", "mobile", "9876500088").get(0);
        assertEquals("2", enquiry.get("city").getAsString());
        assertEquals("1", enquiry.get("roof_type").getAsString());
        assertEquals(null, Paper.book().read("localCart"));
        // the OTP typed shows one digit a box
        OtpDialogBinding otp = DataBindingUtil.getBinding(login);
        // Setting the full OTP on edtOtp spreads its digits over the six visible boxes, one per
        // box, which the loop below joins back.
        otp.edtOtp.setText(server.otp("9876500088"));
        StringBuilder boxes = new StringBuilder();
        for (EditText box : new EditText[]{otp.edtOtp1, otp.edtOtp2, otp.edtOtp3, otp.edtOtp4, otp.edtOtp5, otp.edtOtp6}) boxes.append(box.getText());
        assertEquals(server.otp("9876500088"), boxes.toString());
        otp.btnVerifyOtp.performClick();

        app.bottomsheet.NameEmailBottomSheet details = sheet(form, app.bottomsheet.NameEmailBottomSheet.class);
        // After OTP verification the app's login data holds the verified mobile number.
        assertEquals("9876500088", AppConfig.INSTANCE.getLoginData().getMobile());
        details.getBinder().nameEdit.setText("Meera J");
        details.getBinder().emailEdit.setText("nisha@example.com");
        details.getBinder().submitButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.textViewMessage)).getText().toString().contains(enquiry.get("enquiry_no").getAsString()));
        // The email typed on the details sheet is saved on the user record for that mobile.
        assertEquals("nisha@example.com", server.store.find("users", "mobile", "9876500088").get(0).get("email").getAsString());

        done.findViewById(R.id.actionButton).performClick();
        // Choosing the basic user type on the last sheet starts MainBasicUserActivity.
        sheet(form, bottomsheet.UserTypeSheet.class).getView().findViewById(R.id.btnBasicUser).performClick();
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(MainBasicUserActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void signedInCustomerSubmitsAndGoesHome() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        EMarketPlaceEnquiryFormActivity form = open();
        field(form, 0, 0).edtField.setText("Asha Patel");
        field(form, 0, 1).edtField.setText("9876500001");
        pick(form, 0, 3, 0);
        waitFor(() -> form.getItems().get(0).getFilterStates().get(4).getOptions().size() == 2);
        pick(form, 0, 4, 1);
        field(form, 1, 0).radioGroup.getChildAt(0).performClick();
        form.getBinding().actionButton.performClick();
        // A signed-in customer skips every sheet; the success dialog shows directly after submit.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage) != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.actionButton).performClick();
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(MainBasicUserActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void emptyRequiredFieldIsMarked() throws Exception {
        StubServer server = MarketTestSupport.guest();
        int before = server.store.list("marketplace_enquiries").size();
        EMarketPlaceEnquiryFormActivity form = open();
        form.getBinding().actionButton.performClick();
        // Submitting an empty form marks the first field in error and stores no new enquiry.
        assertTrue(form.getItems().get(0).getFilterStates().get(0).getError());
        assertEquals(before, server.store.list("marketplace_enquiries").size());
    }

    @Test
    public void invalidEmailIsMarked() throws Exception {
        MarketTestSupport.guest();
        EMarketPlaceEnquiryFormActivity form = open();
        field(form, 0, 0).edtField.setText("Meera Joshi");
        field(form, 0, 1).edtField.setText("9876500088");
        field(form, 0, 2).edtField.setText("nisha@");
        form.getBinding().actionButton.performClick();
        // An address without a domain marks field 2, the email field, in error.
        assertTrue(form.getItems().get(0).getFilterStates().get(2).getError());
    }

    @Test
    public void validEmailSendsNoFailureSignal() throws Exception {
        MarketTestSupport.guest();
        EMarketPlaceEnquiryFormActivity form = open();
        CategoryItem.FilterState email = form.getItems().get(0).getFilterStates().get(2);
        email.setValue("nisha@example.com");
        email.setShowValidation(true);
        // The adapter is built directly over only the email field, with validation turned on, to
        // see what it reports while binding.
        ArrayList<CategoryItem.FilterState> fields = new ArrayList<>();
        fields.add(email);
        List<Integer> actions = new ArrayList<>();
        // The listener records each action the adapter reports, so an empty list after binding
        // means a valid email raises no failure.
        FormFieldAdapter adapter = new FormFieldAdapter(form, fields, 0, (group, position, action) -> actions.add(action));
        adapter.bindViewHolder(adapter.createViewHolder(form.getBinding().actionList, 0), 0);
        assertTrue(actions.isEmpty());
    }
}
