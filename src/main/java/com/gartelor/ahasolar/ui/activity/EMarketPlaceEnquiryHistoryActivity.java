/*
 * Shows the full history of one marketplace enquiry, whose encoded id arrives as the
 * "encodeEnquiryId" intent extra. onCreate calls readIntent, which stores the id and then calls
 * setupViews. setupViews inflates the data-binding layout, obtains the ShopViewModel, starts the
 * enquiry load and registers one shared click listener. When the LiveData emits, onEnquiryLoaded
 * binds the enquiry and fills one adapter per stage of the order. It also saves the PI URL,
 * tax-invoice URL, phone number and contact list in fields that the click handler and the adapter
 * callbacks read later, while the section toggles flip boolean fields and copy them into the
 * binding.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import app.databinding.HomeScreenBinding;

import app.listener.FileActionListener;
import listener.ItemActionListener;

import app.model.Enquiry;

import app.util.ViewUtils;

import app.model2.ProfileModel;

import app.viewmodel.ShopViewModel;

import kotlin.text.StringsKt;

import activity.BaseActivity;

import app.adapter.NameValueAdapter;
import app.adapter.PaymentHistoryAdapter2;
import app.adapter.PriceDetailAdapter;
import app.adapter.SubItemAdapter;

public final class EMarketPlaceEnquiryHistoryActivity extends BaseActivity implements FileActionListener, ItemActionListener {
    /**
     * Cache of views found by id, filled lazily by findCachedView; only the key is used for
     * lookups.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Stays empty until readIntent runs; an empty id means setupViews never asks the view model
     * for an enquiry.
     */
    private String encodeEnquiryId = "";
    public HomeScreenBinding mBinder;
    private ShopViewModel viewModel;
    /**
     * Section visibility flags all start false as Java field defaults. Each one is flipped only by
     * its own toggle in onViewClicked and then pushed into the binding, so the binding changes
     * only when the user taps.
     */
    private boolean showEnquiry;
    private boolean showProformaInvoice;
    private boolean showPiApprove;
    private boolean showOrderConfirm;
    private boolean showDispatch;
    private boolean showPaymentReceive;
    private boolean showDeliveryContact;
    /**
     * piUrl, taxInvoiceUrl and callNumber stay empty until onEnquiryLoaded sets them; openFile
     * ignores an empty string, so tapping a download before data arrives does nothing.
     */
    private String piUrl = "";
    /**
     * One listener instance is shared by every clickable view registered in setupViews; it
     * forwards to the static onViewClicked, which dispatches on the view id.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        public final void onClick(View view) {
            EMarketPlaceEnquiryHistoryActivity.onViewClicked(EMarketPlaceEnquiryHistoryActivity.this, view);
        }
    };
    private String taxInvoiceUrl = "";
    private String callNumber = "";
    /**
     * Copy of the contact rows handed to NameValueAdapter, kept in the same order so the position
     * passed to onItemAction indexes the same contact.
     */
    private final ArrayList<ProfileModel> contactList = new ArrayList<>();

    /**
     * The call and download icons act on the values stored by onEnquiryLoaded. Each hide/show icon
     * inverts one section flag and writes the new value to the binding. Ids not listed reach the
     * default case and are ignored.
     */
    private static final void onViewClicked(EMarketPlaceEnquiryHistoryActivity eMarketPlaceEnquiryHistoryActivity, View view) {
        switch (view.getId()) {
            case R.id.imageViewCallEnquiry:
                eMarketPlaceEnquiryHistoryActivity.dialPhone(eMarketPlaceEnquiryHistoryActivity.callNumber);
                return;
            case R.id.imageViewDownloadPI:
                eMarketPlaceEnquiryHistoryActivity.openFile(eMarketPlaceEnquiryHistoryActivity.piUrl);
                return;
            case R.id.imageViewHideShowDeliveryContact:
                eMarketPlaceEnquiryHistoryActivity.showDeliveryContact = !eMarketPlaceEnquiryHistoryActivity.showDeliveryContact;
                eMarketPlaceEnquiryHistoryActivity.getMBinder().setShowDeliveryContact(eMarketPlaceEnquiryHistoryActivity.showDeliveryContact);
                return;
            case R.id.imageViewHideShowDispatch:
                eMarketPlaceEnquiryHistoryActivity.showDispatch = !eMarketPlaceEnquiryHistoryActivity.showDispatch;
                eMarketPlaceEnquiryHistoryActivity.getMBinder().setShowDispatch(eMarketPlaceEnquiryHistoryActivity.showDispatch);
                return;
            case R.id.imageViewHideShowEnquiry:
                eMarketPlaceEnquiryHistoryActivity.showEnquiry = !eMarketPlaceEnquiryHistoryActivity.showEnquiry;
                eMarketPlaceEnquiryHistoryActivity.getMBinder().setShowEnquiry(eMarketPlaceEnquiryHistoryActivity.showEnquiry);
                return;
            case R.id.imageViewHideShowOrderConfirm:
                eMarketPlaceEnquiryHistoryActivity.showOrderConfirm = !eMarketPlaceEnquiryHistoryActivity.showOrderConfirm;
                eMarketPlaceEnquiryHistoryActivity.getMBinder().setShowOrderConfirm(eMarketPlaceEnquiryHistoryActivity.showOrderConfirm);
                return;
            case R.id.imageViewHideShowPaymentReceive:
                eMarketPlaceEnquiryHistoryActivity.showPaymentReceive = !eMarketPlaceEnquiryHistoryActivity.showPaymentReceive;
                eMarketPlaceEnquiryHistoryActivity.getMBinder().setShowPaymentReceive(eMarketPlaceEnquiryHistoryActivity.showPaymentReceive);
                return;
            case R.id.imageViewHideShowPiApprove:
                eMarketPlaceEnquiryHistoryActivity.showPiApprove = !eMarketPlaceEnquiryHistoryActivity.showPiApprove;
                eMarketPlaceEnquiryHistoryActivity.getMBinder().setShowPiApprove(eMarketPlaceEnquiryHistoryActivity.showPiApprove);
                return;
            case R.id.imageViewHideShowProformaInvoice:
                eMarketPlaceEnquiryHistoryActivity.showProformaInvoice = !eMarketPlaceEnquiryHistoryActivity.showProformaInvoice;
                eMarketPlaceEnquiryHistoryActivity.getMBinder().setShowProformaInvoice(eMarketPlaceEnquiryHistoryActivity.showProformaInvoice);
                return;
            case R.id.llTaxInvoiceDownload:
                eMarketPlaceEnquiryHistoryActivity.openFile(eMarketPlaceEnquiryHistoryActivity.taxInvoiceUrl);
                return;
            default:
                return;
        }
    }

    /**
     * Receives each emission of the enquiry LiveData. For a non-null enquiry it reveals the scroll
     * view, binds the model, records the URLs and mobile number, and replaces every list adapter
     * with a fresh one built from the matching section of the enquiry. The activity is passed as
     * listener, so file taps reach onFileAction and contact taps reach onItemAction. The
     * empty-state flag is set afterwards in both cases, so a null emission only shows the no-data
     * layout.
     */
    private static final void onEnquiryLoaded(EMarketPlaceEnquiryHistoryActivity eMarketPlaceEnquiryHistoryActivity, Enquiry enquiry) {
        if (enquiry != null) {
            NestedScrollView nestedScrollView = eMarketPlaceEnquiryHistoryActivity.getMBinder().llMain;
            ViewUtils.show(nestedScrollView);
            eMarketPlaceEnquiryHistoryActivity.getMBinder().setEnquiry(enquiry);
            eMarketPlaceEnquiryHistoryActivity.piUrl = enquiry.getPiUrl();
            eMarketPlaceEnquiryHistoryActivity.taxInvoiceUrl = enquiry.getTaxInvoiceUrl();
            eMarketPlaceEnquiryHistoryActivity.callNumber = enquiry.getContact().getMobile();
            // The toolbar's tax-invoice download link is revealed only when the enquiry carries a
            // non-empty URL.
            if (eMarketPlaceEnquiryHistoryActivity.taxInvoiceUrl.length() > 0) {
                LinearLayout linearLayout = eMarketPlaceEnquiryHistoryActivity.getMBinder().toolbar.llTaxInvoiceDownload;
                ViewUtils.show(linearLayout);
            }
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewPriceDetail.setAdapter(new PriceDetailAdapter(enquiry.getPriceDetail().getItems(), enquiry.getPriceDetail().isShowDetails()));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewEnquiryFiles.setAdapter(new SubItemAdapter(enquiry.getEnquiryDetail().getFiles(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewProformaInvoiceFiles.setAdapter(new SubItemAdapter(enquiry.getProformaInvoice().getList(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewPiApproveFiles.setAdapter(new SubItemAdapter(enquiry.getPiApproval().getDocuments(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewOrderConfirmFiles.setAdapter(new SubItemAdapter(enquiry.getOrderConfirmation().getList(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewDispatchFiles.setAdapter(new SubItemAdapter(enquiry.getDispatch().getList(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewDeliveryFiles.setAdapter(new SubItemAdapter(enquiry.getDelivery().getList(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewPaymentReceiveFiles.setAdapter(new SubItemAdapter(enquiry.getPaymentReceive().getList(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewTaxInvoiceFiles.setAdapter(new SubItemAdapter(enquiry.getTaxInvoice().getList(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewCompletionFiles.setAdapter(new SubItemAdapter(enquiry.getCompletion().getList(), eMarketPlaceEnquiryHistoryActivity, 0, false));
            // Calling clear before addAll replaces the previous contacts on every emission instead
            // of appending duplicates.
            eMarketPlaceEnquiryHistoryActivity.contactList.clear();
            eMarketPlaceEnquiryHistoryActivity.contactList.addAll(enquiry.getContactDetail().getList());
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewContacts.setAdapter(new NameValueAdapter(enquiry.getContactDetail().getList(), eMarketPlaceEnquiryHistoryActivity));
            eMarketPlaceEnquiryHistoryActivity.getMBinder().recyclerViewPaymentHistory.setAdapter(new PaymentHistoryAdapter2(enquiry.getPaymentHistory().getList(), eMarketPlaceEnquiryHistoryActivity));
        }
        eMarketPlaceEnquiryHistoryActivity.getMBinder().layoutNoData.setIsEmpty(enquiry == null);
    }

    /**
     * Picks a viewer by file suffix. The third argument of endsWith is ignoreCase=false, so
     * matching is case-sensitive. "a/b.pdf" goes to openPdf, and "a/b.jpg" becomes a one-item list
     * previewed from index 0. "a/b.PDF" or "a/b.docx" falls through to a generic VIEW intent, and
     * an empty string does nothing.
     */
    private final void openFile(String data) {
        if (data.length() > 0) {
            if (StringsKt.endsWith(data, ".pdf", false)) {
                openPdf(data);
            } else if (StringsKt.endsWith(data, ".png", false) || StringsKt.endsWith(data, ".jpg", false) || StringsKt.endsWith(data, ".jpeg", false) || StringsKt.endsWith(data, ".gif", false)) {
                ArrayList<String> images = new ArrayList<>();
                images.add(data);
                showImagePreview(0, images);
            } else {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI; the exception is printed and swallowed, so the screen stays open.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(data)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Must run before setupViews, because setupViews decides from encodeEnquiryId whether to load.
     * A missing extra becomes "", so later length checks never see null.
     */
    private final void readIntent() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            String enquiryId = intent.getStringExtra("encodeEnquiryId");
            this.encodeEnquiryId = enquiryId == null ? "" : enquiryId;
        }
        setupViews();
    }

    private final void setupViews() {
        // setContentView must come before findCachedView, because findViewById only finds views
        // once the layout is attached.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_e_market_place_enquiry_history);
        setMBinder((HomeScreenBinding) binding);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Enquiry History", true);
        // ViewModelProvider scoped to this activity returns the same ShopViewModel across
        // configuration changes; initRepository is called before loadEnquiry.
        ShopViewModel shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        this.viewModel = shopViewModel;
        shopViewModel.initRepository(this);
        if (this.encodeEnquiryId.length() > 0) {
            // Observing with the activity as lifecycle owner delivers results only while it is
            // started and drops the observer on destroy.
            this.viewModel.loadEnquiry(this.encodeEnquiryId).observe(this, enquiry -> onEnquiryLoaded(this, enquiry));
        }
        getMBinder().toolbar.llTaxInvoiceDownload.setOnClickListener(this.clickListener);
        getMBinder().imageViewDownloadPI.setOnClickListener(this.clickListener);
        getMBinder().imageViewCallEnquiry.setOnClickListener(this.clickListener);
        getMBinder().imageViewHideShowEnquiry.setOnClickListener(this.clickListener);
        getMBinder().imageViewHideShowProformaInvoice.setOnClickListener(this.clickListener);
        getMBinder().imageViewHideShowPiApprove.setOnClickListener(this.clickListener);
        getMBinder().imageViewHideShowOrderConfirm.setOnClickListener(this.clickListener);
        getMBinder().imageViewHideShowDispatch.setOnClickListener(this.clickListener);
        getMBinder().imageViewHideShowDeliveryContact.setOnClickListener(this.clickListener);
        getMBinder().imageViewHideShowPaymentReceive.setOnClickListener(this.clickListener);
    }

    /**
     * Caches only non-null results, so a view not yet present is searched again on the next call
     * instead of being remembered as missing.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                map.put(id, view);
            }
        }
        return view;
    }

    public final HomeScreenBinding getMBinder() {
        return this.mBinder;
    }

    public final void setMBinder(HomeScreenBinding homeScreenBinding) {
        this.mBinder = homeScreenBinding;
    }

    @Override
    public void onLastItemBound(int position) {}

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readIntent();
    }

    /**
     * Called when a file row in a SubItemAdapter is tapped; only the data string is used, and it
     * goes through openFile like the download icons.
     */
    @Override
    public void onFileAction(int position, String data, boolean flag) {
        openFile(data);
    }

    /**
     * The position comes from NameValueAdapter and indexes contactList, which onEnquiryLoaded
     * fills from the same list in the same order.
     */
    @Override
    public void onItemAction(int position, int type) {
        dialPhone(this.contactList.get(position).getMobile());
    }
}
