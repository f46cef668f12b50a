/*
 * Bottom sheet for filtering complaints by status and subject. The status and subject id passed to
 * newInstance preselect a radio button and the subject text. Tapping the subject field opens a
 * SelectionDialog whose choice updates the stored subject id and the field text. Apply reports the
 * checked status and the subject id through the DialogCallback, Clear reports -1 with status "1",
 * and both then dismiss.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.RadioPanelBinding2;
import dialog.SelectionDialog;
import listener.DialogCallback;
import app.model2.FilterOption;

public final class ComplainFilterDialog extends BottomSheetDialogFragment {
    private Context context;
    private DialogCallback callback;
    public RadioPanelBinding2 mBinder;
    public Map<Integer, View> views = new LinkedHashMap<>();
    /**
     * -1 means no subject is chosen; onCreateView looks up a name only for ids above -1.
     */
    private int selectedSubjectId = -1;
    /**
     * Each status code maps to one radio button: "0" closed, "1" open, "2" in process and "3"
     * completed. The same mapping is used in onCreateView and onViewClicked.
     */
    private String complainStatus = "1";
    private ArrayList<FilterOption> subjectList = new ArrayList<>();
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    /**
     * Resolves the view id into one of three actions: subject picker, clear or apply. Clear sends
     * request code -1 and status "1"; apply sends the selected subject id and the checked status.
     * Both reach the callback with position 0 and then dismiss. Any other id returns without doing
     * anything.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        String status = "1";
        int requestCode;
        if (id != R.id.btnApplyFilter) {
            if (id != R.id.btnClearFilter) {
                if (id != R.id.edtSelectSubject) {
                    return;
                }
                // Kotlin default-argument bridge: the last parameter takes its default value
                new SelectionDialog().newInstance(context, subjectList,
                        getString(R.string.hint_select_subject), selectedSubjectId, new DialogCallback() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onSelected(int position, int requestCode, String value) {
                                // The picker's request code is stored as the subject id and its
                                // value text is shown in the field. This id is what apply later
                                // sends.
                                setSelectedSubjectId(requestCode);
                                getMBinder().edtSelectSubject.setText(value);
                            }
                        }).show(getChildFragmentManager(), "dialog");
                return;
            }
            requestCode = -1;
        } else {
            // If no button is checked, complainStatus keeps the value given to newInstance.
            if (getMBinder().rbtnClosed.isChecked()) {
                complainStatus = "0";
            } else if (getMBinder().rbtnOpen.isChecked()) {
                complainStatus = "1";
            } else if (getMBinder().rbtnInProcess.isChecked()) {
                complainStatus = "2";
            } else if (getMBinder().rbtnCompleted.isChecked()) {
                complainStatus = "3";
            }
            requestCode = selectedSubjectId;
            status = complainStatus;
        }
        // Example: with Completed checked and subject 7, apply calls onSelected(0, 7, "3"). After
        // Clear the call is onSelected(0, -1, "1").
        if (callback != null) callback.onSelected(0, requestCode, status);
        dismiss();
    }

    public void clearViews() {
        views.clear();
    }

    public RadioPanelBinding2 getMBinder() {
        return mBinder;
    }

    public int getSelectedSubjectId() {
        return selectedSubjectId;
    }

    public ComplainFilterDialog newInstance(Context mContext, String COMPLAIN_STATUS, int selectedSubjectId,
            ArrayList<FilterOption> subject_List, DialogCallback dialogCallBack) {
        ComplainFilterDialog frag = new ComplainFilterDialog();
        // State is held only in fields, not in arguments. A fragment recreated by the system
        // therefore starts from the defaults, with no context and no callback.
        frag.context = mContext;
        frag.complainStatus = COMPLAIN_STATUS;
        frag.selectedSubjectId = selectedSubjectId;
        frag.subjectList = subject_List;
        frag.callback = dialogCallBack;
        return frag;
    }

    public void setMBinder(RadioPanelBinding2 mBinder) {
        this.mBinder = mBinder;
    }

    public void setSelectedSubjectId(int selectedSubjectId) {
        this.selectedSubjectId = selectedSubjectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_recent_complain_filter,
                container, false);
        setMBinder((RadioPanelBinding2) binding);
        // An unknown status string leaves every radio button unchecked.
        switch (complainStatus) {
            case "0":
                getMBinder().rbtnClosed.setChecked(true);
                break;
            case "1":
                getMBinder().rbtnOpen.setChecked(true);
                break;
            case "2":
                getMBinder().rbtnInProcess.setChecked(true);
                break;
            case "3":
                getMBinder().rbtnCompleted.setChecked(true);
                break;
            default:
                break;
        }
        if (selectedSubjectId > -1) {
            // Scans the whole list, so if several options share the id, the last match's name is
            // shown.
            for (FilterOption data : subjectList) {
                if (data.getId() == getSelectedSubjectId()) {
                    getMBinder().edtSelectSubject.setText(data.getName());
                }
            }
        }
        getMBinder().edtSelectSubject.setOnClickListener(clickListener);
        getMBinder().btnApplyFilter.setOnClickListener(clickListener);
        getMBinder().btnClearFilter.setOnClickListener(clickListener);
        return getMBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
