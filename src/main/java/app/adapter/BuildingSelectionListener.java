/*
 * Receives file-action callbacks and does nothing with them, so every selection reported here is
 * discarded.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.listener.FileActionListener;

public final class BuildingSelectionListener implements FileActionListener {
    BuildingSelectionListener() {}

    @Override
    public void onFileAction(int position, @NonNull String data, boolean flag) {
        // Selections are ignored.
    }
}
