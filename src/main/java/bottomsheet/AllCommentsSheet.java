/*
 * Shows comments in a bottom sheet by turning each LastComment into a two-line ListViewModel row
 * for TrackAppMessageAdapter. The sheet is built through newInstance, which fills a new instance's
 * comments and callback before onCreateView reads them. The layout is inflated through data
 * binding and titled "Comments".
 */
package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.adapter.TrackAppMessageAdapter;
import app.databinding.CoordinatorRecyclerBinding2;
import app.model.LastComment;
import app.model.ListViewModel;
import listener.DialogCallback;

/**
 * Read-only bottom sheet with all comments of a tracked application, in the server's order: one
 * row each with who commented and when, and the message.
 */
public final class AllCommentsSheet extends BottomSheetDialogFragment {
    private ArrayList<LastComment> comments = new ArrayList<>();
    private DialogCallback callback;

    public AllCommentsSheet newInstance(Context context, ArrayList<LastComment> comments, DialogCallback callback) {
        // The fields of the returned sheet are set, not those of the instance newInstance is
        // called on; the list is kept by reference, not copied.
        AllCommentsSheet sheet = new AllCommentsSheet();
        sheet.comments = comments;
        sheet.callback = callback;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorRecyclerBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_all_comments, container, false);
        binding.setTitle("Comments");
        ArrayList<ListViewModel> rows = new ArrayList<>();
        for (LastComment comment : comments) {
            // The first line is the commenter followed by the created value in parentheses, and
            // the second line is the message; an empty list leaves the recycler with no rows.
            rows.add(new ListViewModel(comment.getCommentBy() + " (" + comment.getCreated() + ")", comment.getMessage()));
        }
        // a row tap has nothing to open: the rows only show the comments
        binding.recycler.setAdapter(new TrackAppMessageAdapter(requireContext(), rows, (position, action) -> { }));
        return binding.getRoot();
    }
}
