/*
 * A bottom sheet that lists FilterOption entries through a SpinnerAdapter and reports the chosen
 * one when Submit is pressed. selectedPosition starts as the option id passed to newInstance and
 * becomes a list index once the user taps a row; itemTapped records which meaning holds, and
 * selectedIndex turns either into an index. onCreateView marks the preselected option by id, and
 * onItemClicked remarks the rows by position. Submit reports position, id and label through
 * DialogCallback.onSelected, then closes.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.SpinnerAdapter;
import listener.DialogCallback;
import app.listener.ListCallback;
import app.databinding.SelectUserAccountBinding;
import app.model2.FilterOption;

public final class SelectUserAccountBottomSheet extends BottomSheetDialogFragment implements ListCallback {

    private final View.OnClickListener clickListener = this::onViewClicked;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SelectUserAccountBinding mBinder;
    public SpinnerAdapter adaptar;
    private ArrayList<FilterOption> options = new ArrayList<>();
    /**
     * Holds an option id before any tap and a row index after one; -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    private DialogCallback callBack;
    private String title = "";
    /**
     * Becomes true on the first row tap and stays true.
     */
    private boolean itemTapped = false;

    /**
     * Converts selectedPosition into a row index. For example, with ids [7, 9, 12] and no tap, a
     * value of 9 gives index 1; after tapping the third row, the value 2 is returned as it is. An
     * id that is not in the list gives -1.
     */
    private int selectedIndex() {
        if (itemTapped) {
            return selectedPosition;
        }
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == selectedPosition) {
                return i;
            }
        }
        return -1;
    }

    private void onViewClicked(View v) {
        if (v.getId() == R.id.btnSubmit) {
            // Nothing is reported when the list is empty, selectedPosition is negative or the id
            // is not found. The sheet is still dismissed below.
            if (!options.isEmpty() && selectedPosition >= 0 && selectedIndex() >= 0) {
                int position = selectedIndex();
                int id = options.get(position).getId();
                String label = options.get(position).getLabel();
                // Fall back to the value when the label is empty
                callBack.onSelected(
                        position,
                        id,
                        label.length() == 0
                                ? getOptions().get(position).getValue()
                                : label
                );
            }
            this.dismiss();
        }
    }

    /**
     * Bit 0x20 of mask forces isSecond to true; otherwise the isSecond argument is passed through,
     * before delegating to the six-argument newInstance.
     */
    public static SelectUserAccountBottomSheet newInstanceWithDefaults(
            SelectUserAccountBottomSheet sheet,
            Context mContext,
            ArrayList options,
            String title,
            int selectedPosition,
            DialogCallback dialogCallBack,
            boolean isSecond,
            int mask,
            Object marker
    ) {
        return sheet.newInstance(mContext, options, title, selectedPosition, dialogCallBack,
                (mask & 0x20) != 0 ? true : isSecond);
    }

    /**
     * Runs before any tap, so it compares each option's id with selectedPosition. With the default
     * -1, no option is marked.
     */
    private void updateSelection() {
        int size = options.size();
        for (int i = 0; i < size; i++) {
            options.get(i).setSelected(
                    selectedPosition == options.get(i).getId() && selectedPosition != -1);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public final SpinnerAdapter getAdaptar() {
        return adaptar;
    }

    public final ArrayList<FilterOption> getOptions() {
        return options;
    }

    public final SelectUserAccountBinding getMBinder() {
        return mBinder;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The options list is stored by reference. setSelected calls made by this sheet therefore
     * change the caller's FilterOption objects.
     */
    public final SelectUserAccountBottomSheet newInstance(
            Context mContext,
            ArrayList<FilterOption> options,
            String title,
            int selectedPosition,
            DialogCallback dialogCallBack,
            boolean isSecond
    ) {
        SelectUserAccountBottomSheet fragment = new SelectUserAccountBottomSheet();
        fragment.title = title;
        fragment.options = options;
        fragment.selectedPosition = selectedPosition;
        fragment.callBack = dialogCallBack;
        return fragment;
    }

    /**
     * Same as the full overload with isSecond set to false.
     */
    public final SelectUserAccountBottomSheet newInstance(Context mContext, ArrayList<FilterOption> options,
                                                          String title, int selectedPosition, DialogCallback dialogCallBack) {
        return newInstance(mContext, options, title, selectedPosition, dialogCallBack, false);
    }

    public void onItemAction(int action) {
    }

    public final void setAdaptar(SpinnerAdapter adapter) {
        adaptar = adapter;
    }

    public final void setMBinder(SelectUserAccountBinding binding) {
        mBinder = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using data binding
        SelectUserAccountBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_select_user_account, container, true
        );
        setMBinder(binding);
        // Initialize the adapter with the provided data list and a click listener
        setAdaptar(new SpinnerAdapter(options, this));

        // Set the adapter to the RecyclerView
        getMBinder().recyclerView.setAdapter(getAdaptar());

        // Set click listener
        getMBinder().btnSubmit.setOnClickListener(clickListener);

        // Set the title
        getMBinder().txtTitle.setText(title);

        // Update the selection state of items
        updateSelection();

        return getMBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Uses only the row position; the id argument is ignored. Exactly the tapped row is marked,
     * and selectedPosition switches to holding an index.
     */
    @Override
    public void onItemClicked(int position, int id) {
        int size = options.size();
        for (int i = 0; i < size; i++) {
            options.get(i).setSelected(position == i);
        }
        getAdaptar().notifyDataSetChanged();
        // Set after the adapter refresh; itemTapped then tells selectedIndex to treat the value as
        // an index.
        selectedPosition = position;
        itemTapped = true;
    }
}
