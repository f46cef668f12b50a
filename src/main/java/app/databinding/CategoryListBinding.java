/*
 * Concrete binding for a coordinator layout that holds a category RecyclerView; it binds no
 * variables. The public constructor maps the view tree into a two-slot array and passes the root
 * and the list to CoordinatorListBinding2. It then tags the root and calls invalidateAll, whose
 * rebind runs executeBindings, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

public class CategoryListBinding extends CoordinatorListBinding2 {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * sets it to 0.
   */
  private long dirtyFlags = -1L;

  static {
    INCLUDES = null;

    VIEWS_WITH_IDS = new SparseIntArray();
    // The view with this id goes to slot 1 of the mapped array; the root is slot 0.
    VIEWS_WITH_IDS.put(R.id.recyclerViewCategory, 1);
  }

  public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.root.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change here never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
