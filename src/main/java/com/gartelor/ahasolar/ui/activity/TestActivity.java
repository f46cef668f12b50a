/*
 * Sets the activity_test layout as content through data binding when the screen is created, with
 * no toolbar, view model or listeners.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;

import app.databinding.TextInputGridBinding;

import activity.BaseActivity;

public final class TestActivity extends BaseActivity {
    public TestActivity() {
        // view cache that is never kept
        new LinkedHashMap<>();
    }

    private final void setupViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        // The cast must match the binding class generated for activity_test, or it throws
        // ClassCastException when the screen opens.
        setBinding((TextInputGridBinding) viewDataBinding);
    }

    public final void setBinding(TextInputGridBinding textInputGridBinding) {
        // the binding is not stored
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }
}
