/*
 * Abstract data-binding base for a tabbed pager layout with a TabLayout, a ViewPager2 and an
 * included ToolbarBinding. The constructor keeps the toolbar binding as the public progressBar
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding{
  @NonNull
  public final ToolbarBinding progressBar;

  protected TabPagerBinding3(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ToolbarBinding progressBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
  }
}
