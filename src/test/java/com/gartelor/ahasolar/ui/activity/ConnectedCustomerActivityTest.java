/*
 * Checks that the installer's connected-customer list loads ten at a time. Ten extra customer
 * projects are copied into the store, and the first load fills at least ten rows. Binding row 9
 * then fetches the next page, and the list must end with twelve rows, with the first row still the
 * store's original customer.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The installer's connected customers, ten a page, the next page when the last row shows. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedCustomerActivityTest {

    @Test
    public void customersListedPageByPage() throws Exception {
        StubServer server = UiActions.installer();
        // ten more customers with projects of the installer, so the customers fill two pages
        for (int i = 0; i < 10; i++) {
            // Each copy of project 302 keeps its installer but gets a fresh id (400 to 409), name
            // and mobile ending 10 to 19, so each counts as a distinct customer.
            JsonObject project = server.store.find("projects", "id", "302").get(0).deepCopy();
            project.addProperty("id", 400 + i);
            project.addProperty("customer_name", "Customer " + i);
            project.addProperty("customer_mobile", "98765002" + (10 + i));
            server.store.list("projects").add(project);
        }
        ConnectedCustomerActivity list = Robolectric.buildActivity(ConnectedCustomerActivity.class).setup().get();
        // Binding row 9, the last of the first page, is what asks for the next page, and settle
        // lets that request finish before the rows are counted.
        waitFor(() -> rows(list.getBinding().list) >= 10);
        rowView(list.getBinding().list, 9, 0);
        UiActions.settle();
        assertEquals(12, rows(list.getBinding().list));
        assertTrue(UiActions.rowTexts(list.getBinding().list, 0).contains("Asha Patel"));
    }
}
