/*
 * Connects one editable checklist row to a CheckboxFormModel. The constructor maps nine slots with
 * no includes. setModel sets dirty bit 1 and asks for a rebind. executeBindings then copies the
 * model's name, checked state, input text, dates and image into the row's views. The flags are
 * cleared but not read, so every pass writes from the whole model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.CheckListItem;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_execution_edit_check_list_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CheckboxFormBinding2Impl extends CheckboxFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; all eight child views are found by id, in slots 1 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.inputA, 2);
        sViewsWithIds.put(R.id.inputB, 3);
        sViewsWithIds.put(R.id.inputC, 4);
        sViewsWithIds.put(R.id.inputD, 5);
        sViewsWithIds.put(R.id.imageA, 6);
        sViewsWithIds.put(R.id.imageB, 7);
        sViewsWithIds.put(R.id.imageC, 8);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with all bits set so the row counts as pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CheckboxFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight id-mapped views. The private constructor casts them in
        // this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CheckboxFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // No children, so the include loops below do nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // The constructor ends by scheduling a first pass. While model is still null that pass
        // changes no view.
        invalidateAll();
    }

    @Override
    public void setModel(CheckListItem.CheckboxFormModel value) {
        this.model = value;
        synchronized (this) {
            // Bit 1 covers the model. A second setModel before the next frame only replaces the
            // reference; the views are still bound once.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model can only be set through setModel; ids passed here are ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same single bit that setModel sets, so a full invalidation and a model change
            // bind the same views.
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
        synchronized (this) {
            // The flags are cleared without being saved, because this pass does not check which
            // bit was set.
            mDirtyFlags = 0L;
        }
        // When model is null the whole block is skipped, and the views keep whatever they showed
        // before.
        if (model != null) {
            checkBox.setText(model.getName());
            // Only the value 1 checks the box; for example, 0 or 2 both leave it unchecked.
            checkBox.setChecked(model.getChecked() == 1);
            // setText is skipped when the field already shows the same characters. This keeps the
            // user's cursor where it is and does not notify the field's text watchers again.
            if (!model.getInputText().contentEquals(inputA.getText())) inputA.setText(model.getInputText());
            inputB.setText(model.getStartDate());
            inputD.setText(model.getEndDate());
            // An empty URL skips loading, so imageA keeps its previous image and is not cleared.
            if (!model.getImageUrl().isEmpty()) app.util.ViewUtils.loadImage(imageA, model.getImageUrl());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
