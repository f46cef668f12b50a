/*
 * Holds the two views of a search bar, the text field and the cancel image. It lets callers show
 * or hide the cancel image.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The search bar include (layout/layout_search_bar) under the name list screens give it;
 * ExpandableFieldBinding is the same include. edtSearch is the search text, imageViewCancel
 * the button that clears it.
 */
public abstract class IncludedFooterBinding extends ViewDataBinding {
  public final EditText edtSearch;

  public final ImageView imageViewCancel;

  protected IncludedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imageViewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imageViewCancel = imageViewCancel;
  }

  /**
   * Only Boolean.TRUE shows the cancel image. Both false and null hide it with GONE, and because
   * the comparison is made on Boolean.TRUE, a null argument does not throw.
   */
  public void setActionVisible(Boolean visible) {
    imageViewCancel.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
  }
}
