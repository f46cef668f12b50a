/*
 * Shows a single-choice AlertDialog of the item codes from the list given to newInstance, with the
 * entry whose code equals the selected code pre-checked. Tapping an entry reports it and dismisses
 * at once, with no confirm button. The list, title, code and callback are fields set on the fresh
 * instance that newInstance returns, so that returned instance is the one to show.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.model3.CommercialProductCategoryItem;
import listener.DialogCallback;

/**
 * The item-code picker of a commercial equipment line: lists the item codes of the chosen category
 * with the current one checked; a pick reports onSelected(position, 0, itemCode) and closes.
 */
public class ApiService extends DialogFragment {
    private ArrayList<CommercialProductCategoryItem> items = new ArrayList<>();
    private String title = "";
    private String selectedCode = "";
    private DialogCallback callback;

    public ApiService newInstance(Context context, ArrayList<CommercialProductCategoryItem> items, String title,
                                  String selectedCode, DialogCallback callback) {
        ApiService dialog = new ApiService();
        dialog.items = items;
        dialog.title = title;
        // A null code is stored as empty text, so the comparison in onCreateDialog always has a
        // string to compare against.
        dialog.selectedCode = selectedCode == null ? "" : selectedCode;
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] codes = new String[items.size()];
        // Stays -1, leaving nothing checked, when no code matches; if several codes match, the
        // last one wins because the loop keeps overwriting.
        int checked = -1;
        for (int i = 0; i < codes.length; i++) {
            codes[i] = items.get(i).getItemCode();
            if (codes[i].equals(selectedCode)) checked = i;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(codes, checked, (d, which) -> {
                    // which is the tapped position, so codes[which] is that item's code.
                    if (callback != null) callback.onSelected(which, 0, codes[which]);
                    dismiss();
                })
                .create();
    }
}
