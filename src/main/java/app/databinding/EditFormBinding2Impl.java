/*
 * Binds a screen of buttons, edit texts, an image view, a linear layout, a recycler view, text
 * views and an included toolbar. mapBindings finds most slots by view id. Slot 9 comes from
 * inflating the toolbar_simple_back include inside the root. That included binding is kept in
 * mIncludes, so invalidateAll, hasPendingBindings and executeBindings each pass on to it after
 * handling this binding's own flag. setExpanded is the one variable that reaches the views: it
 * stores the value, sets bit 0 and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_scan_barcode, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class EditFormBinding2Impl extends EditFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the slot count given to mapBindings. The include is registered under
        // index 0, the root view that contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three arrays line up by position: the include tag, the slot it fills (9) and the
        // layout it inflates. Adding an include means extending all three together.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{9}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.btnScannedBarcode, 2);
        sViewsWithIds.put(R.id.edtSerialNo, 3);
        sViewsWithIds.put(R.id.edtOtherText, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.llSelectImage, 6);
        sViewsWithIds.put(R.id.resultList, 7);
        sViewsWithIds.put(R.id.emptyText, 8);
        // Slot 9 is skipped here because the include owns it, so countText moves on to 10.
        sViewsWithIds.put(R.id.countText, 10);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public EditFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EditFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (ToolbarBinding) bindings[9]
            , (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Holds the toolbar binding from slot 9 so that it is invalidated, checked and executed
        // along with this one.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[9]};
        for (ViewDataBinding b : mIncludes) {
            // Registers the toolbar binding as a child of this binding.
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means this binding must rebind. Otherwise the toolbar is asked, so a
            // pending change there also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // After clearing the flags, the pass sets contentLayout's visibility. Only an explicit
        // FALSE gives GONE; TRUE and null both give VISIBLE. Before setExpanded is ever called,
        // the layout therefore shows.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // expanded: no photo attached yet, so the photo picker shows.
        contentLayout.setVisibility(Boolean.FALSE.equals(expanded) ? View.GONE : View.VISIBLE);
        for (ViewDataBinding b : mIncludes) {
            // The toolbar binding runs after this binding's own views, in the same pass.
            executeBindingsOn(b);
        }
    }

}
