/*
 * Abstract data-binding base for a list row with title, subtitle, date and status text, bound to
 * one item through setItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model3.CommercialStep1Data;

public abstract class ListItemBinding4 extends ViewDataBinding
{
	protected ListItemBinding4(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, TextView subtitle, TextView date, TextView status)
	{
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.subtitle = subtitle;
		this.date = date;
		this.status = status;
	}
	/**
	 * Typed to the nested CommercialEquipmentList class, so a row binds one equipment entry rather
	 * than the whole step data.
	 */
	protected CommercialStep1Data.CommercialEquipmentList itemModel;
	public abstract void setItemModel(CommercialStep1Data.CommercialEquipmentList note);
	
	public final TextView date;
	public final TextView status;
	public final TextView subtitle;
	public final TextView title;
}
