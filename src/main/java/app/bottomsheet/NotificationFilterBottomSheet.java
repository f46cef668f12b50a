/*
 * Lets the user pick a notification category in a bottom sheet and remembers the choice in Paper
 * storage. newInstance supplies the category list and the callback. onCreateView decorates the
 * list with icons and the stored selection, then hands it to NotificationCategoryAdapter with this
 * sheet as listener. A tap arrives in onItemAction, which writes the chosen id and text to
 * storage, reports them to the callback, and closes.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.NotificationCategoryAdapter;
import listener.DialogCallback;
import listener.ItemActionListener;
import app.databinding.CoordinatorRecyclerBinding;
import app.model2.CommonCategoryTypeModel;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFilterBottomSheet extends BottomSheetDialogFragment implements ItemActionListener {
  private DialogCallback callBack;

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public CoordinatorRecyclerBinding binder;

  /**
   * The same list object is decorated and given to the adapter, so the adapter's positions index
   * it directly in onItemAction.
   */
  private ArrayList<CommonCategoryTypeModel> categoryItems = new ArrayList<>();

  /**
   * Mutates each item in place and returns the same list. Ids 1, 2 and 3 get their own icons, and
   * any other id gets the no-data icon. An item is selected when its id as text equals the stored
   * notificationType. The read defaults to an empty string, which String.valueOf of an int never
   * produces, so nothing is selected before the first choice.
   */
  private final ArrayList<CommonCategoryTypeModel> prepareCategories(ArrayList<CommonCategoryTypeModel> data) {
    int size = data.size();

    for(int i = 0; i < size; ++i) {
      data.get(i).setIcon(data.get(i).getId() == 1 ? R.drawable.ic_my_project : (data.get(i).getId() == 2 ? R.drawable.ic_manage_enquiry : (data.get(i).getId() == 3 ? R.drawable.ic_manage_lead : R.drawable.ic_no_data_found)));
      data.get(i).setSelected(Intrinsics.areEqual(Paper.book().read("notificationType", ""), String.valueOf(data.get(i).getId())));
    }

    return data;
  }

  public void clearViewCache() {
    this.viewCache.clear();
  }

  public final CoordinatorRecyclerBinding getBinder() {
    CoordinatorRecyclerBinding binder = this.binder;
    if (binder != null) {
      return binder;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mBinder");
      return null;
    }
  }

  public final NotificationFilterBottomSheet newInstance(Context mContext, ArrayList<CommonCategoryTypeModel> categoryItem, DialogCallback dialogCallBack) {
    Intrinsics.checkNotNullParameter(mContext, "mContext");
    Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
    Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
    NotificationFilterBottomSheet fragment = new NotificationFilterBottomSheet();
    // Kept by reference, so prepareCategories alters the caller's items as well.
    fragment.categoryItems = categoryItem;
    fragment.callBack = dialogCallBack;
    return fragment;
  }

  public final void setBinder(CoordinatorRecyclerBinding binder) {
    Intrinsics.checkNotNullParameter(binder, "<set-?>");
    this.binder = binder;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_notification_filter, container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
    this.setBinder((CoordinatorRecyclerBinding) binding);
    this.getBinder().itemList.setAdapter(new NotificationCategoryAdapter(this.prepareCategories(this.categoryItems), this));
    // Half the full display height in pixels; for example, 2400 gives 1200. This keeps the root at
    // least half-screen tall even with few items.
    this.getBinder().rootLayout.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
    return this.getBinder().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void onItemAction(int position, int value) {
    Paper.book().write("notificationType", String.valueOf(this.categoryItems.get(position).getId()));
    Paper.book().write("notificationTypeName", this.categoryItems.get(position).getText());
    DialogCallback callBack = this.callBack;
    if (callBack != null) {
      callBack.onSelected(position, this.categoryItems.get(position).getId(), this.categoryItems.get(position).getText());
    }

    this.dismiss();
  }

  @Override
  public void onLastItemBound(int position) {
  }
}
