/*
 * Shows project categories as a quick filter and remembers the chosen one in the Paper store.
 * newInstance hands over the category list and callback. onCreateView sets each category's icon by
 * id, marks as selected the category whose id matches the stored "projectTypeId" (default "1"),
 * and shows the list through NotificationCategoryAdapter with this sheet as its item listener.
 * onItemAction writes the chosen id and name to Paper, reports them to the callback and dismisses.
 * The adapter and onItemAction use the same list object, so adapter positions index it directly.
 */
package app.bottomsheet;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.NotificationCategoryAdapter;
import listener.DialogCallback;
import listener.ItemActionListener;
import app.databinding.CoordinatorListBinding2;
import app.model2.CommonCategoryTypeModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectQuickFilterSheet extends BottomSheetDialogFragment implements ItemActionListener {

    /**
     * Empty until newInstance replaces it with the caller's list; a sheet the framework re-creates
     * therefore shows no categories.
     */
    private ArrayList<CommonCategoryTypeModel> categories;
    private DialogCallback dialogCallBack;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NotNull
    public CoordinatorListBinding2 mBinder;

    public ProjectQuickFilterSheet() {
        categories = new ArrayList<>();
    }

    // assigns each category its icon and marks the one stored as the current project type
    private final ArrayList<CommonCategoryTypeModel> prepareCategories(ArrayList<CommonCategoryTypeModel> categoryItems) {
        int i = 0;
        for (int sz = categoryItems.size(); i < sz; ++i) {
            // Ids 1 to 4 get their own drawables; any other id, for example 7, falls back to
            // ic_no_data_found.
            categoryItems.get(i).setIcon(categoryItems.get(i).getId() == 1 ? R.drawable.ic_project_all :
                    categoryItems.get(i).getId() == 2 ? R.drawable.ic_project_in_progress :
                            categoryItems.get(i).getId() == 3 ? R.drawable.ic_proposal :
                                    categoryItems.get(i).getId() == 4 ? R.drawable.ic_project_installed :
                                            R.drawable.ic_no_data_found);
            // The stored id is compared as a string, so id 2 is selected only when "2" is stored.
            // With nothing stored the default "1" selects id 1, and several items would be
            // selected if ids repeat.
            categoryItems.get(i).setSelected(Intrinsics.areEqual(Paper.book().read("projectTypeId", "1"), String.valueOf(categoryItems.get(i).getId())));
        }

        // Returns the same list it was given, now changed in place, not a copy.
        return categoryItems;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_project_quick_filter, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf…          false\n        )");
        this.mBinder = (CoordinatorListBinding2) binding;

        // Passing this as the listener is what routes item taps to onItemAction.
        this.getBinder().list.setAdapter(new NotificationCategoryAdapter(prepareCategories(categories), this));
        // Resources.getSystem gives the whole display's metrics, so the list area is at least half
        // the screen height in pixels.
        this.getBinder().root.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        return this.getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @NotNull
    public final ProjectQuickFilterSheet newInstance(@NotNull Context mContext, @NotNull ArrayList<CommonCategoryTypeModel> categoryItem, @NotNull DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        ProjectQuickFilterSheet sheetInstance = new ProjectQuickFilterSheet();
        sheetInstance.categories = categoryItem;
        sheetInstance.dialogCallBack = dialogCallBack;
        return sheetInstance;
    }

    @NotNull
    public final CoordinatorListBinding2 getBinder() {
        CoordinatorListBinding2 binder = this.mBinder;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemAction(int position, int action) {
        // The action argument is not checked, so any reported action selects the item. Position
        // must be a valid index into categories.
        Paper.book().write("projectTypeId", String.valueOf(this.categories.get(position).getId()));
        Paper.book().write("projectTypeName", this.categories.get(position).getText());
        if (this.dialogCallBack != null) {
            // Sends the adapter position, the category id and its text, in that order.
            this.dialogCallBack.onSelected(position, this.categories.get(position).getId(), this.categories.get(position).getText());
        }

        // The selection is written before closing, so the next time the sheet opens it marks the
        // new choice.
        this.dismiss();
    }

    @Override
    public void onLastItemBound(int position) {
    }

    public final void setBinder(@NotNull CoordinatorListBinding2 binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.mBinder = binder;
    }
}
