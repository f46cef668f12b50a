/*
 * Holds a lead list row's six views and two variables: setStatus sets the LeadModel and setFlag
 * sets the Boolean. Both setters are left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.app.model.LeadModel;

/**
 * Lead row (row_lead_item): menu and delete buttons, the lead's details, and two variables: a LeadModel and a nullable Boolean flag.
 */
public abstract class StatusBinding2 extends ViewDataBinding {

  public final ImageView menuButton;

  public final ImageView deleteButton;

  public final TextView tvProjectName;

  public final TextView tvMobile;

  public final TextView tvCapacity;

  public final TextView tvStatus;

  protected LeadModel leadModel;

  protected Boolean flag;

  /**
   * Views are stored in the order passed: the menu and delete buttons, then the project name,
   * mobile, capacity and status texts.
   */
  protected StatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuButton, ImageView deleteButton, TextView tvProjectName, TextView tvMobile, TextView tvCapacity,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.deleteButton = deleteButton;
    this.tvProjectName = tvProjectName;
    this.tvMobile = tvMobile;
    this.tvCapacity = tvCapacity;
    this.tvStatus = tvStatus;
  }

  public abstract void setFlag(Boolean flag);

  /**
   * Despite its name, it takes the whole LeadModel, not only a status value.
   */
  public abstract void setStatus(LeadModel leadModel);
}
