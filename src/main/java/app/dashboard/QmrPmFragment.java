/*
 * Shows an inspection form for one project, fills it from a view model, and sends the edited
 * values back. onCreateView inflates the binding, creates the view model, reads the project id
 * from the arguments, and then runs three steps in order: prefill the form, start loading, and
 * attach the listeners. Loading is chained: the list of makes arrives first, and its observer then
 * requests the project detail, which fills every field. The fields for the four yes/no answers,
 * the selected make id and the signature path are shared between the listeners, the loaded data
 * and submitInspection. The save LiveData reports a Boolean, and true closes the host activity.
 */
package app.dashboard;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.gartelor.ahasolar.ui.activity.InspectionESignatureActivity;
import com.suryatechsolar.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.SettingsFormBinding2;
import dialog.SelectionDialog;
import app.util.ViewUtils;
import listener.DialogCallback;
import app.model.SolarPumpInspectionDetails;
import app.model2.FilterOption;
import app.util.AppHelper;
import app.viewmodel.QmrViewModel;

/**
 * Implements OnDateSetListener so that the picker opened by showDatePicker reports the
 * serving-from date back to onDateSet.
 */
public final class QmrPmFragment extends MediaPickerFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Assigned once in onCreateView through setBinder. Read it through getBinder, which throws if
     * it is still unset.
     */
    public SettingsFormBinding2 mBinder;

    /**
     * Emptied by clearViewCache whenever the fragment's view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Holds the newInstance factory that puts the project id into the arguments.
     */
    public static final Companion Companion = new Companion(null);
    private QmrViewModel qmrViewModel;
    private String projectId;
    /**
     * These four flags start false and are flipped by clicks on their rows. Each one drives one
     * show flag on the binding: orientation to setShowStock, dust to setShowHeader,
     * interconnection to setShowPrice and fuse to setShowFooter.
     */
    private boolean orientationChecked;
    private boolean dustChecked;
    private boolean interconnectionChecked;
    private boolean fuseChecked;

    /**
     * These are the four yes/no answers. They are set by the radio group listeners or by
     * onProjectLoaded, and submitInspection turns each one into "1" or "0".
     */
    private boolean orientationCorrect;
    private boolean dustCleaned;
    private boolean interconnectionOk;
    private boolean fuseOk;

    /**
     * Shared by onDateSet and fillExpiryDate, so the serving-from text and the computed date both
     * use this pattern. The month abbreviation follows the device's default locale.
     */
    private final java.text.SimpleDateFormat dateFormat =
            new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.getDefault());
    /**
     * Keeps the last serving-from date picked, so showDatePicker reopens on that day. Until then
     * it opens on the current date.
     */
    private final java.util.Calendar calendar = java.util.Calendar.getInstance();
    /**
     * Stays empty until onActivityResult accepts a signature for this project. submitInspection
     * uploads it only when it is non-empty and does not start with "http".
     */
    private String signaturePath = "";
    /**
     * Filled by onMakesLoaded, then read by onProjectLoaded for the lookup and by showMakeDialog
     * as the list of choices.
     */
    private ArrayList<FilterOption> makes = new ArrayList<>();
    /**
     * -1 means no make is chosen. submitInspection sends an empty module_make for any value of 0
     * or below.
     */
    private int selectedMakeId = -1;

    /**
     * Observer for a save that includes the signature image. True closes the host activity; false
     * does nothing, so the form stays open for another try.
     */
    private static final void onProjectImageCreated(QmrPmFragment fragment, Boolean isResponse) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isResponse, "isResponse");
        if (isResponse.booleanValue()) {
            Log.d("TAG", Intrinsics.stringPlus("createKusumBProjectWithImage: ", isResponse));
            fragment.requireActivity().finish();
        }
    }

    /**
     * Observer for a save of the text fields only. It behaves like onProjectImageCreated: true
     * closes the activity and false leaves the form open.
     */
    private static final void onProjectCreated(QmrPmFragment fragment, Boolean isResponse) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isResponse, "isResponse");
        if (isResponse.booleanValue()) {
            Log.d("TAG", Intrinsics.stringPlus("createKusumBProject: ", isResponse));
            fragment.requireActivity().finish();
        }
    }

    /**
     * Runs once from onCreateView, before any data arrives. It writes the address from the
     * arguments into nameInput, which a later onProjectLoaded overwrites with the beneficiary
     * address. It also pushes the four section flags, all still false, to the binding.
     */
    private final void applyCheckStates() {
        loadLocationArgs();
        getBinder().setShowStock(orientationChecked);
        getBinder().setShowHeader(dustChecked);
        getBinder().setShowPrice(interconnectionChecked);
        getBinder().setShowFooter(fuseChecked);
        // These three inputs are display-only. sourceInput receives the date that fillExpiryDate
        // computes.
        getBinder().refInput.setEnabled(false);
        getBinder().sourceInput.setEnabled(false);
        getBinder().noteInput.setEnabled(false);
    }

    /**
     * Starts nothing when checkPermissions returns false. The id extra becomes the key that
     * onActivityResult compares against before it accepts the returned signature.
     */
    private final void openESignature(String targetKey) {
        if (checkPermissions()) {
            Intent intent = new Intent();
            intent.putExtra("id", targetKey);
            intent.putExtra("isFrom", "onActivityResult");
            ViewUtils.startActivityForResult(this, InspectionESignatureActivity.class, 1001, intent);
        }

    }

    /**
     * Each row toggle flips its own flag and pushes the new value straight to the binding. Two
     * clicks bring the section back to where it started.
     */
    private static final void onOrientationToggled(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.orientationChecked = !fragment.orientationChecked;
        fragment.getBinder().setShowStock(fragment.orientationChecked);
    }

    private static final void onDustToggled(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dustChecked = !fragment.dustChecked;
        fragment.getBinder().setShowHeader(fragment.dustChecked);
    }


    private static final void onInterconnectToggled(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.interconnectionChecked = !fragment.interconnectionChecked;
        fragment.getBinder().setShowPrice(fragment.interconnectionChecked);
    }

    private static final void onFuseToggled(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.fuseChecked = !fragment.fuseChecked;
        fragment.getBinder().setShowFooter(fragment.fuseChecked);
    }
    /**
     * Called once from onCreateView. The four date inputs are wired differently: addressInput,
     * phoneInput and cityInput go through AppHelper's picker, while stateInput uses this
     * fragment's own dialog so that onDateSet can also fill the computed date.
     */
    public final void bindClickListeners() {
        getBinder().actionRow.setOnClickListener(view -> QmrPmFragment.onOrientationToggled(this, view));
        getBinder().headerRow.setOnClickListener(view -> QmrPmFragment.onDustToggled(this, view));
        getBinder().footerRow.setOnClickListener(view -> QmrPmFragment.onInterconnectToggled(this, view));
        getBinder().bodyRow.setOnClickListener(view -> QmrPmFragment.onFuseToggled(this, view));
        getBinder().addressInput.setOnClickListener(view -> QmrPmFragment.onInstallationDateClick(this, view));
        getBinder().stateInput.setOnClickListener(view -> QmrPmFragment.onFromDateClick(this, view));
        getBinder().phoneInput.setOnClickListener(view -> QmrPmFragment.onInspectionDateClick(this, view));
        getBinder().cityInput.setOnClickListener(view -> QmrPmFragment.onLastAttendedDateClick(this, view));
        getBinder().descriptionLayout.setEndIconOnClickListener(view -> QmrPmFragment.openLocationMap(this, view));
        getBinder().headerCard.setOnClickListener(view -> QmrPmFragment.openSignatureCapture(this, view));
        getBinder().tagInput.setOnClickListener(view -> QmrPmFragment.showMakeDialog(this, view));
        // Each radio group maps to one answer: groupThree to orientationCorrect, groupOne to
        // dustCleaned, groupFour to interconnectionOk and groupTwo to fuseOk.
        getBinder().groupThree.setOnCheckedChangeListener((group, checkedId) -> QmrPmFragment.onOrientationChecked(this, group, checkedId));
        getBinder().groupOne.setOnCheckedChangeListener((group, checkedId) -> QmrPmFragment.onInterconnectionChecked(this, group, checkedId));
        getBinder().groupFour.setOnCheckedChangeListener((group, checkedId) -> QmrPmFragment.onInterconnectionOkChecked(this, group, checkedId));
        getBinder().groupTwo.setOnCheckedChangeListener((group, checkedId) -> QmrPmFragment.onFuseChecked(this, group, checkedId));
        getBinder().saveButton.setOnClickListener(view -> QmrPmFragment.onSubmitClicked(this, view));
    }

    /**
     * Uses the pattern "yyyy-MM-dd", unlike the "dd-MMM-yyyy" used by the other two AppHelper
     * pickers. date_of_installation is therefore submitted in this format.
     */
    private static final void onInstallationDateClick(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppHelper appHelper = AppHelper.instance;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        EditText edtDateOfInstallation = fragment.getBinder().addressInput;
        Intrinsics.checkNotNullExpressionValue(edtDateOfInstallation, "mBinder.addressInput");
        appHelper.showDatePicker(activity, edtDateOfInstallation, 0L, 0L, "yyyy-MM-dd", null);
    }
    /**
     * Opens the fragment's own DatePickerDialog instead of AppHelper's, because the result has to
     * pass through onDateSet.
     */
    private static final void onFromDateClick(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showDatePicker();
    }
    private static final void onInspectionDateClick(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppHelper appHelper = AppHelper.instance;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        EditText edtDateOfInspection = fragment.getBinder().phoneInput;
        Intrinsics.checkNotNullExpressionValue(edtDateOfInspection, "mBinder.phoneInput");
        appHelper.showDatePicker(activity, edtDateOfInspection, 0L, 0L, "dd-MMM-yyyy", null);
    }
    private static final void onLastAttendedDateClick(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppHelper appHelper = AppHelper.instance;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        EditText edtDateSystemLastAttended = fragment.getBinder().cityInput;
        Intrinsics.checkNotNullExpressionValue(edtDateSystemLastAttended, "mBinder.cityInput");
        appHelper.showDatePicker(activity, edtDateSystemLastAttended, 0L, 0L, "dd-MMM-yyyy",
                null);
    }

    /**
     * Uses the same request code 1001 as the signature screen. onActivityResult tells the two
     * results apart by which bundle extra the returned intent carries.
     */
    private static final void openLocationMap(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent();
        ViewUtils.startActivityForResult(fragment, CommonMapActivity.class, 1001, intent);
    }
    /**
     * With projectId "42" the key is "customer42". If projectId is null, string concatenation
     * gives "customernull".
     */
    private static final void openSignatureCapture(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String targetKey = Intrinsics.stringPlus("customer", fragment.projectId);
        fragment.openESignature(targetKey);
    }
    /**
     * Opens on the year, month and day held in calendar, and reports back to this fragment's
     * onDateSet.
     */
    private final void showDatePicker() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(requireContext(), this, year, month, day).show();
    }

    /**
     * optionSix sets orientationCorrect to true and optionFive sets it to false. Any other id,
     * such as -1 when the group is cleared, leaves the flag as it was.
     */
    private static final void onOrientationChecked(QmrPmFragment fragment, RadioGroup group,
                                                  int checkedId) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (checkedId == fragment.getBinder().optionSix.getId()) {
            fragment.orientationCorrect = true;
            return;
        }
        if (checkedId == fragment.getBinder().optionFive.getId()) {
            fragment.orientationCorrect = false;
        }
    }

    /**
     * Although named for interconnection, this handler sets dustCleaned: optionTwo gives true and
     * optionOne gives false. Any other id changes nothing.
     */
    private static final void onInterconnectionChecked(QmrPmFragment fragment, RadioGroup group,
                                                      int checkedId) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (checkedId == fragment.getBinder().optionTwo.getId()) {
            fragment.dustCleaned = true;
            return;
        }
        if (checkedId == fragment.getBinder().optionOne.getId()) {
            fragment.dustCleaned = false;
        }
    }

    /**
     * Sets interconnectionOk: optionEight gives true and optionSeven gives false. Any other id
     * changes nothing.
     */
    private static final void onInterconnectionOkChecked(QmrPmFragment fragment, RadioGroup group,
                                                        int checkedId) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (checkedId == fragment.getBinder().optionEight.getId()) {
            fragment.interconnectionOk = true;
            return;
        }
        if (checkedId == fragment.getBinder().optionSeven.getId()) {
            fragment.interconnectionOk = false;
        }
    }

    /**
     * Sets fuseOk: optionFour gives true and optionThree gives false. Any other id changes
     * nothing.
     */
    private static final void onFuseChecked(QmrPmFragment fragment, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (checkedId == fragment.getBinder().optionFour.getId()) {
            fragment.fuseOk = true;
            return;
        }
        if (checkedId == fragment.getBinder().optionThree.getId()) {
            fragment.fuseOk = false;
        }
    }

    /**
     * An empty path leaves the ImageView untouched. Glide skips its memory cache here but caches
     * both the source and the transformed image on disk.
     */
    private final void loadSignatureImage(String imagePath, android.widget.ImageView target) {
        if (imagePath.length() > 0) {
            Glide.with(requireContext()).load(imagePath).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(target);
        }
    }

    /**
     * Parses the serving-from text with dateFormat, adds 90 days and writes the result into
     * sourceInput. Empty text does nothing. Text that does not match the pattern throws a
     * ParseException, which is caught and printed, so sourceInput keeps its old value.
     */
    private final void fillExpiryDate(String fromDate) {
        if (fromDate.length() > 0) {
            try {
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                java.util.Date date = dateFormat.parse(fromDate);
                if (date == null) {
                    date = new java.util.Date();
                }
                calendar.setTime(date);
                // Calendar.add carries the 90 days across month and year ends, so the result is
                // always a valid calendar date.
                calendar.add(java.util.Calendar.DAY_OF_MONTH, 90);
                String toDate = dateFormat.format(calendar.getTime());
                getBinder().sourceInput.setText(toDate);
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Requests the list of makes first, and only when projectId is set. The detail is requested
     * later, by onMakesLoaded, so the make lookup in onProjectLoaded runs against a list that has
     * already been filled. With no projectId, nothing is requested, but both observers are still
     * attached.
     */
    private final void observeViewModel() {
        String id = projectId;
        if (id!=null) {
            QmrViewModel loader = this.qmrViewModel;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("qmrViewModel");
                loader = null;
            }
            loader.loadItems(id);
        }
        QmrPmFragment mFragment = this;
        QmrViewModel viewModel = this.qmrViewModel;
        QmrViewModel viewModel2 = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qmrViewModel");
            viewModel = null;
        }

        LiveData<ArrayList<FilterOption>> itemLive = viewModel.getItemsResult();
        // Observers use the fragment's view lifecycle as owner, so they are removed when this
        // fragment's view is destroyed.
        itemLive.observe(getViewLifecycleOwner(), (Observer<ArrayList<FilterOption>>) arrayList
                -> {
            onMakesLoaded(mFragment, arrayList);
        });

        QmrViewModel viewModel3 = mFragment.qmrViewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qmrViewModel");
        } else {
            viewModel2 = viewModel3;
        }
        LiveData<SolarPumpInspectionDetails> detailLive = viewModel2.getDetailResult();
        detailLive.observe(getViewLifecycleOwner(), settings -> onProjectLoaded(mFragment, settings));
    }

    /**
     * A null or empty list keeps the makes already held. A non-empty one replaces them entirely.
     * loadDetail is requested on every emission, even when the list was empty.
     */
    private static void onMakesLoaded(QmrPmFragment mFragment, ArrayList<FilterOption> arrayList) {
        Intrinsics.checkNotNullParameter(mFragment, "this$0");
        if (!(arrayList == null || arrayList.isEmpty())) {
            mFragment.makes.clear();
            mFragment.makes.addAll(arrayList);
        }
        String id = mFragment.projectId;
        if (id!=null) {
            QmrViewModel viewModel = mFragment.qmrViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("qmrViewModel");
                viewModel = null;
            }
            viewModel.loadDetail(id);
        }
    }

    /**
     * A null detail is ignored. Otherwise the detail is bound, the text fields are filled, a make
     * is resolved, the signature is shown, and each of the four answers sets both its radio button
     * and its flag. Writing stateInput first lets fillExpiryDate compute sourceInput from the
     * loaded serving-from value.
     */
    private static void onProjectLoaded(QmrPmFragment mFragment, SolarPumpInspectionDetails settings) {
        Intrinsics.checkNotNullParameter(mFragment, "this$0");
        if (settings != null) {
            mFragment.getBinder().setSettings(settings);
            Log.d("TAG", Intrinsics.stringPlus("apiObserve: ", settings));
            mFragment.getBinder().stateInput.setText(settings.getServingPeriodFrom());
            mFragment.fillExpiryDate(mFragment.getBinder().stateInput.getText().toString());
            mFragment.getBinder().nameInput.setText(settings.getBeneficiaryAddress());
            mFragment.getBinder().labelInput.setText(settings.getModuleSerialNumber());
            mFragment.getBinder().codeInput.setText(settings.getModuleCapacity());
            // 1. Check if the makes list is NOT empty
            Collection collection = mFragment.makes;
            // Make resolution is skipped entirely when no makes have been loaded, so tagInput and
            // selectedMakeId keep their previous values.
            if (!(collection == null || collection.isEmpty())) {
                // 2. Without a Module Make ID from the API, look up the currently selected make
                Log.d("TAG", Intrinsics.stringPlus("apiObserve: ", mFragment.makes));
                CharSequence moduleId = settings.getModuleMakeId();
                FilterOption foundMake=null;
                // With no module make id in the detail, the search falls back to selectedMakeId.
                // That value is -1 unless the user picked a make earlier, and no make has that id.
                // Otherwise the id text is parsed as an int and compared against each make's id,
                // so it must be numeric text.
                if (moduleId == null || moduleId.length() == 0) {
                    Log.d("TAG", Intrinsics.stringPlus("apiObserve: ", mFragment.selectedMakeId));
                    for (FilterOption filterOption : mFragment.makes) {
                        if (filterOption.getId() == mFragment.getSelectedMakeId()) {
                            foundMake = filterOption;
                            break;
                        }
                    }
                }else{
                    for (FilterOption filterOption : mFragment.makes) {
                        if (filterOption.getId() == Integer.parseInt(settings.getModuleMakeId())) {
                            foundMake = filterOption;
                            break;
                        }
                    }
                }
                // A match updates both selectedMakeId, which submitInspection sends, and the text
                // shown in tagInput. No match changes neither.
                if(foundMake!=null) {
                    int id = foundMake.getId();
                    mFragment.setSelectedMakeId(id);
                    Log.d("TAG", Intrinsics.stringPlus("apiObserve: ", mFragment.getSelectedMakeId()));
                    EditText edtMake = mFragment.getBinder().tagInput;
                    Intrinsics.checkNotNullExpressionValue(edtMake, "mBinder.tagInput");
                    ViewUtils.setText(edtMake, foundMake.getName());
                }
            }
            // The local signaturePath hides the field of the same name, so the field stays
            // unchanged. A signature URL loaded from the server is therefore not uploaded again on
            // submit.
            if (settings.getBeneficiarySignature().length() > 0) {
                String signaturePath = settings.getBeneficiarySignature();
                android.widget.ImageView target = mFragment.getBinder().logoImage;
                Intrinsics.checkNotNullExpressionValue(target, "mBinder.logoImage");
                mFragment.loadSignatureImage(signaturePath, target);
                TextView txtCustomerSignatureInfo = mFragment.getBinder().summaryText;
                Intrinsics.checkNotNullExpressionValue(txtCustomerSignatureInfo, "mBinder.summaryText");
                ViewUtils.hide(txtCustomerSignatureInfo);
            }
            // setChecked also fires the group listener, which writes the same value. The explicit
            // assignment keeps the flag right even if the listener does not fire.
            if (settings.getCorrectInclinationOrientation()) {
                mFragment.getBinder().optionSix.setChecked(true);
                mFragment.orientationCorrect = true;
            } else {
                mFragment.getBinder().optionFive.setChecked(true);
                mFragment.orientationCorrect = false;
            }

            if (settings.getCleaningOfDust()) {
                mFragment.getBinder().optionTwo.setChecked(true);
                mFragment.dustCleaned = true;
            } else {
                mFragment.getBinder().optionOne.setChecked(true);
                mFragment.dustCleaned = false;
            }

            if (settings.getInterconnectionOfModules()) {
                mFragment.getBinder().optionEight.setChecked(true);
                mFragment.interconnectionOk = true;
            } else {
                mFragment.getBinder().optionSeven.setChecked(true);
                mFragment.interconnectionOk = false;
            }

            if (settings.getFuseOfChargeController()) {
                mFragment.getBinder().optionFour.setChecked(true);
                mFragment.fuseOk = true;
            } else {
                mFragment.getBinder().optionThree.setChecked(true);
                mFragment.fuseOk = false;
            }
        }
    }

    /**
     * The dialog receives the current makes and selectedMakeId as its choices and starting
     * selection. Only onSelected acts: it stores the chosen id for submission and shows the chosen
     * name in tagInput.
     */
    private static final void showMakeDialog(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SelectionDialog dialog = new SelectionDialog();
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String hint = fragment.getString(R.string.hint_select_make_melvevex);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(R.string.hint_select_make_melvevex)");
        dialog.configure(
                activity,
                fragment.makes,
                hint,
                fragment.selectedMakeId,
                new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        QmrPmFragment mFragment = fragment;
                        mFragment.setSelectedMakeId(id);
                        mFragment.getBinder().tagInput.setText(name);
                    }
                },
                false
        ).show(fragment.requireActivity().getSupportFragmentManager(), "dialog");
    }


    /**
     * Only the "address" entry of "locationBundle" reaches the form, written into nameInput.
     * Without that bundle in the arguments, nothing is written.
     */
    public final void loadLocationArgs() {
        Bundle args = getArguments();
            if (args != null && args.getBundle("locationBundle") != null) {
                Bundle bundle = args.getBundle("locationBundle");
                EditText edtAddress = getBinder().nameInput;
                Intrinsics.checkNotNull(bundle);
                double latitude = bundle.getDouble("latitude");
                String.valueOf(latitude);
                double longitude = bundle.getDouble("longitude");
                String.valueOf(longitude);
                String city = bundle.getString("city");
                String state = bundle.getString("state");
                String stateCode = bundle.getString("stateCode");
                String postalCode = bundle.getString("postalCode");
                String country = bundle.getString("country");
                String address = bundle.getString("address");
                edtAddress.setText(address);

            }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has set mBinder,
     * so the return null is never reached.
     */
    public final SettingsFormBinding2 getBinder() {
        SettingsFormBinding2 settingsFormBinding2 = this.mBinder;
        if (settingsFormBinding2 != null) {
            return settingsFormBinding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final int getSelectedMakeId() {
        return selectedMakeId;
    }

    public final void setBinder(SettingsFormBinding2 settingsFormBinding2) {
        Intrinsics.checkNotNullParameter(settingsFormBinding2, "<set-?>");
        this.mBinder = settingsFormBinding2;
    }

    public final void setSelectedMakeId(int i) {
        selectedMakeId = i;
    }

    /**
     * Handles results from both the map and the signature screens. Data is used only when
     * resultCode is 1001 and an intent is present. The two bundle checks are independent, so one
     * intent can carry an address, a signature, or both.
     */
    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1001 && data != null) {
            if (data.getBundleExtra("locationBundle") != null) {
                Bundle bundle = data.getBundleExtra("locationBundle");
                EditText edtAddress = getBinder().nameInput;
                Intrinsics.checkNotNull(bundle);
                double latitude = bundle.getDouble("latitude");
                String.valueOf(latitude);
                double longitude = bundle.getDouble("longitude");
                String.valueOf(longitude);
                String address = bundle.getString("address");
                edtAddress.setText(address);
            }
            if (data.getBundleExtra("ESignature") != null) {
                Bundle bundle = data.getBundleExtra("ESignature");
                Intrinsics.checkNotNull(bundle);
                String receivedPath = bundle.getString("path");
                String receivedId = bundle.getString("id");
                Log.d("YourTag", "Received path: " + receivedPath);
                Log.d("YourTag", "Received id: " + receivedId);
                // The signature is accepted only when the path and id are both non-empty and the
                // id equals the key sent by openESignature. For projectId "42", that id must be
                // "customer42".
                if (receivedPath != null && receivedPath.length() != 0 && receivedId != null && receivedId.length() != 0 && Intrinsics.areEqual(receivedId, Intrinsics.stringPlus("customer", projectId))) {
                        signaturePath = receivedPath;
                        TextView txtCustomerSignatureInfo = getBinder().summaryText;
                        Intrinsics.checkNotNullExpressionValue(txtCustomerSignatureInfo, "mBinder.summaryText");
                        ViewUtils.hide(txtCustomerSignatureInfo);
                        ImageView imageViewCustomerSignature = getBinder().logoImage;
                        Intrinsics.checkNotNullExpressionValue(imageViewCustomerSignature, "mBinder.logoImage");
                        loadSignatureImage(receivedPath, imageViewCustomerSignature);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: the binding and view model must exist before any later step, and
     * projectId must be read before observeViewModel decides whether to start loading.
     * applyCheckStates runs before the observers, so loaded values overwrite what the arguments
     * prefilled.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_qmr_pm, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026ontainer, false\n        )");
        setBinder((SettingsFormBinding2) inflate);
        // The view model is scoped to this fragment and is initialised with the host activity
        // before any load is requested.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        QmrViewModel qmrViewModel = viewModelProvider.get(QmrViewModel.class);
        this.qmrViewModel = qmrViewModel;
        if (qmrViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qmrViewModel");
            qmrViewModel = null;
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        qmrViewModel.init(requireActivity);
        Bundle args = getArguments();
        projectId =
                args != null ? args.getString("projectId") : null;
        Log.d("QmrPMFragment",
                projectId != null
                        ? Intrinsics.stringPlus("Received projectId: ", projectId)
                        : "projectId not found in arguments");
        applyCheckStates();
        observeViewModel();
        bindClickListeners();
        return getBinder().getRoot();
    }


    /**
     * The month arrives zero-based, which is what Calendar.set expects. Storing the date in
     * calendar makes the next dialog open on it, and the same formatted text drives the +90 day
     * date.
     */
    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        String fromDate = dateFormat.format(calendar.getTime());
        getBinder().stateInput.setText(fromDate);
        Intrinsics.checkNotNullExpressionValue(fromDate, "selectedDate");
        fillExpiryDate(fromDate);
    }

    /**
     * Clears viewCache after the superclass has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    private static final void onSubmitClicked(QmrPmFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.submitInspection();
    }

    /**
     * Collects the form into an ordered map keyed by the request's field names. The four answers
     * are sent as "1" or "0". A null projectId is sent as the text "null", and a selectedMakeId of
     * 7 is sent as "7". Most text goes through ViewUtils.getText on the bound inputs.
     */
    public final void submitInspection() {
        String correctInclinationOrientation = this.orientationCorrect ? "1" : "0";
        String cleaningOfDust = this.dustCleaned ? "1" : "0";
        String interconnectionOfModules = this.interconnectionOk ? "1" : "0";
        String fuseOfChargeController = this.fuseOk ? "1" : "0";
        LinkedHashMap<String, String> mapOf = new LinkedHashMap<>();
        mapOf.put("project_id", String.valueOf(projectId));
        EditText edtDateOfInstallation = getBinder().addressInput;
        Intrinsics.checkNotNullExpressionValue(edtDateOfInstallation, "mBinder.addressInput");
        mapOf.put("date_of_installation", ViewUtils.getText(edtDateOfInstallation));
        EditText edtDateOfInspection = getBinder().phoneInput;
        Intrinsics.checkNotNullExpressionValue(edtDateOfInspection, "mBinder.phoneInput");
        mapOf.put("date_of_inspection", ViewUtils.getText(edtDateOfInspection));
        EditText edtFromDate = getBinder().stateInput;
        Intrinsics.checkNotNullExpressionValue(edtFromDate, "mBinder.stateInput");
        mapOf.put("serving_period_from", ViewUtils.getText(edtFromDate));
        EditText edtName = getBinder().memoInput;
        Intrinsics.checkNotNullExpressionValue(edtName, "mBinder.memoInput");
        mapOf.put("beneficiary_name", ViewUtils.getText(edtName));
        EditText edtAddress = getBinder().nameInput;
        Intrinsics.checkNotNullExpressionValue(edtAddress, "mBinder.nameInput");
        mapOf.put("beneficiary_address", ViewUtils.getText(edtAddress));
        EditText edtMobileNo = getBinder().urlInput;
        Intrinsics.checkNotNullExpressionValue(edtMobileNo, "mBinder.urlInput");
        mapOf.put("beneficiary_mobile_no", ViewUtils.getText(edtMobileNo));
        EditText edtApplicationNo = getBinder().emailInput;
        Intrinsics.checkNotNullExpressionValue(edtApplicationNo, "mBinder.emailInput");
        mapOf.put("beneficiary_application_no", ViewUtils.getText(edtApplicationNo));
        EditText edtModuleCapacity = getBinder().codeInput;
        Intrinsics.checkNotNullExpressionValue(edtModuleCapacity, "mBinder.codeInput");
        mapOf.put("module_capacity", ViewUtils.getText(edtModuleCapacity));
        EditText edtModuleSrNo = getBinder().labelInput;
        Intrinsics.checkNotNullExpressionValue(edtModuleSrNo, "mBinder.labelInput");
        mapOf.put("module_serial_number", ViewUtils.getText(edtModuleSrNo));
        mapOf.put("module_make", this.selectedMakeId > 0 ? String.valueOf(this.selectedMakeId) : "");
        EditText edtPumpMake = getBinder().linkInput;
        Intrinsics.checkNotNullExpressionValue(edtPumpMake, "mBinder.linkInput");
        mapOf.put("ac_submersible_pump_make", ViewUtils.getText(edtPumpMake));
        EditText edtPumpSerialNo = getBinder().extraInput;
        Intrinsics.checkNotNullExpressionValue(edtPumpSerialNo, "mBinder.extraInput");
        mapOf.put("ac_submersible_pump_serial_number", ViewUtils.getText(edtPumpSerialNo));
        mapOf.put("correct_inclination_orientation", correctInclinationOrientation);
        mapOf.put("cleaning_of_dust", cleaningOfDust);
        mapOf.put("interconnection_of_modules", interconnectionOfModules);
        mapOf.put("fuse_of_charge_controller", fuseOfChargeController);
        EditText edtDifficultiesInOperation = getBinder().countryInput;
        Intrinsics.checkNotNullExpressionValue(edtDifficultiesInOperation, "mBinder.countryInput");
        mapOf.put("difficulties_in_operation", ViewUtils.getText(edtDifficultiesInOperation));
        EditText edtDiagnosisDetails = getBinder().zipInput;
        Intrinsics.checkNotNullExpressionValue(edtDiagnosisDetails, "mBinder.zipInput");
        mapOf.put("diagnosis_details", ViewUtils.getText(edtDiagnosisDetails));
        EditText edtDateSystemLastAttended = getBinder().cityInput;
        Intrinsics.checkNotNullExpressionValue(edtDateSystemLastAttended, "mBinder.cityInput");
        mapOf.put("date_on_which_system_was_last_attended", ViewUtils.getText(edtDateSystemLastAttended));
        EditText edtRemarks = getBinder().altInput;
        Intrinsics.checkNotNullExpressionValue(edtRemarks, "mBinder.altInput");
        mapOf.put("remarks", ViewUtils.getText(edtRemarks));

        // Only a locally captured signature is uploaded; an existing remote URL is skipped
        LinkedHashMap<String, String> imageMap = new LinkedHashMap<>();
        // The "http" check is case-sensitive. A path starting with "HTTP" would still be added as
        // an upload.
        if (this.signaturePath.length() > 0 && !kotlin.text.StringsKt.startsWith(this.signaturePath, "http", false)) {
            imageMap.put("beneficiary_signature", this.signaturePath);
        }
        QmrViewModel viewModel = this.qmrViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qmrViewModel");
            viewModel = null;
        }
        LiveData<Boolean> kusumBProject;
        // With a new signature the request carries the image and its result goes to
        // onProjectImageCreated; otherwise only the text fields go through saveTab2.
        if (imageMap.isEmpty() == false) {
            kusumBProject = viewModel.saveTab2WithParams(mapOf, imageMap);
            // Both save observers use the activity, not the view, as lifecycle owner, so a result
            // that arrives after the view is destroyed is still delivered while the activity is
            // alive.
            kusumBProject.observe(requireActivity(), themeResult -> onProjectImageCreated(this, themeResult));
        } else {
            kusumBProject = viewModel.saveTab2(mapOf);
            kusumBProject.observe(requireActivity(), themeResult -> onProjectCreated(this, themeResult));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * projectId must not be null. It is stored under "projectId", which onCreateView reads
         * back from the arguments.
         */
        public final QmrPmFragment newInstance(String projectId) {
            Intrinsics.checkNotNullParameter(projectId, "projectId");
            QmrPmFragment fragment = new QmrPmFragment();
            Bundle args = new Bundle();
            args.putString("projectId", projectId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
