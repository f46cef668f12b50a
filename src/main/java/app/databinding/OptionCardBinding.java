/*
 * Shows one EarthingReading as a card: a "Building N" title plus eight radio buttons in four
 * pairs. Each pair shows whether one of the reading's four string fields equals "1" or "0". A
 * second variable, enabled, sets the visibility of the left and right layouts. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then updates only the
 * views whose own bit, or the full-rebind bit, is set, so changing one variable does not rewrite
 * the views of the other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.suryatechsolar.app.R;

import app.model2.EarthingReading;
import app.util.ViewUtils;

public class OptionCardBinding extends OptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The remove card is looked up by id into slot 12 and handed to the superclass without the
        // tag reset that the tagged views receive.
        viewsWithIds.put(R.id.cardViewRemoveView, 12);
    }

    private final TextView titleText;
    private final LinearLayout leftLayout;
    private final LinearLayout rightLayout;
    private final LinearLayout rootLayout;
    // bit 0: item changed, bit 1: enabled changed, bit 2: full rebind
    private long dirtyFlags = -1L;

    public OptionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12 cast below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private OptionCardBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[12],
                (AppCompatRadioButton) bindings[3],
                (AppCompatRadioButton) bindings[5],
                (AppCompatRadioButton) bindings[8],
                (AppCompatRadioButton) bindings[11],
                (AppCompatRadioButton) bindings[2],
                (AppCompatRadioButton) bindings[4],
                (AppCompatRadioButton) bindings[7],
                (AppCompatRadioButton) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.leftLayout = (LinearLayout) bindings[6];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[9];
        this.rightLayout.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        this.optionFive.setTag(null);
        this.optionSix.setTag(null);
        this.optionSeven.setTag(null);
        this.optionEight.setTag(null);
        setRootTag(root);
        // Sets only bit 2, so the first pass fills the title, the radios and the layout visibility
        // together.
        invalidateAll();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            // Bit 1 alone rewrites only the visibility of the two layouts and leaves the radio
            // states untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable EarthingReading Settings) {
        this.settings = Settings;
        synchronized (this) {
            // Bit 0 alone rewrites the title and the radios but not the layout visibility.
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
        EarthingReading settings = this.settings;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String buildingTitle = null;
        // 0x5 is the settings bit plus the full-rebind bit; the 0x6 mask below is the enabled bit
        // plus the full-rebind bit.
        long settingsFlags = dirtyFlags & 0x5L;
        boolean settingsOptionOneEqualZero;
        boolean settingsOptionTwoEqualZero;
        boolean settingsOptionTwoEqualOne;
        boolean settingsOptionThreeEqualZero;
        boolean settingsOptionThreeEqualOne;
        boolean settingsOptionFourEqualZero;
        boolean settingsOptionFourEqualOne;
        boolean settingsOptionOneEqualOne;

        if (settingsFlags != 0) {
            java.lang.String settingsOptionOne;
            java.lang.String settingsOptionTwo;
            java.lang.String settingsOptionThree;
            java.lang.String settingsOptionFour;
            int settingsBuildingNumber;
            if (settings != null) {
                settingsOptionOne = settings.getBodyPit1();
                settingsOptionTwo = settings.getBodyPit2();
                settingsOptionThree = settings.getLightningPit1();
                settingsOptionFour = settings.getLightningPit2();
                settingsBuildingNumber = settings.getBuildingNumber();
            } else {
                settingsOptionOne = null;
                settingsOptionTwo = null;
                settingsOptionThree = null;
                settingsOptionFour = null;
                // Null settings give four null fields and building number 0, so every radio is
                // unchecked and the title reads "Building 0".
                settingsBuildingNumber = 0;
            }
            // Each field is compared by string equality. "1" sets one flag and "0" sets the other;
            // any other text, such as "" or "true", or null leaves both false, so neither radio of
            // that pair is checked.
            if (settingsOptionOne != null) {
                settingsOptionOneEqualZero = settingsOptionOne.equals("0");
                settingsOptionOneEqualOne = settingsOptionOne.equals("1");
            } else {
                settingsOptionOneEqualOne = false;
                settingsOptionOneEqualZero = false;
            }
            if (settingsOptionTwo != null) {
                settingsOptionTwoEqualZero = settingsOptionTwo.equals("0");
                settingsOptionTwoEqualOne = settingsOptionTwo.equals("1");
            } else {
                settingsOptionTwoEqualOne = false;
                settingsOptionTwoEqualZero = false;
            }
            if (settingsOptionThree != null) {
                settingsOptionThreeEqualZero = settingsOptionThree.equals("0");
                settingsOptionThreeEqualOne = settingsOptionThree.equals("1");
            } else {
                settingsOptionThreeEqualOne = false;
                settingsOptionThreeEqualZero = false;
            }
            if (settingsOptionFour != null) {
                settingsOptionFourEqualZero = settingsOptionFour.equals("0");
                settingsOptionFourEqualOne = settingsOptionFour.equals("1");
            } else {
                settingsOptionFourEqualOne = false;
                settingsOptionFourEqualZero = false;
            }
            // The int is appended to the prefix, so building number 3 gives "Building 3".
            buildingTitle = ("Building ") + (settingsBuildingNumber);
        } else {
            settingsOptionOneEqualOne = false;
            settingsOptionFourEqualOne = false;
            settingsOptionTwoEqualOne = false;
            settingsOptionThreeEqualOne = false;
            settingsOptionFourEqualZero = false;
            settingsOptionOneEqualZero = false;
            settingsOptionTwoEqualZero = false;
            settingsOptionThreeEqualZero = false;
        }
        long enabledFlags = dirtyFlags & 0x6L;
        boolean enabledValue;
        if (enabledFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabled value passes false
            // for both layouts.
            enabledValue = ViewDataBinding.safeUnbox(enabled);
        } else {
            enabledValue = false;
        }
        // Nothing in this class listens to the radios, so a choice the user checks lasts only
        // until the next pass over the settings rewrites it.
        if (settingsFlags != 0) {
            // "1" checks the first radio of each pair, "0" the second
            TextViewBindingAdapter.setText(this.titleText, buildingTitle);
            CompoundButtonBindingAdapter.setChecked(this.optionOne, settingsOptionOneEqualOne);
            CompoundButtonBindingAdapter.setChecked(this.optionTwo, settingsOptionTwoEqualOne);
            CompoundButtonBindingAdapter.setChecked(this.optionThree, settingsOptionThreeEqualOne);
            CompoundButtonBindingAdapter.setChecked(this.optionFour, settingsOptionFourEqualOne);
            CompoundButtonBindingAdapter.setChecked(this.optionFive, settingsOptionOneEqualZero);
            CompoundButtonBindingAdapter.setChecked(this.optionSix, settingsOptionTwoEqualZero);
            CompoundButtonBindingAdapter.setChecked(this.optionSeven, settingsOptionThreeEqualZero);
            CompoundButtonBindingAdapter.setChecked(this.optionEight, settingsOptionFourEqualZero);
        }
        if (enabledFlags != 0) {
            // Both layouts always receive the same flag.
            ViewUtils.setVisible(this.leftLayout, enabledValue);
            ViewUtils.setVisible(this.rightLayout, enabledValue);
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
        // No observable fields are tracked, so the EarthingReading must be set again for edits
        // inside it to appear.
        return false;
    }
}
