/*
 * Lets the user pick one installer from a searchable grouped list and returns the choice to the
 * calling screen. The list comes from a JSON string in the "data" intent extra. Its keys become
 * header rows and each array element becomes an installer row, all in one list shared with the
 * adapter. Typing in the search box runs the adapter's filter, and the cancel icon clears it. The
 * select button checks that a real installer is selected, then finishes with RESULT_OK, an id and
 * a name.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.ItemListBinding;

import ids.ViewIds;

import listener.ItemActionListener;

import org.json.JSONArray;
import org.json.JSONObject;

import activity.BaseActivity;

import app.adapter.RegisterInstallerAdapter;

import app.model.RegisterInstallerModel;

import app.util.ViewUtils;

public final class ExecutionAhaRegisterInstallerOnResultActivity extends BaseActivity implements ItemActionListener {
    /**
     * JSON text from the intent, or the empty string when no extra was given, in which case
     * loadInstallers adds nothing.
     */
    private String data = "";
    public RegisterInstallerAdapter adapter;
    public ItemListBinding binder;
    /**
     * Owned by this activity but handed to the adapter, so rows added here appear once the adapter
     * is notified.
     */
    private ArrayList<RegisterInstallerModel> installers = new ArrayList<>();
    public java.util.Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final void readIntentData() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("data");
            data = stringExtra == null ? "" : stringExtra;
            getIntent().getStringExtra("selectedId");
        }
        // Runs even when there is no intent, so the screen is still built with an empty list.
        setupViews();
    }

    private final void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_execution_aha_register_installer);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026n_aha_register_installer)");
        setBinder((ItemListBinding) contentView);
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Select Solvix Register Installer", true);
        setAdapter(new RegisterInstallerAdapter(this.installers, this));
        getBinder().list.setAdapter(getAdapter());
        getBinder().item.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ItemListBinding binder = getBinder();
                AppCompatEditText appCompatEditText = (AppCompatEditText) getBinder().item.edtSearch;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.item.edtSearch");
                // The loading flag on the binding is set to true while the search box holds any
                // text and false once it is empty.
                binder.setIsLoading(ViewUtils.textOf(appCompatEditText).length() > 0);
                Filter filter = getAdapter().getFilter();
                Intrinsics.checkNotNull(filter);
                // Each keystroke filters the adapter with the whole current text, not just the
                // changed characters.
                filter.filter(String.valueOf(s));
            }
        });
        getBinder().item.imageViewCancel.setOnClickListener(clickListener);
        getBinder().button.setOnClickListener(clickListener);
        // Called last because it notifies the adapter, which must already be created and attached
        // to the list.
        loadInstallers();
    }

    /**
     * As a field, this listener is created when the activity is constructed, so it already exists
     * when setupViews registers it.
     */
    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id != R.id.btnSelect) {
            if (id == R.id.imageViewCancel) {
                // Clearing the text also fires onTextChanged, which filters again; the explicit
                // empty filter below repeats that reset.
                getBinder().item.edtSearch.setText("");
                getAdapter().getFilter().filter("");
                return;
            }
            return;
        }
        // Header rows are built with an installer id of 0, so a header or no real choice fails
        // this check and shows a toast instead.
        if (getAdapter().getSelectedItem().getInstallerId() <= 0) {
            ViewUtils.showToast(this, "Please select at least one installer.", 0, 2, null);
            return;
        }
        RegisterInstallerModel selectedItem = getAdapter().getSelectedItem();
        Intent intent = new Intent();
        // The id is returned as a String, not an int, so the caller must read it with
        // getStringExtra.
        intent.putExtra("selectedId", String.valueOf(selectedItem.getInstallerId()));
        intent.putExtra("selectedInstallerName", selectedItem.getInstallerName());

        setResult(RESULT_OK, intent);
        finish();
    };


    /**
     * Only successful lookups are cached; an id with no view returns null and is searched again
     * next time.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    public final RegisterInstallerAdapter getAdapter() {
        RegisterInstallerAdapter registerInstallerAdapter = this.adapter;
        if (registerInstallerAdapter == null) {
            // This always throws, so callers must not use the adapter before setupViews creates
            // it.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
        return registerInstallerAdapter;
    }

    public final ArrayList<RegisterInstallerModel> getInstallers() {
        return this.installers;
    }

    public final ItemListBinding getBinder() {
        ItemListBinding itemListBinding = this.binder;
        if (itemListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
        return itemListBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readIntentData();
    }

    @Override
    public void onItemAction(int position, int type) {
    }

    @Override
    public void onLastItemBound(int position) {
    }

    public final void setAdapter(RegisterInstallerAdapter registerInstallerAdapter) {
        Intrinsics.checkNotNullParameter(registerInstallerAdapter, "<set-?>");
        this.adapter = registerInstallerAdapter;
    }

    public final void setBinder(ItemListBinding itemListBinding) {
        Intrinsics.checkNotNullParameter(itemListBinding, "<set-?>");
        this.binder = itemListBinding;
    }

    private final void loadInstallers() {
        try {
            // Example: {"North":[{...},{...}]} yields three rows: a header named "North", then two
            // installer rows, with groups added in the order the keys come out of the JSONObject.
            if (this.data.length() > 0) {
                JSONObject jSONObject = new JSONObject(this.data);
                Iterator<String> keys = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "jsonObject.keys()");
                while (keys.hasNext()) {
                    String next = keys.next();
                    // A header row holds only the group key as its name, with zero for assignment,
                    // installer id and customer id.
                    this.installers.add(new RegisterInstallerModel(true, false, next, 0, 0, 0, 56, null));

                    JSONArray jSONArray = jSONObject.getJSONArray(next);
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject installer = jSONArray.getJSONObject(i);
                        // getString and getInt throw when a field is missing or not a number, so
                        // one bad entry aborts loading with an exception.
                        this.installers.add(new RegisterInstallerModel(false, false, installer.getString("installer_name"), installer.getInt("is_assigned"), installer.getInt("installer_id"), installer.getInt("customer_id")));
                    }
                }
                // Notifies the adapter once after every group is added, rather than once per row.
                getAdapter().notifyDataSetChanged();
            }
        } catch (Throwable throwable) {
            // Any JSON error reaches the caller unchanged, so a malformed extra ends onCreate with
            // that exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the caught exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
