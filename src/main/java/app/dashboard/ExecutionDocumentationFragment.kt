/*
 * Shows and saves a project's execution documentation form, with three lists of attached media for
 * PV modules, inverters and other grid documents. When the view is created, it fetches the saved
 * data through the ViewModel, fills the form and selections, and adds the server media URLs to the
 * three lists. Clicks go through one shared listener to onViewClick, which opens selection
 * dialogs, date pickers, the media picker, the map or the barcode sheet, or saves. Saving first
 * validates the inputs, then sends the fields through approveExecution. Only after the server
 * reports success are locally picked files uploaded. The number 1, 2 or 3 ties each media list to
 * its adapter, to the picker target and to onMediaAction.
 */
package app.dashboard

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.InverterInfoAdapter
import app.adapter.MediaAdapter
import app.adapter.ModulesInfoAdapter
import app.bottomsheet.SerialNumberListFragment
import listener.DialogCallback
import listener.ImagePickerListener
import listener.ItemActionListener
import listener.MediaCallback
import app.databinding.ProfileFormBinding
import dialog.SelectionDialog
import app.model2.ModulePermission
import app.model3.ExecutionDocumentationResponse
import repository.SurveyRepository
import app.util.ToastHelper
import app.util.ViewUtils
import app.viewmodel.ExecutionViewModel
import com.gartelor.ahasolar.ui.activity.ExecutionActivity
import com.suryatechsolar.app.R
import java.util.Calendar

class ExecutionDocumentationFragment() : MediaPickerFragment(), ImagePickerListener, MediaCallback, ItemActionListener {
    /**
     * Stores the project id and permission in the fragment's arguments, so the values come back
     * when the system recreates the fragment through the no-argument constructor.
     */
    constructor(projectId: String, permission: ModulePermission) : this() {
        arguments = projectTabArguments(projectId, permission)
    }

    /**
     * Read from the arguments on each access rather than cached, so it holds the same value after
     * the fragment is recreated.
     */
    private val projectId: String get() = argumentProjectId
    private val permission: ModulePermission get() = argumentPermission

    /**
     * Binding object for accessing views in the layout.
     */
    lateinit var mBinder: ProfileFormBinding

    /**
     * ViewModel responsible for loading and saving the execution documentation.
     */
    lateinit var viewModel: ExecutionViewModel

    /**
     * Adapter for displaying the list of documents.
     */
    lateinit var mediaAdapterPvModule: MediaAdapter
    /**
     * Shows inverterMedia and reports its actions with list id 2; the PV module adapter uses 1 and
     * the grid adapter uses 3.
     */
    lateinit var mediaAdapterInverter: MediaAdapter
    lateinit var mediaAdapterGrid: MediaAdapter
    /**
     * Starts as an empty object until the fetch in observeFormData replaces it; the dialogs read
     * their option lists from it, and uploadMedia reads installerId from it.
     */
    private var formData = ExecutionDocumentationResponse.ExecutionDocumentationData()
    private var locationRequested = false
    /**
     * These hold the id chosen in each selection dialog, or -1 when nothing is chosen; on save, -1
     * is sent as an empty string.
     */
    var selectedModuleType = -1
    var selectedInverterType = -1
    var selectedPhase = -1
    /**
     * Records which add button opened the picker: 1 is modules, 2 is inverters, 3 is others. It
     * stays -1 until one is pressed, and with -1 the picked files are dropped.
     */
    private var mediaTarget = -1

    /**
     * List of image URLs selected from picker or fetched from server.
     */
    val moduleMedia = ArrayList<String>()
    /**
     * Entries starting with "http" came from the server; any other entry is a local path that
     * uploadMedia uploads after a successful save.
     */
    val inverterMedia = ArrayList<String>()
    val otherMedia = ArrayList<String>()

    /**
     * Click listener that passes the clicked view to [onViewClick], which identifies it by its id.
     */
    private val clickListener =
        View.OnClickListener { onViewClick(this, it) }

    /**
     * On Create View
     * */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflated with the activity's inflater instead of the given one; the layout is not
        // attached to the container, which Android attaches itself.
        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_execution_documentation, container, false
        )
        // Registers this fragment to receive the media picker's results through onImagesSelected
        // and onDocumentsSelected.
        attachImagePickerListener(this)
        viewModel = ViewModelProvider(this)[ExecutionViewModel::class.java]
        // The repository must be set up before observeFormData calls fetchExecutionSummary below.
        viewModel.initRepository(activity!!)

        // The third argument is the list id that the adapter passes back to onMediaAction, so it
        // must match the when branches there and in onImagesSelected.
        mediaAdapterPvModule = MediaAdapter(moduleMedia, this, 1)
        mediaAdapterInverter = MediaAdapter(inverterMedia, this, 2)
        mediaAdapterGrid = MediaAdapter(otherMedia, this, 3)

        mBinder.fourthList.adapter = mediaAdapterPvModule
        mBinder.secondList.adapter = mediaAdapterInverter
        mBinder.firstList.adapter = mediaAdapterGrid

        // Choosing a phase radio button fills the connectivity voltage field automatically.
        mBinder.genderGroup.setOnCheckedChangeListener { group, checkedId ->
            onVoltageChecked(
                this,
                group,
                checkedId
            )
        }
        // All of these views share one listener; onViewClick tells them apart by view id, and any
        // id without a branch is ignored.
        mBinder.extraSix.setOnClickListener(clickListener)
        mBinder.floorEdit.setOnClickListener(clickListener)
        mBinder.extraFive.setOnClickListener(clickListener)
        mBinder.avatarFour.setOnClickListener(clickListener)
        mBinder.extraTwo.setOnClickListener(clickListener)
        mBinder.extraOne.setOnClickListener(clickListener)
        mBinder.extraThree.setOnClickListener(clickListener)
        mBinder.avatarThree.setOnClickListener(clickListener)
        mBinder.avatarTwo.setOnClickListener(clickListener)
        mBinder.avatarOne.setOnClickListener(clickListener)
        mBinder.contactLayout.setOnClickListener(clickListener)
        mBinder.saveButton.setOnClickListener(clickListener)
        // Runs last, after the adapters exist, because its observer fills the media lists and then
        // notifies these adapters.
        observeFormData()
        return mBinder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * To handle all clicks from the screen
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun onViewClick(fragment: ExecutionDocumentationFragment, view: View) {
        when (view.id) {
            R.id.edtSelectTypeOfModules -> {
                // Shows the module type options with the current choice marked. Picking one stores
                // its id, shows its name in extraTwo and passes whether the id is 4 to the
                // binding's enabled variable.
                SelectionDialog().configure(
                    fragment.activity!!,
                    fragment.formData.typeModules,
                    fragment.getString(R.string.select_type_of_modules),
                    fragment.selectedModuleType,
                    object : DialogCallback {
                        override fun onResult(bundle: Bundle) {
                            // No Need to implement.
                        }

                        override fun onSelected(
                            dialogId: Int,
                            id: Int,
                            name: String
                        ) {
                            fragment.selectedModuleType = id
                            fragment.mBinder.extraTwo.setText(name)
                            // Keeps the same rule as observeFormData, which applies it to the
                            // saved value when the data loads.
                            fragment.mBinder.setEnabled(id == 4)
                        }
                    }).show(fragment.childFragmentManager, "dialog")
            }

            R.id.edtSelectTypeOfInverter -> {
                // The inverter type dialog follows the same flow; here the binding's editable
                // variable is set when the chosen id is 6.
                SelectionDialog().configure(
                    fragment.activity!!,
                    fragment.formData.typeInverters,
                    fragment.getString(R.string.select_type_of_modules),
                    fragment.selectedInverterType,
                    object : DialogCallback {
                        override fun onResult(bundle: Bundle) {
                            // No Need to implement.
                        }

                        override fun onSelected(
                            dialogId: Int,
                            id: Int,
                            name: String
                        ) {
                            fragment.selectedInverterType = id
                            fragment.mBinder.extraOne.setText(name)
                            fragment.mBinder.setEditable(id == 6)
                        }
                    }).show(fragment.childFragmentManager, "dialog")
            }

            R.id.edtSelectTypeOfPhase -> {
                // Only stores the phase id and label; no other field depends on it.
                SelectionDialog().configure(
                    fragment.activity!!,
                    fragment.formData.typePhaseInverter,
                    fragment.getString(R.string.select_type_of_phase),
                    fragment.selectedPhase,
                    object : DialogCallback {
                        override fun onResult(bundle: Bundle) {
                            // No Need to implement.
                        }

                        override fun onSelected(
                            dialogId: Int,
                            id: Int,
                            name: String
                        ) {
                            fragment.selectedPhase = id
                            fragment.mBinder.extraThree.setText(name)
                        }
                    }).show(fragment.childFragmentManager, "dialog")
            }

            // Each date button fills its own text field; showDatePicker checks the permission
            // first.
            R.id.edtDateOfBiDirectionalMeterInstallation -> {
                fragment.showDatePicker(fragment.mBinder.extraFive)
            }

            R.id.edtStartDate -> {
                fragment.showDatePicker(fragment.mBinder.extraSix)
            }

            R.id.edtEndDate -> {
                fragment.showDatePicker(fragment.mBinder.floorEdit)
            }

            R.id.imgAddDocumentForPvModules -> {
                // The target must be set before the picker opens, because the picker's result
                // callbacks use it to choose the list.
                fragment.mediaTarget = 1
                fragment.showMediaSelectionDialog(1, "", true)
            }

            R.id.imgAddDocumentForInverter -> {
                fragment.mediaTarget = 2
                fragment.showMediaSelectionDialog(1, "", true)
            }

            R.id.imgAddDocumentForGrid -> {
                fragment.mediaTarget = 3
                fragment.showMediaSelectionDialog(1, "", true)
            }

            R.id.imgGetAddress -> {
                // Set so that the location picked on the map, delivered to onActivityResult, fills
                // the latitude and longitude fields.
                fragment.locationRequested = true
                fragment.openMap()
            }

            R.id.btnSave -> {
                // Nothing is sent unless validateInputs passes; it checks only the two dates and
                // the coordinates, so other fields may be sent empty.
                if (fragment.validateInputs()) {
                    // A linked map keeps the keys in insertion order. The phase is sent as "1"
                    // when the single-phase radio is checked and "3" otherwise, including when
                    // neither is checked.
                    val params = linkedMapOf(
                        "project_id" to fragment.projectId,
                        "submit" to "1",
                        "start_date" to ViewUtils.getText(fragment.mBinder.extraSix),
                        "end_date" to ViewUtils.getText(fragment.mBinder.floorEdit),
                        "m_type_modules" to if (fragment.selectedModuleType > -1) fragment.selectedModuleType.toString() else "",
                        "i_type_modules" to if (fragment.selectedInverterType > -1) fragment.selectedInverterType.toString() else "",
                        "latitude" to ViewUtils.getText(fragment.mBinder.houseEdit),
                        "longitude" to ViewUtils.getText(fragment.mBinder.zipEdit),
                        "m_type_other" to ViewUtils.getText(fragment.mBinder.tagEdit),
                        "i_type_other" to ViewUtils.getText(fragment.mBinder.noteEdit),
                        "connectivity_level" to ViewUtils.getText(fragment.mBinder.cityEdit),
                        "connectivity_level_phase" to if (fragment.mBinder.maleRadio.isChecked) "1" else "3",
                        "connectivity_level_voltage" to ViewUtils.getText(fragment.mBinder.doorEdit),
                        "meter_manufacture" to ViewUtils.getText(fragment.mBinder.websiteEdit),
                        "meter_serial_no" to ViewUtils.getText(fragment.mBinder.nameEdit),
                        "solar_meter_manufacture" to ViewUtils.getText(fragment.mBinder.emailEdit),
                        "solar_meter_serial_no" to ViewUtils.getText(fragment.mBinder.extraFour),
                        "bi_date" to ViewUtils.getText(fragment.mBinder.extraFive),
                        "i_phase" to if (fragment.selectedPhase > -1) fragment.selectedPhase.toString() else "",
                    )

                    // The result is observed with the activity as lifecycle owner. A false result
                    // shows nothing and skips the media upload.
                    fragment.viewModel.approveExecution(params)
                        .observe(fragment.activity!!) { isRegistered ->
                            if (isRegistered) {
                                ToastHelper.showToast(
                                    fragment.activity as ExecutionActivity,
                                    "Data save successfully."
                                )
                                // Runs only after the form data is saved, so the files are
                                // uploaded for a project record that already holds the new data.
                                fragment.uploadMedia()
                            }
                        }
                }
            }

            R.id.llOtherBarcode -> {
                // A position of -1 opens the serial number list for other items; the module and
                // inverter lists pass their own ids through onItemAction.
                fragment.showBarcodeSheet(-1, fragment.getString(R.string.str_other_sr_no))
            }
        }
    }

    /**
     * Sets the grid connectivity voltage for the checked phase
     * */
    private fun onVoltageChecked(fragment: ExecutionDocumentationFragment, group: RadioGroup, checkedId: Int) {
        // Any other checked id, such as -1 when the group is cleared, leaves the voltage text
        // unchanged.
        when (checkedId) {
            R.id.radio1Phase -> {
                fragment.mBinder.doorEdit.setText("230V")
            }
            R.id.radio3Phase -> {
                fragment.mBinder.doorEdit.setText("415V")
            }
        }
    }

    /**
     * Observes the execution documentation data from ViewModel and fills the form.
     */
    private fun observeFormData() {
        // The observer can run again if the LiveData emits again, and each run appends the server
        // media to the lists without clearing them first.
        viewModel.fetchExecutionSummary(projectId).observe(activity!!) { data ->
            formData = data.executionDocumentationData
            mBinder.setProfile(formData)
            mBinder.fifthList.adapter = ModulesInfoAdapter(formData.moduleDetails, this)
            mBinder.thirdList.adapter = InverterInfoAdapter(formData.inverterDetails, this)
            // The saved ids arrive as strings; a null value becomes -1, which matches no option,
            // so the label field stays empty.
            selectedModuleType =
                if (formData.mTypeModules != null) ViewUtils.parseInt(formData.mTypeModules) else -1
            selectedInverterType =
                if (formData.iTypeModules != null) ViewUtils.parseInt(formData.iTypeModules) else -1
            selectedPhase = if (formData.iPhase != null) ViewUtils.parseInt(formData.iPhase) else -1
            // Finds the option whose id matches the saved one and shows its label; with no match,
            // neither the text nor the enabled variable is changed.
            formData.typeModules.forEach {
                if (it.id == selectedModuleType) {
                    mBinder.extraTwo.setText(it.text)
                    mBinder.setEnabled(selectedModuleType == 4)
                }
            }
            formData.typeInverters.forEach {
                if (it.id == selectedInverterType) {
                    mBinder.extraOne.setText(it.text)
                    mBinder.setEditable(selectedInverterType == 6)
                }
            }
            formData.typePhaseInverter.forEach {
                if (it.id == selectedPhase) {
                    mBinder.extraThree.setText(it.text)
                }
            }
            data.executionDoc.inverters.forEach {
                inverterMedia.add(it.imageUrl)
            }
            data.executionDoc.modules.forEach {
                moduleMedia.add(it.imageUrl)
            }
            data.executionDoc.others.forEach {
                otherMedia.add(it.imageUrl)
            }
            var sum = 0.0
            for (module in formData.moduleDetails) {
                val capacity = if (module.capacity.isNotEmpty()) module.capacity.toDouble() else 0.0
                sum += module.modules * capacity / 1000
            }
            mBinder.streetEdit.setText(ViewUtils.formatAmount(sum))

            // Inverter total is modules × capacity with no division. For example, 2 inverters at 5
            // give 10.
            var totalCapacity = 0.0
            for (inverter in formData.inverterDetails) {
                val capacity =
                    if (inverter.capacity.isNotEmpty()) inverter.capacity.toDouble() else 0.0
                totalCapacity += inverter.modules * capacity
            }
            mBinder.phoneEdit.setText(ViewUtils.formatAmount(totalCapacity))
            // The media lists were filled in place, so the existing adapters only need to be
            // notified.
            this.refreshAdapters()
        }
    }

    /**
     *  Show Bottom Barcode Sheet
     * */
    private fun showBarcodeSheet(position: Int, title: String) {
        val bottomSheet = SerialNumberListFragment()
        // The position is sent as a string, and the project id lets the sheet load that project's
        // serial numbers.
        bottomSheet.newInstance(
            activity!!,
            position.toString(),
            projectId,
            title
        , SelectionCallback()).show(childFragmentManager, "bottomSheet")
    }

    /**
     * Called when one or more images are selected from the media picker.
     *
     * Adds them to the list chosen by the last add button and updates the adapters.
     *
     * @param imageList List of selected image URLs.
     */
    override fun onImagesSelected(imageList: ArrayList<String>) {
        // Image and document picks are handled the same way; if no add button was pressed first,
        // the target is -1 and the selection is discarded.
        when (mediaTarget) {
            1 -> moduleMedia.addAll(imageList)
            2 -> inverterMedia.addAll(imageList)
            3 -> otherMedia.addAll(imageList)
        }
        this.refreshAdapters()
    }

    /**
     * Called when one or more documents are selected from the media picker.
     *
     * Adds them to the list chosen by the last add button and updates the adapters.
     *
     * @param documentList List of selected document paths or URLs.
     */
    override fun onDocumentsSelected(documentList: ArrayList<String>) {
        when (mediaTarget) {
            1 -> moduleMedia.addAll(documentList)
            2 -> inverterMedia.addAll(documentList)
            3 -> otherMedia.addAll(documentList)
        }
        this.refreshAdapters()
    }

    /**
     * Helper
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapters() {
        // All three adapters are refreshed on every change, even when only one list changed.
        mediaAdapterPvModule.notifyDataSetChanged()
        mediaAdapterInverter.notifyDataSetChanged()
        mediaAdapterGrid.notifyDataSetChanged()
    }

    override fun onLastItemBound(pickerType: Int) {
    }

    /**
     * Handles deletion or viewing of images
     *
     * @param position index of the image to delete or view
     * @param id unique identifier for the image list
     * @param isDeleteTask true if delete is requested, false to view the image
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMediaAction(
        position: Int,
        id: Int,
        isDeleteTask: Boolean,
    ) {
        // Deleting needs edit permission, and viewing needs none. Deleting only removes the entry
        // from the local list, so the server is not told of the removal.
        if (isDeleteTask) {
            if (permission.canEdit) {
                when (id) {
                    1 -> moduleMedia.removeAt(position)
                    2 -> inverterMedia.removeAt(position)
                    3 -> otherMedia.removeAt(position)
                }
                this.refreshAdapters()
            } else {
                ViewUtils.showPermissionDenied(activity as ExecutionActivity)
            }
        } else {

            // Copy the media of the selected list
            val mediaList = ArrayList<String>()
            // An id other than 1 to 3 leaves the copy empty, so indexing it below would throw.
            when (id) {
                1 -> mediaList.addAll(moduleMedia)
                2 -> mediaList.addAll(inverterMedia)
                3 -> mediaList.addAll(otherMedia)
            }
            // PDF entries are opened as files. Any other entry is shown in the image dialog with
            // the whole list, so the viewer can page through its neighbours starting at the tapped
            // one.
            if (mediaList[position].endsWith(".pdf")) {
                openFile(mediaList[position])
            } else {
                showImageDialog(position, mediaList)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Tests the result code, not the request code, and needs the "locationBundle" extra; the
        // map screen's result is recognised this way.
        if (resultCode == 1001 && data != null && data.getBundleExtra("locationBundle") != null) {
            val bundle = data.getBundleExtra("locationBundle")!!
            // The coordinates are written as the default text of a Double and are sent as strings
            // on save.
            mBinder.houseEdit.setText("${bundle.getDouble("latitude")}")
            mBinder.zipEdit.setText("${bundle.getDouble("longitude")}")
        }
    }

    /**
     * On Date Picker
     * */
    private fun showDatePicker(editText: EditText) {
        // Either edit or add permission is enough to pick a date; otherwise the permission denied
        // message is shown.
        if (permission.canEdit || permission.canAdd) {
            val calendar = Calendar.getInstance()
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)
            // The picker opens on today's date, and the chosen date is written back to the field
            // that opened it.
            val datePickerDialog = DatePickerDialog(
                activity!!,
                { picker, selYear, selMonth, selDay ->
                    updateDateField(editText, picker, selYear, selMonth, selDay)
                },
                year,
                month,
                day
            )
            // Dates before the current moment cannot be picked, so editing a saved past date means
            // choosing today or later.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
            datePickerDialog.show()
        } else
            ViewUtils.showPermissionDenied(activity as ExecutionActivity)
    }

    /**
     * Formats the picked date as DD-MM-YYYY with zero padding. For example, day 5 and month index
     * 2 give "05-03-" followed by the year.
     */
    private fun updateDateField(
        editText: EditText,
        view: DatePicker?,
        selYear: Int,
        selMonth: Int,
        selDay: Int,
    ) {
        // Month returned by DatePicker is 0-based, so add 1
        val stringMonth: String = (selMonth + 1).toString()
        val stringDay: String = selDay.toString()

        // Build the formatted string: DD-MM-YYYY
        val currentString = (if (stringDay.length == 1) "0$stringDay" else stringDay) + "-" + (if (stringMonth.length == 1) "0$stringMonth" else stringMonth) + "-" + selYear

        // Set the text on the specific EditText
        editText.setText(currentString)
    }

    /**
     * Validation Checks
     * */
    private fun validateInputs(): Boolean {
        // Checks stop at the first failure. Missing dates show a toast, while missing coordinates
        // show an error on the field itself.
        if (ViewUtils.getText(mBinder.extraSix).isEmpty()) {
            ToastHelper.showToast(activity!!, "Please select Start Date")
            return false
        }
        if (ViewUtils.getText(mBinder.floorEdit).isEmpty()) {
            ToastHelper.showToast(activity!!, "Please select End Date")
            return false
        }
        if (ViewUtils.getText(mBinder.houseEdit).isEmpty()) {
            ViewUtils.showError(mBinder.houseEdit, "Please Enter Latitude")
            return false
        }
        if (ViewUtils.getText(mBinder.zipEdit).isEmpty()) {
            ViewUtils.showError(mBinder.zipEdit, "Please Enter Longitude")
            return false
        }
        return true
    }

    /**
     * Upload Media Documents
     * */
    private fun uploadMedia() {
        // Each local path is uploaded separately, tagged with "modules", "inverters" or "others"
        // and with the installer id from the loaded data.
        val surveyRepository = SurveyRepository(activity!!)
        for (path in moduleMedia) {
            // Server entries start with "http" and are skipped; every other entry counts as a new
            // local file.
            if (!path.startsWith("http")) {
                surveyRepository.uploadFile(projectId, formData.installerId.toString(), path,"modules")
            }
        }
        for (path in inverterMedia) {
            if (!path.startsWith("http")) {
                surveyRepository.uploadFile(projectId, formData.installerId.toString(), path,"inverters")
            }
        }
        for (path in otherMedia) {
            if (!path.startsWith("http")) {
                surveyRepository.uploadFile(projectId, formData.installerId.toString(), path,"others")
            }
        }
    }

    /**
     * Barcode Selection Callback
     * */
    class SelectionCallback : DialogCallback {
        override fun onResult(bundle: Bundle) {
        }

        override fun onSelected(dialogId: Int, id: Int, name: String) {
        }
    }

    /**
     * Barcode Request Callback callback to open barcode sheet
     * */
    override fun onItemAction(id: Int, position: Int) {
        // The adapters report which serial list to open through the position code: 200 opens PV
        // module serial numbers and 201 opens inverter serial numbers, with id passed to the
        // sheet. Any other code does nothing.
        when (position) {
        200 -> showBarcodeSheet(id, getString(R.string.str_pv_module_sr_no))
        201 -> showBarcodeSheet(id, getString(R.string.str_pv_inverter_sr_no))
        }
    }
}
