/*
 * Tests the marketplace cart for both account types. For a logged-in user the cart is stored on
 * the stub server and reloaded from it after each change. For a guest the cart lives only in the
 * Paper key "localCart". Quantity changes go through the bottom sheet tagged "bottomSheet", and
 * removals go through a confirmation. The stored "cartItemCount" follows the number of items left.
 * Sending the cart opens the enquiry form with the category and a JSON product list.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.suryatechsolar.app.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.bottomsheet.QuantityUpdateDialog;
import app.model2.CartItem;
import io.paperdb.Paper;
import server.StubServer;

/** The cart of a logged-in user (server) and of a guest (local): quantity, remove, send request. */
@RunWith(RobolectricTestRunner.class)
public class EMarketPlaceCartActivityTest {
    private static EMarketPlaceCartActivity open() {
        // Every test opens the cart with the extra "test" set.
        return Robolectric.buildActivity(EMarketPlaceCartActivity.class, new Intent().putExtra("test", "test")).setup().get();
    }

    /**
     * Lays the cart list out in a 1000 by 2000 frame so the requested row has a view holder before
     * it is looked up.
     */
    private static RecyclerView.ViewHolder row(EMarketPlaceCartActivity activity, int position) {
        RecyclerView list = activity.getBinding().actionList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void serverCartChangeQuantityRemoveAndSend() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        // Removes every existing cart of user 101, so the cart added below is the only one the
        // server returns.
        server.store.find("carts", "user_id", "101").forEach(server.store.list("carts")::remove);
        // Cart 90 holds two category 1 items, product 11 with quantity 2 and product 12 with
        // quantity 1. Quantities are strings, as the server stores them.
        JsonObject cart = JsonParser.parseString("{\"id\": 90, \"user_id\": 101, \"items\": ["
                + "{\"product_id\": 11, \"category_id\": 1, \"quantity\": \"2\", \"quantity_detail\": \"\"},"
                + "{\"product_id\": 12, \"category_id\": 1, \"quantity\": \"1\", \"quantity_detail\": \"\"}]}").getAsJsonObject();
        server.store.list("carts").add(cart);
        EMarketPlaceCartActivity activity = open();
        // Checking the cart id confirms the screen shows this server cart and not a cached one.
        waitFor(() -> activity.getCartItems().size() == 2 && activity.getCartItems().get(0).getCartId() == 90);

        CartItem shown = activity.getCartItems().get(0);
        row(activity, 0).itemView.findViewById(R.id.llQuantity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuantityUpdateDialog sheet = (QuantityUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        waitFor(() -> sheet.getView() != null);
        // As the assertion below shows, this raises product 11's quantity from 2 to 3 before the
        // sheet's button saves it.
        sheet.mBinder.secondLabel.performClick();
        sheet.mBinder.button.performClick();
        JsonArray items = cart.getAsJsonArray("items");
        // the cart is loaded again from the server after the change
        waitFor(() -> activity.getCartItems().size() == 2 && activity.getCartItems().get(0) != shown);
        // The stub server's stored item now holds the new quantity.
        assertEquals("3", items.get(0).getAsJsonObject().get("quantity").getAsString());

        // Removes the second item, product 12, after the confirmation below.
        row(activity, 1).itemView.findViewById(R.id.imageViewRemoveItem).performClick();
        MarketTestSupport.confirm();
        waitFor(() -> activity.getCartItems().size() == 1);
        assertEquals(1, items.size());
        // The stored count is the number of remaining items, written as a string.
        assertEquals("1", Paper.book().read("cartItemCount"));

        activity.getBinding().actionButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EMarketPlaceEnquiryFormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("categoryId"));
        // The product list handed to the form carries the updated quantity of 3 for product 11.
        assertEquals("3", new JSONArray(next.getStringExtra("productListInfo")).getJSONObject(0).getString("quantity"));
    }

    @Test
    public void guestCartIsLocal() throws Exception {
        // A guest has no server cart, so the screen reads the cart written to "localCart" below.
        MarketTestSupport.guest();
        CartItem item = new CartItem();
        item.setProductId(21);
        item.setCategoryId(2);
        item.setProductName("String Inverter 5 kW");
        item.setQuantity("1");
        ArrayList<CartItem> local = new ArrayList<>();
        local.add(item);
        Paper.book().write("localCart", local);
        EMarketPlaceCartActivity activity = open();
        // No wait is needed, because the local cart is read while the screen is being set up.
        assertEquals(1, activity.getAdapter().getItemCount());
        row(activity, 0).itemView.findViewById(R.id.imageViewRemoveItem).performClick();
        MarketTestSupport.confirm();
        assertEquals(0, ((ArrayList<?>) Paper.book().read("localCart")).size());
        // When the last item goes, the count becomes an empty string rather than "0".
        assertEquals("", Paper.book().read("cartItemCount"));
    }
}
