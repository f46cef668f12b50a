/*
 * A picker fragment that setData fills on the instance before it is shown. onCreateDialog turns
 * the stored FilterOptions into a single-choice list with one checked row, plus an extra button
 * that starts another screen.
 */
package picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.gartelor.ahasolar.ui.ecofymodule.activity.MelveVexAddInternalActivity;

import java.util.ArrayList;
import java.util.List;

import app.model2.FilterOption;
import listener.DialogCallback;

/**
 * The plant form's installer picker: a single-choice list of installers like dialog.SelectionDialog
 * (a tap reports (position, id, name) and closes it), plus "Add Installer", which opens
 * MelveVexAddInternalActivity; the form reloads the installers when it resumes.
 */
public final class InstallerPickerDialog extends DialogFragment {
    private List<FilterOption> items = new ArrayList<>();
    private String title;
    private int selectedId = -1;
    private DialogCallback callback;

    public final InstallerPickerDialog setData(Context context, List<FilterOption> items, String title, int selectedId, DialogCallback callback) {
        // A null list becomes empty, so the dialog then shows only the title and the button.
        this.items = items == null ? new ArrayList<>() : items;
        this.title = title;
        this.selectedId = selectedId;
        this.callback = callback;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] names = new CharSequence[items.size()];
        int checked = -1;
        // One pass builds the labels and finds the checked row. If several options share the
        // selected id, the last one is checked; with no match, checked stays -1 and nothing is
        // checked.
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName() == null ? "" : items.get(i).getName();
            if (items.get(i).getId() == selectedId) {
                checked = i;
            }
        }
        // The positive button starts MelveVexAddInternalActivity and, like any AlertDialog button,
        // closes the picker without calling the callback.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    FilterOption option = items.get(which);
                    // Without a callback, a tap still closes the dialog.
                    if (callback != null) {
                        callback.onSelected(which, option.getId(), option.getName());
                    }
                    dialog.dismiss();
                })
                .setPositiveButton("Add Installer", (dialog, which) ->
                        startActivity(new Intent(requireContext(), MelveVexAddInternalActivity.class)))
                .create();
    }
}
