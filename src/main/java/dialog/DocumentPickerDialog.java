/*
 * Builds a form in code: a name field, a label for the chosen file, and Choose File and Add
 * buttons. Choose File registers this sheet as the host BaseActivity's picker listener and opens
 * its pdf picker. Picked paths come back through onImagesSelected or onDocumentsSelected, which
 * keep the first path and show its file name. Add checks the name, then the path, and only when
 * both are present sends the result bundle to the callback and dismisses.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;

import activity.BaseActivity;
import app.model.DocumentUploadModel;
import app.util.ViewUtils;
import listener.DialogCallback;
import listener.ImagePickerListener;

/**
 * Bottom sheet to add a further document to an application: its name and one file (image or pdf,
 * picked through the host screen's picker). "Add" returns the document in the result bundle under
 * "model" (DocumentUploadModel: title = name, document URL = the file's path).
 */
public final class DocumentPickerDialog extends BottomSheetDialogFragment implements ImagePickerListener {
    private DialogCallback callback;
    private EditText nameView;
    private TextView fileView;
    /**
     * Empty until a file is picked; onAdd treats an empty path as no file chosen.
     */
    private String path = "";

    /**
     * Returns a new instance carrying the callback rather than configuring this one, so the
     * returned dialog is the one to show.
     */
    public DocumentPickerDialog create(Context context, DialogCallback callback) {
        DocumentPickerDialog dialog = new DocumentPickerDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, so a density of 3.0 gives 48.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        nameView = new EditText(context);
        nameView.setHint("Document Name");
        nameView.setInputType(InputType.TYPE_CLASS_TEXT);
        root.addView(nameView);
        fileView = new TextView(context);
        // If the view is rebuilt after a pick, the stored path is shown again; otherwise the
        // placeholder appears.
        fileView.setText(path.isEmpty() ? "No file chosen" : new File(path).getName());
        root.addView(fileView);
        Button choose = new Button(context);
        choose.setText("Choose File");
        choose.setOnClickListener(v -> {
            // The cast requires the host to be a BaseActivity; any other activity throws
            // ClassCastException here.
            BaseActivity host = (BaseActivity) requireActivity();
            host.setImagePickerListener(this);
            host.openPdfPicker(1, "apply_online_pdf");
        });
        root.addView(choose);
        Button add = new Button(context);
        add.setText("Add");
        add.setOnClickListener(v -> onAdd());
        root.addView(add);
        return root;
    }

    private void onAdd() {
        String name = ViewUtils.getText(nameView);
        // The name is checked before the file, so when both are missing only the name error
        // appears.
        if (name.isEmpty()) {
            nameView.setError("Please enter Document Name");
            nameView.requestFocus();
        } else if (path.isEmpty()) {
            ViewUtils.showToast(requireContext(), "Please select a document");
        } else {
            Bundle bundle = new Bundle();
            // The id is 0, and the file name is taken from the path, so /storage/a/bill.pdf gives
            // bill.pdf.
            bundle.putParcelable("model", new DocumentUploadModel(0, name, path, new File(path).getName(), false, true, ""));
            if (callback != null) callback.onResult(bundle);
            dismiss();
        }
    }

    private void onPicked(ArrayList<String> files) {
        // An empty result keeps the earlier choice, and any files after the first are ignored.
        if (!files.isEmpty()) {
            path = files.get(0);
            // fileView is null before onCreateView runs; the path is still stored and is shown
            // when the view is built.
            if (fileView != null) {
                fileView.setText(new File(path).getName());
            }
        }
    }

    /**
     * Images and documents share one handler, so either kind fills the same single slot.
     */
    @Override
    public void onImagesSelected(ArrayList<String> images) {
        onPicked(images);
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documents) {
        onPicked(documents);
    }
}
