/*
 * Lists the site surveys saved locally by SurveyRepository, read once when the screen is created.
 * They are copied into the list backing OfflineSurveyAdapter, and two binding flags are set from
 * whether that list is empty. Row action type 2 dials the phone number of that survey. Paging is
 * not used, since onLastItemBound does nothing.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.BooleanRecyclerBinding;

import listener.ItemActionListener;

import repository.SurveyRepository;

import activity.BaseActivity;

import app.adapter.OfflineSurveyAdapter;

import app.model2.ImagePairModel;

import ids.ViewIds;

public final class MyOfflineSiteSurveyActivity extends BaseActivity implements ItemActionListener {

    public Map<Integer, View> views = new LinkedHashMap<>();
    public BooleanRecyclerBinding binding;
    public OfflineSurveyAdapter adapter;
    /**
     * Backing list shared with the adapter; it is filled in place and then notifyDataSetChanged is
     * called.
     */
    private ArrayList<ImagePairModel> surveys = new ArrayList<>();

    /**
     * All surveys are loaded at once, so reaching the last row needs no further load.
     */
    @Override
    public void onLastItemBound(int pos) {
    }

    /**
     * Throws the Kotlin uninitialized-property exception if called before setupViews assigns the
     * adapter.
     */
    public final OfflineSurveyAdapter getAdapter() {
        OfflineSurveyAdapter offlineSurveyAdapter = this.adapter;
        if (offlineSurveyAdapter != null) return offlineSurveyAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final BooleanRecyclerBinding getBinder() {
        BooleanRecyclerBinding mainRecyclerBinding = this.binding;
        if (mainRecyclerBinding != null) return mainRecyclerBinding;
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    @Override
    public void onItemAction(int pos, int type) {
        // Only action type 2 is handled; pos must be a valid index into surveys.
        if (type == 2) dialPhone(this.surveys.get(pos).getPhoneNumber());
    }

    public final void setAdapter(
            OfflineSurveyAdapter offlineSurveyAdapter) {
        Intrinsics.checkNotNullParameter(
                offlineSurveyAdapter, "<set-?>");
        this.adapter = offlineSurveyAdapter;
    }

    public final void setBinder(
            BooleanRecyclerBinding booleanRecyclerBinding) {
        Intrinsics.checkNotNullParameter(
                booleanRecyclerBinding, "<set-?>");
        this.binding = booleanRecyclerBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // The binding is set before getBinder is used below.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_offline_survey);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding,
                "setContentView(this, R.l…tivity_my_offline_survey)");
        setBinder((BooleanRecyclerBinding) viewDataBinding);
        setupToolbar((Toolbar) findCachedView(ViewIds.toolbar),
                getString(R.string.str_title_offline_site_survey), true);
        // The adapter is attached while the list is still empty and is notified only if surveys
        // are added.
        setAdapter(new OfflineSurveyAdapter(this.surveys, this));
        getBinder().recycler.setAdapter(getAdapter());
        SurveyRepository repository = new SurveyRepository(this);
        // A null or empty result leaves the list empty and skips the notify.
        Collection<ImagePairModel> savedSurveys = repository.getSurveys();
        if (!(savedSurveys == null || savedSurveys.isEmpty())) {
            this.surveys.addAll(savedSurveys);
            getAdapter().notifyDataSetChanged();
        }
        // setSelected is true when at least one survey exists, and the header's isEmpty flag is
        // its opposite.
        getBinder().setSelected(this.surveys.size() > 0);
        getBinder().header.setIsEmpty(this.surveys.isEmpty());
    }

    /**
     * Returns the cached view or looks it up; a missing view is not cached, so it is retried on
     * the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.views;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        if (foundView == null) {
            return null;
        }
        map.put(Integer.valueOf(id), foundView);
        return foundView;
    }
}
