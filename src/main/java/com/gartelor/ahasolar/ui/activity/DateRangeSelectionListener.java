/*
 * Receives the result of the custom date-range sheet opened from the enquiry list. onResult copies
 * the picked from and to dates into the activity and stores the chosen option's id as the date
 * range id. It then marks that filter option as selected, which also reloads the list from page
 * one. onSelected does nothing.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;

import listener.DialogCallback;

import java.util.Objects;

public final class DateRangeSelectionListener implements DialogCallback {
    final int filterIndex;
    final int optionIndex;
    final EMarketEnquiryListActivity activity;

    DateRangeSelectionListener(EMarketEnquiryListActivity activity, int filterIndex, int optionIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
        this.optionIndex = optionIndex;
    }

    @Override
    public void onResult(Bundle bundle) {
        // A missing date key becomes an empty string, and loadEnquiries leaves empty criteria out
        // of the request.
        activity.setStartDate(Objects.requireNonNullElse(bundle.getString("selectedFromDate"), ""));
        activity.setEndDate(Objects.requireNonNullElse(bundle.getString("selectedToDate"), ""));
        activity.setDateRangeId(String.valueOf(activity.getFilters().get(filterIndex).getOptions().get(optionIndex).getId()));
        EMarketEnquiryListActivity.applyFilterSelection(activity, filterIndex, optionIndex, true);
    }

    @Override
    public void onSelected(int position, int id, String name) {
    }
}
