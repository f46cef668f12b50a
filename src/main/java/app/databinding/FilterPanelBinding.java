/*
 * Base binding for an inspection form: a toolbar, a yes/no radio pair for each cable and
 * installation check, cable-size and remarks fields, two photo lists with add-document images, and
 * a save button. The constructor only stores the views it is passed, and the InspectionData
 * variable reaches the views through the subclass's setData.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InspectionData;

public abstract class FilterPanelBinding extends ViewDataBinding {

  public final AppCompatButton btnSave;

  /**
   * Free-text inputs: two AC cable sizes, then the remarks and the string cable size below.
   */
  public final EditText edtAcCablesSize1;

  public final EditText edtAcCablesSize2;

  public final EditText edtRemarks;

  public final EditText edtStringCableSize;

  public final ImageView imgAddDocumentPvPlant;

  public final ImageView imgAddDocumentWithConsumer;

  /**
   * Each check is kept as a No and a Yes AppCompatRadioButton in separate fields, so one check's
   * answer spans two fields.
   */
  public final AppCompatRadioButton rbAcInsulationNo;

  public final AppCompatRadioButton rbAcInsulationYes;

  public final AppCompatRadioButton rbDcCableMultiNo;

  public final AppCompatRadioButton rbDcCableMultiYes;

  public final AppCompatRadioButton rbDcCableUvNo;

  public final AppCompatRadioButton rbDcCableUvYes;

  public final AppCompatRadioButton rbInstalledNo;

  public final AppCompatRadioButton rbInstalledYes;

  public final AppCompatRadioButton rbSpecificationNo;

  public final AppCompatRadioButton rbSpecificationYes;

  public final AppCompatRadioButton rbVoltageGradeNo;

  public final AppCompatRadioButton rbVoltageGradeYes;

  /**
   * There are two photo lists, consumer and PV plant, which match the two add-document image
   * fields by name.
   */
  public final RecyclerView rvConsumerPhotos;

  public final RecyclerView rvPvPlantPhotos;

  /**
   * The toolbar is an included layout, so it is kept as its own ToolbarSimpleBackBinding rather
   * than as a view.
   */
  public final ToolbarSimpleBackBinding toolbar;

  /**
   * InspectionData is the only bound variable. Subclasses must store it and request a rebind in
   * setData.
   */
  protected InspectionData inspection;

  /**
   * Arguments arrive in the order of the fields, alphabetical by view id, and each is stored
   * unchanged; a subclass passes the views it mapped from the inflated tree.
   */
  protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, EditText edtAcCablesSize1, EditText edtAcCablesSize2, EditText edtRemarks,
      EditText edtStringCableSize, ImageView imgAddDocumentPvPlant, ImageView imgAddDocumentWithConsumer,
      AppCompatRadioButton rbAcInsulationNo, AppCompatRadioButton rbAcInsulationYes, AppCompatRadioButton rbDcCableMultiNo,
      AppCompatRadioButton rbDcCableMultiYes, AppCompatRadioButton rbDcCableUvNo, AppCompatRadioButton rbDcCableUvYes,
      AppCompatRadioButton rbInstalledNo, AppCompatRadioButton rbInstalledYes, AppCompatRadioButton rbSpecificationNo,
      AppCompatRadioButton rbSpecificationYes, AppCompatRadioButton rbVoltageGradeNo, AppCompatRadioButton rbVoltageGradeYes,
      RecyclerView rvConsumerPhotos, RecyclerView rvPvPlantPhotos, ToolbarSimpleBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtAcCablesSize1 = edtAcCablesSize1;
    this.edtAcCablesSize2 = edtAcCablesSize2;
    this.edtRemarks = edtRemarks;
    this.edtStringCableSize = edtStringCableSize;
    this.imgAddDocumentPvPlant = imgAddDocumentPvPlant;
    this.imgAddDocumentWithConsumer = imgAddDocumentWithConsumer;
    this.rbAcInsulationNo = rbAcInsulationNo;
    this.rbAcInsulationYes = rbAcInsulationYes;
    this.rbDcCableMultiNo = rbDcCableMultiNo;
    this.rbDcCableMultiYes = rbDcCableMultiYes;
    this.rbDcCableUvNo = rbDcCableUvNo;
    this.rbDcCableUvYes = rbDcCableUvYes;
    this.rbInstalledNo = rbInstalledNo;
    this.rbInstalledYes = rbInstalledYes;
    this.rbSpecificationNo = rbSpecificationNo;
    this.rbSpecificationYes = rbSpecificationYes;
    this.rbVoltageGradeNo = rbVoltageGradeNo;
    this.rbVoltageGradeYes = rbVoltageGradeYes;
    this.rvConsumerPhotos = rvConsumerPhotos;
    this.rvPvPlantPhotos = rvPvPlantPhotos;
    this.toolbar = toolbar;
  }

  public abstract void setData(InspectionData inspection);
}
