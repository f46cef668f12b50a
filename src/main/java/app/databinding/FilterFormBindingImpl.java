/*
 * Binds one dynamic form field row from a FilterState, choosing which input widget is visible from
 * the field's input type. setFilterState stores the state, marks bit 1 of mDirtyFlags and requests
 * a rebind. executeBindings then sets the title, shows the widgets that match the type and hides
 * the rest. The eight views come from slots 1 to 8 of a nine-slot array, and there are no included
 * layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.CategoryItem.FilterState;
import com.google.android.material.textfield.TextInputEditText;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_e_market_place_form_field_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FilterFormBindingImpl extends FilterFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; ids fill slots 1 to 8 and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.edtField, 2);
        sViewsWithIds.put(R.id.edtOtherField, 3);
        sViewsWithIds.put(R.id.thirdEditText, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.titleText, 8);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FilterFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FilterFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFilterState(FilterState FilterState) {
        this.filterState = FilterState;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask tests the two lowest bits; after the constructor or setFilterState the word is
        // 1, so 1 & 3 = 1 and the block runs, while 0 skips it.
        if ((dirtyFlags & 3L) != 0) {
            FilterState f = filterState;
            // A null state leaves every widget as the previous pass set it.
            if (f != null) {
                String type = f.getInputType();
                // Four types share the plain edit box; for example "email" gives isText true,
                // while "dropdown" or "radio" give false.
                boolean isText = "text".equals(type) || "textarea".equals(type) || "number".equals(type) || "email".equals(type);
                // A required flag of 1 appends a star, so title Phone becomes "Phone *"; any other
                // value shows the bare title.
                ViewUtils.setText(titleText, f.getRequired() == 1 ? f.getTitle() + " *" : f.getTitle());
                ViewUtils.setVisible(edtField, isText);
                // Text is written only for text types, so a hidden edtField keeps its earlier
                // content.
                if (isText) edtField.setText(f.getValue());
                ViewUtils.setVisible(thirdEditText, "dropdown".equals(type));
                // Unlike edtField, this one is filled on every pass even while hidden.
                thirdEditText.setText(f.getValue());
                // The extra field appears only for the contact_person input with selected id 1; id
                // 0 or another input name hides it.
                ViewUtils.setVisible(edtOtherField, "contact_person".equals(f.getInputName()) && f.getSelectedId() == 1);
                ViewUtils.setVisible(radioGroup, "radio".equals(type));
                ViewUtils.setVisible(layout, "checkbox".equals(type));
                // Each type matches at most one of these last three checks, so for "checkbox" only
                // layout is visible among them.
                ViewUtils.setVisible(recyclerView, "select_tag".equals(type));
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
