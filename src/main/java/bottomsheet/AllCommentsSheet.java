package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.model.LastComment;
import listener.DialogCallback;

/**
 * Read-only bottom sheet with all comments of a tracked application, in the server's order: who
 * commented, when, and the message.
 */
public final class AllCommentsSheet extends BottomSheetDialogFragment {
    private ArrayList<LastComment> comments = new ArrayList<>();
    private DialogCallback callback;

    public AllCommentsSheet newInstance(Context context, ArrayList<LastComment> comments, DialogCallback callback) {
        AllCommentsSheet sheet = new AllCommentsSheet();
        sheet.comments = comments;
        sheet.callback = callback;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        for (LastComment comment : comments) {
            TextView row = new TextView(context);
            row.setText(comment.getCommentBy() + " (" + comment.getCreated() + ")\n" + comment.getMessage());
            row.setPadding(0, pad / 2, 0, pad / 2);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }
}
