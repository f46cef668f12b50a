/*
 * Bridges marketplace screens to a MarketplaceRepository: every method builds or takes a
 * LinkedHashMap of request keys and hands it to one repository call. Two delivery styles exist.
 * Methods returning a MutableLiveData create a new one per call and return what the repository
 * gives back, so no two calls share a result. The void fetch methods instead pass one of four
 * LiveData fields, which last as long as the ViewModel and are read through getProductList,
 * getSearchProductList, getRequestResult and getPagedResult. initRepository must be called first,
 * or any method throws UninitializedPropertyAccessException on the null repository.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import app.api.MarketplaceRepository;
import app.util.ViewUtils;
import app.model.PagedResult;
import app.model2.CartItem;
import app.model2.CartItem2;
import app.model2.Category;
import app.model2.CategoryItem;
import app.model2.FilterOption;
import app.model3.EMarketPlaceListResponse;
import app.model3.EnquiryFilterResponse;
import app.model3.LoginResponse;
import app.model.Enquiry;
import app.model.ServiceResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ShopViewModel extends ViewModel {
    /**
     * Target of fetchProductsByCategory; every page and filter change goes into this one object,
     * so observers stay attached across calls.
     */
    @NotNull
    private final MutableLiveData<EMarketPlaceListResponse> productList = new MutableLiveData<>();
    /**
     * Target of fetchPagedSearchResults only, kept apart from productList and pagedResult.
     */
    @NotNull
    private final MutableLiveData<EMarketPlaceListResponse> searchProductList = new MutableLiveData<>();
    /**
     * Target of fetchRequestData, which passes the caller's map through as given.
     */
    @NotNull
    private final MutableLiveData<PagedResult> requestResult = new MutableLiveData<>();
    /**
     * Target of fetchPagedResults, the page-and-keyword listing.
     */
    @NotNull
    private final MutableLiveData<PagedResult> pagedResult = new MutableLiveData<>();

    /**
     * Null until initRepository assigns it; each method copies it to a local and checks it before
     * use.
     */
    private MarketplaceRepository repository;

    @NotNull
    public final MutableLiveData<String> addToCart(@NotNull String cartItems) {
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");
        MutableLiveData<String> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The caller's cart string is sent as-is under "cart_items"; this class does not parse or
        // validate it.
        hashMap.put("cart_items", cartItems);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            // This call throws, so the null assignment that follows is never reached; the same
            // guard repeats in every method below.
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.manageCartData(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<String> updateCartItems(@NotNull String cartItems, @NotNull String cartId) {
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        MutableLiveData<String> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("cart_items", cartItems);
        // Same repository call as addToCart, told apart only by the extra "cart_id" key in the
        // map.
        hashMap.put("cart_id", cartId);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.manageCartData(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<ArrayList<CartItem>> loadRandomProducts() {
        MutableLiveData<ArrayList<CartItem>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // Sends a value from ViewUtils.randomString(5) under key "random" rather than any user
        // input; loadFeaturedProducts, loadRandomCategories and loadRandomOffers build the same
        // one-entry map.
        hashMap.put("random", ViewUtils.randomString(5));
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // The one-entry map goes to getBestSellingProducts; loadFeaturedProducts sends the same
        // map shape to getCartDetail instead.
        return marketplaceRepository.getBestSellingProducts(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<ArrayList<CartItem>> loadFeaturedProducts() {
        MutableLiveData<ArrayList<CartItem>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("random", ViewUtils.randomString(5));
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.getCartDetail(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<ArrayList<Category>> loadRandomCategories() {
        MutableLiveData<ArrayList<Category>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("random", ViewUtils.randomString(5));
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // Categories come from getMarketplaceCategories as a list of Category.
        return marketplaceRepository.getMarketplaceCategories(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<ArrayList<FilterOption>> loadCities(@NotNull String stateId) {
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        MutableLiveData<ArrayList<FilterOption>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // Only the state id is sent, under "state_id", to getStateWiseCities.
        hashMap.put("state_id", stateId);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.getStateWiseCities(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<EnquiryFilterResponse> loadRandomOffers() {
        MutableLiveData<EnquiryFilterResponse> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("random", ViewUtils.randomString(5));
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // Offers come from getEnquiryFilterData, typed as EnquiryFilterResponse.
        return marketplaceRepository.getEnquiryFilterData(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<Enquiry> loadEnquiry(@NotNull String enquiryId) {
        Intrinsics.checkNotNullParameter(enquiryId, "enquiryId");
        MutableLiveData<Enquiry> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The enquiry id goes under "enquiry_id" to getEnquiryDetail.
        hashMap.put("enquiry_id", enquiryId);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.getEnquiryDetail(hashMap, liveData);
    }

    public final void fetchRequestData(@NotNull LinkedHashMap<String, String> request, boolean showLoader) {
        Intrinsics.checkNotNullParameter(request, "request");
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // Unlike the paged fetches, the caller's map is forwarded as given and no page key is
        // added here; showLoader is passed straight through to the repository.
        marketplaceRepository.getUserEnquiryListLive(request, this.requestResult, showLoader);
    }

    public final void fetchPagedResults(int page, @NotNull String searchQuery, boolean showLoader) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The page number is sent as its decimal text, so page 3 becomes "3"; no range check is
        // made, so 0 or negative pages reach the repository unchanged.
        hashMap.put("page", String.valueOf(page));
        // An empty query omits "search_keyword" entirely, so the map for page 3 is {page=3} rather
        // than one carrying an empty keyword.
        if (!(searchQuery.length() == 0)) {
            hashMap.put("search_keyword", searchQuery);
        }
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // Results go into the shared pagedResult field; nothing is returned, so callers observe
        // getPagedResult.
        marketplaceRepository.getUserEnquiryList(hashMap, this.pagedResult, showLoader);
    }

    @NotNull
    public final MutableLiveData<ArrayList<CategoryItem>> loadCategoryProducts(@NotNull String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        MutableLiveData<ArrayList<CategoryItem>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // Sends the category id to getEnquiryFormConfiguration and expects a list of CategoryItem.
        hashMap.put("category_id", categoryId);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.getEnquiryFormConfiguration(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<PagedResult> getRequestResult() {
        return this.requestResult;
    }

    @NotNull
    public final MutableLiveData<EMarketPlaceListResponse> getProductList() {
        return this.productList;
    }

    public final void fetchProductsByCategory(int page, @NotNull String searchQuery, @NotNull String categoryId, @NotNull LinkedHashMap<String, String> filterRequest, boolean showLoader) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(filterRequest, "filterRequest");
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("page", String.valueOf(page));
        hashMap.put("category_id", categoryId);
        if (!(searchQuery.length() == 0)) {
            hashMap.put("search_keyword", searchQuery);
        }
        // Fixed keys go in first and filter entries are copied over them, so a filter key matching
        // one of them replaces its value but keeps its original position: with page 1 and
        // filterRequest {page=4, brand=x}, the map sent is {page=4, category_id=…, brand=x}.
        if (!filterRequest.isEmpty()) {
            hashMap.putAll(filterRequest);
        }
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // The result goes into productList; this class keeps no page count or earlier results, so
        // combining pages is left to the observer.
        marketplaceRepository.getCategoryWiseProducts(hashMap, this.productList, showLoader);
    }

    @NotNull
    public final MutableLiveData<PagedResult> getPagedResult() {
        return this.pagedResult;
    }

    @NotNull
    public final MutableLiveData<CartItem> loadProductDetail(@NotNull String productId, @NotNull String categoryId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        MutableLiveData<CartItem> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("product_id", productId);
        // Both the product id and the category id go into the map sent to getProductDetail.
        hashMap.put("category_id", categoryId);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.getProductDetail(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<ArrayList<CartItem2>> loadSubCategories(@NotNull String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        MutableLiveData<ArrayList<CartItem2>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("category_id", categoryId);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // The category id goes to getProductFilterSettings, typed as a list of CartItem2.
        return marketplaceRepository.getProductFilterSettings(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<EMarketPlaceListResponse> getSearchProductList() {
        return this.searchProductList;
    }

    public final void fetchPagedSearchResults(int page, @NotNull String searchQuery, boolean showLoader) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("page", String.valueOf(page));
        // Builds the same page and keyword map as fetchPagedResults but calls searchProducts and
        // fills searchProductList, so search results and plain listings land in different LiveData
        // objects.
        if (!(searchQuery.length() == 0)) {
            hashMap.put("search_keyword", searchQuery);
        }
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        marketplaceRepository.searchProducts(hashMap, this.searchProductList, showLoader);
    }

    public final void initRepository(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Stores the instance returned by newInstance() on a repository built from the context;
        // checkNotNull throws if it is null, leaving the field unset.
        MarketplaceRepository copy = new MarketplaceRepository(context).newInstance();
        Intrinsics.checkNotNull(copy);
        this.repository = copy;
    }

    @NotNull
    public final MutableLiveData<LoginResponse> requestOtp(@NotNull String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // Fixed flags are sent as text: login_with_otp and verify_otp set to "0", auto_login_otp
        // set to "1", plus the mobile number.
        hashMap.put("login_with_otp", "0");
        hashMap.put("verify_otp", "0");
        hashMap.put("mobile", mobile);
        hashMap.put("auto_login_otp", "1");
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // Passes a fresh LiveData and the flags true and false straight to login and returns its
        // result; what each boolean controls lives in the repository.
        return marketplaceRepository.login(hashMap, true, new MutableLiveData<>(), false);
    }

    @NotNull
    public final MutableLiveData<Boolean> verifyOtp(@NotNull String mobile, @NotNull String otp) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(otp, "otp");
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("mobile", mobile);
        // The mobile number and code go together under "mobile" and "otp" to verifyEnquiryOtp,
        // with a new LiveData per call.
        hashMap.put("otp", otp);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.verifyEnquiryOtp(hashMap, new MutableLiveData<>());
    }

    @NotNull
    public final MutableLiveData<Boolean> removeFromCart(@NotNull String cartId, @NotNull String productId, @NotNull String categoryId) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // All three ids go into the map sent to removeCartData.
        hashMap.put("cart_id", cartId);
        hashMap.put("product_id", productId);
        hashMap.put("category_id", categoryId);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.removeCartData(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<Boolean> checkMobile(@NotNull String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("mobile", mobile);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // Sends only the mobile number to resendEnquiryOtp and returns its Boolean LiveData.
        return marketplaceRepository.resendEnquiryOtp(hashMap, new MutableLiveData<>());
    }

    @NotNull
    public final MutableLiveData<ServiceResponse> registerUser(@NotNull LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<ServiceResponse> liveData = new MutableLiveData<>();
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        // The caller's registration map goes unchanged to saveEnquiryFormData, which yields a
        // ServiceResponse.
        return marketplaceRepository.saveEnquiryFormData(request, liveData);
    }

    @NotNull
    public final MutableLiveData<Boolean> updateProfile(@NotNull String name, @NotNull String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // Name and email are the only fields this call sends to updateCustomerDataFromEnquiry.
        hashMap.put("name", name);
        hashMap.put("email", email);
        MarketplaceRepository marketplaceRepository = this.repository;
        if (marketplaceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            marketplaceRepository = null;
        }
        return marketplaceRepository.updateCustomerDataFromEnquiry(hashMap, new MutableLiveData<Boolean>());
    }
}
