package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.EMarketPlaceFragment;

/** Job 1: the e-Marketplace's categories and best sellers, a category's products, search by name. */
@RunWith(RobolectricTestRunner.class)
public class EMarketPlaceActivityTest {
    @Before
    public void setUp() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
    }

    @Test
    public void browseCategoriesAndBestSellersThenOpenCategory() throws Exception {
        EMarketPlaceActivity activity = Robolectric.buildActivity(EMarketPlaceActivity.class).setup().get();
        EMarketPlaceFragment fragment = (EMarketPlaceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        waitFor(() -> fragment.getProducts().size() == 2);
        RecyclerView categories = fragment.getBinding().rvCategories;
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("Mono PERC 540 W Panel", fragment.getProducts().get(0).getProductName());

        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 1000);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EMarketPlaceProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("categoryId"));

        EMarketPlaceProductListActivity list = Robolectric.buildActivity(EMarketPlaceProductListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("String Inverter 5 kW", list.products.get(0).getProductName());
    }

    @Test
    public void searchFindsProductsByName() throws Exception {
        EMarketPlaceSearchActivity search = Robolectric.buildActivity(EMarketPlaceSearchActivity.class).setup().get();
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        EditText box = search.findViewById(R.id.edtSearch);
        box.setText("panel");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
    }
}
