/*
 * A bottom sheet that offers three ways to start a project and reports the choice to the caller.
 * Each tap sends a distinct id through DialogCallback.onSelected and then closes the sheet.
 * projectType decides only the header texts: 1 shows the proposal wording, and any other value
 * shows the project wording.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.CoordinatorPanelBinding;

public final class AddProjectBottomSheet extends BottomSheetDialogFragment {

    private final View.OnClickListener clickListener = this::onViewClicked;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public CoordinatorPanelBinding mBinder;
    private DialogCallback callBack;
    /**
     * -1 is the default; only the value 1 switches the header to the proposal texts.
     */
    private Integer projectType = -1;

    /**
     * Maps the tapped view to an id: add lead 3, site survey 2, solar calculator 1. With no
     * callback the sheet still closes, and an unknown view returns without dismissing.
     */
    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.llAddLead) {
            if (callBack != null) {
                callBack.onSelected(0, 3, "");
            }
        } else if (id == R.id.llSiteSurvey) {
            if (callBack != null) {
                callBack.onSelected(0, 2, "");
            }
        } else if (id == R.id.llSolarCalculator) {
            if (callBack != null) {
                callBack.onSelected(0, 1, "");
            }
        } else {
            return;
        }
        dismiss();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public final CoordinatorPanelBinding getMBinder() {
        return mBinder;
    }

    public final AddProjectBottomSheet newInstance(
            Context mContext,
            DialogCallback dialogCallBack,
            int projectType
    ) {
        // Returns a fresh fragment whose callback and type are written straight into its fields.
        AddProjectBottomSheet fragment = new AddProjectBottomSheet();
        fragment.setContext(mContext);
        fragment.callBack = dialogCallBack;
        fragment.projectType = projectType;
        return fragment;
    }

    public final void setMBinder(CoordinatorPanelBinding binding) {
        mBinder = binding;
    }

    public final void setContext(Context mContext) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using data binding
        CoordinatorPanelBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_add_project, container, false
        );
        setMBinder(binding);

        // Check the type of proposal
        Integer type = projectType;
        TextView subtitle;
        int textId;
        // The null check covers the boxed Integer. For example, projectType 1 shows
        // create_new_proposal and new_text, while 0 or -1 shows create_new_project and
        // by_solar_calculator.
        if (type == null || type.intValue() != 1) {
            getMBinder().subtitleText.setText(getString(R.string.create_new_project));
            subtitle = getMBinder().titleText;
            textId = R.string.by_solar_calculator;
        } else {
            getMBinder().subtitleText.setText(getString(R.string.create_new_proposal));
            subtitle = getMBinder().titleText;
            textId = R.string.new_text;
        }
        subtitle.setText(getString(textId));

        // Set click listeners for interactive elements
        getMBinder().footerPanel.setOnClickListener(this.clickListener);
        getMBinder().bodyPanel.setOnClickListener(this.clickListener);
        getMBinder().headerPanel.setOnClickListener(this.clickListener);

        return getMBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
