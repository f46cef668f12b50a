/*
 * Shows the documents received for one project: it reads the project id from the intent, titles
 * the toolbar and places a DocumentReceivedFragment built with that id in the fragment container.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import activity.BaseActivity;
import app.databinding.FragmentHostBinding;
import app.dashboard.DocumentReceivedFragment;
import ids.ViewIds;

/**
 * Hosts DocumentReceivedFragment for one project. The fragment finds the toolbar's zip and
 * download views so it can drive them.
 */
public final class DocumentReceivedActivity extends BaseActivity {
    /**
     * Keyed by view id and filled lazily by getCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public FragmentHostBinding mBinder;
    private String projectId = "";

    private void setupViews() {
        // A missing project_id extra becomes "" rather than null before it reaches the fragment.
        projectId = getIntent().getStringExtra("project_id");
        if (projectId == null) {
            projectId= "";
        }
        // The content view must be set before getCachedView looks up the toolbar.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_document_received);
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Document Received", true);
        // The fragment is added on every call, including after recreation.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container rather than stacking another
        // one.
        transaction.replace(R.id.fragmentContainer, new DocumentReceivedFragment(projectId));
        transaction.commit();
    }

    // Looks up a view by id, caching it once found.
    public View getCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // A null lookup is not cached, so later calls search again.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final FragmentHostBinding getBinder() {
        return mBinder;
    }

    public final void setBinder(@NonNull FragmentHostBinding fragmentHostBinding) {
        mBinder = fragmentHostBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the intent and fragment manager are ready.
        setupViews();
    }
}
