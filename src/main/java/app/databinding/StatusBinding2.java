package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.app.model.LeadModel;

/**
 * Base binding with two image views and two variables: a LeadModel and a nullable Boolean flag.
 */
public abstract class StatusBinding2 extends ViewDataBinding {

  public final ImageView icon;

  public final ImageView badge;

  protected LeadModel leadModel;

  protected Boolean flag;

  protected StatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badge = badge;
  }

  public abstract void setFlag(Boolean flag);

  /**
   * This sets the leadModel field, even though the method is named setStatus.
   */
  public abstract void setStatus(LeadModel leadModel);
}
