/*
 * Declares the typed view fields and the building variable for a site-survey building row; a
 * subclass finds the views and implements setBuilding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.model3.SiteSurveyBuilding;

/**
 * Binding for a building of the site survey list: its name, contact details, the call button and the action menu.
 */
public abstract class SiteSurveyBuildingBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final TextView detailText;
    public final ImageView menuButton;
    public final TextView nameText;
    /**
     * Protected so the subclass's setter and bind pass can share it; it stays null until
     * setBuilding is called.
     */
    protected SiteSurveyBuilding building;

    /**
     * Receives views the subclass has already found and only stores them.
     */
    protected SiteSurveyBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionButton, TextView detailText, ImageView menuButton, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.menuButton = menuButton;
        this.nameText = nameText;
    }

    public abstract void setBuilding(SiteSurveyBuilding building);
}
