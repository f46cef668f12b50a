/*
 * Binds a FilterOption to a card: its label becomes the card's text, and its selected flag picks
 * the colors of the card background, the text and the icon tint. setContent stores the option,
 * sets bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings takes and clears the
 * flags under the lock and, when either bit is set, resolves the three colors and writes them
 * along with the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.model2.FilterOption;

public class ServiceCardBinding extends ModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout layout;

    private final CardView cardView;

    private final TextView textViewTitle;

    private final AppCompatImageView img;

    private long mDirtyFlags = -1L;

    public ServiceCardBinding(DataBindingComponent bindingComponent, View root) {
        // All four views come from slots 0 to 3 of the mapped array; sViewsWithIds is null, so
        // none is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views, so this class casts and keeps all four itself.
        super(bindingComponent, root, 0);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag((Object) null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag((Object) null);
        this.textViewTitle = (TextView) bindings[2];
        this.textViewTitle.setTag((Object) null);
        this.img = (AppCompatImageView) bindings[3];
        this.img.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setContent(FilterOption content) {
        this.model = content;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String label = null;


        // These three ints stay 0 when neither dirty bit is set, but they are written to the views
        // only under that same condition.
        int SelectedText = 0;
        int strokeColor = 0;

        int fillColor = 0;

        boolean isSelected = false;


        FilterOption model = this.model;


        if ((dirtyFlags & 3L) != 0L) {
            // A null option leaves the label null and isSelected false, so the card shows the
            // unselected colors with empty text.
            if (model != null) {
                label = model.getLabel();
                isSelected = model.isSelected();
            }

            if ((dirtyFlags & 3L) != 0L) {
                // These extra bits go only into the local copy, because mDirtyFlags was already
                // cleared, and the checks below still test only mask 3.
                if (isSelected) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }

               // Selected gives a white icon tint, a colorPrimary card and white text; unselected
               // gives a colorFlatIcon tint, a white card and black text. Each color is resolved
               // through the given view's resources.
               fillColor = isSelected ? getColorFromResource(this.img, R.color.white) : getColorFromResource(this.img, R.color.colorFlatIcon);
               strokeColor = isSelected ? getColorFromResource(this.cardView, R.color.colorPrimary) : getColorFromResource(this.cardView, R.color.white);
               SelectedText = isSelected ? getColorFromResource(this.textViewTitle, R.color.white) : getColorFromResource(this.textViewTitle, R.color.black);

            }

        }

        if ((dirtyFlags & 3L) != 0L) {
            // The value named strokeColor is applied as the card's background color.
            this.cardView.setCardBackgroundColor(strokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, label);
            this.textViewTitle.setTextColor(SelectedText);
            // Image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.img.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fillColor));
            }
        }




    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;

    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
