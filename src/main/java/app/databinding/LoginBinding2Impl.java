/*
 * Binds one reading row made of two text inputs, a delete icon and a card, with no included
 * layouts. The constructor maps five slots by id. setLogin only records the model and schedules a
 * pass, so the text appears on the next frame rather than during the call. executeBindings then
 * copies two of the login model's values into the two inputs on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.LoginModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_site_survey_reading_one_phase in the style of the generated classes: slot 0 is the root,
 * each view is found by its id (in the ids' alphabetical order, as the parent takes them).
 */
public class LoginBinding2Impl extends LoginBinding2 {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtRPhase, 1);
        sViewsWithIds.put(R.id.edtRn, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.readingCard, 4);
    }

    private long mDirtyFlags = -1L;

    public LoginBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Passing null for the includes means only the four ids are looked up. Five slots cover
        // the root plus those four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoginBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (CardView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLogin(LoginModel login) {
        this.login = login;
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings to consult, so this binding's own flag alone decides
            // the answer.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before login is read, so a setLogin call during the pass sets the bit again
            // and queues a further pass.
            mDirtyFlags = 0L;
        }
        // The row shows the reading's stored phase and phase-to-neutral voltages; the adapter writes edits back.
        if (login != null) {
            // Reached only with a non-null model. A null model leaves both inputs as they were, so
            // text from an earlier model stays on screen.
            emailInput.setText(login.getRPhase());
            passwordInput.setText(login.getRPhaseRn());
        }
    }

}
