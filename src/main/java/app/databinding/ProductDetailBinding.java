/*
 * Fills a cart product row from a CartItem. setItem stores the item and sets bit 0.
 * executeBindings takes and clears the bits under the lock; when bit 0 or the invalidateAll bit 1
 * is set, it derives the name, quantity label, description, brand and category hints, stock status
 * and image URL, then writes all of them. An empty brand or category becomes a "Brand: None" or
 * "Category: None" hint. The remove button and quantity layout are found by id and handed to the
 * superclass without being bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.CartItem;
import app.util.ViewUtils;

public class ProductDetailBinding extends CartRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views: the remove-item image takes slot 8 and the quantity layout slot 9, after the
     * tagged slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewRemoveItem, 8);
        sViewsWithIds.put(R.id.llQuantity, 9);
    }

    private final TextView nameText;
    private final LinearLayout containerLayout;
    private final ImageView thumbnailImage;
    private final TextView priceText;
    private final TextView descriptionText;
    private final TextView brandText;
    private final TextView categoryText;
    private final TextView stockText;
    // bit 0: item changed, bit 1: invalidateAll(), higher bits: branch results
    private long mDirtyFlags = -1;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: tagged views 0 to 7 plus the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 8 and 9 go to the superclass; every tagged view is kept in this class.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (LinearLayout) bindings[9]);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);

        this.thumbnailImage = (ImageView) bindings[2];
        this.thumbnailImage.setTag(null);

        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);

        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);

        this.brandText = (TextView) bindings[5];
        this.brandText.setTag(null);

        this.categoryText = (TextView) bindings[6];
        this.categoryText.setTag(null);

        this.stockText = (TextView) bindings[7];
        this.stockText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CartItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CartItem item = this.item;
        boolean hasItem = (dirty & 3L) != 0L;

        boolean showBrand = false;
        boolean categoryEmpty;
        String quantityLabel;
        boolean categoryVisible;
        boolean nameVisible;
        String brandLabel;
        String categoryLabel;
        String description;
        String stockStatus;
        String titleText;
        boolean stockVisible;
        String thumbnailUrl;

        if (hasItem) {
            String quantity;
            if (item != null) {
                stockStatus = item.getStockStatus();
                stockVisible = item.isStockVisible();
                brandLabel = item.getBrand();
                categoryLabel = item.getCategory();
                description = item.getDescription();
                titleText = item.getName();
                thumbnailUrl = item.getImageUrl();
                quantity = item.getQuantity();
            } else {
                quantity = null;
                stockStatus = null;
                stockVisible = false;
                brandLabel = null;
                categoryLabel = null;
                description = null;
                titleText = null;
                thumbnailUrl = null;
            }

            if (brandLabel != null) {
                // showBrand is true when the brand is empty; a null brand leaves it false.
                showBrand = brandLabel.isEmpty();
            }

            if (hasItem) {
                // Bit 8 marks an empty brand and bit 4 a non-empty or null one. Bit 4 is tested
                // below to build "Brand: " plus the brand.
                dirty |= showBrand ? 8L : 4L;
            }

            if (categoryLabel != null) {
                categoryEmpty = categoryLabel.isEmpty();
            } else {
                categoryEmpty = false;
            }

            if ((dirty & 3L) != 0L) {
                // Likewise, bit 32 marks an empty category and bit 16 a non-empty or null one; bit
                // 16 is tested below for the category hint.
                dirty |= categoryEmpty ? 32L : 16L;
            }

            boolean nameEmpty = false;
            if (titleText != null) {
                nameEmpty = titleText.isEmpty();
            }

            // For example, quantity "3" gives "Qty: 3", and a null quantity gives "Qty: null".
            quantityLabel = "Qty: " + quantity;
            categoryVisible = !categoryEmpty;
            // A null name counts as non-empty, so the name view stays visible.
            nameVisible = !nameEmpty;
        } else {
            quantityLabel = null;
            nameVisible = false;
            categoryVisible = false;
            titleText = null;
            thumbnailUrl = null;
            categoryLabel = null;
            description = null;
            brandLabel = null;
            categoryEmpty = false;
            stockStatus = null;
            stockVisible = false;
        }

        // These prefixed strings are built only on the non-empty branches; for example, category
        // "Panels" gives "Category: Panels".
        String categoryHint = (dirty & 16L) != 0L ? "Category: " + categoryLabel : null;
        String brandHint = (dirty & 4L) != 0L ? "Brand: " + brandLabel : null;

        long boundFlags = dirty & 3L;
        String brandHintText;
        String categoryHintText;
        if (boundFlags != 0L) {
            // The empty case overrides the prefixed text. Brand "" yields "Brand: None", while a
            // null brand takes the other branch and yields "Brand: null".
            brandHintText = showBrand ? "Brand: None" : brandHint;
            categoryHintText = categoryEmpty ? "Category: None" : categoryHint;
        } else {
            categoryHintText = null;
            brandHintText = null;
        }

        if (boundFlags != 0L) {
            ViewUtils.setVisible(nameText, nameVisible);
            TextViewBindingAdapter.setText(nameText, titleText);
            ViewUtils.loadImage(thumbnailImage, thumbnailUrl);
            // The quantity label is written into priceText.
            TextViewBindingAdapter.setText(priceText, quantityLabel);
            TextViewBindingAdapter.setText(descriptionText, description);
            // brandText and categoryText both take their visibility from categoryVisible, so an
            // empty category hides both.
            ViewUtils.setVisible(brandText, categoryVisible);
            // Brand and category go in as hint text, not as the view's text.
            brandText.setHint(brandHintText);
            ViewUtils.setVisible(categoryText, categoryVisible);
            categoryText.setHint(categoryHintText);
            ViewUtils.setVisible(stockText, stockVisible);
            TextViewBindingAdapter.setText(stockText, stockStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local observable fields, so no field change reaches this
        // method to trigger a rebind.
        return false;
    }
}
