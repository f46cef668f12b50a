/*
 * Tests the marketplace product details screen, opened the way the best-seller row opens it. For a
 * logged-in user, quantity and kW move together, and adding to the cart appends the product to the
 * user's server cart and sets the stored cart count. For a guest, the product goes into the Paper
 * key "localCart" with its quantity detail, and a toast confirms the add. An empty quantity is
 * refused before anything is written.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.model2.CartItem;
import io.paperdb.Paper;
import server.StubServer;

/** A product's details, quantity and kW linked, added to the cart (server or, for a guest, local). */
@RunWith(RobolectricTestRunner.class)
public class EMarketPlaceProductDetailsActivityTest {
    /** The details screen as the marketplace's best-seller row opens it. */
    private static EMarketPlaceProductDetailsActivity open(String productId, String categoryId) throws Exception {
        Intent intent = new Intent().putExtra("productId", productId).putExtra("productName", "Product").putExtra("categoryId", categoryId);
        EMarketPlaceProductDetailsActivity activity = Robolectric.buildActivity(EMarketPlaceProductDetailsActivity.class, intent).setup().get();
        // The main layout becomes visible only after the product has loaded, so callers can read
        // its fields right away.
        waitFor(() -> activity.mBinder.llMain.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void loggedInAddsToServerCartWithLinkedKw() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        EMarketPlaceProductDetailsActivity activity = open("12", "1");
        assertEquals("Bifacial 600 W Panel", activity.getProduct().getProductName());
        // One tap on plus takes the quantity from 1 to 2, and the kW field changes to the same
        // value.
        activity.mBinder.textViewPlus.performClick();
        assertEquals("2", activity.mBinder.edittextQuantity.getText().toString());
        assertEquals("2", activity.mBinder.edittextKW.getText().toString());

        activity.mBinder.btnAddToCart.performClick();
        // The count is written only after the server add completes, and reading it with a default
        // of "" means an empty value shows the add is still in progress.
        waitFor(() -> !Paper.book().read("cartItemCount", "").isEmpty());
        JsonArray items = server.store.find("carts", "user_id", "101").get(0).getAsJsonArray("items");
        // The stored count equals the number of items in the server cart, written as a string.
        assertEquals(String.valueOf(items.size()), Paper.book().read("cartItemCount"));
        // The new product is appended as the last item of the cart.
        JsonObject added = items.get(items.size() - 1).getAsJsonObject();
        assertEquals(12, added.get("product_id").getAsInt());
        assertEquals("2", added.get("quantity").getAsString());
    }

    @Test
    public void guestKeepsCartLocally() throws Exception {
        MarketTestSupport.guest();
        EMarketPlaceProductDetailsActivity activity = open("21", "2");
        // Product 21 shows a text quantity detail, and the add stores that text on the local item.
        assertEquals("Single phase", activity.mBinder.textViewQty.getText().toString());
        activity.mBinder.btnAddToCart.performClick();
        ArrayList<CartItem> local = Paper.book().read("localCart");
        assertEquals(21, local.get(0).getProductId());
        assertEquals("Single phase", local.get(0).getQuantityDetail());
        assertEquals("1", Paper.book().read("cartItemCount"));
        assertEquals("Item has been added to cart.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyQuantityIsRefused() throws Exception {
        MarketTestSupport.guest();
        EMarketPlaceProductDetailsActivity activity = open("11", "1");
        // Clearing the quantity field leaves nothing to add.
        activity.mBinder.edittextQuantity.setText("");
        activity.mBinder.btnAddToCart.performClick();
        assertEquals("Please enter quantity", ShadowToast.getTextOfLatestToast());
        // The refusal writes no local cart.
        assertEquals(null, Paper.book().read("localCart"));
    }
}
