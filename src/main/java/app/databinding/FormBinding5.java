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
 * The plant (data-logger project) form: customer section (toggled by switchBToggle) and technical
 * section (switchAToggle), address and data-logger fields with end icons, pickers for installer,
 * inverter make and model, the plant photo list and the submit button.
 */
public abstract class FormBinding5 extends ViewDataBinding {

  public final Button btnSubmit;

  public final EditText edtAddress;

  public final EditText edtClientEmail;

  public final EditText edtClientMobileNo;

  public final EditText edtConsumerNo;

  public final EditText edtDataLogger;

  public final EditText edtInternal;

  public final EditText edtInverterMake;

  public final EditText edtModelNo;

  public final EditText edtNameOfTheClient;

  public final EditText edtProjectCap;

  public final ImageView btnUploadImage;

  public final LinearLayout switchBToggle;

  public final LinearLayout switchAToggle;

  public final RecyclerView plantList;

  public final TextInputLayout tilAddress;

  public final TextInputLayout tilDataLogger;

  /** Bound variables: the plant shown in the form, its photo, the two section flags and the photo list adapter. */
  protected DataLoggerItem plantDetail;

  protected String projectImage;

  protected Boolean switchA;

  protected Boolean switchB;

  protected MediaAdapter adapter;

  /**
   * Views in the generated (alphabetical) order of their ids. The mobile-exist text and the main,
   * mobile-exist and plant layouts are accepted but not kept.
   */
  protected FormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtAddress, EditText edtClientEmail, EditText edtClientMobileNo,
      EditText edtConsumerNo, EditText edtDataLogger, EditText edtInternal, EditText edtInverterMake,
      TextView edtMobileExist, EditText edtModelNo, EditText edtNameOfTheClient, EditText edtProjectCap,
      ImageView btnUploadImage, LinearLayout switchBToggle, LinearLayout llMain, LinearLayout llMobileExist,
      LinearLayout llPlant, LinearLayout switchAToggle, RecyclerView plantList,
      TextInputLayout tilAddress, TextInputLayout tilDataLogger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtClientEmail = edtClientEmail;
    this.edtClientMobileNo = edtClientMobileNo;
    this.edtConsumerNo = edtConsumerNo;
    this.edtDataLogger = edtDataLogger;
    this.edtInternal = edtInternal;
    this.edtInverterMake = edtInverterMake;
    this.edtModelNo = edtModelNo;
    this.edtNameOfTheClient = edtNameOfTheClient;
    this.edtProjectCap = edtProjectCap;
    this.btnUploadImage = btnUploadImage;
    this.switchBToggle = switchBToggle;
    this.switchAToggle = switchAToggle;
    this.plantList = plantList;
    this.tilAddress = tilAddress;
    this.tilDataLogger = tilDataLogger;
  }

  public abstract void setAdapter(MediaAdapter adapter);

  public abstract void setSwitchA(Boolean switchA);

  public abstract void setSwitchB(Boolean switchB);

  public abstract void setPlantDetail(DataLoggerItem plantDetail);

  public abstract void setProjectImage(String projectImage);
}
