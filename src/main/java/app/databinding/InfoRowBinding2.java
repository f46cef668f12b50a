/*
 * Shows one NotificationModel row: its title, created text and body fill three text views, and an
 * icon's visibility follows the read state. setDetailItem stores the model, marks bit 0 and
 * requests a rebind. executeBindings then takes the flags under lock and writes all four views
 * when bit 0, or the full-rebind bit set by invalidateAll, is present. Changes made inside the
 * model after it is set are not observed, because onFieldChange reports nothing, so the model has
 * to be set again to refresh the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.NotificationModel;
import app.util.ViewUtils;

public class InfoRowBinding2 extends ItemDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    // bit 0: detail item changed, bit 1: full rebind
    private long dirtyFlags = -1L;

    public InfoRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found through binding tags because no id map is given; slot 0 is the
        // root layout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private InfoRowBinding2(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[3]);
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetailItem(@Nullable NotificationModel DetailItem) {
        // The field is assigned before the dirty bit is set, so the rebind that follows always
        // reads the new model.
        this.detailItem = DetailItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationModel detailItem = this.detailItem;
        boolean unreadIconVisible = false;
        java.lang.String detailItemBody = null;
        java.lang.String detailItemCreated = null;
        java.lang.String detailItemTitle = null;
        long detailItemFlags = dirtyFlags & 0x3L;

        // When neither the item bit nor the full-rebind bit is set, no getter is called and all
        // four views keep their current values.
        if (detailItemFlags != 0) {
            int detailItemIsRead;
            if (detailItem != null) {
                detailItemBody = detailItem.getBody();
                detailItemCreated = detailItem.getCreated();
                detailItemTitle = detailItem.getTitle();
                detailItemIsRead = detailItem.getIsRead();
            } else {
                // A null model counts as unread, so the icon is passed true and the three texts
                // are set to null.
                detailItemIsRead = 0;
            }
            // Only an exact value of 1 counts as read: getIsRead() of 1 passes false for the icon,
            // while 0 or 2 passes true.
            boolean detailItemIsReadOne = detailItemIsRead == 1;
            if (detailItemFlags != 0) {
                if (detailItemIsReadOne) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the icon is shown only while the item is unread
            unreadIconVisible = !detailItemIsReadOne;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.iconImage, unreadIconVisible);
            TextViewBindingAdapter.setText(this.titleText, detailItemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, detailItemCreated);
            TextViewBindingAdapter.setText(this.textLabel, detailItemBody);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind here.
        return false;
    }
}
