/*
 * Returns false when the selection action mode is created or prepared, so Android drops the mode
 * before any menu is shown; the other callbacks then have nothing to handle.
 */
package com.gartelor.ahasolar.ui.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Text-selection callback for the OTP fields: it starts no action mode, so no copy/paste menu
 * appears over the digit boxes.
 */
public final class OtpActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here makes the framework cancel the mode at once, so no menu is ever
        // inflated.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
