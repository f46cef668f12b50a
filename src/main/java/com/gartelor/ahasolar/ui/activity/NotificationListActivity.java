/*
 * Shows a paged list of notifications that can be narrowed by type, by time range and by a local
 * text search, and routes a tapped notification to the screen it concerns. fetchNotifications asks
 * HomeViewModel for one page, and the reply comes back through the LiveData observed in setupViews
 * to onNotificationsLoaded. That method refills the list, the type categories and the range tags.
 * Scrolling to the last bound row triggers the next page through onLastItemBound. Paging state
 * lives in pageNumber, totalPages and isLoading, and every new filter resets the page to 1. The
 * chosen range id is kept in Paper storage, and fetchNotifications reads it back from there.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import activity.BaseActivity;
import app.adapter.NotificationAdapter;
import app.adapter.SingleSelectTagAdapter;
import app.bottomsheet.DateRangeBottomSheet;
import app.bottomsheet.NotificationFilterBottomSheet;
import app.databinding.CardListBinding;
import app.model.NotificationModel;
import app.model2.CommonCategoryTypeModel;
import app.model2.FilterOption;
import app.model3.NotificationListResponse;
import app.viewmodel.HomeViewModel;

import listener.DialogCallback;
import listener.ItemActionListener;

import app.util.ViewUtils;

import ids.ViewIds;

/**
 * Both adapters are built with this activity as their ItemActionListener, so row taps, range-tag
 * taps and last-row binds all come back to onItemAction and onLastItemBound.
 */
public final class NotificationListActivity extends BaseActivity implements ItemActionListener {
    public NotificationAdapter adapter;
    public SingleSelectTagAdapter adapterRange;
    public HomeViewModel homeViewModel;
    public CardListBinding binding;
    /**
     * Views found by findCachedView, keyed by view id, so repeated toolbar lookups skip
     * findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * One listener shared by the toolbar filter button, the header card and the search cancel
     * icon, told apart by view id in handleClick.
     */
    private final View.OnClickListener clickListener = (view) -> handleClick(view);

    private void handleClick(View view) {
        switch (view.getId()) {
            // The toolbar filter button and the header card both open the type selector, but only
            // for pro users.
            case R.id.llFilter:
            case R.id.cardViewNotificationType:
                if (getLoginData().isProUser()) {
                    showTypeSelector();
                }
                break;
            // Clearing the text also fires the TextWatcher. The explicit empty filter call then
            // restores the full list in the adapter.
            case R.id.imageViewCancel:
                getBinder().layoutSearchBar.edtSearch.setText("");
                getAdapter().getFilter().filter("");
                break;
        }
    }

    /**
     * True while a page is being fetched, so that a scroll event cannot ask for another page
     * before it arrives.
     */
    private boolean isLoading;

    /**
     * The current page starts at 1. totalPages is taken from the response only when page 1
     * arrives, so it stays fixed while later pages load.
     */
    private int pageNumber = 1;
    private int totalPages = 1;
    /**
     * An empty type means none has been chosen yet. onNotificationsLoaded uses that to open the
     * type selector automatically for pro users.
     */
    private String notificationType = "";
    /**
     * Set only from the custom date-range sheet. Otherwise they stay empty and are sent empty to
     * the view model.
     */
    private String fromDate = "",
            toDate = "";
    /**
     * The notifications, categories and ranges lists are handed to the adapters and the selector.
     * They are only cleared and refilled, never reassigned.
     */
    private ArrayList<NotificationModel> notifications = new ArrayList<>();
    private ArrayList<CommonCategoryTypeModel> categories = new ArrayList<>();
    private ArrayList<FilterOption> notificationRanges = new ArrayList<>();

    /**
     * Marks a fetch as in flight so paging waits, then requests the current page. isRefresh is
     * true for every reset to page 1 and false only for the next-page request in onLastItemBound.
     */
    private void fetchNotifications(boolean isRefresh) {
        isLoading = true;
        // The empty-state text shows the stored type name, or "Tap to change" when none is stored.
        getBinder().setEmptyText(Paper.book().read("notificationTypeName", "Tap to change"));
        // The range is read from Paper on each call rather than held in a field, so the value
        // written in onItemAction takes effect on the next fetch.
        getHomeViewModel().loadNotifications(pageNumber, notificationType, Paper.book().read("notificationRange", ""), fromDate, toDate, isRefresh);
    }

    /**
     * Observer for every page response. It clears the in-flight flag and the refresh indicator
     * before merging the data.
     */
    private void onNotificationsLoaded(NotificationListResponse response) {
        isLoading = false;
        getBinder().setFlagRefreshing(isLoading);
        // The type and range options are replaced wholesale from each response, including
        // responses for later pages.
        categories.clear();
        notificationRanges.clear();
        categories.addAll(response.getFilterArray().getTypeList());
        notificationRanges.addAll(response.getFilterArray().getRangeList());

        // A first page resets the list and records the page count. For pages 2 and up, the results
        // are appended to what is already shown.
        if (pageNumber == 1) {
            totalPages = response.getPageCount();
            notifications.clear();
        }

        notifications.addAll(response.getResult());
        getAdapter().notifyDataSetChanged();
        // The empty view follows the merged list size, not the size of this one response.
        getBinder().headerInclude.emptyView.setVisibility((notifications.size() > 0) ? View.GONE : View.VISIBLE);
        getAdapterRange().notifyDataSetChanged();
        // Opens the type selector by itself only on a first page, only for pro users, and only
        // while no type is set.
        if (notificationType.isEmpty() && getLoginData().isProUser() && pageNumber == 1) {
            showTypeSelector();
        }
    }


    /**
     * On the keyboard search action the list restarts from page 1 with a refresh. Returning false
     * leaves the key event to the default handling.
     */
    private boolean onSearchEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            ViewUtils.getText(getBinder().layoutSearchBar.edtSearch);
            pageNumber = 1;
            fetchNotifications(true);
        }
        return false;
    }

    private void showTypeSelector() {
        new NotificationFilterBottomSheet().newInstance(this, categories, new DialogCallback() {
            @Override
            public void onResult(@NonNull Bundle bundle) {
            }


            @Override
            public void onSelected(int cs, int id, String termsAccepted) {
                // The chosen category id becomes the type filter as a string. The page is then
                // reset so the new type starts from its first page.
                setNotificationType(String.valueOf(id));
                setPageNumber(1);
                fetchNotifications(true);
            }

        }).show(getSupportFragmentManager(), "taf");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // Everything that follows reads the binding through getBinder, so it must be set first or
        // the getter throws.
        setBinder(DataBindingUtil.setContentView(this, R.layout.activity_notification_list));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Notifications", true);
        ((LinearLayout) ((Toolbar) findCachedView(ViewIds.toolbar)).findViewById(ViewIds.llFilter)).setVisibility(getLoginData().isProUser() ? View.VISIBLE : View.GONE);
        ((LinearLayout) ((Toolbar) findCachedView(ViewIds.toolbar)).findViewById(ViewIds.llFilter)).setOnClickListener(clickListener);
        // Basic users see no header card, and the flag below is set from the same pro check.
        getBinder().cardHeader.setVisibility(getLoginData().isProUser() ? View.VISIBLE : View.GONE);
        getBinder().setFlagEmpty(getLoginData().isProUser());

        getBinder().footerInclude.setTitle("");
        // The adapter gets the same notifications list that onNotificationsLoaded fills.
        setAdapter(new NotificationAdapter(notifications, this,true));
        getBinder().listOne.setAdapter(getAdapter());

        // HomeViewModel is scoped to this activity, and initRepository must run before the view
        // model's loaders are used.
        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class        
                
 ));
        getHomeViewModel().initRepository(this);

        // The range tags are backed by notificationRanges, which each response refills.
        setAdapterRange(new SingleSelectTagAdapter(notificationRanges, this));
        getBinder().listTwo.setAdapter(getAdapterRange());
        // The type is restored from Paper before the first fetch, so a stored type is sent at once
        // and the automatic selector is skipped.
        notificationType = Paper.book().read("notificationType", "");

        // Observation is registered before the first fetch below, so the first response reaches
        // onNotificationsLoaded.
        getHomeViewModel().getNotifications().observe(this,
                this::onNotificationsLoaded);

        getBinder().layoutSearchBar.edtSearch.setOnEditorActionListener(this::onSearchEditorAction);
        getBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // The loading flag tracks whether the search box holds any text. A non-empty box
                // also stops onLastItemBound from paging.
                getBinder().setFlagLoading(ViewUtils.getText(getBinder().layoutSearchBar.edtSearch).length() > 0);
                // Search filters the already loaded rows through the adapter's Filter. It does not
                // call the server.
                getAdapter().getFilter().filter(String.valueOf(charSequence));

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        getBinder().layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);


        getBinder().cardHeader.setOnClickListener(clickListener);
        // The first request at startup is page 1 with a refresh.
        fetchNotifications(true);

    }


    /**
     * Returns the cached view or looks it up and caches it. A null lookup is not cached, so the
     * next call tries findViewById again.
     */
    public View findCachedView(int id) {
        View view;
        view = viewCache.get(id);
        if ((view == null)) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return ((view == null) ? null : view);
    }


    /**
     * Intrinsics.t is called when the field is still null, before any caller can use it.
     */
    public final NotificationAdapter getAdapter() {
        NotificationAdapter notificationAdapter = this.adapter;
        if ((notificationAdapter == null)) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return notificationAdapter;
    }


    public final SingleSelectTagAdapter getAdapterRange() {
        SingleSelectTagAdapter singleSelectTagAdapter = this.adapterRange;
        if ((singleSelectTagAdapter == null)) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterRange");
        }

        return singleSelectTagAdapter;
    }


    public final HomeViewModel getHomeViewModel() {
        HomeViewModel homeViewModel = this.homeViewModel;
        if ((homeViewModel == null)) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        }
        return homeViewModel;
    }


    /**
     * Throws rather than returning null if it is read before setupViews stores the binding.
     */
    public final CardListBinding getBinder() {
        CardListBinding cardListBinding = this.binding;
        if ((cardListBinding == null)) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        }
        return cardListBinding;
    }

    /**
     * Called as rows bind. It fetches the next page only when the search box is empty, no fetch is
     * in flight and pages remain.
     */
    @Override
    public void onLastItemBound(int itemIndex) {
        if ((ViewUtils.getText(this.getBinder().layoutSearchBar.edtSearch).length() == 0)) {
            if ((!this.isLoading)) {
                // With pageNumber 2 and totalPages 3, this requests page 3 without refresh. Once
                // pageNumber reaches 3, 3 < 3 fails and no more requests are made.
                if ((this.pageNumber < this.totalPages)) {
                    this.isLoading = true;
                    this.pageNumber = (this.pageNumber + 1);
                    this.fetchNotifications(false);
                }
            }
            // The refresh indicator mirrors isLoading whether or not a new page was requested.
            this.getBinder().setFlagRefreshing(this.isLoading);
        }
    }

    public final void setAdapter(NotificationAdapter adapter) {
        this.adapter = adapter;
    }


    public final void setAdapterRange(SingleSelectTagAdapter adapterRange) {
        this.adapterRange = adapterRange;
    }


    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }


    public final void setBinder(CardListBinding binding) {
        this.binding = binding;
    }

    public final void setNotificationType(String type) {
        this.notificationType = type;
    }

    public final void setPageNumber(int page) {
        this.pageNumber = page;
    }

    public final void setFromDate(String date) {
        this.fromDate = date;
    }

    public final void setToDate(String date) {
        this.toDate = date;
    }

    /**
     * Action id 8000 comes from a range tag tap, and position indexes notificationRanges. Any
     * other id is a notification tap, and position indexes notifications.
     */
    @Override
    public void onItemAction(int position, int id) {
        if (id == 8000) {
            // The range id is stored before branching, so the custom-range path also sends it once
            // the dates arrive.
            Paper.book().write("notificationRange", String.valueOf(notificationRanges.get(position).getId()));
            // range 4 asks for a custom date range
            if (notificationRanges.get(position).getId() == 4) {
                // For the custom range, nothing is fetched until the sheet returns both dates.
                // They are stored, the page is reset and the list refreshes.
                new DateRangeBottomSheet().newInstance(this, new DialogCallback() {
                    @Override
                    public void onResult(@NonNull Bundle bundle) {
                        setFromDate(bundle.getString("selectedFromDate", ""));
                        setToDate(bundle.getString("selectedToDate", ""));
                        setPageNumber(1);
                        fetchNotifications(true);
                    }

                    @Override
                    public void onSelected(int cs, int id, String termsAccepted) {
                    }
                }).show(getSupportFragmentManager(), "taf");
            } else {
                // Any other range refreshes from page 1 straight away and keeps any earlier from
                // and to dates.
                pageNumber = 1;
                fetchNotifications(true);
            }
        } else {
            try {
                // The notification's type picks the screen to open. A type with no case opens
                // nothing but still reaches the read check below.
                switch (notifications.get(position).getType()) {
                    case 1:
                        ViewUtils.openActivity(this, LeadListActivity.class, false);
                        break;
                    case 2:
                    case 3:
                        ViewUtils.openActivity(this, MyProjectBasicUserActivity.class, false);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        // Types 4 to 10 open the visit schedule for the notification's project,
                        // passing the id as a string extra.
                        Intent intent_site = new Intent();
                        intent_site.putExtra("project_id", String.valueOf(notifications.get(position).getProjectId()));
                        ViewUtils.openActivityWithIntent(this, ScheduleVisitActivity.class, false, intent_site, 0);
                        break;
                    case 11:
                    case 102:
                    case 103:
                    case 106:
                    case 107:
                    case 108:
                    case 110:
                        // This group opens a screen only for pro users. A project id of 0 or less
                        // falls back to the project list instead of the details screen.
                        if (getLoginData().isProUser()) {
                            if (notifications.get(position).getProjectId() <= 0) {
                                ViewUtils.openActivity(this, MyProjectProUserActivity.class, false);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("header_title", "");
                                intent.putExtra("project_id", String.valueOf(notifications.get(position).getProjectId()));
                                ViewUtils.openActivityWithIntent(this, ProjectDetailsProUserActivity.class, false, intent, 0);
                            }

                        }
                        break;
                    case 101:
                        ViewUtils.openActivity(this, GetSolarEnquiryActivity.class, false);
                        break;
                    case 112:
                        if (getLoginData().isProUser()) {
                            ViewUtils.openActivity(this, PaymentRequestActivity.class, false);
                        }
                        break;

                    case 114:
                        ViewUtils.openActivity(this, ReceivePaymentActivity.class, false);
                        break;

                    case 115:
                        Intent intent_payment = new Intent();
                        intent_payment.putExtra("project_id", String.valueOf(notifications.get(position).getProjectId()));
                        ViewUtils.openActivityWithIntent(this, ReceivePaymentActivity.class, false, intent_payment, 0);
                        break;

                    // This group is the reverse of the one above: only basic users are routed. The
                    // details screen also receives the notification title as its header.
                    case 111:
                    case 113:
                        if (!getLoginData().isProUser()) {
                            if (notifications.get(position).getProjectId() <= 0) {
                                ViewUtils.openActivity(this, MyProjectBasicUserActivity.class, false);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("header_title", notifications.get(position).getTitle());
                                intent.putExtra("project_id", String.valueOf(notifications.get(position).getProjectId()));
                                ViewUtils.openActivityWithIntent(this, ProjectDetailsBasicUserActivity.class, false, intent, 0);
                            }
                        }
                        break;
                }

                // The read request is sent only for unread items. It runs after the screen is
                // opened and does not change the loaded row here.
                if (notifications.get(position).getIsRead() == 0) {
                    getHomeViewModel().markNotificationRead(String.valueOf(notifications.get(position).getId()));
                }
            } catch (Exception e) {
            }
        }
    }

}
