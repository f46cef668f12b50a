package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.adapter.MediaAdapter;

import datalogger.DataLoggerItem;

/**
 * Base binding for a long form with eleven inputs, a photo view, a media list and two text input
 * layouts.
 */
public abstract class FormBinding5 extends ViewDataBinding {

  public final Button saveButton;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final EditText addressInput;

  public final EditText cityInput;

  public final EditText stateInput;

  public final EditText pincodeInput;

  public final EditText landmarkInput;

  public final EditText countryInput;

  public final EditText remarksInput;

  public final ImageView photoView;

  public final LinearLayout formContainer;

  public final LinearLayout footer;

  public final RecyclerView recyclerView;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  /**
   * The variables are label, the editable and visible Booleans, the data-logger item and the media
   * adapter. Each has an abstract setter below.
   */
  protected String label;

  protected Boolean editable;

  protected Boolean visible;

  protected DataLoggerItem dataLoggerItem;

  protected MediaAdapter mediaAdapter;

  /**
   * Four parameters are accepted but not stored: button, photoGallery, sectionC and
   * scheduleCounter. Subclasses must still pass them in this exact order, because the views are
   * matched by position.
   */
  protected FormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, EditText nameInput, EditText emailInput, EditText phoneInput,
      EditText addressInput, EditText cityInput, EditText stateInput, EditText pincodeInput,
      TextView button, EditText landmarkInput, EditText countryInput, EditText remarksInput,
      ImageView photoView, LinearLayout formContainer, LinearLayout photoGallery, LinearLayout sectionC,
      LinearLayout scheduleCounter, LinearLayout footer, RecyclerView recyclerView,
      TextInputLayout nameLayout, TextInputLayout emailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.pincodeInput = pincodeInput;
    this.landmarkInput = landmarkInput;
    this.countryInput = countryInput;
    this.remarksInput = remarksInput;
    this.photoView = photoView;
    this.formContainer = formContainer;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
  }

  /**
   * The adapter is a bound variable, so setting it triggers a rebind like the other variables.
   */
  public abstract void setMediaAdapter(MediaAdapter mediaAdapter);

  public abstract void setEditable(Boolean editable);

  public abstract void setVisible(Boolean visible);

  public abstract void setDataLoggerItem(DataLoggerItem dataLoggerItem);

  public abstract void setLabel(String label);
}
