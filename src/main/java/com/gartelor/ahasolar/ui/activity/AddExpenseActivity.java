/*
 * Android screen for adding or editing a project expense: it fills a data-bound form from the
 * intent extras, lets the user attach images and documents, and sends the form to
 * ExpensesViewModel. setupViews, run from onCreate, reads the intent, creates the view model and
 * media adapter, and wires every click to one shared listener. The list mediaItems is shared with
 * MediaAdapter and holds both remote URLs (starting with "http") and local paths. The picker
 * callbacks add to that list, the media callbacks remove from it, and submit uploads only its
 * local paths. Every action that changes data first checks the ModulePermission received in the
 * intent.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import activity.BaseActivity;
import app.databinding.SearchFormBinding;
import model.ExpenseItemModel;
import app.model2.ModulePermission;
import app.viewmodel.ExpensesViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ImagePickerListener;
import listener.MediaCallback;

import app.util.ViewUtils;

/**
 * Acts as both the MediaCallback for taps on attached items and the ImagePickerListener that
 * receives picked images and documents.
 */
public final class AddExpenseActivity extends BaseActivity implements MediaCallback, ImagePickerListener {

    /**
     * Cache of views already found by id, filled lazily by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    private String projectId = "";
    private ModulePermission modulePermission = new ModulePermission();
    /**
     * Empty placeholder that setupViews always replaces with the expense from the intent; an id of
     * 0 means the expense is not yet saved.
     */
    private ExpenseItemModel expenseItem = new ExpenseItemModel(0, null, null, null, 0.0, null, null, null, null, null, 1023, null);

    /**
     * Only used to pick the toolbar title.
     */
    private boolean isEditMode;
    /**
     * Same list instance that MediaAdapter renders, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<String> mediaItems = new ArrayList<>();

    public MediaAdapter mediaAdapter;

    private ExpensesViewModel viewModel;

    public SearchFormBinding binder;

    /**
     * One listener for all form buttons, told apart by view id.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {

            case com.suryatechsolar.app.R.id.edtDate:
                EditText edtDate = getBinder().secondInput;
                Intrinsics.checkNotNullExpressionValue(edtDate, "mBinder.edtDate");
                showDatePicker(edtDate);
                break;

            case com.suryatechsolar.app.R.id.imgAddDocument:
                // Attaching needs either add or edit permission.
                if (modulePermission.getAdd() || modulePermission.getEdit()) {
                    // The limit comes from the login data; with a limit of 5 and 5 items already
                    // attached, the toast is shown instead of the picker.
                    if (mediaItems.size() < getLoginData().getExpenseMediaLimit()) {
                        showMediaSourceDialog(1, "", true);

                    } else {
                        ViewUtils.showToast(this, "You can upload maximum " + getLoginData().getExpenseMediaLimit() + " documents.", 0, 2, null);
                    }
                } else {
                    ViewUtils.showPermissionDenied(this);
                }
                break;

            case com.suryatechsolar.app.R.id.btnSubmit:
            case com.suryatechsolar.app.R.id.btnUpdate:
                // Validation runs before the permission check, so a user without permission still
                // sees field errors first.
                if (validateInput()) {
                    if (this.modulePermission.getEdit() || this.modulePermission.getAdd()) {
                        LinkedHashMap<String, String> params = new LinkedHashMap<>();

                        EditText edtItem = this.getBinder().thirdInput;
                        Intrinsics.checkNotNullExpressionValue(edtItem, "mBinder.edtItem");
                        params.put("item", ViewUtils.getText(edtItem));

                        EditText edtName = this.getBinder().fourthInput;
                        Intrinsics.checkNotNullExpressionValue(edtName, "mBinder.edtName");
                        params.put("name", ViewUtils.getText(edtName));

                        EditText edtDate2 = this.getBinder().secondInput;
                        Intrinsics.checkNotNullExpressionValue(edtDate2, "mBinder.edtDate");
                        params.put("e_date", ViewUtils.getText(edtDate2));

                        EditText edtAmount = this.getBinder().firstInput;
                        Intrinsics.checkNotNullExpressionValue(edtAmount, "mBinder.edtAmount");
                        params.put("amount", ViewUtils.getText(edtAmount));

                        EditText edtRemarks = this.getBinder().fifthInput;
                        Intrinsics.checkNotNullExpressionValue(edtRemarks, "mBinder.edtRemarks");
                        params.put("remark", ViewUtils.getText(edtRemarks));

                        // Every request carries submit=1 and the project id from the intent, which
                        // is "" if that extra was missing.
                        params.put("submit", "1");
                        params.put("project_id", this.projectId);

                        // exp_id is only sent for an existing expense (id > 0), so a new expense
                        // is sent without it.
                        if (this.expenseItem.getId() > 0) {
                            params.put("exp_id", String.valueOf(this.expenseItem.getId()));
                        }

                        LinkedHashMap<String, String> filePaths = new LinkedHashMap<>();

                        // Only local files are uploaded; remote ("http") ones are already stored
                        int size = this.mediaItems.size();
                        for (int i = 0; i < size; i++) {
                            String path = this.mediaItems.get(i);
                            Intrinsics.checkNotNullExpressionValue(path, "mediaItem[i]");
                            if ( ! StringsKt.startsWith(path, "http", false)) {
                                // The key keeps the item's position in mediaItems, so for [a
                                // remote URL, /local/a.jpg] the only key is "file_name[1]".
                                filePaths.put("file_name[" +

                                        i + ']', this.mediaItems.get(i));
                            }
                        }

                        ExpensesViewModel viewModel = this.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            viewModel = null;
                        }

                        // The screen closes only when the observed result is true; on false it
                        // stays open with the form unchanged.
                        viewModel.submitExpense(params, filePaths).observe(this, isSuccessful -> {
                            if (isSuccessful) {
                                finish();
                            }
                        });
                    } else {
                        ViewUtils.showPermissionDenied(this);
                    }
                }
                break;

            case com.suryatechsolar.app.R.id.btnDelete:
                // Deleting needs edit permission; add permission alone is not enough.
                if (this.modulePermission.getEdit()) {
                    ExpensesViewModel viewModel = this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }

                    // Sends the expense id to fetchExpenseById and closes the screen when the
                    // observed result is true.
                    viewModel.fetchExpenseById(String.valueOf(this.expenseItem.getId())).observe(this, isDeleted -> {
                        if (isDeleted) {
                            finish();
                        }
                    });
                } else {
                    ViewUtils.showPermissionDenied(this);
                }
                break;
        }
    };

    /**
     * Opening the picker also needs add or edit permission, so a user with neither cannot change
     * the date.
     */
    private final void showDatePicker(final EditText editText) {
        if (modulePermission.getEdit() || modulePermission.getAdd()) {
            final Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");

            // The dialog starts on the current date and writes the chosen date back into the given
            // field through onDateSet.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (view, year, month, day) -> onDateSet(editText, view, year, month, day),

                    instance.get(Calendar.YEAR),
                    instance.get(Calendar.MONTH),
                    instance.get(Calendar.DAY_OF_MONTH)
            );

            datePickerDialog.show();

        } else {
            ViewUtils.showPermissionDenied(this);
        }
    }

    /**
     * DatePicker months start at 0, so one is added; month index 0 and day 7 give "07-01-"
     * followed by the year, in day-month-year order.
     */
    private static final void onDateSet(EditText editText, DatePicker datePicker, int year, int month, int day) {
        Intrinsics.checkNotNullParameter(editText, "$editText");

        String monthText = "" + (month + 1);
        String dayText = "" + day;
        if (monthText.length() == 1) {
            monthText = "0" + monthText;
        }
        if (dayText.length() == 1) {
            dayText = Intrinsics.stringPlus("0", dayText);
        }

        editText.setText(dayText + '-' + monthText + '-' + year);
    }

    /**
     * Called once from onCreate; the binding must be set first because getBinder throws until it
     * is.
     */
    private final void setupViews() {
            ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.suryatechsolar.app.R.layout.activity_add_expenses);
            Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(\n        …ty_add_expenses\n        )");
            setBinder((SearchFormBinding) contentView);

            String stringExtra = getIntent().getStringExtra("project_id");
            projectId = stringExtra == null ? "" : stringExtra;

            ExpenseItemModel parcelableExtra = getIntent().getParcelableExtra("expenseItemModel");
            // The expense and permission extras are required: if either is missing, checkNotNull
            // throws and the screen fails to start.
            Intrinsics.checkNotNull(parcelableExtra);
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtr…el>(\"expenseItemModel\")!!");
            expenseItem = parcelableExtra;

            ModulePermission modulePermission = getIntent().getParcelableExtra("modulePermission");
            Intrinsics.checkNotNull(modulePermission);
            Intrinsics.checkNotNullExpressionValue(modulePermission, "intent.getParcelableExtr…ns>(\"modulePermission\")!!");
            this.modulePermission = modulePermission;
            isEditMode = getIntent().getBooleanExtra("isEditExpenses", false);

            // The binding shows the form fields from the received expense.
            getBinder().setSpinnerItem(this.expenseItem);

            Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            setupToolbar(toolbar, isEditMode ? "Edit Expenses" : "Add Expenses", true);

            // The view model is created here, and initRepository(this) is called before any click
            // can reach it.
            viewModel = new ViewModelProvider(AddExpenseActivity.this).get(ExpensesViewModel.class);
            ExpensesViewModel expensesViewModel = this.viewModel;
            if (expensesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                expensesViewModel = null;
            }

            expensesViewModel.initRepository(this);

            // The adapter is given mediaItems itself rather than a copy; 1001 is passed as given.
            setMediaAdapter(new MediaAdapter(mediaItems, this, 1001));
            getBinder().recycler.setAdapter(getMediaAdapter());

            ExpenseItemModel expenseItemModel = this.expenseItem;
            if (expenseItemModel != null) {
                // Fills the list with the URLs of the media already saved on the expense, so these
                // entries start with "http".
                for(ExpenseItemModel.Media media : expenseItemModel.getMedia()) {
                    mediaItems.add(media.getUrl());
                }
                getMediaAdapter().notifyDataSetChanged();
                // The binding's enabled flag is true only for a saved expense (id > 0).
                getBinder().setEnabled(expenseItem.getId() > 0);
            }

            // All five views share clickListener, which tells them apart by view id.
            getBinder().secondInput.setOnClickListener(clickListener);
            getBinder().image.setOnClickListener(clickListener);
            getBinder().firstButton.setOnClickListener(clickListener);
            getBinder().thirdButton.setOnClickListener(clickListener);
            getBinder().secondButton.setOnClickListener(clickListener);
    }

    /**
     * Runs when the server reply for a removed remote document arrives; the list only changes if
     * that reply is true.
     */
    private final void removeMediaIfDeleted(int index, boolean isDeleted) {
        if (isDeleted) {
            this.mediaItems.remove(index);
            this.getMediaAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onMediaAction(int position, int type, boolean isRemove, int extra) {
        // The four-argument callback adds nothing here and falls back to the interface's default
        // method.
        MediaCallback.super.onMediaAction(position,type, isRemove, extra);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Picked images are appended without checking the limit; that check happens only when the
        // picker is opened from imgAddDocument.
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        mediaItems.addAll(imageList);
        getMediaAdapter().notifyDataSetChanged();
    }

    @Override
    public void onMediaAction(int pos, int type, boolean isRemove) {
        // Guards against a callback arriving while the list is empty.
        if (mediaItems.size() > 0) {
            String mediaItem = mediaItems.get(pos);
            Intrinsics.checkNotNullExpressionValue(mediaItem, "mediaItem[pos]");
            String mediaUrl = mediaItem;

            // isRemove marks a remove action; otherwise the tap opens the item.
            if (isRemove) {
                // Remote documents are removed on the server first; local ones only from the list
                if (StringsKt.startsWith(mediaUrl, "http", false)) {
                    if (modulePermission.getEdit()) {
                        ExpensesViewModel viewModel = null;
                        ExpensesViewModel expensesViewModel = this.viewModel;
                        if (expensesViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        } else {
                            viewModel = expensesViewModel;
                        }

                        // The document id is looked up in expenseItem.getMedia() by its URL, so
                        // earlier removals from mediaItems do not shift it.
                        String mediaId = "";
                        for (ExpenseItemModel.Media media : expenseItem.getMedia()) {
                            if (mediaUrl.equals(media.getUrl())) {
                                mediaId = String.valueOf(media.getId());
                                break;
                            }
                        }
                        // If no saved media has this URL, mediaId stays "" and is sent as is.
                        viewModel.fetchExpenseDocument(mediaId).observe(this, isDeleted -> removeMediaIfDeleted(pos, isDeleted));
                    } else {
                        ViewUtils.showPermissionDenied(this);
                    }
                } else {
                    mediaItems.remove(pos);
                    getMediaAdapter().notifyDataSetChanged();
                }

            } else {
                String path = mediaItems.get(pos);
                Intrinsics.checkNotNullExpressionValue(path, "mediaItem[pos]");

                // Items are told apart by file suffix: a path ending in ".pdf" opens as a PDF,
                // anything else opens in the image preview over the whole list.
                if (StringsKt.endsWith(path, ".pdf", false)) {
                    String item = mediaItems.get(pos);
                    Intrinsics.checkNotNullExpressionValue(item, "mediaItem[pos]");
                    openPdf(item);
                } else {
                    showImagePreview(pos, mediaItems);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The picker listener is registered before setupViews so picked media reaches this
        // activity.
        setImagePickerListener(this);
        setupViews();
    }

    /**
     * Looks a view up once and caches it; a null lookup is not cached, so it is searched again on
     * the next call.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = this.findViewById(i);
            if (findViewById == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            }
        }
        return view;
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        mediaItems.addAll(documentList);
        getMediaAdapter().notifyDataSetChanged();
    }

    /**
     * Checks item, name, date and amount in that order and stops at the first empty one, so only
     * one error shows at a time.
     */
    private final boolean validateInput() {
        EditText edtItem = getBinder().thirdInput;
        Intrinsics.checkNotNullExpressionValue(edtItem, "mBinder.edtItem");

        if (ViewUtils.getText(edtItem).length() == 0) {
            EditText edtItem2 = getBinder().thirdInput;
            Intrinsics.checkNotNullExpressionValue(edtItem2, "mBinder.edtItem");
            ViewUtils.showFieldError(edtItem2, "Please enter item.");
            return false;
        }
        EditText edtName = getBinder().fourthInput;
        Intrinsics.checkNotNullExpressionValue(edtName, "mBinder.edtName");
        
        if (ViewUtils.getText(edtName).length() == 0) {
            EditText edtName2 = getBinder().fourthInput;
            Intrinsics.checkNotNullExpressionValue(edtName2, "mBinder.edtName");
            ViewUtils.showFieldError(edtName2, "Please enter name.");
            return false;
        }
        EditText edtDate = getBinder().secondInput;
        Intrinsics.checkNotNullExpressionValue(edtDate, "mBinder.edtDate");
        
        if (ViewUtils.getText(edtDate).length() == 0) {
            // The date field shows a toast instead of a field error when it is empty.
            ViewUtils.showToast(this, "Please select Date", 0, 2, null);
            return false;
        }
        EditText edtAmount = getBinder().firstInput;
        Intrinsics.checkNotNullExpressionValue(edtAmount, "mBinder.edtAmount");
        
        if (ViewUtils.getText(edtAmount).length() == 0) {
            EditText edtAmount2 = getBinder().firstInput;
            Intrinsics.checkNotNullExpressionValue(edtAmount2, "mBinder.edtAmount");
            ViewUtils.showFieldError(edtAmount2, "Please enter amount.");
            return false;
        }
        return true;
    }

    /**
     * Throws an uninitialized-property exception if called before setupViews has set the binding.
     */
    public final SearchFormBinding getBinder() {
        SearchFormBinding searchFormBinding = this.binder;
        if (searchFormBinding != null) {
            return searchFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    /**
     * Same guard as getBinder: throws until setupViews has created the adapter.
     */
    public final MediaAdapter getMediaAdapter() {
        MediaAdapter mediaAdapter = this.mediaAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
        return null;
    }

    /**
     * Rejects null through checkNotNullParameter, so the binding cannot be cleared after it is
     * set.
     */
    public final void setBinder(SearchFormBinding searchFormBinding) {
        Intrinsics.checkNotNullParameter(searchFormBinding, "<set-?>");
        this.binder = searchFormBinding;
    }

    /**
     * Also rejects null, so the adapter stays set once setupViews has created it.
     */
    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.mediaAdapter = mediaAdapter;
    }
}
