/*
 * Fills a vehicle card from an EnquiryItem. It reads seventeen getters, turns them into display
 * strings, replaces empty values with "-", formats power and price, and switches several views on
 * the item's image URL and code. A second variable, visible, drives only the visibility of
 * imageOne. setItem and setVisible each store their value, set their own bit and request a rebind.
 * executeBindings takes and clears the flags, derives every string first, then writes views in two
 * groups gated by mask 0x5 (item or full rebind) and mask 0x6 (visible or full rebind). The pass
 * also adds higher bits to its local copy of the flags, and bits 0x2000 and 0x80000 among them
 * decide the price text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.suryatechsolar.app.R;

import app.model2.EnquiryItem;
import app.util.ViewUtils;

public class VehicleDetailBinding extends ImageGridBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The option and call images are found by id into slots 21 and 22 rather than by tag, so
        // they skip the tag reset below.
        viewsWithIds.put(R.id.imageViewOption, 21);
        viewsWithIds.put(R.id.imageViewCall, 22);
    }

    private final TextView powerText;
    private final TextView priceText;
    private final TextView modelText;
    private final TextView mileageText;
    private final TextView colorText;
    private final TextView brandText;
    private final TextView variantText;
    private final TextView typeText;
    private final TextView engineText;
    private final TextView seriesText;
    private final TextView labelOne;
    private final TextView labelTwo;
    private final TextView labelThree;
    private final TextView labelFour;
    private final TextView labelFive;
    private final TextView labelSix;
    private final LinearLayout rootLayout;

    private final CardView infoCard;
    // bit 0: item changed, bit 1: visible changed, bit 2: full rebind
    private long dirtyFlags = -1L;

    public VehicleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    private VehicleDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[22],
                (ImageView) bindings[21],
                (ImageView) bindings[3],
                (AppCompatImageView) bindings[20]);
        this.imageOne.setTag(null);
        this.imageFour.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.powerText = (TextView) bindings[1];
        this.powerText.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.modelText = (TextView) bindings[11];
        this.modelText.setTag(null);
        this.mileageText = (TextView) bindings[12];
        this.mileageText.setTag(null);
        this.colorText = (TextView) bindings[13];
        this.colorText.setTag(null);
        this.brandText = (TextView) bindings[14];
        this.brandText.setTag(null);
        this.variantText = (TextView) bindings[15];
        this.variantText.setTag(null);
        this.typeText = (TextView) bindings[16];
        this.typeText.setTag(null);
        this.engineText = (TextView) bindings[17];
        this.engineText.setTag(null);
        this.seriesText = (TextView) bindings[18];
        this.seriesText.setTag(null);
        this.infoCard = (CardView) bindings[19];
        this.infoCard.setTag(null);
        this.labelOne = (TextView) bindings[4];
        this.labelOne.setTag(null);
        this.labelTwo = (TextView) bindings[5];
        this.labelTwo.setTag(null);
        this.labelThree = (TextView) bindings[6];
        this.labelThree.setTag(null);
        this.labelFour = (TextView) bindings[7];
        this.labelFour.setTag(null);
        this.labelFive = (TextView) bindings[8];
        this.labelFive.setTag(null);
        this.labelSix = (TextView) bindings[9];
        this.labelSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // Bit 1 alone rebinds only the visibility of imageOne; the item texts stay as they
            // are.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable EnquiryItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0 alone rewrites every view that depends on the item, but not the visibility of
            // imageOne.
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
        EnquiryItem item = this.item;
        java.lang.Boolean visible = this.visible;
        boolean priceMissing = false;
        long itemFlags = dirtyFlags & 0x5L;
        boolean itemPriceIsEmpty;
        boolean itemColorIsEmpty;
        boolean itemTransmissionIsEmpty;
        java.lang.String itemPrice;
        java.lang.String itemImageUrl;
        java.lang.String itemType;
        boolean itemModelIsEmpty;
        boolean itemVariantIsEmpty;
        java.lang.String itemTransmission;
        java.lang.String itemVariant;
        java.lang.String itemColor;
        boolean itemFuelEqualDash;
        boolean itemCodeNot2001;
        java.lang.String powerLabelText;
        java.lang.String itemMileage;
        java.lang.String itemBrand;
        java.lang.String itemModel;
        boolean itemTypeIsEmpty;
        boolean itemMileageIsEmpty;
        java.lang.String itemFuel;
        boolean itemBrandIsEmpty;
        boolean itemCodeEqual2001;
        java.lang.String yearText;
        boolean itemImageAvailable;
        java.lang.String seatsText;
        java.lang.String seriesLabel;
        java.lang.String itemEngine;

        // Skipped when only visible changed. The defaults in the else branch are then never
        // written, because the item view block is gated by the same mask.
        if (itemFlags != 0) {
            java.lang.String itemCode;
            java.lang.String itemYear;
            java.lang.String itemSeries;
            int itemSeats;
            java.lang.String itemPowerLabel;
            double itemPower;
            if (item != null) {
                itemVariant = item.getVariant();
                itemType = item.getType();
                itemModel = item.getModel();
                itemYear = item.getYear();
                itemBrand = item.getBrand();
                itemMileage = item.getMileage();
                itemEngine = item.getEngine();
                itemFuel = item.getFuel();
                itemSeries = item.getSeries();
                itemPower = item.getPower();
                itemSeats = item.getSeats();
                itemPowerLabel = item.getPowerLabel();
                itemPrice = item.getPrice();
                itemImageUrl = item.getImageUrl();
                itemColor = item.getColor();
                itemTransmission = item.getTransmission();
                itemCode = item.getCode();
            } else {
                // A null item yields null strings, power 0.0 and seats 0. Concatenation below
                // turns the nulls into the text "null", so the power label reads "null (0.0kW)"
                // and the year label reads "null".
                itemPower = 0.0;
                itemCode = null;
                itemVariant = null;
                itemType = null;
                itemFuel = null;
                itemSeries = null;
                itemYear = null;
                itemModel = null;
                itemBrand = null;
                itemMileage = null;
                itemEngine = null;
                itemPrice = null;
                itemImageUrl = null;
                itemColor = null;
                itemTransmission = null;
                itemPowerLabel = null;
                itemSeats = 0;
            }

            // Only an empty string counts as empty; a null value gives false and is later bound as
            // null rather than "-".
            itemVariantIsEmpty = itemVariant != null ? itemVariant.isEmpty() : false;
            if (itemFlags != 0) {
                dirtyFlags |= itemVariantIsEmpty ? 0x1000L : 0x800L;
            }

            itemTypeIsEmpty = itemType != null ? itemType.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemTypeIsEmpty ? 0x40000L : 0x20000L;
            }

            itemModelIsEmpty = itemModel != null ? itemModel.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemModelIsEmpty ? 0x400000L : 0x200000L;
            }

            // Concatenating with "" converts the year and the seat count to text, so seats 5
            // becomes "5"; the series gets a leading space.
            yearText = "" + itemYear;
            seriesLabel = " " + itemSeries;
            seatsText = "" + itemSeats;
            // The power text is built in three steps: label "Power" with power 75.5 gives "Power
            // (", then "Power (75.5", then "Power (75.5kW)".
            java.lang.String powerPrefix = itemPowerLabel + " (";

            itemBrandIsEmpty = itemBrand != null ? itemBrand.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemBrandIsEmpty ? 0x400L : 0x200L;
            }

            itemMileageIsEmpty = itemMileage != null ? itemMileage.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemMileageIsEmpty ? 0x40L : 0x20L;
            }

            itemFuelEqualDash = itemFuel != null ? itemFuel.equals("-") : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemFuelEqualDash ? 0x10000L : 0x8000L;
            }

            // Sets 0x2000 when the price is not empty; that bit is what later allows the "-"
            // comparison on the price.
            itemPriceIsEmpty = itemPrice != null ? itemPrice.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemPriceIsEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // A null URL is not empty, so it still counts as available and the info card is passed
            // true.
            boolean itemImageUrlIsEmpty = itemImageUrl != null ? itemImageUrl.isEmpty() : false;

            itemColorIsEmpty = itemColor != null ? itemColor.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemColorIsEmpty ? 0x100L : 0x80L;
            }

            itemTransmissionIsEmpty = itemTransmission != null ? itemTransmission.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemTransmissionIsEmpty ? 0x10L : 0x8L;
            }

            // Only the exact code "2001" selects labelFive; any other code, or null, selects
            // labelSix.
            itemCodeEqual2001 = itemCode != null ? itemCode.equals("2001") : false;

            java.lang.String powerWithValue = powerPrefix + itemPower;
            itemImageAvailable = !itemImageUrlIsEmpty;
            itemCodeNot2001 = !itemCodeEqual2001;
            powerLabelText = powerWithValue + "kW)";
        } else {
            powerLabelText = null;
            yearText = null;
            seatsText = null;
            seriesLabel = null;
            itemEngine = null;
            itemPrice = null;
            itemImageUrl = null;
            itemFuel = null;
            itemModel = null;
            itemBrand = null;
            itemMileage = null;
            itemVariant = null;
            itemType = null;
            itemColor = null;
            itemTransmission = null;
            itemCodeEqual2001 = false;
            itemImageAvailable = false;
            itemFuelEqualDash = false;
            itemBrandIsEmpty = false;
            itemMileageIsEmpty = false;
            itemTypeIsEmpty = false;
            itemVariantIsEmpty = false;
            itemModelIsEmpty = false;
            itemCodeNot2001 = false;
            itemPriceIsEmpty = false;
            itemColorIsEmpty = false;
            itemTransmissionIsEmpty = false;
        }

        // safeUnbox maps a null Boolean to false, so an unset visible value passes false for
        // imageOne.
        boolean imageOneVisible = (dirtyFlags & 0x6L) != 0 ? ViewDataBinding.safeUnbox(visible) : false;
        boolean itemPriceEqualDash;
        // 0x2000 is present only when the item was re-read and its price is non-empty; otherwise
        // the dash test is skipped and counts as false.
        if ((dirtyFlags & 0x2000L) != 0 && itemPrice != null) {
            itemPriceEqualDash = itemPrice.equals("-");
        } else {
            itemPriceEqualDash = false;
        }
        // Uses the same 0x5 mask as the item block, so the label defaults in the else branch are
        // never bound.
        long itemLabelFlags = dirtyFlags & 0x5L;
        java.lang.String modelLabel;
        java.lang.String brandLabel;
        java.lang.String mileageLabel;
        java.lang.String transmissionLabel;
        java.lang.String fuelLabel;
        java.lang.String variantLabel;
        java.lang.String typeLabel;
        java.lang.String colorLabel;
        if (itemLabelFlags != 0) {
            // empty values are shown as "-"
            modelLabel = itemModelIsEmpty ? "-" : itemModel;
            brandLabel = itemBrandIsEmpty ? "-" : itemBrand;
            mileageLabel = itemMileageIsEmpty ? "-" : itemMileage;
            transmissionLabel = itemTransmissionIsEmpty ? "-" : itemTransmission;
            // Fuel is the one label whose replacement is not "-": a fuel value of "-" is shown as
            // "Low".
            fuelLabel = itemFuelEqualDash ? "Low" : itemFuel;
            variantLabel = itemVariantIsEmpty ? "-" : itemVariant;
            typeLabel = itemTypeIsEmpty ? "-" : itemType;
            colorLabel = itemColorIsEmpty ? "-" : itemColor;
        } else {
            brandLabel = null;
            colorLabel = null;
            typeLabel = null;
            mileageLabel = null;
            variantLabel = null;
            modelLabel = null;
            fuelLabel = null;
            transmissionLabel = null;
        }
        if (itemLabelFlags != 0) {
            // An empty price is forced to count as missing, so priceMissing is true for "" or "-"
            // and false for anything else.
            if (itemPriceIsEmpty) {
                itemPriceEqualDash = true;
            }
            if (itemLabelFlags != 0) {
                if (itemPriceEqualDash) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            priceMissing = itemPriceEqualDash;
        }
        java.lang.String formattedPrice;
        // 0x80000 is set only when the price is not missing, so the currency-sign prefix is added
        // only to real prices: "450000" becomes the prefix followed by "450000".
        if ((dirtyFlags & 0x80000L) != 0) {
            formattedPrice = " \u20b9 " + itemPrice;
        } else {
            formattedPrice = null;
        }
        long bindFlags = 0x5L & dirtyFlags;
        // Null when the item block did not run; otherwise "-" for a missing price, else the
        // formatted text.
        java.lang.String priceLabel = bindFlags != 0 ? priceMissing ? "-" : formattedPrice : null;

        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.imageOne, imageOneVisible);
        }
        // Every item-driven view is written in one group, so a change to any field of the item
        // rewrites all of them.
        if (bindFlags != 0) {
            // imageFour receives the raw fuel value, so it sees "-" where labelOne shows "Low".
            ViewUtils.setIconText(this.imageFour, itemFuel);
            ViewUtils.loadImage(this.badgeImage, itemImageUrl);
            TextViewBindingAdapter.setText(this.powerText, powerLabelText);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.modelText, modelLabel);
            TextViewBindingAdapter.setText(this.mileageText, mileageLabel);
            TextViewBindingAdapter.setText(this.colorText, colorLabel);
            TextViewBindingAdapter.setText(this.brandText, brandLabel);
            TextViewBindingAdapter.setText(this.variantText, variantLabel);
            TextViewBindingAdapter.setText(this.typeText, typeLabel);
            // The engine text is passed through unchanged, with no empty-to-"-" replacement.
            TextViewBindingAdapter.setText(this.engineText, itemEngine);
            TextViewBindingAdapter.setText(this.seriesText, seriesLabel);
            // The info card follows only whether the image URL is empty, not whether loadImage
            // succeeds.
            ViewUtils.setVisible(this.infoCard, itemImageAvailable);
            TextViewBindingAdapter.setText(this.labelOne, fuelLabel);
            TextViewBindingAdapter.setText(this.labelTwo, seatsText);
            TextViewBindingAdapter.setText(this.labelThree, yearText);
            TextViewBindingAdapter.setText(this.labelFour, transmissionLabel);
            // labelFive and labelSix are passed opposite flags, so after an item pass exactly one
            // of them gets true.
            ViewUtils.setVisible(this.labelFive, itemCodeEqual2001);
            ViewUtils.setVisible(this.labelSix, itemCodeNot2001);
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
            // Assigning only the full-rebind bit still covers any pending item or visible bit,
            // because both masks include bit 2.
            dirtyFlags = 0x4L;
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
        // No fields of EnquiryItem are observed, so the item must be set again for edits to show.
        return false;
    }
}
