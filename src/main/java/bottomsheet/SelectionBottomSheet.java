/*
 * Builds its own view in code, a padded vertical layout with the title above a list of the
 * options, and acts as the list adapter's item listener, so a tapped row's position comes back to
 * this sheet. The options, title, preselected index and callback are set on a fresh sheet by
 * newInstance before it is shown.
 */
package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.adapter.PaymentModeAdapter;
import app.model3.ApplicationPaymentDetailResponse.PaymentMode;
import listener.DialogCallback;
import listener.ItemActionListener;

/**
 * Bottom sheet to pick a payment mode or bank (PaymentModeAdapter rows). The pick is reported as
 * onSelected(position, position, the option's id) and closes the sheet.
 */
public final class SelectionBottomSheet extends BottomSheetDialogFragment implements ItemActionListener {
    private ArrayList<PaymentMode> options = new ArrayList<>();
    private String title = "";
    private int selectedIndex = -1;
    private DialogCallback callback;

    /**
     * Creates and returns a new sheet rather than configuring this one, so callers use the
     * returned instance.
     */
    public SelectionBottomSheet newInstance(Context context, ArrayList<PaymentMode> options, String title, int selectedIndex, DialogCallback callback) {
        SelectionBottomSheet sheet = new SelectionBottomSheet();
        sheet.options = options;
        sheet.title = title;
        sheet.selectedIndex = selectedIndex;
        sheet.callback = callback;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels with the screen density; at density 2.0 the padding is 32 px on
        // every side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView heading = new TextView(context);
        heading.setText(title);
        root.addView(heading);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PaymentModeAdapter(options, this));
        // Scrolls only when the index lies inside the list, so the default -1 or an index past the
        // end leaves the list at its top.
        if (selectedIndex >= 0 && selectedIndex < options.size()) {
            list.scrollToPosition(selectedIndex);
        }
        root.addView(list);
        return root;
    }

    /**
     * The action code is not checked: any action on a row reports that row as picked, and
     * options.get(position) expects a position inside options.
     */
    @Override
    public void onItemAction(int position, int action) {
        if (callback != null) {
            callback.onSelected(position, position, options.get(position).getId());
        }
        // The sheet closes whether or not a callback was set.
        dismiss();
    }
}
