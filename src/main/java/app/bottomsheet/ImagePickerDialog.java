/*
 * Bottom sheet offering camera, gallery and PDF as sources. A click is mapped from the view id to
 * request code 1, 2 or 3, which is sent to the DialogCallback before the sheet dismisses. The two
 * flags passed to newInstance decide which panels are visible.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.ThreePanelBinding;
import listener.DialogCallback;
import app.util.ViewUtils;

public final class ImagePickerDialog extends BottomSheetDialogFragment {
    private DialogCallback callback;
    public ThreePanelBinding mBinder;
    public Map<Integer, View> views = new LinkedHashMap<>();
    private boolean isPDFHidden = true;
    private boolean isImagePDFEnabled = true;
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    /**
     * An id outside the three options returns without calling back or dismissing.
     */
    private void onViewClicked(View view) {
        int requestCode;
        switch (view.getId()) {
            case R.id.llImageCamera:
                requestCode = 1;
                break;
            case R.id.llImageGallery:
                requestCode = 2;
                break;
            case R.id.llImagePDF:
                requestCode = 3;
                break;
            default:
                return;
        }
        if (callback != null) {
            // Position 0 and an empty value are always sent, so the request code alone carries the
            // choice.
            callback.onSelected(0, requestCode, "");
        }
        dismiss();
    }

    public void clearViews() {
        views.clear();
    }

    public ThreePanelBinding getMBinder() {
        return mBinder;
    }

    public ImagePickerDialog newInstance(Context mContext, boolean ISPDF_HIDDEN, boolean ISALLOW_IMAGE_PDF,
            DialogCallback dialogCallBack) {
        ImagePickerDialog frag = new ImagePickerDialog();
        // Flags are held only in fields, so a recreated fragment falls back to both being true and
        // has no callback.
        frag.isPDFHidden = ISPDF_HIDDEN;
        frag.isImagePDFEnabled = ISALLOW_IMAGE_PDF;
        frag.callback = dialogCallBack;
        return frag;
    }

    public void setMBinder(ThreePanelBinding mBinder) {
        this.mBinder = mBinder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_image_picker, container,
                false);
        setMBinder((ThreePanelBinding) binding);
        // When isImagePDFEnabled is true, the left and centre panels are hidden. When it is false,
        // the centre and right panels are shown, though the right panel's final state is set
        // below.
        if (isImagePDFEnabled) {
            ViewUtils.hide(getMBinder().leftPanel);
        } else {
            ViewUtils.show(getMBinder().rightPanel);
        }
        if (isImagePDFEnabled) {
            ViewUtils.hide(getMBinder().centerPanel);
        } else {
            ViewUtils.show(getMBinder().centerPanel);
        }
        // Runs last, so it decides the right panel's visibility in every case: shown when
        // isPDFHidden is true and hidden otherwise.
        if (isPDFHidden) {
            ViewUtils.show(getMBinder().rightPanel);
        } else {
            ViewUtils.hide(getMBinder().rightPanel);
        }
        // All three panels get the listener, even hidden ones; onViewClicked decides what to do by
        // id.
        getMBinder().leftPanel.setOnClickListener(clickListener);
        getMBinder().centerPanel.setOnClickListener(clickListener);
        getMBinder().rightPanel.setOnClickListener(clickListener);
        return getMBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
