package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.ProposalResponse;

/**
 * Abstract base for a proposal screen with two checkboxes, two lists and an action button.
 */
public abstract class CheckListBinding extends ViewDataBinding {
    /**
     * Arguments are positional; the checkbox, list and label pairs share types, so a swap would
     * compile without error.
     */
    protected CheckListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                               AppCompatButton actionButton, CardView cardView, CheckBox checkOne, CheckBox checkTwo,
                               ImageView iconImage, RecyclerView listOne, RecyclerView listTwo, TextView titleLabel,
                               ToolbarSimpleBackBinding footerInclude, TextView subtitleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.iconImage = iconImage;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.titleLabel = titleLabel;
        this.footerInclude = footerInclude;
        // subtitleLabel comes after footerInclude in the argument list, unlike the order of the
        // field declarations.
        this.subtitleLabel = subtitleLabel;
    }

    public final AppCompatButton actionButton;
    public final CardView cardView;
    /**
     * Final fields, each assigned once in the constructor.
     */
    public final CheckBox checkOne, checkTwo;
    public final ImageView iconImage;
    public final RecyclerView listOne, listTwo;
    public final TextView titleLabel;
    public final ToolbarSimpleBackBinding footerInclude;
    public final TextView subtitleLabel;

    @Bindable
    protected ProposalResponse.ProposalDetails cardModel;
}
