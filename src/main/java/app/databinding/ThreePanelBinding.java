/*
 * Abstract data-binding base for a layout of three LinearLayout panels, left, center and right,
 * plus a text view. The constructor stores the panels as public final fields once ViewDataBinding
 * is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreePanelBinding extends ViewDataBinding{
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  protected ThreePanelBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull LinearLayout leftPanel, @NonNull LinearLayout centerPanel,
      @NonNull LinearLayout rightPanel, @NonNull TextView extraText) {
    super(bindingComponent, root, localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }
}
