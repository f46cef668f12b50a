/*
 * Abstract binding exposing a single text view field, with a protected SiteSurveyBuilding item for
 * a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model3.SiteSurveyBuilding;

public abstract class TextItemBinding extends ViewDataBinding {

    public final TextView textView;

    protected TextItemBinding(Object component, View view, int rLayout, ImageView ImageView, TextView TextView) {
        super(component, view, rLayout);
        this.textView = TextView;
    }

    protected SiteSurveyBuilding item;
}
