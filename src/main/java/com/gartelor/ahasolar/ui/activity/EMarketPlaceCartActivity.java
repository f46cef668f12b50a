/*
 * Shows the shopping cart in a list, lets the user remove items or change their quantity, and
 * sends the whole cart as a JSON array to the enquiry form. Guest users keep the cart in Paper
 * storage under "localCart", while signed-in users get it from ShopViewModel as LiveData. onCreate
 * calls setupViews, which binds the layout, builds the adapter over the shared cartItems list,
 * sets up the view model, loads the cart and attaches the send listener. Adapter callbacks reach
 * onItemAction, and every change to cartItems is followed by refreshCart or an item notification
 * so the list and badge count stay in step.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MarketPlaceCartAdapter;
import activity.BaseActivity;
import app.bottomsheet.QuantityUpdateDialog;
import app.databinding.ActionListBinding;
import app.util.AppHelper;
import app.model2.CartItem;
import app.viewmodel.ShopViewModel;

import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.DialogCallback;
import listener.ItemActionListener;

import app.util.ViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EMarketPlaceCartActivity extends BaseActivity implements ItemActionListener {
    private ShopViewModel viewModel;
    /**
     * The adapter holds this same list instance, so it is only ever cleared, filled or trimmed in
     * place; assigning a new list would leave the adapter showing stale data.
     */
    private ArrayList<CartItem> cartItems=new ArrayList<>();

    public ActionListBinding binding;
    /**
     * Caches findViewById results by id; a null lookup is not stored, so a missing view is
     * searched for again on the next call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public MarketPlaceCartAdapter adapter;


    private final View.OnClickListener sendRequestListener =
            v -> onSendRequestClicked(this, v);

    private static void onSendRequestClicked(
            EMarketPlaceCartActivity activity,
            View v
    ) {
        if (v.getId() == R.id.btnSendRequest) {

            Intent i = new Intent();
            i.putExtra("productListInfo", activity.buildProductListJson());
            // The category comes from the first item only, so this needs a non-empty cart; an
            // empty list makes get(0) throw IndexOutOfBoundsException.
            i.putExtra("categoryId", String.valueOf(activity.cartItems.get(0).getCategoryId()));

            ViewUtils.openActivity(
                    activity,
                    EMarketPlaceEnquiryFormActivity.class,
                    false,
                    i,
                    0
            );
        }
    }


    private void loadCart() {
        // An empty list is the default when nothing is stored, and the items are copied into
        // cartItems rather than replacing it, for the adapter's sake.
        ArrayList<CartItem> items=Paper.book().read("localCart",new ArrayList<>());
        cartItems.clear();
        cartItems.addAll(items);

        if (getLoginData().isGuestUser()) {
            refreshCart();
        } else {
            // Signed-in users get the server cart; until it arrives, the locally stored items sit
            // in the list without a refresh.
            viewModel
                    .loadFeaturedProducts()
                    .observe(this, cartItems -> onCartLoaded(this, cartItems));
        }
    }
    private static void onCartLoaded(
            EMarketPlaceCartActivity activity,
            ArrayList<CartItem> cartItems
    ) {
        // An empty server reply leaves the current list as it is and only clears the badge count.
        if (!cartItems.isEmpty()) {
            activity.cartItems.clear();
            activity.cartItems.addAll(cartItems);
            activity.saveCartItemCount(
                    String.valueOf(activity.cartItems.size())
            );
            activity.refreshCart();
        } else {
            activity.saveCartItemCount("");
        }
    }
    /**
     * Example: one item with category 5, product 12, quantity "3" and detail "1.5" gives
     * [{"category_id":"5","product_id":"12","quantity":"3","quantity_detail":"1.5"}].
     */
    private String buildProductListJson() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (CartItem item : cartItems) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("category_id", String.valueOf(item.getCategoryId()));
                jsonObject.put("product_id", String.valueOf(item.getProductId()));
                jsonObject.put("quantity", item.getQuantity());
                jsonObject.put("quantity_detail", item.getQuantityDetail());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (JSONException e) {
            // sneakyThrow never returns; writing throw here lets the compiler see that this branch
            // ends the method.
            throw sneakyThrow(e);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.INSTANCE.registerActivity("EMarketPlaceCartActivity",this);

        setupViews();
    }
    private void setupViews() {
        EMarketPlaceCartActivity activity = this;

        // The content view must be set before getCachedView looks up the toolbar, since
        // findViewById searches the current content.
        ViewDataBinding binding = DataBindingUtil.setContentView(
                activity,
                R.layout.activity_e_market_place_cart
        );

        setBinding((ActionListBinding) binding);

        // Toolbar
        Toolbar toolbar =
                (Toolbar) getCachedView(ViewIds.toolbar);

        setupToolbar(toolbar, "Your Cart", true);

        // Adapter
        setAdapter(new MarketPlaceCartAdapter(cartItems, activity));

        // The adapter must exist before loadCart, because the guest path calls refreshCart at once
        // and refreshCart uses getAdapter().
        getBinding().actionList.setAdapter(getAdapter());

        // ViewModel
        ShopViewModel shopViewModel =
                new ViewModelProvider(activity)
                        .get(ShopViewModel.class);

        viewModel = shopViewModel;

        // The repository is initialised before loadCart, which calls the view model on the
        // signed-in path.
        viewModel.initRepository(activity);

        // Load Cart
        loadCart();

        // Listener
        getBinding().actionButton.setOnClickListener(sendRequestListener);
    }
    private static void onRemoveConfirmed(
            EMarketPlaceCartActivity activity,
            int pos,
            DialogInterface dialog,
            int which
    ) {
        // Guests remove by position, then write the whole trimmed list back to storage so the
        // change persists.
        if (activity.getLoginData().isGuestUser()) {
            activity.cartItems.remove(pos);
            Paper.book().write("localCart", activity.cartItems);
            activity.refreshCart();
        } else {
            // Signed-in removal sends the item's cart, product and category ids as strings, and
            // the list changes only once the server answers.
            CartItem item = activity.cartItems.get(pos);
            LiveData<Boolean> liveData = activity.viewModel.removeFromCart(
                    String.valueOf(item.getCartId()),
                    String.valueOf(item.getProductId()),
                    String.valueOf(item.getCategoryId())
            );

            // The item is captured at confirm time and its position is looked up again when the
            // reply arrives, since the list may have changed in between.
            liveData.observe(activity, isSuccess -> {
                int current = activity.cartItems.indexOf(item);
                if (current >= 0) {
                    onRemoveResult(activity, current, isSuccess);
                }
            });
        }
    }

    private static void onRemoveResult(
            EMarketPlaceCartActivity activity,
            int pos,
            Boolean isSuccess
    ) {
        // A failed removal leaves the list and count untouched.
        if (isSuccess) {
            activity.cartItems.remove(pos);
            activity.refreshCart();
            activity.saveCartItemCount(
                    activity.cartItems.isEmpty()
                            ? ""
                            : String.valueOf(activity.cartItems.size())
            );
        }
    }
    private void refreshCart() {
        getAdapter().notifyDataSetChanged();
        // The enabled flag follows whether the cart has any items, and an empty cart stores "" as
        // the count instead of "0".
        getBinding().setEnabled(cartItems.size() > 0);
        saveCartItemCount(cartItems.size() > 0 ? String.valueOf(cartItems.size()) : "");
    }

    public View getCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final MarketPlaceCartAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(MarketPlaceCartAdapter adapter) {
        this.adapter = adapter;
    }

    public final ArrayList<CartItem> getCartItems() {
        return cartItems;
    }

    public final ActionListBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActionListBinding binding) {
        this.binding = binding;
    }

    /**
     * Nothing happens when the adapter binds its last row.
     */
    @Override
    public void onLastItemBound(int pos) {

    }

    @Override
    public void onItemAction(int pos, int type) {



        // Action type 2 asks to remove the item and type 3 opens the quantity sheet; any other
        // type is ignored.
        if (type==2){
            EMarketPlaceCartActivity activity = this;
            showYesNoDialog(
                    cartItems.get(pos).getProductName() + " \n\nAre you sure you want to remove this item from cart?",
                    (dialog, which) ->
                            onRemoveConfirmed(
                                    activity,
                                    pos,
                                    dialog,
                                    which
                            )
            );
        } else if (type==3) {

            QuantityUpdateDialog cartQuantityUpdateBottomSheet=new QuantityUpdateDialog();
            cartQuantityUpdateBottomSheet.newInstance(this,cartItems.get(pos), new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {

                }

                @Override
                public void onSelected(int type, int itemCount, String weightInKg) {

                    // The item is changed and redrawn at once, before any save, so the user sees
                    // the new quantity even while the server call is pending.
                    cartItems.get(pos).setQuantity(String.valueOf(itemCount));
                    cartItems.get(pos).setQuantityDetail(String.valueOf(weightInKg));
                    getAdapter().notifyItemChanged(pos);
                    // Guests save the whole list to local storage; nothing is sent anywhere.
                    if (getLoginData().isGuestUser()){
                        Paper.book().write("localCart",getCartItems());

                    }
                    else {
                        // The server call carries the JSON for the whole cart, not just the
                        // changed item, along with that item's cart id.
                        LiveData<String> liveData= viewModel.updateCartItems(getProductListJson(EMarketPlaceCartActivity.this), String.valueOf(cartItems.get(pos).getCartId()));
                        liveData.observe(EMarketPlaceCartActivity.this, s -> onQuantityUpdateResult(EMarketPlaceCartActivity.this, s));


                    }
                }

            }).show(getSupportFragmentManager(),"bottomSheet");

        }



    }
    /**
     * Runs the full load again, which for signed-in users fetches a fresh list from the view
     * model.
     */
    private static void reloadCart(EMarketPlaceCartActivity activity) {
        activity.loadCart();
    }

    private static String getProductListJson(EMarketPlaceCartActivity activity) {
        return activity.buildProductListJson();
    }

    private static void onQuantityUpdateResult(
            EMarketPlaceCartActivity activity,
            String message
    ) {
        // Only a non-empty reply triggers a reload; a null or empty reply leaves the local edit
        // showing as it is.
        if (message != null && message.length() != 0) {
            reloadCart(activity);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at run time,
        // so the original checked exception propagates unchanged.
        throw (T) thrown;
    }

}
