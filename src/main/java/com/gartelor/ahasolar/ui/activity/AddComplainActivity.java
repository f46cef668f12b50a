/*
 * Screen for raising a complaint on a project: the user picks a project and a subject loaded
 * through the view model, writes a comment, may attach one image or document, then submits.
 * onCreate reads the project from the intent, then setupViews inflates the layout, creates the
 * view model and attaches one shared click listener to four views. When no project name came in, a
 * project picker starts for a result, and onActivityResult fills in the project and opens the
 * subject dialog. Picker callbacks store attachments in mediaList, which the adapter shows and
 * which holds at most one path.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import app.databinding.MediaListBinding;

import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.MediaCallback;

import app.util.ViewUtils;

import app.model2.FilterOption;

import app.viewmodel.RecentComplainViewModel;

import kotlin.text.StringsKt;

import activity.BaseActivity;

import app.adapter.MediaAdapter;

import dialog.SelectionDialog;

public final class AddComplainActivity extends BaseActivity implements MediaCallback, ImagePickerListener {
    public MediaListBinding binding;
    private RecentComplainViewModel complainViewModel;
    public MediaAdapter mediaAdapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * -1 means no subject has been chosen; validateInput rejects anything at or below -1.
     * addComplain receives this position, not the subject name.
     */
    private int selectedSubjectIndex = -1;
    /**
     * An empty string means no project. It is filled from the intent extras or from the picker
     * result.
     */
    private String projectId = "";
    private String projectName = "";
    /**
     * Attachment paths given to the MediaAdapter; only the first entry is sent on submit.
     */
    private ArrayList<String> mediaList = new ArrayList<>();
    private ArrayList<FilterOption> subjectList = new ArrayList<>();

    private final View.OnClickListener clickListener;

    public AddComplainActivity() {
        // One listener serves all four clickable views and dispatches on view id; any other id
        // does nothing.
        this.clickListener = view -> {
            switch (view.getId()) {
                case R.id.btnSubmit:
                    // Submits only after validation passes. The screen finishes only when the
                    // returned LiveData emits true, so a false result leaves the form open.
                    if (this.validateInput()) {
                        RecentComplainViewModel viewModel = this.complainViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recentComplainViewModel");
                            viewModel = null;
                        }

                        String projectId = this.projectId;
                        int selectedSubjectIndex = this.selectedSubjectIndex;
                        EditText edtComments = this.getBinding().edtComments;
                        Intrinsics.checkNotNullExpressionValue(edtComments, "mBinder.edtComments");
                        String comments = ViewUtils.getText(edtComments);
                        // Sends the single attachment path, or an empty string when nothing is
                        // attached.
                        String path = this.mediaList.size() > 0 ? this.mediaList.get(0) : "";
                        Intrinsics.checkNotNullExpressionValue(path, "if (mediaList.size > 0) mediaList[0] else \"\"");
                        viewModel.addComplain(projectId, selectedSubjectIndex, comments, path).observe(this, b -> {
                            if (b) {
                                this.finish();
                            }
                        });
                    }
                    break;

                case R.id.edtSelectSubject:
                    this.showSubjectDialog();
                    break;

                case R.id.imgAddDocument:
                    this.showMediaSourceDialog(1, "", true);
                    break;

                case R.id.tvProjectName:
                    this.launchProjectPicker();
                    break;

                default:
                    break;
            }
        };
    }

    /**
     * Missing extras become empty strings, so later length checks never see null.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            String projectId = getIntent().getStringExtra("project_id");
            if (projectId == null) {
                projectId = "";
            }

            this.projectId = projectId;
            String projectName = getIntent().getStringExtra("projectName");
            if (projectName == null) {
                projectName = "";
            }

            this.projectName = projectName;
        }
    }

    /**
     * Both branches use request code 1001 and ask the target screen to return a result; pro users
     * get a different project list screen.
     */
    private final void launchProjectPicker() {
        if (getLoginData().isProUser()) {
            ViewUtils.startActivityForResult(this, MyProjectProUserActivity.class, 1001, new Intent().putExtra("isActivityForResult", true));
        } else {
            ViewUtils.startActivityForResult(this, MyProjectBasicUserActivity.class, 1001, new Intent().putExtra("isActivityForResult", true));
        }

    }

    /**
     * Shows the subject list with the current index preselected. Picking an entry stores its
     * position, shows its name and moves focus to the comment field. onResult only checks its
     * argument.
     */
    private final void showSubjectDialog() {
        new SelectionDialog().create(this, this.subjectList, getString(R.string.hint_select_subject), this.selectedSubjectIndex, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onSelected(int parentPosition, int position, String name) {
                AddComplainActivity.this.setSelectedSubjectIndex(position);
                AddComplainActivity.this.getBinding().edtSelectSubject.setText(name);
                AddComplainActivity.this.getBinding().edtComments.requestFocus();
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Checks project, then subject, then comment, and reports only the first missing one: a toast
     * for the first two, a field error for the comment. For example, with a project and subject
     * set but an empty comment, it marks the comment field and returns false.
     */
    private final boolean validateInput() {
        if (projectId == null || projectId.length() == 0) {
            ViewUtils.showToast(this, "Please select project.", 0, 2, null);
            return false;
        } else if (this.selectedSubjectIndex <= -1) {
            ViewUtils.showToast(this, "Please select subject.", 0, 2, null);
            return false;
        } else {
            EditText edtComments = getBinding().edtComments;
            Intrinsics.checkNotNullExpressionValue(edtComments, "mBinder.edtComments");
            if (ViewUtils.getText(edtComments).length() == 0) {
                EditText edtComments1 = getBinding().edtComments;
                Intrinsics.checkNotNullExpressionValue(edtComments1, "mBinder.edtComments");
                ViewUtils.showError(edtComments1, "Please enter your comment.");
                return false;
            }
        }

        return true;
    }

    private final void setupViews() {
        // The binding must be set before anything calls getBinding, which throws while it is
        // unset.
        final ViewDataBinding viewDataBindingG = DataBindingUtil.setContentView(this, R.layout.activity_add_complain);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingG, "setContentView(this, R.l\u2026ut.activity_add_complain)");
        setBinding((MediaListBinding) viewDataBindingG);
        Toolbar toolbar = (Toolbar) this.findViewCached(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Raise Complaint", true);
        // ViewModelProvider scopes the view model to this activity; init(this) runs before
        // subjects are loaded.
        this.complainViewModel = new ViewModelProvider(this).get(RecentComplainViewModel.class);

        RecentComplainViewModel viewModel = this.complainViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentComplainViewModel");
            viewModel = null;
        }

        RecentComplainViewModel recentComplainViewModel = null;
        viewModel.init(this);
        if (this.complainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentComplainViewModel");
        } else {
            recentComplainViewModel = this.complainViewModel;
        }

        // Each emission replaces the subject list. If no subject is shown yet and a project name
        // is already known, the dialog opens at once.
        recentComplainViewModel.loadRandomComplains(true).observe(this, list -> {
            subjectList.clear();
            subjectList.addAll(list);
            EditText edtSelectSubject = getBinding().edtSelectSubject;
            if (ViewUtils.getText(edtSelectSubject).length() == 0 && projectName.length() > 0) {
                showSubjectDialog();
            }
        });
        // The adapter is given mediaList, and each later change to the list is followed by
        // notifyDataSetChanged and a new isEmpty value.
        setMediaAdapter(new MediaAdapter(mediaList, this, 0));
        getBinding().rvMedia.setAdapter(getMediaAdapter());
        MediaListBinding mediaBinding = getBinding();
        mediaBinding.setIsEmpty(mediaList.isEmpty());
        TextView textView = getBinding().tvProjectName;
        String projectName = this.projectName;
        // The project field is clickable only when no project name came in, so a project passed by
        // the caller cannot be changed here.
        boolean enabled = false;
        textView.setText(projectName == null || projectName.length() == 0 ? "" : this.projectName);
        TextView textView1 = getBinding().tvProjectName;
        String projectName1 = this.projectName;
        if (projectName1 == null || projectName1.length() == 0) {
            enabled = true;
        }

        textView1.setEnabled(enabled);
        getBinding().imgAddDocument.setOnClickListener(clickListener);
        getBinding().edtSelectSubject.setOnClickListener(clickListener);
        getBinding().tvProjectName.setOnClickListener(clickListener);
        getBinding().btnSubmit.setOnClickListener(clickListener);
        // With no project name, the picker opens immediately.
        if (projectName.length() == 0) {
            launchProjectPicker();
        }

    }

    /**
     * Looks up each view by id once and caches hits. A missing view returns null and is not
     * cached, so it is searched for again on the next call.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            } else {
                map.put(id, view);
            }
        }
        return view;
    }

    /**
     * Throws if read before setupViews sets the binding.
     */
    public final MediaListBinding getBinding() {
        MediaListBinding out = this.binding;
        if (out != null) {
            return out;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    public final MediaAdapter getMediaAdapter() {
        MediaAdapter out = this.mediaAdapter;
        if (out != null) {
            return out;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
            return null;
        }
    }

    @Override
    public void onMediaAction(int position, int type, boolean isRemove, int extra) {
        // This four-argument variant defers to the interface default; the three-argument variant
        // below does the work.
        MediaCallback.super.onMediaAction(position, type, isRemove, extra);
    }

    @Override
    public void onImagesSelected(ArrayList<String> files) {
        // Keeps only the first selected file and replaces any earlier attachment.
        Intrinsics.checkNotNullParameter(files, "imageList");
        mediaList.clear();
        mediaList.add(files.get(0));
        getMediaAdapter().notifyDataSetChanged();
        MediaListBinding mediaBinding = getBinding();
        mediaBinding.setIsEmpty(mediaList.isEmpty());
    }

    @Override
    public void onMediaAction(int index, int type, boolean isRemove) {
        // When isRemove is true the item is removed. Otherwise it is opened, either with
        // openPdf or as an image preview.
        if (mediaList.size() > 0) {
            // Callers must pass an index within mediaList; the size check only rules out an empty
            // list.
            if (isRemove) {
                mediaList.remove(index);
                getMediaAdapter().notifyDataSetChanged();
                MediaListBinding mediaBinding = getBinding();
                mediaBinding.setIsEmpty(mediaList.isEmpty());
            } else if (StringsKt.endsWith(mediaList.get(index), ".pdf", false)) {
                openPdf(mediaList.get(index));
            } else {
                showImagePreview(index, mediaList);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches launchProjectPicker. A cancelled pick leaves the screen unchanged, while an
        // OK result without data closes it.
        if (resultCode == RESULT_OK && requestCode == 1001) {
           if (data != null) {
               // The id comes back as an int extra and is stored in string form, so 42 becomes
               // "42" and a missing extra gives "0".
               this.projectId = String.valueOf(data.getIntExtra("project_id", 0));
               this.projectName = String.valueOf(data.getStringExtra("projectName"));
               TextView textView = getBinding().tvProjectName;
               String projectName = this.projectName;
               textView.setText(projectName.length() == 0 ? "" : this.projectName);
               // The subject dialog opens right after a project is chosen.
               showSubjectDialog();
           } else {
               finish();
           }
        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers for picker callbacks before the views are built. readIntentExtras must run
        // before setupViews, which reads projectName to set the field state and to decide whether
        // to launch the picker.
        setImagePickerListener(this);
        readIntentExtras();
        setupViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> files) {
        // Uses the same single-file replacement as for images.
        Intrinsics.checkNotNullParameter(files, "documentList");
        mediaList.clear();
        mediaList.add(files.get(0));
        getMediaAdapter().notifyDataSetChanged();
        MediaListBinding mediaBinding = getBinding();
        mediaBinding.setIsEmpty(mediaList.isEmpty());
    }

    public final void setBinding(MediaListBinding mediaListBinding) {
        Intrinsics.checkNotNullParameter(mediaListBinding, "<set-?>");
        this.binding = mediaListBinding;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.mediaAdapter = mediaAdapter;
    }

    /**
     * Called from the subject dialog callback.
     */
    public final void setSelectedSubjectIndex(int selectedSubjectIndex) {
        this.selectedSubjectIndex = selectedSubjectIndex;
    }
}
