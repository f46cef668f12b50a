/*
 * Adds a fixed, density-scaled gap above and below every row of a RecyclerView. At construction it
 * registers an observer on the adapter, so the list jumps to its last item whenever the whole data
 * set changes or items are inserted.
 */
package util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MessageAdapter;

/**
 * Chat list helper: spaces the message rows and keeps the list scrolled to the newest message
 * whenever the adapter's data changes.
 */
public class MessageItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MessageItemDecoration(RecyclerView recyclerView, MessageAdapter adapter) {
        // This is 4dp converted to pixels and truncated by the cast. For example, at density 2.75
        // the product 11.0 becomes 11 pixels on each side.
        space = (int) (4 * recyclerView.getResources().getDisplayMetrics().density);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                scrollToBottom(recyclerView, adapter);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                scrollToBottom(recyclerView, adapter);
            }
        });
    }

    private static void scrollToBottom(RecyclerView recyclerView, MessageAdapter adapter) {
        // The guard matters because on an empty adapter the last index would be -1, which is not a
        // valid scroll target.
        if (adapter.getItemCount() > 0) recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, space, 0, space);
    }
}
