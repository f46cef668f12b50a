/*
 * Abstract binding exposing two image views and a protected Proposal variable named pair; setPair
 * is abstract, so a subclass implements it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model3.ProposalResponse;

public abstract class DualImageBinding extends ViewDataBinding {

    public final ImageView imageViewOne;
    public final ImageView imageViewTwo;
    protected ProposalResponse.ProposalDetails.Proposal pair;

    /**
     * The first image argument becomes imageViewOne and the second becomes imageViewTwo.
     */
    protected DualImageBinding(Object component, View view, int rLayout, ImageView ImageViewOne, ImageView ImageViewTwo) {
        super(component, view, rLayout);
        this.imageViewOne = ImageViewOne;
        this.imageViewTwo = ImageViewTwo;
    }

    public abstract void setPair(ProposalResponse.ProposalDetails.Proposal Pair);
}
