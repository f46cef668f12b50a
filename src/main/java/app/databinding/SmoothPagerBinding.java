/*
 * Abstract ViewDataBinding that exposes a button, a SmoothPager, a HeaderIncludeBinding named tabs
 * and a label. It holds one TrainingResponseModel item, which a concrete subclass receives through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.TrainingResponseModel;

import com.gartelor.ahasolar.utility.SmoothPager;

public abstract class SmoothPagerBinding extends ViewDataBinding {
  public final Button button;

  public final SmoothPager pager;

  public final HeaderIncludeBinding tabs;

  public final TextView label;

  /**
   * Starts as null and may be set to null through setItem.
   */
  protected TrainingResponseModel item;

  protected SmoothPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, SmoothPager pager, HeaderIncludeBinding tabs, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.pager = pager;
    this.tabs = tabs;
    this.label = label;
  }

  public abstract void setItem(@Nullable TrainingResponseModel item);
}
