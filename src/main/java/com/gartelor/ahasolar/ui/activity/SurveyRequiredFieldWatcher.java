/*
 * A text watcher for SiteSurveyStep1Activity's required fields. After every edit it rescans the
 * whole list rather than just the changed field, so the button reflects all fields at once, plus
 * the selected state when the network is available.
 */
package com.gartelor.ahasolar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

import app.util.AppHelper;

import app.util.ViewUtils;

/**
 * Shows the Next button only when every required field has text and, when online, a state is
 * selected.
 */
public final class SurveyRequiredFieldWatcher implements TextWatcher {
    final Button button;
    final ArrayList<EditText> list;
    final SiteSurveyStep1Activity activity;

    SurveyRequiredFieldWatcher(ArrayList<EditText> list, SiteSurveyStep1Activity activity, Button button) {
        this.list = list;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean allFilled = true;
        int size = this.list.size();
        int visibility = View.VISIBLE;
        // Stops at the first empty field; one empty field is enough to hide the button.
        for (int i = 0; i < size; i++) {
            if (ViewUtils.getInput(this.list.get(i)).length() == 0) {
                allFilled = false;
                break;
            }
        }
        // Online, a state must also be chosen before the button is shown
        if (AppHelper.INSTANCE.isNetworkAvailable(this.activity) && this.activity.getSelectedState() == -1) {
            allFilled = false;
        }
        Button targetButton = this.button;
        if (!allFilled) {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            visibility = View.GONE;
        }
        targetButton.setVisibility(visibility);
    }
}
