/*
 * Abstract data-binding base for a dialog with cancel and confirm buttons and an option list.
 * Three included sub-layouts are each reached through their own nested binding object. Two
 * nullable Boolean layout variables are declared, and an implementing subclass supplies their
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogButtonsBinding extends ViewDataBinding{
  /**
   * Nested binding of an included layout. Its views are reached through this object, not directly
   * from the dialog binding.
   */
  @NonNull
  public final HeaderIncludeBinding navHeader;

  @NonNull
  public final ContentIncludeBinding bottomBar;

  @NonNull
  public final IncludedFooterBinding layoutSearchBar;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView optionList;

  /**
   * Boxed Boolean layout variable, so null is a third state besides true and false. Code that
   * reads it must not unbox it blindly.
   */
  protected Boolean showCancel;

  protected Boolean showConfirm;

  protected DialogButtonsBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton confirmButton, @NonNull HeaderIncludeBinding navHeader,
      @NonNull ContentIncludeBinding bottomBar, @NonNull IncludedFooterBinding layoutSearchBar,
      @NonNull RecyclerView optionList) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.navHeader = navHeader;
    this.bottomBar = bottomBar;
    this.layoutSearchBar = layoutSearchBar;
    this.optionList = optionList;
  }

  public abstract void setCancelVisible(@Nullable Boolean showCancel);

  public abstract void setConfirmVisible(@Nullable Boolean showConfirm);
}
