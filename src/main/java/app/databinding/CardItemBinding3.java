/*
 * Abstract data-binding base for a card layout: the constructor stores an icon, a CardView and a
 * title view as final fields, and subclasses receive a FinancialIncentiveState through
 * setCardModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.FinancialIncentiveState;

public abstract class CardItemBinding3 extends ViewDataBinding
{
	protected CardItemBinding3(Object bindingComponent, View root, int localFieldCount, ImageView cardIcon, CardView cardView, TextView cardTitle)
	{
		super(bindingComponent, root, localFieldCount);
		this.cardIcon = cardIcon;
		this.cardView = cardView;
		this.cardTitle = cardTitle;
	}
	/**
	 * Protected so a concrete subclass can keep the state it is given.
	 */
	protected FinancialIncentiveState cardModel;
	public abstract void setCardModel(FinancialIncentiveState darkModel);
	
	public final ImageView cardIcon;
	public final CardView cardView;
	public final TextView cardTitle;
}
