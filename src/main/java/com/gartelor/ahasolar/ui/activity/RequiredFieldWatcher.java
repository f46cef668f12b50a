/*
 * Decides whether the create button is visible after each edit of a watched field. The decision
 * uses the field texts and the activity's location state.
 */
package com.gartelor.ahasolar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

import app.util.ViewUtils;

/**
 * One instance is attached to each watched field. All instances share the same list and button, so
 * whichever field changes, the whole set is re-checked.
 */
public final class RequiredFieldWatcher implements TextWatcher {

        final ArrayList<EditText> fields;
        final CreateEnquiryActivity activity;
        final Button button;
        RequiredFieldWatcher(
                ArrayList<EditText> fields,
                CreateEnquiryActivity activity,
                Button button
        ) {
            this.fields = fields;
            this.activity = activity;
            this.button = button;
        }

        @Override
        public void beforeTextChanged(
                CharSequence s,
                int start,
                int count,
                int after
        ) {
        }

        @Override
        public void onTextChanged(
                CharSequence s,
                int start,
                int before,
                int count
        ) {
        }

        /**
         * Starts by assuming the form is complete and stops at the first gap. The outcome is shown
         * by making the button visible or gone.
         */
        @Override
        public void afterTextChanged(Editable s) {

            boolean allFilled = true;

            for (int i = 0; i < fields.size(); i++) {

                // While the city can be typed, every field is required
                if (activity.getBinding().edtCity.isEnabled()) {

                    // With the city enabled, any empty field, the city included, hides the button.
                    if (ViewUtils.getText(fields.get(i)).length() == 0) {
                        allFilled = false;
                        break;
                    }

                    continue;
                }

                // Else the city is skipped and a state, plus a district when listed, must be picked

                if (i == 3) continue;

                // With the city disabled, index 3 (the city) is skipped. Each other field must be
                // filled, a state picked, and a district picked if any are listed. Since && binds
                // tighter than ||, a listed district with districtId -1 hides the button.
                if (ViewUtils.getText(fields.get(i)).length() == 0
                        || activity.getStateId() == -1
                        || activity.getDistrictList().size() > 0
                                && activity.getDistrictId() == -1
                ) {
                    allFilled = false;
                    break;
                }
            }
            button.setVisibility(
                    allFilled ? View.VISIBLE : View.GONE
            );
        }

    }
