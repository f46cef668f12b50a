/*
 * Binds a row holding an edit text, two image views, a text input layout and a check box to a
 * BuildingImage model. The constructor has mapBindings place the views in slots 1–5 through
 * sViewsWithIds, then calls invalidateAll so that the first pass runs executeBindings. setModel
 * stores the model, sets dirty bit 0 and asks for a rebind. executeBindings clears the flags,
 * copies the title into the edit text and loads the image path into secondIcon with Glide.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.BuildingImage;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_quick_site_survey_media_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class EditFieldBindingImpl extends EditFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. Slot 0 is kept for the root, so the five
        // mapped views give the size of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.uncheckButton, 2);
        sViewsWithIds.put(R.id.secondIcon, 3);
        sViewsWithIds.put(R.id.inputLayout, 4);
        sViewsWithIds.put(R.id.checkButton, 5);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll narrows it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public EditFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextInputLayout) bindings[4]
            , (AppCompatCheckBox) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // An empty array, so every include loop in this class runs zero times.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Called last, once the fields and root tag are set. It schedules the first
        // executeBindings, which writes nothing while the model is still null.
        invalidateAll();
    }

    @Override
    public void setModel(BuildingImage model) {
        this.model = model;
        // The flag is set under the same lock that executeBindings and hasPendingBindings use to
        // clear or read it.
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
        synchronized (this) {
            // The flags are cleared before the model is read. A setModel arriving during this pass
            // therefore sets the bit again, and the change is not lost.
            mDirtyFlags = 0L;
        }
        // The form shows the values of the model it is given.
        BuildingImage m = this.model;
        // With a null model, the edit text and the icon keep whatever they showed before.
        if (m != null) {
            editText.setText(m.getTitle());
            // Glide ties the request to the icon's context and targets secondIcon directly. A
            // later load into the same view replaces the earlier request.
            com.bumptech.glide.Glide.with(secondIcon.getContext()).load(m.getPath()).into(secondIcon);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
