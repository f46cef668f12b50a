/*
 * Holds the views of the pitch-distance sheet as public final fields, so callers reach them
 * without lookups. The subclass finds the views in the inflated tree and hands them to the
 * constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the pitch-distance sheet of the shadow analysis: the distance, the suggested distance with its refresh and use buttons, and Submit.
 */
public abstract class BottomsheetPitchDistanceBinding extends ViewDataBinding {
    public final EditText pitchDistanceInput;
    public final ProgressBar progressBar;
    public final ImageView refreshImage;
    public final AppCompatButton setPitchDistanceButton;
    public final AppCompatButton submitButton;
    public final LinearLayout suggestionLayout;
    public final TextView suggestionText;

    /**
     * Receives the views in a fixed order. The superclass gets the binding component, the root and
     * the count of observed fields; the subclass passes zero for that count because it observes
     * nothing.
     */
    protected BottomsheetPitchDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText pitchDistanceInput, ProgressBar progressBar, ImageView refreshImage, AppCompatButton setPitchDistanceButton, AppCompatButton submitButton, LinearLayout suggestionLayout, TextView suggestionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pitchDistanceInput = pitchDistanceInput;
        this.progressBar = progressBar;
        this.refreshImage = refreshImage;
        this.setPitchDistanceButton = setPitchDistanceButton;
        this.submitButton = submitButton;
        this.suggestionLayout = suggestionLayout;
        this.suggestionText = suggestionText;
    }
}
