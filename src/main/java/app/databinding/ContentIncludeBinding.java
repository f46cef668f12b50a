/*
 * Types the load-more progress include, which has no views or variables of its own; it only passes
 * the binding component, root and field count to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The "load more" progress include (layout/layout_load_more_progress_bar) under the name list
 * screens give it; BottomBarBinding is the same include with its views.
 */
public abstract class ContentIncludeBinding extends ViewDataBinding {
  protected ContentIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
