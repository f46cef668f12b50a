/*
 * Builds the market home screen from a data-bound layout and keeps it filled from a ShopViewModel.
 * onCreateView inflates and stores the binding, then initViews sets up the product adapter, the
 * view model observers, the banner timer and the click listeners, in that order. The products and
 * categories lists are the same instances the adapters hold, so they are changed in place and the
 * adapters are notified. Taps from both adapters come back through onItemAction, where the key
 * picks which list the position indexes and which screen opens. getBinding and getAdapter throw
 * until setBinding and setAdapter have run.
 */
package app.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.gartelor.ahasolar.ui.activity.EMarketEnquiryListActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductDetailsActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductListActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceSearchActivity;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.CategoryAdapter3;
import app.adapter.ImagePagerAdapter;
import app.adapter.MarketProductAdapter;
import app.databinding.EMarketPlaceBinding;
import listener.ItemActionListener;
import app.model2.BannerImageModel;
import app.model2.CartItem;
import app.model2.Category;
import app.util.ViewUtils;
import app.viewmodel.ShopViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Market home screen: a random category strip, a random product list, an auto-advancing banner
 * pager, and entry points to search and enquiries. The search row is found by id in the activity
 * because it lives outside this fragment's layout.
 */
public final class EMarketPlaceFragment extends MediaPickerFragment  implements ItemActionListener {

    /**
     * Nothing in this class adds entries; clearViewCache empties it when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Set through setBinding in onCreateView; getBinding throws until then.
     */
    public EMarketPlaceBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_e_market_place, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        // The binding must be stored before initViews, which reads every view through getBinding.
        setBinding((EMarketPlaceBinding) binding);
        initViews();
        return getBinding().getRoot();
    }

    private LinearLayout searchLayout;
    /**
     * The product adapter holds this same list, and onItemAction indexes it by adapter position,
     * so it is refilled in place and never replaced.
     */
    private ArrayList<CartItem> products = new ArrayList<>();
    /**
     * Filled once from the first non-empty category emission; the category adapter positions index
     * this list in onItemAction.
     */
    private ArrayList<Category> categories = new ArrayList<>();
    private ShopViewModel viewModel;
    /**
     * Created in startBannerAutoScroll and cancelled in onDestroyView; null before the banner is
     * set up.
     */
    private CountDownTimer timer;
    /**
     * Returns null when called before startBannerAutoScroll has run for that fragment.
     */
    public static final CountDownTimer getTimer(EMarketPlaceFragment input) {
        return input.timer;
    }

    private final void initViews() {
        // Must run before getAdapter is used; passing this as listener routes product taps to
        // onItemAction.
        setAdapter(new MarketProductAdapter(products, this));
        this.getBinding().rvProducts.setAdapter(this.getAdapter());
        // Scoped to the fragment, so the same view model is returned while this fragment instance
        // lives.
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.initRepository(requireActivity());
        // Stays true until the first category emission arrives.
        this.getBinding().setCategoryLoading(Boolean.TRUE);
        // Observers use the fragment's view lifecycle as owner, so they stop when this fragment's
        // view is gone. Products are only requested once categories have arrived.
        viewModel.loadRandomCategories().observe(getViewLifecycleOwner(), (list) -> {
            this.getBinding().setCategoryLoading(Boolean.FALSE);
            // Later emissions are ignored once the list has items, e.g. a first emission of 5
            // categories stays shown when a second arrives; an empty emission leaves the list
            // empty so the next one fills it.
            if (this.categories.isEmpty()) {
                categories.addAll(list);
                this.getBinding().rvCategories.setAdapter(new CategoryAdapter3(categories, this));

            }
            // Set again on every category emission because each one starts a new product request.
            this.getBinding().setProductLoading(Boolean.TRUE);
            try {
                // Each category emission adds another product observer, and every product emission
                // replaces the list contents, so repeated emissions do not add duplicate rows.
                viewModel.loadRandomProducts().observe(getViewLifecycleOwner(), (list1) -> {
                    this.getBinding().setProductLoading(Boolean.FALSE);

                    this.getProducts().clear();
                    this.getProducts().addAll(list1);
                    this.getAdapter().notifyDataSetChanged();

                    // The empty-state view is shown only when the product list has no
                    // items.
                    this.getBinding().layoutNoData.noDataView.setVisibility(this.getProducts().size() > 0 ?
                            View.GONE : View.VISIBLE);
                });
            }catch (Exception ignored){
            }
        });
        startBannerAutoScroll();
        // Guest users do not see the enquiry entry.
        this.getBinding().llMarketEnquiry.setVisibility(this.getLoginData().isGuestUser() ? View.GONE : View.VISIBLE);

        // The activity's layout must contain this id, or the listener call that follows has no
        // view to attach to.
        searchLayout = requireActivity().findViewById(R.id.llSearch);
        searchLayout.setOnClickListener(clickListener);
        this.getBinding().llMarketEnquiry.setOnClickListener(clickListener);

    }

    public MarketProductAdapter adapter;

    /**
     * Returns the adapter once it is set; otherwise Intrinsics.t is called with the field name and null
     * is returned if that call does not throw.
     */
    public final MarketProductAdapter getAdapter() {
        MarketProductAdapter findViewById = adapter;
        if (findViewById != null) {
            return findViewById;
        }
        Intrinsics.throwUninitializedPropertyAccessException(("adapter"));
        return null;
    }

    public final ArrayList<CartItem> getProducts() {
        return products;
    }

    public final EMarketPlaceBinding getBinding() {
        EMarketPlaceBinding findViewById = binding;
        if (findViewById != null) {
            return findViewById;
        }
        Intrinsics.throwUninitializedPropertyAccessException(("mBinder"));
        return null;
    }

    public final void setAdapter(MarketProductAdapter findViewById) {
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        adapter = findViewById;
    }

    public EMarketPlaceFragment() {
        super();
    }

    public final void setBinding(EMarketPlaceBinding findViewById) {
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        binding = findViewById;
    }

    @Override
    public void onLastItemBound(int position) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }
    private void startBannerAutoScroll() {
        ArrayList<BannerImageModel> bannerImages = new ArrayList<>();

        // One banner model per URL from the login data, with an empty first argument.
        for (String imageUrl : getLoginData().getBannerImages()) {
            bannerImages.add(new BannerImageModel("", imageUrl));
        }

        // Set adapter
        this.getBinding().vpBanner.setAdapter(new ImagePagerAdapter(requireActivity(), bannerImages, this));

        // Both swipes and programmatic moves fire onPageSelected, which restarts the countdown so
        // every newly shown page gets a full 3 seconds.
        this.getBinding().vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                timer.cancel();
                timer.start();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A one-shot 3000 ms countdown whose tick interval equals its length, so only onFinish
        // matters; it advances the pager and starts itself again, which makes a repeating loop.
        timer = new CountDownTimer(3000, 3000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                int x = getBinding().vpBanner.getCurrentItem();
                if (getBinding().vpBanner.getAdapter() != null) {
                    // Wraps to the first page, e.g. with 4 banners page 3 goes to 0 and page 1
                    // goes to 2.
                    if (x == bannerImages.size() - 1) {
                        x = 0;
                    } else {
                        ++x;
                    }
                    getBinding().vpBanner.setCurrentItem(x, true);
                    // The loop only continues while the pager has an adapter.
                    timer.start();
                }
            }
        };
        timer.start();
    }

    /**
     * Dispatches on the clicked view's id; ids other than the two handled are ignored.
     */
    private static void handleClick(EMarketPlaceFragment fragment,View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int id2 = v.getId();
        if (id2 == R.id.llMarketEnquiry) {
            Intent intent = new Intent();
            // Opens the enquiry list with an empty intent, so no extras are passed.
            ViewUtils.startActivityWithIntent(fragment.requireActivity(), EMarketEnquiryListActivity.class, false, intent, 0);
        } else if (id2 == R.id.llSearch) {
            ViewUtils.startActivity(fragment.requireActivity(), EMarketPlaceSearchActivity.class, false);
        }

    }
    /**
     * One listener is shared by the search row and the enquiry entry.
     */
    private final View.OnClickListener clickListener = v -> EMarketPlaceFragment.handleClick(EMarketPlaceFragment.this, v);


    @Override
    public void onItemAction(int position, int key) {
        // Key 101 means a category tap, key 3001 is ignored, and any other key is treated as a
        // product tap whose position indexes products.
        if (key != 101) {
            if(key==3001){
                return;
            }
            Intent intent = new Intent();
            // Numeric ids are passed as strings via String.valueOf.
            intent.putExtra("productId", String.valueOf(products.get(position).getProductId()));
            intent.putExtra("productName", products.get(position).getProductName());
            intent.putExtra("categoryId", String.valueOf(products.get(position).getCategoryId()));
            ViewUtils.startActivityWithIntent(requireActivity(), EMarketPlaceProductDetailsActivity.class, false, intent, 0);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("categoryId", String.valueOf(categories.get(position).getCategoryId()));
        intent.putExtra("categoryName", categories.get(position).getCategoryName());
        ViewUtils.startActivityWithIntent(requireActivity(), EMarketPlaceProductListActivity.class, false, intent, 0);
    }

}
