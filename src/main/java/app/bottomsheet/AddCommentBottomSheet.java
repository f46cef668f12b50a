/*
 * A bottom sheet that collects a reason, a comment and at most one photo for a route item, then
 * submits them through RouteViewModel. onAttach creates the view model. onCreateView prefills the
 * reason, comment and any stored photo from the model, binds mediaList to a MediaAdapter and sends
 * every click to onViewClicked. Save validates the input, builds a form map and observes the
 * LiveData the view model returns; on success it reports through the DialogCallback and closes. A
 * route update sends a status change with the route's start coordinates, and the other mode
 * uploads a remark with an optional file.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.MediaAdapter;
import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.MediaCallback;
import app.databinding.CoordinatorScreenBinding;
import dialog.SelectionDialog;
import app.model2.FilterOption;
import app.model3.RouteDetail;
import app.util.ViewUtils;
import app.viewmodel.RouteViewModel;

public final class AddCommentBottomSheet extends BaseBottomSheetDialogFragment implements MediaCallback, ImagePickerListener {

    private Context mContext;
    public DialogCallback callBack;
    public CoordinatorScreenBinding mBinder;
    public RouteViewModel viewModel;
    private boolean isRouteUpdate;
    public MediaAdapter mediaAdapter;
    /**
     * Emptied by clearViews when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The same list instance is handed to MediaAdapter in onCreateView, so every change here needs
     * notifyDataSetChanged. Only the first entry is ever submitted, and an entry beginning with
     * "http" is a photo that is already stored remotely.
     */
    private ArrayList<String> mediaList = new ArrayList<>();
    private RouteDetail.RouteDetailItem model = new RouteDetail.RouteDetailItem();
    /**
     * -1 means no reason has been chosen yet, and validateInput refuses to submit in that state.
     */
    private int reasonId = -1;
    /**
     * Sent as the "isDelete" field of the remark upload; onMediaAction sets it when the user
     * removes a photo.
     */
    private String isDelete = "0";
    private String routeId = "";
    private ArrayList<FilterOption> reasonList = new ArrayList<>();

    private final View.OnClickListener clickListener = this::onViewClicked;

    /**
     * Checks the reason before the comment and stops at the first failure, so only one message is
     * shown at a time: a toast for the reason, a field error for the comment.
     */
    private boolean validateInput() {
        if (reasonId == -1) {
            ViewUtils.showToastWithDefaults(mContext, "Please select reason.", 0, 2, null);
            return false;
        }
        EditText comments = getMBinder().edtComments;
        if (ViewUtils.getText(comments).length() == 0) {
            ViewUtils.showError(getMBinder().edtComments, "Please enter your comments.");
            return false;
        }
        return true;
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        String remarkPhoto = "";
        if (id == R.id.btnSave) {
            if (validateInput()) {
                LiveData<Boolean> data;
                Observer<Boolean> observer;
                // isRouteUpdate picks the request: updateRoute with status "3" plus the route's
                // project and start coordinates, or uploadFile with the item id and the isDelete
                // flag.
                if (isRouteUpdate) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("route_id", routeId);
                    map.put("project_lead_id", String.valueOf(model.getProjectLeadId()));
                    map.put("start_latitude", String.valueOf(model.getStartLatitude()));
                    map.put("start_longitude", String.valueOf(model.getStartLongitude()));
                    map.put("status", "3");
                    map.put("remarks", ViewUtils.getText(getMBinder().edtComments));
                    map.put("reason_id", String.valueOf(reasonId));
                    // Only a local path is uploaded. If the first entry begins with "http" (the
                    // stored photo), remark_photo stays "", so the existing photo is not sent
                    // again.
                    if (!mediaList.isEmpty() && !mediaList.get(0).startsWith("http")) {
                        remarkPhoto = mediaList.get(0);
                    }
                    map.put("remark_photo", remarkPhoto);
                    data = getViewModel().updateRoute(map);
                    observer = isSuccessFull -> onAddResult(isSuccessFull);
                } else {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("id", String.valueOf(model.getId()));
                    map.put("route_id", routeId);
                    map.put("remarks", ViewUtils.getText(getMBinder().edtComments));
                    map.put("reason_id", String.valueOf(reasonId));
                    map.put("isDelete", isDelete);
                    RouteViewModel routeViewModel = getViewModel();
                    if (!mediaList.isEmpty() && !mediaList.get(0).startsWith("http")) {
                        remarkPhoto = mediaList.get(0);
                    }
                    data = routeViewModel.uploadFile(map, remarkPhoto);
                    observer = isSuccessFull -> onEditResult(isSuccessFull);
                }
                // The fragment is the lifecycle owner. Each Save tap that passes validation
                // observes a newly returned LiveData, and the result goes to onAddResult or
                // onEditResult.
                data.observe(this, observer);
            }
        } else if (id == R.id.edtReason) {
            // The dialog receives the current reasonId so it can mark the existing choice.
            // onSelected stores the option id and shows its label in the reason field.
            SelectionDialog selectionDialog = new SelectionDialog();
            String title = getString(R.string.select_reason);
            selectionDialog.newInstance(mContext,
                    reasonList,
                    title,
                    reasonId,
                    new DialogCallback() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onSelected(int position, int id, String value) {
                            AddCommentBottomSheet.this.setReasonId(id);
                            AddCommentBottomSheet.this.getMBinder().edtReason.setText(value);
                        }
                    })
                    .show(getChildFragmentManager(), "dialog");
        } else if (id == R.id.imgAddDocument) {
            // This sheet registers itself as the image picker listener in onCreateView, so picked
            // paths come back through onImagesSelected.
            showSelectMediaDialog(1, "", false);
        }
    }

    /**
     * On success, reports onSelected(0, 1, "") and closes the sheet. On failure the sheet stays
     * open, and nothing is shown from here.
     */
    private void onAddResult(Boolean success) {
        if (success) {
            getCallBack().onSelected(0, 1, "");
            dismiss();
        }
    }

    /**
     * Reports the same result as onAddResult, so the caller cannot tell the two modes apart from
     * the callback.
     */
    private void onEditResult(Boolean success) {
        if (success) {
            getCallBack().onSelected(0, 1, "");
            dismiss(); // Dismiss the bottom sheet after successful update
        }
    }

    public final MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public final RouteViewModel getViewModel() {
        return viewModel;
    }

    // Initialization method for the dialog, with data and callback
    public final AddCommentBottomSheet newInstance(
            Context mContext,
            String routeId,
            RouteDetail.RouteDetailItem model,
            ArrayList<FilterOption> reasonList,
            boolean isRouteUpdate,
            DialogCallback dialogCallBack
    ) {
        // Builds a separate fragment and leaves the instance it is called on unchanged. All values
        // are written straight into the new fragment's fields.
        AddCommentBottomSheet fragment = new AddCommentBottomSheet();
        fragment.mContext = mContext;
        fragment.routeId = routeId;
        fragment.model = model;
        fragment.reasonList = reasonList;
        fragment.isRouteUpdate = isRouteUpdate;
        fragment.setCallBack(dialogCallBack);
        return fragment;
    }

    public final void setCallBack(DialogCallback dialogCallback) {
        callBack = dialogCallback;
    }

    public final void setMBinder(CoordinatorScreenBinding binding) {
        mBinder = binding;
    }

    public final void setMediaAdapter(MediaAdapter adapter) {
        mediaAdapter = adapter;
    }

    public final void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public final void setViewModel(RouteViewModel routeViewModel) {
        viewModel = routeViewModel;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onMediaAction(int event, int itemCallbackId, boolean state, int position) {
        // Delegates to the interface's default behaviour for this overload.
        MediaCallback.super.onMediaAction(event, itemCallbackId, state, position);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imagePaths) {
        // Replaces the whole list, so a new pick drops the earlier photo, including a remote one.
        // The adapter sees the change because it holds this same list.
        mediaList.clear();
        mediaList.addAll(imagePaths);
        getMediaAdapter().notifyDataSetChanged();
    }

    @Override
    public void onMediaAction(int pos, int id, boolean isDelete) {
        // Handle media item click events
        if (mediaList.size() > 0) {
            if (isDelete) {
                // Evaluated before the removal and on the first entry. Removing while that entry
                // begins with "http" makes the next upload send isDelete "1"; otherwise it sends
                // "0".
                this.isDelete = mediaList.get(0).startsWith("http") ? "1" : "0";
                mediaList.remove(pos);
                getMediaAdapter().notifyDataSetChanged();
            } else {
                // A path ending in ".pdf" opens with openPdf. Any other entry opens in the image
                // dialog with the whole list and the tapped position.
                if (mediaList.get(pos).endsWith(".pdf")) {
                    openPdf(mediaList.get(pos));
                } else {
                    showImageDialog(pos, mediaList);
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
        // The view model is scoped to this fragment and created in onAttach, so it exists before
        // any Save click. Its repository is initialised with the attach context.
        setViewModel(new ViewModelProvider(this).get(RouteViewModel.class));
        getViewModel().initRepository(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route, reasons and callback are set only by newInstance; a sheet the framework
        // re-creates has none of them, so it closes.
        if (savedInstanceState != null && callBack == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using data binding
        CoordinatorScreenBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_add_comment_to_route, container, false
        );
        setMBinder(binding);

        setImagePickerListener(this);

        // Requires getRemarkPhoto to be non-null. A non-empty stored photo becomes the first media
        // entry, and Save later skips it if it still begins with "http".
        if (model.getRemarkPhoto().length() > 0) {
            mediaList.add(model.getRemarkPhoto());
        }
        String modelReasonId = model.getReasonId();
        if (modelReasonId != null && modelReasonId.length() != 0) {
            // The model keeps the reason id as a string. It is parsed only when it is non-empty,
            // so a model without a reason leaves reasonId at -1.
            reasonId = ViewUtils.stringToInt(model.getReasonId());
            getMBinder().edtReason.setText(model.getReasonName());
        }

        getMBinder().edtComments.setText(model.getRemarks());

        // Set up the media adapter and RecyclerView for media items
        setMediaAdapter(new MediaAdapter(mediaList, this, 1001));
        getMBinder().recyclerView.setAdapter(getMediaAdapter());

        // Set click listeners for buttons
        getMBinder().imgAddDocument.setOnClickListener(this.clickListener);
        getMBinder().edtReason.setOnClickListener(this.clickListener);
        getMBinder().btnSave.setOnClickListener(this.clickListener);

        // Return the mBinder root view
        return getMBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown.
        clearViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentPaths) {
    }

    public final DialogCallback getCallBack() {
        return callBack;
    }

    public final CoordinatorScreenBinding getMBinder() {
        return mBinder;
    }
}
