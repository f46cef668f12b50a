/*
 * Runs a form screen that creates or edits a plant record: it fills drop-down lists of installers,
 * inverter makes and model numbers from EcoFyDashboardViewModel, gathers address, data logger and
 * client fields, and sends them back through the same view model. Setup must run in order: the
 * binding is inflated and the intent is read, then LiveData observers are attached, then click
 * listeners are wired. In edit mode the loaded inverter makes trigger a plant-detail load, and
 * that detail then requests the model numbers for its make. The chosen ids, location strings and
 * image paths are plain fields, read by validation and by submitPlant.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import activity.BaseActivity;
import app.databinding.FormBinding5;
import app.model2.FilterOption;

import com.gartelor.ahasolar.ui.activity.CamScannerActivity;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.suryatechsolar.app.R;

import datalogger.DataLoggerItem;

import viewmodel.EcoFyDashboardViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.MediaCallback;

import app.util.ViewUtils;

import app.util.ToastHelper;

import dialog.SelectionDialog;

import picker.InstallerPickerDialog;

public final class CreateMelveVexProjectActivity extends BaseActivity implements ImagePickerListener, MediaCallback {
   /**
    * Layout binding set once in initView. Every view access in this class goes through it, so
    * nothing may touch it before initView runs.
    */
   public FormBinding5 mBinder;
   public MediaAdapter mediaAdapter;
   /**
    * Backs findCachedViewById. Only views that were found are stored, so an id with no view is
    * looked up again on each call.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   /**
    * Both come from intent extras and default to "". Any non-empty editMode puts the screen in
    * edit mode, which changes the title and what follows a successful save.
    */
   private String projectId = "";
   private String editMode = "";

   /**
    * Selected ids. -1 means nothing chosen. Validation and submitPlant treat any value of 0 or
    * less as unset, but showModelNoPicker only blocks on exactly -1.
    */
   private int installerId = -1;
   private int inverterMakeId = -1;
   private int modelNoId = -1;

   /**
    * Two independent toggles pushed into the binding. B starts on and A starts off, and each click
    * flips one of them.
    */
   private boolean isSwitchB = true;
   private boolean isSwitchA = false;

   /**
    * Filled by the view model observers. The same list objects are handed to the picker dialogs,
    * so a later reload changes what an open picker holds.
    */
   private ArrayList<FilterOption> installers = new ArrayList<>();
   private ArrayList<FilterOption> inverterMakes = new ArrayList<>();
   private ArrayList<FilterOption> modelNumbers = new ArrayList<>();

   /**
    * Location strings taken from the launching intent's location bundle. A map result later
    * overwrites only the latitude and longitude. An empty latitude also means no place has been
    * picked, which isValidForm relies on.
    */
   private String latitude = "";
   private String longitude = "";

   private String city = "";
   private String state = "";
   private String stateCode = "";
   private String postalCode = "";
   private String country = "";
   private String landmark = "";

   private EcoFyDashboardViewModel dashboardViewModel;

   /**
    * The same list instance is passed to MediaAdapter, so changing it and then calling
    * notifyDataSetChanged refreshes the image grid.
    */
   private ArrayList<String> imagePaths = new ArrayList<>();

   /**
    * Either a local path from the picker or the image reference from a loaded plant. submitPlant
    * uses its form to decide between updatePlant and createPlant.
    */
   private String projectImage = "";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The listener is registered before anything else, so image-picker results always come back
      // to this activity.
      this.setImagePickerListener(this);
      this.initView();
      this.observeData();
      this.setListeners();
   }

   public final void initView() {
      // The binding must be set before readIntentData, because that method writes the address into
      // edtAddress.
      ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_create_eco_fy_project);
      this.setMBinder((FormBinding5) binder);
      this.dashboardViewModel = new ViewModelProvider(this).get(EcoFyDashboardViewModel.class);
      this.dashboardViewModel.initialize(this);
      readIntentData();
      Toolbar toolbar;
      String title;
      // A missing or empty IS_EDIT extra gives "Create Plant", and any other value gives "Edit
      // Plant". Both branches use the same toolbar.
      if (this.editMode != null && this.editMode.length() != 0) {
         toolbar = (Toolbar) this.findCachedViewById(ViewIds.toolbar);
         title = "Edit Plant";
      } else {
         toolbar = (Toolbar) this.findCachedViewById(ViewIds.toolbar);
         title = "Create Plant";
      }

      this.setupToolbar(toolbar, title, true);
      this.getMBinder().setSwitchB(this.isSwitchB);
      this.getMBinder().setSwitchA(this.isSwitchA);
      // The adapter shares imagePaths by reference instead of holding its own copy.
      this.setMediaAdapter(new MediaAdapter(this.imagePaths, this, 0));
      this.getMBinder().setAdapter(this.getMediaAdapter());
      this.getMBinder().setProjectImage(this.projectImage);
   }

   /**
    * Installers come after refresh and inverter makes after loadInverterMakes. Model numbers
    * arrive only when loadModelNumbers is called later, from plant detail or from an inverter-make
    * pick. Plant detail is requested only from onInverterMakesLoaded.
    */
   private final void observeData() {
      CreateMelveVexProjectActivity activity = this;
      this.dashboardViewModel.refresh();
      this.dashboardViewModel.getInstallers().observe(activity, new Observer() {
         @Override
         public final void onChanged(Object value) {
            CreateMelveVexProjectActivity.onInstallersLoaded(activity, (ArrayList) value);
         }
      });
      this.dashboardViewModel.loadInverterMakes();
      this.dashboardViewModel.getInverterMakes().observe(activity, new Observer() {
         @Override
         public final void onChanged(Object value) {
            CreateMelveVexProjectActivity.onInverterMakesLoaded(activity, (ArrayList) value);
         }
      });
      this.dashboardViewModel.getModelNumbers().observe(activity, new Observer() {
         @Override
         public final void onChanged(Object value) {
            CreateMelveVexProjectActivity.onModelNumbersLoaded(activity, (ArrayList) value);
         }
      });
      this.dashboardViewModel.getPlantDetail().observe(activity, new Observer() {
         @Override
         public final void onChanged(Object value) {
            CreateMelveVexProjectActivity.onPlantDetailLoaded(activity, (DataLoggerItem) value);
         }
      });
   }

   /**
    * A null or empty result keeps the previous list. In edit mode every emission, empty or not,
    * asks for the plant detail again, so the detail is fetched after the makes list it is matched
    * against.
    */
   private static final void onInverterMakesLoaded(CreateMelveVexProjectActivity activity, ArrayList inverterMake) {
      if (inverterMake != null && !inverterMake.isEmpty()) {
         activity.inverterMakes.clear();
         activity.inverterMakes.addAll(inverterMake);
         Log.d("TAG", "apiObserve: " + inverterMake);
      }

      if (activity.editMode != null && activity.editMode.length() != 0) {
         activity.dashboardViewModel.loadPlantDetail(activity.projectId);
      }

   }

   /**
    * Replaces the model list, then looks for the entry whose id equals modelNoId and shows its
    * name in edtModelNo. For example, if modelNoId is 7 and the list holds ids 5 and 7, the field
    * shows the name of id 7. If no id matches, or modelNoId is -1, the field is left as it was.
    */
   private static final void onModelNumbersLoaded(CreateMelveVexProjectActivity activity, ArrayList modelNo) {
      Log.d("TAG", "invertermodellist: " + modelNo);
      if (modelNo != null && !modelNo.isEmpty()) {
         activity.modelNumbers.clear();
         activity.modelNumbers.addAll(modelNo);
         Log.d("TAG", "modelNoList: " + activity.modelNumbers);
         int selectedModelId = activity.modelNoId;
         if (selectedModelId != -1) {
            Log.d("TAG", "modelResponse: " + selectedModelId);
            if (activity.modelNumbers != null && !activity.modelNumbers.isEmpty()) {
               Log.d("TAG", "modelNoList: " + activity.modelNumbers);
               Iterator<FilterOption> iterator = activity.modelNumbers.iterator();
               FilterOption match = null;

               while (iterator.hasNext()) {
                  FilterOption item = iterator.next();
                  if (item.getId() == activity.getModelNoId()) {
                     match = item;
                     break;
                  }
               }

               if (match == null) {
                  return;
               }

               Log.d("TAG", "modelname: " + match.getName());
               EditText modelField = activity.getMBinder().edtModelNo;
               ViewUtils.setTextValue(modelField, match.getName());
            }
         }
      }

   }

   /**
    * Fills the form from a loaded plant. The media list is reduced to the plant's single image.
    * Installer and inverter make are found by a linear search on id, and each sets its id and
    * field text only when a match exists.
    */
   private static final void onPlantDetailLoaded(CreateMelveVexProjectActivity activity, DataLoggerItem plantDetail) {
      if (plantDetail != null) {
         Log.d("myItModel", plantDetail.toString());
         activity.getMBinder().setPlantDetail(plantDetail);
         activity.imagePaths.clear();
         activity.imagePaths.add(plantDetail.getProjectImage());
         activity.getMediaAdapter().notifyDataSetChanged();
         activity.projectImage = plantDetail.getProjectImage();
         activity.getMBinder().setProjectImage(activity.projectImage);
         activity.getMBinder().edtAddress.setText(plantDetail.getAddress());
         // The search can match only if the installers list has already been filled. If it is
         // still empty, installerId keeps its current value.
         if (activity.installers != null && !activity.installers.isEmpty()) {
            Iterator<FilterOption> iterator = activity.installers.iterator();

            Object match;
            while (true) {
               if (iterator.hasNext()) {
                  Object item = iterator.next();
                  if (((FilterOption) item).getId() != plantDetail.getInstallerId()) {
                     continue;
                  }

                  match = item;
                  break;
               }

               // This point is reached only when the iterator runs out without a match, so match
               // becomes null.
               match = null;
               break;
            }

            FilterOption installer = (FilterOption) match;
            if (installer != null) {
               activity.setInstallerId(installer.getId());
               EditText installerField = activity.getMBinder().edtInternal;
               ViewUtils.setTextValue(installerField, installer.getName());
            }
         }

         if (activity.inverterMakes != null && !activity.inverterMakes.isEmpty()) {
            Log.d("TAG", "inverterMakeList: " + activity.modelNumbers);
            Iterator<FilterOption> iterator = activity.inverterMakes.iterator();

            Object match;
            while (true) {
               if (iterator.hasNext()) {
                  Object item = iterator.next();
                  if (((FilterOption) item).getId() != plantDetail.getInverterMakeId()) {
                     continue;
                  }

                  match = item;
                  break;
               }

               match = null;
               break;
            }

            FilterOption inverterMake = (FilterOption) match;
            if (inverterMake != null) {
               StringBuilder message = new StringBuilder("inverterMakeId: ");
               message.append(plantDetail.getInverterMakeId());
               Log.d("TAG", message.toString());
               activity.setInverterMakeId(inverterMake.getId());
               EditText inverterMakeField = activity.getMBinder().edtInverterMake;
               ViewUtils.setTextValue(inverterMakeField, inverterMake.getName());
            }
         }

         // modelNoId is stored before the model list is requested, so onModelNumbersLoaded can
         // find that id and show its name. The request uses inverterMakeId, which is still -1 if
         // the search above found no make.
         activity.modelNoId = plantDetail.getInverterModelId();
         activity.dashboardViewModel.loadModelNumbers(activity.inverterMakeId);
      }

   }

   private static final void onInstallersLoaded(CreateMelveVexProjectActivity activity, ArrayList installers) {
      // A null or empty result keeps the previous installers.
      if (installers != null && !installers.isEmpty()) {
         activity.installers.clear();
         activity.installers.addAll(installers);
      }

   }

   /**
    * A false result leaves the screen open. A true result closes it in edit mode, otherwise it
    * opens MainMelveVexActivity.
    */
   private static final void onPlantUpdated(CreateMelveVexProjectActivity activity, Boolean isResponse) {
      // A null Boolean would throw NullPointerException when it is unboxed here.
      if (isResponse.booleanValue()) {
         if (activity.editMode != null && activity.editMode.length() != 0) {
            activity.finish();
         } else {
            ViewUtils.launchActivity(activity, MainMelveVexActivity.class, true);
         }
      }

   }

   /**
    * Same outcome as onPlantUpdated: a true result closes the screen in edit mode, otherwise it
    * opens MainMelveVexActivity.
    */
   private static final void onPlantCreated(CreateMelveVexProjectActivity activity, Boolean isResponse) {
      if (isResponse.booleanValue()) {
         if (activity.editMode != null && activity.editMode.length() != 0) {
            activity.finish();
         } else {
            ViewUtils.launchActivity(activity, MainMelveVexActivity.class, true);
         }
      }

   }

   /**
    * Missing extras leave the "" defaults. Extras that are present but null also become "".
    */
   public final void readIntentData() {
      if (this.getIntent() != null) {
         if (this.getIntent().hasExtra("project_id")) {
            String extraProjectId = this.getIntent().getStringExtra("project_id");
            String value = extraProjectId;
            if (extraProjectId == null) {
               value = "";
            }

            this.projectId = value;
         }

         if (this.getIntent().hasExtra("IS_EDIT")) {
            String extraEdit = this.getIntent().getStringExtra("IS_EDIT");
            String value = extraEdit;
            if (extraEdit == null) {
               value = "";
            }

            this.editMode = value;
            StringBuilder message = new StringBuilder("isEdit: ");
            message.append(this.editMode);
            Log.d("TAG", message.toString());
         }

         Bundle bundle;
         // getBundleExtra is called twice. The bundle is read only when it is present.
         if (this.getIntent().getBundleExtra("locationBundle") != null) {
            bundle = this.getIntent().getBundleExtra("locationBundle");
            EditText addressField = this.getMBinder().edtAddress;
            addressField.setText(bundle.getString("address"));
            // getDouble returns 0.0 for a missing key, so an absent latitude becomes "0.0" rather
            // than "". String.valueOf on a missing string key gives the text "null".
            this.latitude = String.valueOf(bundle.getDouble("latitude"));
            this.longitude = String.valueOf(bundle.getDouble("longitude"));
            this.city = String.valueOf(bundle.getString("city"));
            this.state = String.valueOf(bundle.getString("state"));
            this.stateCode = String.valueOf(bundle.getString("stateCode"));
            this.postalCode = String.valueOf(bundle.getString("postalCode"));
            this.country = String.valueOf(bundle.getString("country"));
            // landmark is filled from the same "address" key as the address field.
            this.landmark = String.valueOf(bundle.getString("address"));
         }
      }

   }

   public final FormBinding5 getMBinder() {
      return this.mBinder;
   }

   public final MediaAdapter getMediaAdapter() {
      return this.mediaAdapter;
   }

   public final int getInverterMakeId() {
      return this.inverterMakeId;
   }

   public final int getModelNoId() {
      return this.modelNoId;
   }

   public final void setMBinder(FormBinding5 binding) {
      this.mBinder = binding;
   }

   public final void setMediaAdapter(MediaAdapter adapter) {
      this.mediaAdapter = adapter;
   }

   public final void setListeners() {
      CreateMelveVexProjectActivity activity = this;
      // Each click is sent to a static helper that receives this activity. The map and the barcode
      // scanner are both started with request code 1001.
      this.getMBinder().tilAddress.setEndIconOnClickListener(view -> openMap(activity, view));
      this.getMBinder().tilDataLogger.setEndIconOnClickListener(view -> openBarcodeScanner(activity, view));
      this.getMBinder().switchBToggle.setOnClickListener(view -> toggleSwitchB(activity, view));
      this.getMBinder().switchAToggle.setOnClickListener(view -> toggleSwitchA(activity, view));
      this.getMBinder().edtInternal.setOnClickListener(view -> showInstallerPicker(activity, view));
      this.getMBinder().edtInverterMake.setOnClickListener(view -> showInverterMakePicker(activity, view));
      this.getMBinder().edtModelNo.setOnClickListener(view -> showModelNoPicker(activity, view));
      this.getMBinder().btnUploadImage.setOnClickListener(view -> openImagePicker(activity, view));
      this.getMBinder().btnSubmit.setOnClickListener(view -> onSubmitClicked(activity, view));
   }

   private static final void openMap(CreateMelveVexProjectActivity activity, View vc) {
      ViewUtils.launchActivityForResult(activity, CommonMapActivity.class, 1001, new Intent());
   }

   private static final void openBarcodeScanner(CreateMelveVexProjectActivity activity, View vc) {
      // The scanner opens only when checkCameraPermission returns true. Otherwise nothing happens
      // here.
      if (activity.checkCameraPermission()) {
         ViewUtils.launchActivityForResult(activity, CamScannerActivity.class, 1001, new Intent());
      }

   }

   private static final void toggleSwitchB(CreateMelveVexProjectActivity activity, View vc) {
      // XOR with true flips the flag, so false becomes true and true becomes false. The binding is
      // then updated to match.
      activity.isSwitchB = activity.isSwitchB ^ true;
      activity.getMBinder().setSwitchB(activity.isSwitchB);
   }

   private static final void toggleSwitchA(CreateMelveVexProjectActivity activity, View vc) {
      activity.isSwitchA = activity.isSwitchA ^ true;
      activity.getMBinder().setSwitchA(activity.isSwitchA);
   }

   @Override
   public void onMediaAction(int action, int position, boolean isRemove, int extra) {
      // This overload only forwards to the interface's default method. The three-argument overload
      // further down does the work.
      MediaCallback.super.onMediaAction(action, position, isRemove, extra);
   }

   @Override
   public void onImagesSelected(ArrayList<String> imageList) {
      // An empty selection changes nothing. A non-empty one replaces every stored path, and its
      // first entry becomes the project image. For example, two picked paths give a two-item grid
      // and the first path as projectImage.
      if (imageList.size() > 0) {
         this.imagePaths.clear();
         this.imagePaths.addAll(imageList);
         StringBuilder message = new StringBuilder("onPickImage: ");
         message.append(this.imagePaths);
         Log.d("TAG", message.toString());
         this.getMediaAdapter().notifyDataSetChanged();
         Object firstImage = imageList.get(0);
         this.projectImage = (String) firstImage;
         this.getMBinder().setProjectImage(this.projectImage);
      }

   }

   @Override
   public void onDocumentsSelected(ArrayList<String> documentList) {
   }

   /**
    * Builds a string map of form fields for the view model. Each id of 0 or less is sent as "".
    * For example, installerId 12 gives "12" and -1 gives "".
    */
   public final void submitPlant() {
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      String currentProjectId = this.projectId;
      boolean hasNewImage = true;
      map.put("project_id", currentProjectId != null && currentProjectId.length() != 0 ? currentProjectId : "");
      int selectedId = this.installerId;
      String idValue;
      if (selectedId > 0) {
         idValue = String.valueOf(selectedId);
      } else {
         idValue = "";
      }

      map.put("datalogger_installer_id", idValue);
      selectedId = this.inverterMakeId;
      if (selectedId > 0) {
         idValue = String.valueOf(selectedId);
      } else {
         idValue = "";
      }

      map.put("inverter_make_id", idValue);
      selectedId = this.modelNoId;
      if (selectedId > 0) {
         idValue = String.valueOf(selectedId);
      } else {
         idValue = "";
      }

      map.put("inverter_model_id", idValue);
      EditText field = this.getMBinder().edtDataLogger;
      map.put("datalogger_id", ViewUtils.textOf(field));
      field = this.getMBinder().edtNameOfTheClient;
      map.put("customer_name", ViewUtils.textOf(field));
      field = this.getMBinder().edtClientEmail;
      map.put("customer_email", ViewUtils.textOf(field));
      field = this.getMBinder().edtConsumerNo;
      map.put("consumerno", ViewUtils.textOf(field));
      field = this.getMBinder().edtClientMobileNo;
      map.put("customer_mobile", ViewUtils.textOf(field));
      field = this.getMBinder().edtProjectCap;
      map.put("capacity_kw", ViewUtils.textOf(field));
      map.put("latitude", this.latitude);
      map.put("longitude", this.longitude);
      field = this.getMBinder().edtAddress;
      map.put("address", ViewUtils.textOf(field));
      map.put("city", this.city);
      map.put("state", this.state);
      map.put("state_short_name", this.stateCode);
      map.put("pincode", this.postalCode);
      map.put("country", this.country);
      map.put("landmark", this.landmark);
      LinkedHashMap<String, String> map2 = new LinkedHashMap<>();
      // Only a local image path is uploaded; an http URL is an image already on the server.
      if (this.projectImage == null || this.projectImage.length() == 0 || this.projectImage.startsWith("http")) {
         hasNewImage = false;
      }

      // A local image path sends both maps to updatePlant. Otherwise only the field map goes to
      // createPlant. In both cases the LiveData result is observed, and its callback decides
      // whether to finish or navigate.
      if (hasNewImage) {
         map2.put("project_image", this.projectImage);
         CreateMelveVexProjectActivity activity = this;
         this.dashboardViewModel.updatePlant(map, map2).observe(activity, new Observer() {
            @Override
            public final void onChanged(Object value) {
               CreateMelveVexProjectActivity.onPlantUpdated(activity, (Boolean) value);
            }
         });
      } else {
         CreateMelveVexProjectActivity activity = this;
         this.dashboardViewModel.createPlant(map).observe(activity, new Observer() {
            @Override
            public final void onChanged(Object value) {
               CreateMelveVexProjectActivity.onPlantCreated(activity, (Boolean) value);
            }
         });
      }

   }

   private static final void openImagePicker(CreateMelveVexProjectActivity activity, View vc) {
      // Opens the media source chooser. The result comes back through onImagesSelected.
      activity.showMediaSourceDialog(1, "", false);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      Bundle bundle;
      // The code acts only when the result code is 1001 and data is present. A location bundle and
      // a barcode bundle are handled separately, so one result can fill both.
      if (resultCode == 1001 && data != null) {
         if (data.getBundleExtra("locationBundle") != null) {
            bundle = data.getBundleExtra("locationBundle");
            EditText addressField = this.getMBinder().edtAddress;
            // A map result updates the address text, latitude and longitude only. City, state,
            // postal code, country and landmark keep the values read from the intent.
            addressField.setText(bundle.getString("address"));
            this.latitude = String.valueOf(bundle.getDouble("latitude"));
            this.longitude = String.valueOf(bundle.getDouble("longitude"));
         }

         if (data.getBundleExtra("BAR_CODE") != null) {
            bundle = data.getBundleExtra("BAR_CODE");
            EditText dataLoggerField = this.getMBinder().edtDataLogger;
            dataLoggerField.setText(bundle.getString("barcode"));
         }
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      // On first launch this runs after the refresh in observeData, so the view model is refreshed
      // twice.
      this.dashboardViewModel.refresh();
   }

   private static final void onSubmitClicked(CreateMelveVexProjectActivity activity, View vc) {
      // Nothing is sent unless every check passes.
      if (activity.isFormValid()) {
         activity.submitPlant();
      }

   }

   /**
    * Checks fields in a fixed order and stops at the first failure. That field gets focus and an
    * inline error, or a toast is shown for an unselected id. Mobile and email errors are left to
    * the ViewUtils checks. For example, with a valid name, mobile and email but an empty address
    * and no map pick, the address field shows "Please enter address".
    */
   public final boolean isFormValid() {
      EditText field = this.getMBinder().edtNameOfTheClient;
      CharSequence value = ViewUtils.textOf(field);
      boolean valid = true;
      if (value == null || value.length() == 0) {
         this.getMBinder().edtNameOfTheClient.requestFocus();
         EditText nameField = this.getMBinder().edtNameOfTheClient;
         ViewUtils.showError(nameField, "Please enter name");
         valid = false;
      } else {
         field = this.getMBinder().edtClientMobileNo;
         if (!ViewUtils.isValidMobile(field, this)) {
            valid = false;
         } else {
            field = this.getMBinder().edtClientEmail;
            if (!ViewUtils.isValidEmail(field, this)) {
               valid = false;
            } else {
               field = this.getMBinder().edtAddress;
               value = ViewUtils.textOf(field);
               // The address is reported missing when its field is empty and no place was picked
               // on the map.
               if ((value == null || value.length() == 0) && this.latitude.length() == 0) {
                  this.getMBinder().edtAddress.requestFocus();
                  EditText addressField = this.getMBinder().edtAddress;
                  ViewUtils.showError(addressField, "Please enter address");
                  valid = false;
               } else {
                  field = this.getMBinder().edtProjectCap;
                  value = ViewUtils.textOf(field);
                  if (value == null || value.length() == 0) {
                     this.getMBinder().edtProjectCap.requestFocus();
                     field = this.getMBinder().edtProjectCap;
                     ViewUtils.showError(field, "Please enter project capacity");
                     valid = false;
                  } else {
                     field = this.getMBinder().edtConsumerNo;
                     value = ViewUtils.textOf(field);
                     if (value == null || value.length() == 0) {
                        this.getMBinder().edtConsumerNo.requestFocus();
                        field = this.getMBinder().edtConsumerNo;
                        ViewUtils.showError(field, "Please enter consumer no");
                        valid = false;
                     } else {
                        field = this.getMBinder().edtDataLogger;
                        value = ViewUtils.textOf(field);
                        if (value == null || value.length() == 0) {
                           this.getMBinder().edtDataLogger.requestFocus();
                           field = this.getMBinder().edtDataLogger;
                           ViewUtils.showError(field, "Please enter data logger id");
                           valid = false;
                        } else if (this.installerId <= 0) {
                           ToastHelper.showToast(this, "Please select installer");
                           valid = false;
                        } else if (this.inverterMakeId <= 0) {
                           ToastHelper.showToast(this, "Please select inverter make id");
                           valid = false;
                        } else if (this.modelNoId <= 0) {
                           ToastHelper.showToast(this, "Please select module no id");
                           valid = false;
                        }
                     }
                  }
               }
            }
         }
      }

      return valid;
   }

   @Override
   public void onMediaAction(int position, int updateId, boolean isRemove) {
      // A remove drops the path at position and clears projectImage whatever that position was. A
      // tap without remove opens a preview of the current list. If the list is empty the call is
      // ignored.
      if (this.imagePaths.size() > 0) {
         if (isRemove) {
            this.imagePaths.remove(position);
            this.projectImage = "";
            this.getMBinder().setProjectImage(this.projectImage);
            this.getMediaAdapter().notifyDataSetChanged();
         } else {
            this.showImagePreview(position, this.imagePaths);
         }
      }

   }

   private static final void showInstallerPicker(CreateMelveVexProjectActivity activity, View vc) {
      // The dialog receives the current installerId, so the current choice can be preselected. A
      // selection sets the id and the field text. onResult does nothing.
      InstallerPickerDialog dialog = new InstallerPickerDialog();
      ArrayList<FilterOption> list = activity.installers;
      String title = activity.getString(R.string.hint_select_installer_melvevex);
      DialogCallback cb = new DialogCallback() {
         @Override
         public void onResult(Bundle bundle) {
         }

         @Override
         public void onSelected(int position, int id, String name) {
            activity.setInstallerId(id);
            activity.getMBinder().edtInternal.setText(name);
         }
      };
      dialog.setData(activity, list, title, activity.installerId, cb).show(activity.getSupportFragmentManager(), "dialog");
   }

   private static final void showInverterMakePicker(CreateMelveVexProjectActivity activity, View vc) {
      SelectionDialog dialog = new SelectionDialog();
      ArrayList<FilterOption> list = activity.inverterMakes;
      String title = activity.getString(R.string.hint_select_inverter_make_melvevex);
      DialogCallback cb = new DialogCallback() {
         @Override
         public void onResult(Bundle bundle) {
         }

         @Override
         public void onSelected(int position, int id, String name) {
            // Changing the make clears the chosen model and empties the model list before the new
            // models are requested. Until onModelNumbersLoaded refills it, the model picker has an
            // empty list.
            activity.getMBinder().edtModelNo.setText("");
            activity.setModelNoId(-1);
            activity.setInverterMakeId(id);
            activity.getMBinder().edtInverterMake.setText(name);
            activity.modelNumbers.clear();
            activity.dashboardViewModel.loadModelNumbers(activity.getInverterMakeId());
         }
      };
      dialog.setData(activity, list, title, activity.inverterMakeId, cb).show(activity.getSupportFragmentManager(), "dialog");
   }

   private static final void showModelNoPicker(CreateMelveVexProjectActivity activity, View vc) {
      // The check is for exactly -1. Any other id, including 0 from a loaded plant, opens the
      // picker.
      if (activity.inverterMakeId == -1) {
         Toast.makeText(activity, "Please select Inverter Make first", Toast.LENGTH_SHORT).show();
      } else {
         SelectionDialog dialog = new SelectionDialog();
         ArrayList<FilterOption> list = activity.modelNumbers;
         String title = activity.getString(R.string.hint_select_model_no_melvevex);
         DialogCallback cb = new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int position, int id, String name) {
               activity.setModelNoId(id);
               activity.getMBinder().edtModelNo.setText(name);
            }
         };
         dialog.setData(activity, list, title, activity.modelNoId, cb).show(activity.getSupportFragmentManager(), "dialog");
      }

   }

   public final void setInstallerId(int id) {
      this.installerId = id;
   }

   public final void setInverterMakeId(int id) {
      this.inverterMakeId = id;
   }

   public final void setModelNoId(int id) {
      this.modelNoId = id;
   }

   /**
    * Looks in viewCache first and calls findViewById only on a miss. A null lookup is returned
    * without being cached.
    */
   public View findCachedViewById(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view == null) {
            view = null;
         } else {
            cache.put(id, view);
         }
      }

      return view;
   }
}
