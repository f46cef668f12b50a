/*
 * Shows commercial product categories as cards in a dialog and reports the tapped one. newInstance
 * fills a new fragment's fields. onCreateDialog builds the list with this fragment as the
 * adapter's ItemActionListener. onItemAction turns a tap into DialogCallback.onSelected and then
 * dismisses.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.CommercialCategoryAdapter;
import app.model3.CommercialProductCategory;
import listener.DialogCallback;
import listener.ItemActionListener;

/**
 * The category picker of a commercial equipment line: the product categories as cards under a
 * title; a tap reports onSelected(position, category id, category name) and closes.
 */
public class ListCallback extends DialogFragment implements ItemActionListener {
    private ArrayList<CommercialProductCategory> categories = new ArrayList<>();
    private String title = "";
    private DialogCallback callback;

    /** The selected id is taken for the caller's argument list; the cards show no selection. */
    public ListCallback newInstance(Context context, ArrayList<CommercialProductCategory> categories, String title,
                                    int selectedId, DialogCallback callback) {
        // Builds a separate fragment instead of filling the receiver, so the returned one is the
        // one to show; the receiver's own fields stay as they were.
        ListCallback dialog = new ListCallback();
        dialog.categories = categories;
        dialog.title = title;
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The list is built in code with a vertical LinearLayoutManager and becomes the dialog's
        // whole content view.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new CommercialCategoryAdapter(requireContext(), categories, this));
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(list).create();
    }

    @Override
    public void onItemAction(int position, int action) {
        // Only action 1 selects; any other action code from the adapter reports nothing and leaves
        // the dialog open.
        if (action == 1) {
            CommercialProductCategory category = categories.get(position);
            callback.onSelected(position, category.getId(), category.getName());
            dismiss();
        }
    }
}
