/*
 * Shows the upgrade screen. onCreate inflates the data-binding layout, sets the toolbar and a
 * fixed version label, turns the terms text into a single clickable link and wires up the upgrade
 * button. The terms link opens CommonWebViewActivity with a title and URL in the intent extras.
 * The upgrade button does the same, unless the logged-in user's upgrade type is 1, in which case
 * it opens the payment activity instead. Views are found through a cache that lasts for the
 * activity's life.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import com.suryatechsolar.app.R;

import activity.BaseActivity;
import app.databinding.ScrollCardBinding;

import ids.ViewIds;

import app.util.ViewUtils;

public final class UpgradeToProActivity extends BaseActivity {
    public ScrollCardBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final View.OnClickListener clickListener = view -> handleUpgradeClick(view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private final void setupViews() {
        setBinding(DataBindingUtil.<ScrollCardBinding>setContentView(this, R.layout.activity_upgrade_to_pro));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Upgrade", true);
        binding.versionLabel.setText("Version 1.0.0");
        // The ClickableSpan set below needs LinkMovementMethod to receive taps; without it the
        // text is styled as a link but does nothing.
        binding.termsLabel.setMovementMethod(LinkMovementMethod.getInstance());
        TextView termsLabel = binding.termsLabel;
        String str = getString(R.string.str_terms_and_condition);
        termsLabel.setText(buildTermsLink(str));
        binding.button.setOnClickListener(clickListener);
    }

    private final SpannableStringBuilder buildTermsLink(final String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // The span runs from 0 to the string's length, so the whole terms text is one link; for an
        // empty string it covers nothing.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(UpgradeToProActivity.this, CommonWebViewActivity.class);
                intent.putExtra("webview_title", getString(R.string.header_title_terms_and_condition));
                intent.putExtra("webview_url", "https://www.vendor.example/terms");
                ViewUtils.startActivityForResult(UpgradeToProActivity.this, CommonWebViewActivity.class, false, intent, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link colour and underline are set each time the span draws, replacing the
                // TextView's default link style.
                ds.setColor(getResources().getColor(R.color.colorLink));
                ds.setUnderlineText(true);
                ds.underlineColor = getResources().getColor(R.color.colorLink);
            }
        }, 0, str.length(), 0);
        return builder;
    }

    private final void handleUpgradeClick(View view) {
        // The listener reacts only to the view with id btnUpgrade, and clicks from other views
        // fall through.
        if (view.getId() == R.id.btnUpgrade) {
            // Upgrade type 1 opens the payment activity, and any other value opens the upgrade
            // request page in the web view.
            if (getLoginData().getUpgradeType() == 1) {
                ViewUtils.startActivity(this, UpgradeToProPaymentActivity.class, true);
            } else {
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("webview_title", "Upgrade");
                intent.putExtra("webview_url", "https://www.vendor.example/installer-upgrade-request");
                ViewUtils.startActivityForResult(this, CommonWebViewActivity.class, true, intent, 0);
            }
        }
    }

    /** Looks up a view by id and caches it once found. */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // A lookup that findViewById cannot resolve is not cached, so it is retried on every call.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final ScrollCardBinding getBinding() {
        return binding;
    }

    public final void setBinding(ScrollCardBinding binderr) {
        binding = binderr;
    }
}
