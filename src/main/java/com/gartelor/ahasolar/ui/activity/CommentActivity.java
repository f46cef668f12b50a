/*
 * Shows a project's comment threads as one scrolling chat and sends a typed message with at most
 * one attachment. setupViews reads project_id, sets the toolbar title and wires a view model
 * observer. That observer flattens each complaint thread into a header row followed by its
 * messages and scrolls to the last row. Sending uploads the text with the first selected path,
 * then reloads the threads on success. The picker callbacks add paths to mediaList, and the media
 * callbacks remove or preview entries by index.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import app.adapter.MessageAdapter;
import activity.BaseActivity;
import app.databinding.ListScreenBinding2;
import app.model.ChatItem;
import app.model.Complain;
import util.MessageItemDecoration;
import app.viewmodel.RecentComplainViewModel;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;

import app.util.ViewUtils;

import kotlin.text.StringsKt;

public final class CommentActivity extends BaseActivity implements MediaCallback, ItemActionListener, ImagePickerListener {
    public MessageAdapter chatAdapter;
    /**
     * Views already found, keyed by id; filled by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Rows handed to MessageAdapter: one header per complaint thread followed by that thread's
     * messages.
     */
    private final ArrayList<ChatItem> messages = new ArrayList<>();
    /**
     * Selected attachment paths; only the first is sent with a message.
     */
    private ArrayList<String> mediaList=new ArrayList<>();
    public MediaAdapter mediaAdapter;

    public ListScreenBinding2 binding;
    private RecentComplainViewModel complainViewModel;
    /**
     * Stays empty when the intent carries no project_id.
     */
    private String projectId = "";

    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.sendMessage) {
            // Empty input sends nothing, even if an attachment is selected.
            if (ViewUtils.getText(getBinding().editTextMessageInput).length() > 0) {
                String message = ViewUtils.getText(getBinding().editTextMessageInput);
                getBinding().editTextMessageInput.setText("");

                // Only index 0 is uploaded. For example, with two paths selected, the second is
                // dropped when the list is cleared.
                String imagePath = mediaList.size() > 0 ? mediaList.get(0) : "";
                if (!imagePath.isEmpty()) {
                    mediaList.clear();
                    getBinding().setLoading(mediaList==null || mediaList.isEmpty());
                }

                // A successful upload triggers a reload with false as the second argument; its
                // result rebuilds messages through the observer in setupViews.
                complainViewModel.uploadComplainAttachment(projectId, message, imagePath).observe(this, isSuccessFull -> {
                    if (isSuccessFull) {
                        complainViewModel.loadComplainStatus(projectId, false);
                    }
                });
            }
        } else if (view.getId() == R.id.addAttachment) {
            // A new attachment can be picked only while none is pending.
            if (mediaList.size() == 0) {
                showMediaSourceDialog(1, "", true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setupViews so picker results reach onImagesSelected and
        // onDocumentsSelected.
        setImagePickerListener(this);
        setupViews();
    }

    private void setupViews() {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_comment));

        projectId = getIntent().getStringExtra("project_id");
        projectId = projectId == null ? "" : projectId;

        boolean isFromQuickMenu = getIntent().getBooleanExtra("isFromQuickMenu", false);

        Toolbar toolbar = (Toolbar) CommentActivity.this.findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The title is "Message" when opened from the quick menu, otherwise "Comments".
        setupToolbar(toolbar, isFromQuickMenu ? "Message" : "Comments", true);

        complainViewModel = new ViewModelProvider(this).get(RecentComplainViewModel.class);
        complainViewModel.init(this);
        // Every emission rebuilds the list from scratch: clear first, then add each thread in
        // order.
        complainViewModel.getComplainStatusResult().observe(this, chatResponse -> {
            messages.clear();
            for (Complain thread : chatResponse) {
                // Header row carrying the thread title, built with the flags true and false.
                messages.add(new ChatItem(true, false, thread.getTitle()));
                for (ChatItem item : thread.getChatItems()) {
                    // An item is marked as mine when its sender id differs from the logged-in
                    // customer id.
                    item.setMine(item.getSenderId() != getLoginData().getCusId());
                    messages.add(item);
                }
            }
            getChatAdapter().notifyDataSetChanged();
            // With an empty response there is no item to scroll to.
            if (!messages.isEmpty()) {
                getBinding().recyclerViewMessages.smoothScrollToPosition(messages.size() - 1);
            }
        });

        setChatAdapter(new MessageAdapter(messages, this));
        getBinding().recyclerViewMessages.setHasFixedSize(true);
        getBinding().recyclerViewMessages.setAdapter(getChatAdapter());
        getBinding().recyclerViewMessages.addItemDecoration(new MessageItemDecoration(getBinding().recyclerViewMessages, getChatAdapter()));

        setMediaAdapter(new MediaAdapter(mediaList, this, 0));
        getBinding().itemList.setAdapter(getMediaAdapter());
        // setLoading receives true whenever no attachment is selected.
        getBinding().setLoading(mediaList==null || mediaList.isEmpty());

        // The initial load passes true; rows appear when the observer above receives the result.
        complainViewModel.loadComplainStatus(projectId, true);
        getBinding().emptyIcon.setOnClickListener(clickListener);
        getBinding().addButton.setOnClickListener(clickListener);
    }

    @Override
    public void onLastItemBound(int position) {

    }

    @Override
    public void onMediaAction(int position, int type, boolean isRemove, int extra) {
        // Defers to the interface's default implementation.
        MediaCallback.super.onMediaAction(position, type, isRemove, extra);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        // Paths are appended, so they add to any pending selection.
        mediaList.addAll(imageList);
        getMediaAdapter().notifyDataSetChanged();
        getBinding().setLoading(mediaList == null || mediaList.isEmpty());
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        mediaList.addAll(documentList);
        getMediaAdapter().notifyDataSetChanged();
        getBinding().setLoading(mediaList == null || mediaList.isEmpty());
    }

    @Override
    public void onMediaAction(int position, int type, boolean isRemoved) {
        if (mediaList.size() > 0) {
            if (isRemoved) {
                // The list index is the first argument; type is ignored.
                mediaList.remove(position);
                getMediaAdapter().notifyDataSetChanged();
                getBinding().setLoading(mediaList == null || mediaList.isEmpty());
            } else {
                // The suffix check is case-sensitive: report.pdf opens as a PDF, while REPORT.PDF
                // goes to the image preview.
                if (StringsKt.endsWith(mediaList.get(position), ".pdf", false)) {
                    openPdf(mediaList.get(position));
                } else {
                    showImagePreview(position, mediaList);
                }
            }
        }
    }

    @Override
    public void onItemAction(int pos, int type) {
        // Rows with an empty media path do nothing.
        if (messages.get(pos).getMediaPath().length() > 0) {
            if(StringsKt.endsWith(messages.get(pos).getMediaPath(), ".pdf", false)){
                openPdf(messages.get(pos).getMediaPath());
            }else{
                // A one-element list lets the preview start at index 0 showing only this message's
                // media.
                ArrayList<String> mediaList = new ArrayList<>();
                mediaList.add(messages.get(pos).getMediaPath());
                showImagePreview(0, mediaList);
            }
        }
    }

    /**
     * Caches each view by id once found. An id with no view is not cached, so it is searched again
     * on every call.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final MessageAdapter getChatAdapter() {
        MessageAdapter messageAdapter = this.chatAdapter;
        if (messageAdapter != null) {
            return messageAdapter;
        }
        // Throws UninitializedPropertyAccessException if called before setupViews assigns the
        // adapter; the return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
        return null;
    }

    public final ListScreenBinding2 getBinding() {
        ListScreenBinding2 listScreenBinding2 = this.binding;
        if (listScreenBinding2 != null) {
            return listScreenBinding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final MediaAdapter getMediaAdapter() {
        MediaAdapter mediaAdapter = this.mediaAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
        return null;
    }

    public final void setChatAdapter(MessageAdapter messageAdapter) {
        Intrinsics.checkNotNullParameter(messageAdapter, "<set-?>");
        this.chatAdapter = messageAdapter;
    }

    public final void setBinding(ListScreenBinding2 listScreenBinding2) {
        Intrinsics.checkNotNullParameter(listScreenBinding2, "<set-?>");
        this.binding = listScreenBinding2;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.mediaAdapter = mediaAdapter;
    }
}
