/*
 * Shows the stops of one route and the actions a user can take on each of them. setupViews reads
 * the route id, name and lists from the launching intent and builds the binding, view model and
 * adapter. Each onResume then calls loadRoute, which fetches the route detail and rebuilds the
 * shared items list as start point, route stops, then end point. Row taps arrive from the adapter
 * in onItemAction, which opens other screens, dials, starts a visit or shows the comment sheet.
 * Starting a visit and saving a comment both end in loadRoute.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.RouteDetailsAdapter;
import activity.BaseActivity;
import app.bottomsheet.AddCommentBottomSheet;
import app.databinding.OrderBinding;
import app.util.AppHelper;
import ids.ViewIds;
import listener.DialogCallback;
import listener.ItemActionListener;
import app.model2.FilterOption;
import app.model3.RouteDetail;
import app.util.ViewUtils;
import app.viewmodel.RouteViewModel;

import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class MyRouteDetailsActivity extends BaseActivity implements ItemActionListener {
    public OrderBinding binding;
    public RouteViewModel viewModel;
    private RouteDetailsAdapter adapter;
    /**
     * Views looked up by id. Only non-null results are stored, so an id that is not in the layout
     * is looked up again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Holds the last fetched detail. The reorganise click forwards its items and start/end points,
     * so a tap before the first response sends whatever an empty RouteDetail returns.
     */
    private RouteDetail routeResponse = new RouteDetail();
    private ArrayList<FilterOption> reasonList = new ArrayList<>();
    private ArrayList<FilterOption> coworkersList = new ArrayList<>();
    /**
     * The adapter keeps a reference to this list, so loadRoute clears and refills it in place
     * instead of replacing it; positions passed to onItemAction index into it.
     */
    private final ArrayList<RouteDetail.RouteDetailItem> items = new ArrayList<>();
    private String routeId = "";
    private String routeName = "";
    private String coworkerId = "";

    /**
     * Hands the current route, its stops and start/end points, and the coworker list to
     * AddRouteActivity, with isFromReOrganize set so that screen is entered in reorganise mode.
     */
    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnReOrganise) {
            Intent intent = new Intent();
            intent.putExtra("routeId", routeId);
            intent.putExtra("routeName", routeName);
            intent.putExtra("coworkerId", coworkerId);
            intent.putExtra("isFromReOrganize", true);
            intent.putExtra("items", routeResponse.getRouteItems());
            intent.putExtra("startEndPoint", routeResponse.getStartEndPoints());
            intent.putExtra("coworkerList", coworkersList);
            ViewUtils.openActivity(this, AddRouteActivity.class, false, intent, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.INSTANCE.registerActivity("MyRouteDetailsActivity", this);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows edits made in the screens opened from here once the user
        // comes back.
        loadRoute();
    }

    /**
     * The whole route arrives in one response, so there is no further page to request when the
     * last row is bound.
     */
    @Override
    public void onLastItemBound(int startIndex) {
    }

    /**
     * The type values come from RouteDetailsAdapter: 1 opens the project or lead, 2 dials, 3
     * starts the visit, 4 and 5 open the map, 6 adds a comment. Any other value does nothing.
     */
    @Override
    public void onItemAction(int position, int type) {
        Intent intent;
        Class<?> cls;
        // Cases that set intent and cls break out to the shared openActivity call at the end; the
        // others return once their work is done.
        switch (type) {
            case 1:
                // The comparison is exact and case-sensitive, so any other type, including null,
                // is opened as a lead in AddLeadActivity.
                if ("Project".equals(items.get(position).getType())) {
                    intent = new Intent();
                    intent.putExtra("header_title", items.get(position).getTitle());
                    intent.putExtra("project_id", String.valueOf(items.get(position).getProjectLeadId()));
                    cls = ProjectDetailsProUserActivity.class;
                    break;
                }
                intent = new Intent();
                intent.putExtra("leadId", String.valueOf(items.get(position).getProjectLeadId()));
                cls = AddLeadActivity.class;
                break;
            case 2:
                dialPhone(items.get(position).getPhone());
                return;
            case 3:
                // Starting needs edit permission; without it the user is sent to the login screen.
                if (getLoginData().getCanDoRouteManagement() == 1) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("route_id", routeId);
                    params.put("project_lead_id", String.valueOf(items.get(position).getProjectLeadId()));
                    // Reads the last stored coordinates from Paper; if none are stored, empty
                    // strings are sent.
                    params.put("start_latitude", Paper.book().read("lat", ""));
                    params.put("start_longitude", Paper.book().read("lon", ""));
                    // The list is reloaded whatever the start result is.
                    getViewModel().startRoute(params).observe(this, result -> loadRoute());
                    return;
                }
                ViewUtils.redirectToLogin(this);
                return;
            case 4:
            case 5:
                if (getLoginData().getCanDoRouteManagement() == 1) {
                    intent = new Intent();
                    intent.putExtra("routeId", routeId);
                    intent.putExtra("routeName", routeName);
                    intent.putExtra("routeItem", items.get(position));
                    intent.putExtra("reasonList", reasonList);
                    cls = MyRouteDetailsMapActivity.class;
                    break;
                }
                ViewUtils.redirectToLogin(this);
                return;
            case 6:
                if (getLoginData().getCanDoRouteManagement() != 1) {
                    ViewUtils.redirectToLogin(this);
                    return;
                }
                new AddCommentBottomSheet()
                        .newInstance(this, routeId, items.get(position), reasonList, false, new DialogCallback() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onSelected(int dialogId, int resultType, String message) {
                                // Only result type 1 reloads the route; other results leave the
                                // list as it is.
                                if (resultType == 1) {
                                    loadRoute();
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "bottomSheet");
                return;
            default:
                return;
        }
        ViewUtils.openActivity(this, cls, false, intent, 0);
    }

    /**
     * Trace: with two start/end points and three stops, items becomes [start, s1, s2, s3, end], 5
     * rows; with no start/end points it becomes [empty, s1, s2, s3, empty]. The first and last
     * rows are always present.
     */
    private void loadRoute() {
        getViewModel().fetchRouteDetail(routeId).observe(this, apiResponse -> {
            routeResponse = apiResponse;
            items.clear();
            // first start/end point leads the list, an empty placeholder keeps the slot otherwise
            if (apiResponse.getStartEndPoints().size() > 0) {
                items.add(apiResponse.getStartEndPoints().get(0));
            } else {
                items.add(new RouteDetail.RouteDetailItem());
            }
            items.addAll(apiResponse.getRouteItems());
            if (apiResponse.getStartEndPoints().size() > 1) {
                items.add(apiResponse.getStartEndPoints().get(1));
            } else {
                items.add(new RouteDetail.RouteDetailItem());
            }
            adapter.notifyDataSetChanged();
            getBinding().layoutNoData.noDataView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
            // The reorganise button appears only when the route status is 1.
            getBinding().btnReOrganise.setVisibility(apiResponse.getStatus() == 1 ? View.VISIBLE : View.GONE);
            ViewUtils.showView(getBinding().llBottomLayout);
            getBinding().tvTotalDistance.setText(apiResponse.getTotalDistance());
            getBinding().setTotalDuration(apiResponse.getTotalDuration());
        });
    }

    private void setupViews() {
        String routeIdExtra = getIntent().getStringExtra("routeId");
        // A missing extra becomes an empty string, so routeId is never null when it is passed to
        // fetchRouteDetail or put into params.
        routeId = routeIdExtra == null ? "" : routeIdExtra;
        String routeNameExtra = getIntent().getStringExtra("routeName");
        routeName = routeNameExtra == null ? "" : routeNameExtra;
        String coworkerIdExtra = getIntent().getStringExtra("coworkerId");
        coworkerId = coworkerIdExtra != null ? coworkerIdExtra : "";
        // Throws if the caller did not pass reasonList or coworkerList, so every launcher must
        // supply both lists.
        reasonList = Objects.requireNonNull(getIntent().getParcelableArrayListExtra("reasonList"));
        coworkersList = Objects.requireNonNull(getIntent().getParcelableArrayListExtra("coworkerList"));
        // The layout must be set before findViewCached runs; otherwise findViewById would return
        // null and the toolbar cast would fail.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_route_details);
        setBinding((OrderBinding) binding);
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        setupToolbar(toolbar, routeName, true);
        setViewModel(new ViewModelProvider(this).get(RouteViewModel.class));
        // The repository is set up here in onCreate, before the first loadRoute in onResume uses
        // the view model.
        getViewModel().initRepository(this);
        adapter = new RouteDetailsAdapter(items, this);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().btnReOrganise.setOnClickListener(clickListener);
    }

    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public final OrderBinding getBinding() {
        return binding;
    }

    public final RouteViewModel getViewModel() {
        return viewModel;
    }

    public final void setBinding(OrderBinding binding) {
        this.binding = binding;
    }

    public final void setViewModel(RouteViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
