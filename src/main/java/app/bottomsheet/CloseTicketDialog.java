/*
 * Bottom sheet that closes a complaint ticket. The user writes a message, may attach one image or
 * document, and, when directClose is "0", must first request an OTP and enter it. Sending the OTP
 * calls closeComplain on the view model; on success the OTP entry section is shown and the SMS
 * Retriever is started, and its receiver feeds the code back through onOtpReceived. Closing calls
 * replyToComplain and, on a true result, notifies the DialogCallback and dismisses. The ids and
 * the mode are read from the fragment arguments in onCreate, and the receiver is unregistered in
 * onDestroy.
 */
package app.bottomsheet;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.ahasolar.ui.receiver.SmsBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.MediaAdapter;
import app.databinding.CoordinatorLayoutBinding;
import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.MediaCallback;
import listener.OtpListener;
import app.util.ViewUtils;
import app.viewmodel.RecentComplainViewModel;

public final class CloseTicketDialog extends BaseBottomSheetDialogFragment
        implements MediaCallback, ImagePickerListener, OtpListener {
    public DialogCallback dialogCallBacks;
    public CoordinatorLayoutBinding mBinder;
    public RecentComplainViewModel viewModel;
    public MediaAdapter mediaAdapter;
    public SmsBroadcastReceiver smsBroadcastReceiver;
    public Map<Integer, View> views = new LinkedHashMap<>();
    /**
     * Holds at most one path, because every image or document selection clears the list before
     * adding. The adapter reads this same list instance.
     */
    private ArrayList<String> media = new ArrayList<>();
    private String ticketId = "";
    private String projectId = "";
    /**
     * Only two values are tested: "0" makes the OTP required and sent, and "1" sets the enabled
     * flag on the binding. Any other value, including the empty default, needs no OTP.
     */
    private String directClose = "";
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    /**
     * Each case fills data and observer, then breaks to the shared observe call at the end. Cases
     * that need no network call, or that fail validation, return before it. Observing with the
     * view lifecycle owner stops delivery once the view is destroyed.
     */
    private void onViewClicked(View view) {
        LiveData<Boolean> data;
        LifecycleOwner viewLifecycleOwner;
        Observer<Boolean> observer;
        switch (view.getId()) {
            case R.id.btnClose:
                if (validateInputs()) {
                    // The OTP text is sent only when directClose is "0". The attachment is the
                    // single media path, or an empty string when none was picked.
                    data = getViewModel().replyToComplain(ticketId,
                            ViewUtils.getText(getMBinder().edtMessage),
                            "0".equals(directClose) ? ViewUtils.getText(getMBinder().edtOTP) : "",
                            !media.isEmpty() ? media.get(0) : "");
                    viewLifecycleOwner = getViewLifecycleOwner();
                    observer = apiResponse -> {
                        if (apiResponse) {
                            if (getDialogCallBacks() != null) {
                                // Reports success to the host with position 0, request code 1 and
                                // an empty value before dismissing.
                                getDialogCallBacks().onSelected(0, 1, "");
                            }
                            dismiss();
                        }
                    };
                    break;
                }
                // Validation failed and the error is already shown on the field, so nothing is
                // observed.
                return;
            case R.id.btnSendOTP:
            case R.id.cardViewSendOTP:
                data = getViewModel().closeComplain(ticketId, projectId);
                viewLifecycleOwner = getViewLifecycleOwner();
                observer = apiResponse -> {
                    if (apiResponse) {
                        // Swaps the send-OTP section for the OTP entry section, then starts
                        // listening for the SMS.
                        ViewUtils.hide(getMBinder().linearLayoutCompat);
                        ViewUtils.show(getMBinder().linearLayout);
                        startSmsRetriever();
                    }
                };
                break;
            case R.id.imgAddDocument:
                showSelectMediaDialog(1, "", false);
                return;
            default:
                return;
        }
        data.observe(viewLifecycleOwner, observer);
    }

    @Override
    public void onOtpReceived(String otp) {
        // After receiving OTP from SMSBroadcastReceiver
        getMBinder().edtOTP.setText(otp);
        // Goes through the same click path as a manual tap, so the message must already be filled
        // in. Otherwise validation stops the close and shows an error.
        getMBinder().btnClose.performClick();
    }

    // Starts the SMS Retriever; once it runs, a receiver is registered for the OTP broadcast.
    private void startSmsRetriever() {
        Context context = getContext();
        SmsRetrieverClient client;
        if (context == null) {
            client = null;
        } else {
            client = SmsRetriever.getClient(context);
        }
        Task<Void> task = client.startSmsRetriever();
        // Success and failure arrive asynchronously, and the receiver is only created after the
        // retriever has started.
        task.addOnSuccessListener(unused -> onSmsRetrieverStarted());
        task.addOnFailureListener(e -> Log.e("Failed", "Failed to start retriever, inspect Exception for more details"));
    }

    /**
     * Creates a fresh receiver and wires this dialog as its OTP listener. It registers the
     * receiver for SMS_RETRIEVED_ACTION and requires the Play Services send permission, so only
     * senders holding that permission can deliver the broadcast.
     */
    private void onSmsRetrieverStarted() {
        Log.e("startSMS", "Successfully started retriever, expect broadcast intent");
        setSmsBroadcastReceiver(new SmsBroadcastReceiver());
        getSmsBroadcastReceiver().setOtpListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        Context context = getContext();
        // If the fragment has no context, the receiver is kept in the field but never registered.
        if (context != null) {
            context.registerReceiver(getSmsBroadcastReceiver(), new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onSmsRetrieverStarted.
        unregisterSmsReceiver();
    }

    private void unregisterSmsReceiver() {
        try {
            // If smsBroadcastReceiver is not null, unregister the receiver
            if (smsBroadcastReceiver != null) {
                Context context = getContext();
                if (context != null) {
                    context.unregisterReceiver(getSmsBroadcastReceiver());
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks fields in order and stops at the first failure. The message is always required, and
     * the OTP only when directClose is "0". For example, directClose "1" with a message and no OTP
     * passes.
     */
    private boolean validateInputs() {
        if (ViewUtils.getText(getMBinder().edtMessage).isEmpty()) {
            ViewUtils.showError(getMBinder().edtMessage, "Please enter your message.");
            return false;
        } else if ("0".equals(directClose) && ViewUtils.getText(getMBinder().edtOTP).isEmpty()) {
            ViewUtils.showError(getMBinder().edtOTP, "Please enter your OTP.");
            return false;
        } else {
            return true;
        }
    }

    public DialogCallback getDialogCallBacks() {
        return dialogCallBacks;
    }

    public CoordinatorLayoutBinding getMBinder() {
        return mBinder;
    }

    public MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public SmsBroadcastReceiver getSmsBroadcastReceiver() {
        return smsBroadcastReceiver;
    }

    public RecentComplainViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The ids and mode are also kept in the arguments so they survive recreation; the callback is
     * not, and is null after the system recreates the fragment.
     */
    public CloseTicketDialog newInstance(Context mContext, String ticketId, String projectId, String directClose,
            DialogCallback dialogCallBack) {
        CloseTicketDialog frag = new CloseTicketDialog();
        // Fields are set directly as well as in the arguments. onCreate reads the arguments again
        // and overwrites these fields with the same values.
        frag.ticketId = ticketId;
        frag.projectId = projectId;
        frag.directClose = directClose;
        frag.setDialogCallBacks(dialogCallBack);
        Bundle args = new Bundle();
        args.putString("ticketId", ticketId);
        args.putString("projectId", projectId);
        args.putString("directClose", directClose);
        frag.setArguments(args);
        return frag;
    }

    public void setDialogCallBacks(DialogCallback dialogCallBacks) {
        this.dialogCallBacks = dialogCallBacks;
    }

    public void setMBinder(CoordinatorLayoutBinding mBinder) {
        this.mBinder = mBinder;
    }

    public void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    public void setSmsBroadcastReceiver(SmsBroadcastReceiver smsBroadcastReceiver) {
        this.smsBroadcastReceiver = smsBroadcastReceiver;
    }

    public void setViewModel(RecentComplainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void clearViews() {
        views.clear();
    }

    @Override
    public void onMediaAction(int mediaType, int position, boolean isSelected, int selectedItemCount) {
        // Forwards to the interface's default implementation; this dialog acts only on the
        // three-argument variant.
        MediaCallback.super.onMediaAction(mediaType, position, isSelected, selectedItemCount);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        media.clear();
        media.add(imageList.get(0));
        getMediaAdapter().notifyDataSetChanged();
    }

    @Override
    public void onMediaAction(int mediaType, int position, boolean isPressedCrossButton) {
        // Acts only when an attachment exists. The cross button removes it; otherwise a path
        // ending in ".pdf" opens as a PDF and anything else opens in the image viewer.
        if (media.size() > 0) {
            String imagePath = media.get(0);
            if (isPressedCrossButton) {
                media.remove(0);
                getMediaAdapter().notifyDataSetChanged();
            } else {
                if (media.get(0).endsWith(".pdf")) {
                    openPdf(media.get(0));
                } else {
                    showImageDialog(0, media);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is scoped to this fragment and initialised here, before onCreateView, so
        // the click handlers can use it.
        setViewModel(new ViewModelProvider(this).get(RecentComplainViewModel.class));
        getViewModel().init(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to empty strings, which leave directClose at a value that
            // needs no OTP.
            ticketId = args.getString("ticketId", "");
            projectId = args.getString("projectId", "");
            directClose = args.getString("directClose", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_close_ticket, container,
                false);
        setMBinder((CoordinatorLayoutBinding) binding);
        // Hands this dialog to the base class as its ImagePickerListener before any picker can be
        // opened.
        setImagePickerListener(this);
        getMBinder().setEnabledFlag("1".equals(directClose));
        // The adapter is built on the same media list. In-place changes followed by
        // notifyDataSetChanged therefore show up without handing it a new list.
        setMediaAdapter(new MediaAdapter(media, this, 1001));
        getMBinder().rvMedia.setAdapter(getMediaAdapter());
        // set onclick events
        getMBinder().imgAddDocument.setOnClickListener(clickListener);
        getMBinder().cardViewSendOTP.setOnClickListener(clickListener);
        getMBinder().btnSendOTP.setOnClickListener(clickListener);
        getMBinder().btnClose.setOnClickListener(clickListener);
        return getMBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views map when the view hierarchy is destroyed.
        clearViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        // Follows the same single-attachment rule as onImagesSelected, including the need for a
        // non-empty list.
        media.clear();
        media.add(documentList.get(0));
        getMediaAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDismissed() {
    }
}
