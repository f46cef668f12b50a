/*
 * Shows the message thread of one complaint ticket and lets the user send a text reply with an
 * optional attachment, approve it or close it. setupViews reads the ticket's ids and status from
 * the intent and wires RecentComplainViewModel. It also registers an observer whose TicketDetail
 * results are regrouped by date in onMessagesLoaded into the messages list behind MessageAdapter.
 * A separate mediaList backs MediaAdapter and holds picked files until a send takes its first
 * entry. All ticket buttons go through one click listener; a successful send reloads the ticket
 * detail, the approve path finishes on a true result, and the close sheet finishes the activity
 * when it reports button 1.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;
import app.adapter.MessageAdapter;
import activity.BaseActivity;
import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;
import com.suryatechsolar.app.R;
import app.databinding.ActivityRecentComplainHistoryBinding;
import app.bottomsheet.CloseTicketDialog;
import util.MessageItemDecoration;
import app.model.ChatItem;
import app.model2.ModulePermission;
import ids.ViewIds;
import app.model3.TicketDetail;
import app.util.ViewUtils;
import app.viewmodel.RecentComplainViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Acts as its own media callback for the attachment strip, item listener for chat rows and image
 * picker listener, so every picker and adapter event lands in this class.
 */
public final class RecentComplainHistoryActivity extends BaseActivity implements MediaCallback, ItemActionListener, ImagePickerListener {
    /**
     * Caches views found by id in findRecentComplainView; only non-null lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private RecentComplainViewModel recentComplainViewModel;
    public MessageAdapter chatAdapter;
    public ActivityRecentComplainHistoryBinding mBinder;
    public MediaAdapter mediaAdapter;
    /**
     * Taken from the canCloseTicket intent extra; for pro users it decides whether the approve
     * button is shown.
     */
    private boolean canCloseTicket;
    /**
     * A default permission object until setupViews replaces it with the login's complaint
     * permission; its canEdit gates both the approve and the close action.
     */
    private ModulePermission actionPolicy = new ModulePermission();
    private final View.OnClickListener clickListener = (view) -> {
        handleClick(this, view);
    };
    /**
     * The same list object is handed to MessageAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private final ArrayList<ChatItem> messages = new ArrayList<>();
    /**
     * Pending attachment paths, shared with MediaAdapter the same way; a send uses only its first
     * entry.
     */
    private ArrayList<String> mediaList = new ArrayList<String>();
    private String ticketId = "";
    private String projectId = "";
    private String directClose = "";
    /**
     * Compared against "0" (sending blocked) and "1" (close button shown); a missing extra becomes
     * the string "null", which matches neither.
     */
    private String ticketStatus = "";

    private static final void handleClick(RecentComplainHistoryActivity activity, View view) {
        String message;
        DialogInterface.OnClickListener dialogListener;
        switch (view.getId()) {
            // Opens the picker only while no attachment is pending, so a message carries at most
            // what one pick returned.
            case R.id.addAttachment:
                if (activity.mediaList.size() == 0) {
                    activity.showMediaSourceDialog(1, "", true);
                }
                return;
            // Approve asks for confirmation, then sends replyToComplain for this ticket; without
            // edit permission it breaks out to the permission-denied call after the switch.
            case R.id.llApproveTicket:
                if (activity.actionPolicy.canEdit()) {
                    message = activity.getString(R.string.alert_msg_complaint_close_ticket);
                    dialogListener = (dialog, which) -> {
                        requestCloseTicket(activity, dialog, which);
                    };
                    activity.showYesNoDialog(message, dialogListener);
                    return;
                }
                break;
            // Close confirms first, then opens the CloseTicketDialog sheet rather than calling the
            // view model directly.
            case R.id.llCloseTicket:
                if (activity.actionPolicy.canEdit()) {
                    message = activity.getString(R.string.alert_msg_complaint_close_ticket);
                    dialogListener = (dialog, which) -> {
                        openCloseTicketSheet(activity, dialog, which);
                    };
                    activity.showYesNoDialog(message, dialogListener);
                    return;
                }
                break;
            case R.id.sendMessage:
                // A status of exactly "0" blocks sending before the input is read or cleared.
                if (activity.ticketStatus.equals("0")) {
                    ViewUtils.showToast(activity, "Ticket is closed.", 0, 2, null);
                    return;
                }
                EditText editText = activity.getBinder().editTextMessageInput;
                if (ViewUtils.getText(editText).length() > 0) {
                    EditText editText2 = activity.getBinder().editTextMessageInput;
                    String message2 = ViewUtils.getText(editText2);
                    // The input is cleared before the request goes out, so the typed text survives
                    // only in message2.
                    activity.getBinder().editTextMessageInput.setText("");
                    // Only the first pending path is sent as the comment; with two picked files,
                    // the first is sent and clear() drops both.
                    String comment = activity.mediaList.size() > 0 ? activity.mediaList.get(0) : "";
                    if (comment.length() > 0) {
                        activity.mediaList.clear();
                        ActivityRecentComplainHistoryBinding binding = activity.getBinder();
                        ArrayList<String> mediaList = activity.mediaList;
                        binding.setVisible(mediaList == null || mediaList.isEmpty());
                    }
                    RecentComplainViewModel recentComplainViewModel = activity.recentComplainViewModel;
                    // Observes the LiveData this call returns; a true result triggers a reload of
                    // the thread.
                    recentComplainViewModel.updateComplain(activity.ticketId, activity.projectId, message2, comment).observe(activity, (isSuccessFull) -> {
                        onMessageSent(activity, isSuccessFull);
                    });
                }
                return;
            default:
                return;
        }
        // the user lacks the permission for this ticket action
        ViewUtils.showPermissionDenied(activity);
    }

    /**
     * Reloads with the second argument false, while the first load in setupViews passes true.
     */
    private static final void onMessageSent(RecentComplainHistoryActivity activity, Boolean isSuccessFull) {
        if (isSuccessFull.booleanValue()) {
            RecentComplainViewModel recentComplainViewModel = activity.recentComplainViewModel;
            recentComplainViewModel.loadTicketDetail(activity.ticketId, false);
        }
    }

    /**
     * The sheet receives directClose as read from the intent; onResult is ignored, and the
     * activity finishes only when onSelected reports button id 1.
     */
    private static final void openCloseTicketSheet(final RecentComplainHistoryActivity activity, DialogInterface dialog, int which) {
        new CloseTicketDialog().newInstance(activity, activity.ticketId, activity.projectId, activity.directClose, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int requestCode, int buttonId, String message) {
                if (buttonId == 1) {
                    activity.finish();
                }
            }
        }).show(activity.getSupportFragmentManager(), "bottomSheet");
    }

    /**
     * Sends the ticket id with three empty strings and finishes on a true response; a false
     * response leaves the screen open.
     */
    private static final void requestCloseTicket(RecentComplainHistoryActivity activity, DialogInterface dialog, int which) {
        RecentComplainViewModel recentComplainViewModel = activity.recentComplainViewModel;
        recentComplainViewModel.replyToComplain(activity.ticketId, "", "", "").observe(activity, (apiResponse) -> {
            onCloseTicketResponse(activity, apiResponse);
        });
    }

    private static final void onCloseTicketResponse(RecentComplainHistoryActivity activity, Boolean apiResponse) {
        if (apiResponse.booleanValue()) {
            activity.finish();
        }
    }

    /**
     * Rebuilds messages grouped by date, in the order each date first appears. For example, dates
     * A, B, A give [header A, msg1, msg3, header B, msg2]. The first loop keeps one item per date
     * because HashSet.add returns false for a repeat. The second loop rescans all messages for
     * each date, so its cost grows with dates times messages.
     */
    private static final void onMessagesLoaded(RecentComplainHistoryActivity activity, TicketDetail ticketDetail) {
        activity.messages.clear();
        HashSet<Object> seenDates = new HashSet<>();
        ArrayList<ChatItem> firstOfEachDate = new ArrayList<>();
        for (ChatItem item : ticketDetail.getMessages()) {
            if (seenDates.add(item.getDate())) {
                firstOfEachDate.add(item);
            }
        }

        for (ChatItem chatItem : firstOfEachDate) {
            // a header item for the date, followed by that date's messages
            activity.messages.add(new ChatItem(true, false, chatItem.getDate()));
            ArrayList<ChatItem> sameDate = new ArrayList<>();
            for (ChatItem item : ticketDetail.getMessages()) {
                if (Objects.equals(item.getDate(), chatItem.getDate())) {
                    sameDate.add(item);
                }
            }
            activity.messages.addAll(sameDate);
        }

        Iterator<ChatItem> iterator = activity.messages.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ChatItem chatItem = iterator.next();
            // Every item, headers included, is marked received unless its sender id equals the
            // logged-in customer id; the user's own messages also lose their sender name.
            chatItem.setReceived(chatItem.getSenderId() != activity.getLoginData().getCusId());
            if (!chatItem.isReceived()) {
                chatItem.setSenderName("");
            }
            // Writes the same object back at the same index; ArrayList.set does not change the
            // list's structure, so the live iterator stays valid.
            activity.messages.set(index, chatItem);
            index++;
        }
        // A full refresh is used because inserted headers can shift every position.
        activity.getChatAdapter().notifyDataSetChanged();
        // Scrolls to the last item; with no messages there is none to scroll to.
        if (!activity.messages.isEmpty()) {
            activity.getBinder().recyclerViewMessages.smoothScrollToPosition(activity.messages.size() - 1);
        }
    }

    /**
     * Order matters here: the binder is set first because getBinder throws until then, and init
     * runs before any observer is added. The ticket observer is registered before
     * loadTicketDetail. LiveData delivers nothing before the owner is started, so the chat adapter
     * created after registration is in place by the first onMessagesLoaded.
     */
    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_complain_history);
        this.setBinder((ActivityRecentComplainHistoryBinding) binding);
        String extra = this.getIntent().getStringExtra("ticket_id");
        if (extra == null) {
            extra = "";
        }

        this.ticketId = extra;
        extra = this.getIntent().getStringExtra("projectId");
        if (extra == null) {
            extra = "";
        }

        this.projectId = extra;
        this.getIntent().getStringExtra("projectName");
        // String.valueOf turns an absent extra into "null" rather than the empty string used for
        // ticket_id and projectId above.
        this.directClose = String.valueOf(this.getIntent().getStringExtra("directClose"));
        this.ticketStatus = String.valueOf(this.getIntent().getStringExtra("ticketStatus"));
        this.canCloseTicket = this.getIntent().getBooleanExtra("canCloseTicket", false);
        this.actionPolicy = this.getLoginData().getMobileDashboardModulePermission().getPermission().getComplaint();
        extra = this.getIntent().getStringExtra("subject");
        if (extra == null) {
            extra = "";
        }
        Toolbar toolbar = (Toolbar) this.findRecentComplainView(ViewIds.toolbar);
        this.setupToolbar(toolbar, extra, true);
        this.recentComplainViewModel = new ViewModelProvider(this).get(RecentComplainViewModel.class);

        RecentComplainViewModel viewModel = this.recentComplainViewModel;
        viewModel.init(this);
        // The close and approve buttons are made visible only here, and only for pro users.
        if (this.getLoginData().isProUser()) {
            if (this.ticketStatus.equals("1")) {
                LinearLayout closeTicket = this.getBinder().toolbar.llCloseTicket;
                ViewUtils.show(closeTicket);
            }

            if (this.canCloseTicket) {
                LinearLayout approveTicket = this.getBinder().toolbar.llApproveTicket;
                ViewUtils.show(approveTicket);
            }
        }

        viewModel = this.recentComplainViewModel;
        viewModel.getTicketDetailResult().observe(this, (ticketDetail) -> {
            onMessagesLoaded(this, ticketDetail);
        });
        this.setChatAdapter(new MessageAdapter(this.messages, this));
        RecyclerView recyclerView = this.getBinder().recyclerViewMessages;
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.getChatAdapter());
        recyclerView = this.getBinder().recyclerViewMessages;
        RecyclerView messagesView = this.getBinder().recyclerViewMessages;
        MessageAdapter adapter = this.getChatAdapter();
        // The decoration is given both the list view and the chat adapter.
        recyclerView.addItemDecoration(new MessageItemDecoration(messagesView, adapter));
        this.setMediaAdapter(new MediaAdapter(this.mediaList, this, 0));
        this.getBinder().recyclerViewMedia.setAdapter(this.getMediaAdapter());
        ActivityRecentComplainHistoryBinding binder = this.getBinder();
        ArrayList<String> list = this.mediaList;
        boolean isEmpty = list == null || list.isEmpty();
        // The binding's visible flag is true exactly while no attachment is pending, and every
        // change to mediaList recomputes it this way.
        binder.setVisible(isEmpty);
        viewModel = this.recentComplainViewModel;
        // First fetch; its result reaches onMessagesLoaded through the observer registered above.
        viewModel.loadTicketDetail(this.ticketId, true);
        // All four controls share clickListener, which dispatches on the view id in handleClick.
        this.getBinder().addAttachment.setOnClickListener(this.clickListener);
        this.getBinder().sendMessage.setOnClickListener(this.clickListener);
        this.getBinder().toolbar.llCloseTicket.setOnClickListener(this.clickListener);
        this.getBinder().toolbar.llApproveTicket.setOnClickListener(this.clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setupViews so that picked files reach onImagesSelected and
        // onDocumentsSelected.
        this.setImagePickerListener(this);
        this.setupViews();
    }

    /**
     * Returns null for an id not in the layout; misses are not cached, so such ids are searched
     * again on every call.
     */
    public View findRecentComplainView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                view = null;
            } else {
                cache.put(id, view);
            }
        }

        return view;
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Appends to the list the media adapter already holds, then refreshes the adapter and the
        // empty flag.
        this.mediaList.addAll(imageList);
        this.getMediaAdapter().notifyDataSetChanged();
        ActivityRecentComplainHistoryBinding binder = this.getBinder();
        ArrayList<String> list = this.mediaList;
        boolean isEmpty = list == null || list.isEmpty();
        binder.setVisible(isEmpty);
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        this.mediaList.addAll(documentList);
        this.getMediaAdapter().notifyDataSetChanged();
        ActivityRecentComplainHistoryBinding binder = this.getBinder();
        ArrayList<String> list = this.mediaList;
        boolean isEmpty = list == null || list.isEmpty();
        binder.setVisible(isEmpty);
    }

    /**
     * This getter and the two adapter getters below throw IllegalStateException if called before
     * their setters run in setupViews.
     */
    public final ActivityRecentComplainHistoryBinding getBinder() {
        ActivityRecentComplainHistoryBinding binding = this.mBinder;
        if (binding != null) {
            return binding;
        } else {
            throw new IllegalStateException("mBinder has not been initialized");
        }
    }

    public final MediaAdapter getMediaAdapter() {
        MediaAdapter adapter = this.mediaAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            throw new IllegalStateException("mediaAdapter has not been initialized");
        }
    }

    public final MessageAdapter getChatAdapter() {
        MessageAdapter adapter = this.chatAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            throw new IllegalStateException("chatAdapter has not been initialized");
        }
    }

    @Override
    public void onMediaAction(int pickerCode, int cameraRequestCode, boolean isMultiSelect, int pos) {
        MediaCallback.super.onMediaAction(pickerCode, cameraRequestCode, isMultiSelect, pos);
    }

    @Override
    public void onMediaAction(int pos, int pickerCode, boolean isDeleteOption) {
        // Nothing happens on an empty list; otherwise pos must be a valid index into mediaList.
        if (this.mediaList.size() > 0) {
            if (isDeleteOption) {
                this.mediaList.remove(pos);
                this.getMediaAdapter().notifyDataSetChanged();
                ActivityRecentComplainHistoryBinding binder = this.getBinder();
                ArrayList<String> list = this.mediaList;
                boolean isEmpty = list == null || list.isEmpty();
                binder.setVisible(isEmpty);
            } else {
                String path = this.mediaList.get(pos);
                // The .pdf test is case-sensitive: "scan.pdf" opens as a PDF, while "scan.PDF"
                // goes to the image preview.
                if (StringsKt.endsWith(path, ".pdf", false)) {
                    path = this.mediaList.get(pos);
                    this.openPdf(path);
                } else {
                    this.showImagePreview(pos, this.mediaList);
                }
            }
        }

    }

    @Override
    public void onLastItemBound(int count) {
    }

    @Override
    public void onItemAction(int pos, int actionType) {
        boolean hasAttachment = false;
        // A message with an empty attachment is ignored; otherwise the same case-sensitive .pdf
        // test chooses between the PDF viewer and the image preview.
        if (this.messages.get(pos).getAttachment().length() > 0) {
            hasAttachment = true;
        }

        if (hasAttachment) {
            if (StringsKt.endsWith(this.messages.get(pos).getAttachment(), ".pdf", false)) {
                this.openPdf(this.messages.get(pos).getAttachment());
            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add(this.messages.get(pos).getAttachment());
                // The preview gets a one-item list, so index 0 is this attachment.
                this.showImagePreview(0, list);
            }
        }

    }

    public final void setChatAdapter(MessageAdapter adapter) {
        this.chatAdapter = adapter;
    }

    public final void setBinder(ActivityRecentComplainHistoryBinding binding) {
        this.mBinder = binding;
    }

    public final void setMediaAdapter(MediaAdapter adapter) {
        this.mediaAdapter = adapter;
    }
}
