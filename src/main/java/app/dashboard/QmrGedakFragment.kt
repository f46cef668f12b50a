/*
 * Shows and edits a quarterly service report form for one project, loading it through QmrViewModel
 * and saving it back through the same view model. onCreateView inflates the binding, reads the
 * project id, registers with the hosting QmrActivity, then runs initFields, setListeners and
 * loadData in that order, because the listeners and the observer write into the binding and
 * adapter set up first. Text watchers chain meter readings into a difference and then an
 * efficiency. Date pickers, the signature and map activities and the image picker feed their
 * results into fields and into the consumerSignature, technicianSignature and rubberStamp paths.
 * submitQmr gathers the form into a map and picks a multipart or plain save depending on whether
 * any local file paths are pending.
 */
package app.dashboard

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gartelor.ahasolar.ui.activity.CommonMapActivity
import com.gartelor.ahasolar.ui.activity.InspectionESignatureActivity
import com.gartelor.ahasolar.ui.activity.QmrActivity
import com.suryatechsolar.app.R
import app.adapter.MediaAdapter
import app.databinding.DetailFormBinding4
import app.util.ViewUtils
import listener.ImagePickerListener
import listener.MediaCallback
import app.model3.QmrResponse
import app.util.AppHelper
import app.viewmodel.QmrViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Must be hosted by QmrActivity: several handlers cast activity to it, and that cast throws if
 * another activity hosts the fragment.
 */
class QmrGedakFragment : MediaPickerFragment(), ImagePickerListener, MediaCallback,
    DatePickerDialog.OnDateSetListener {
    private lateinit var qmrViewModel: QmrViewModel
    private var projectId: String? = null
    /**
     * Last computed reading difference, written by both updateMeterDifference and
     * updateSolarDifference, so it holds whichever ran most recently; it is only echoed into a
     * text field.
     */
    private var difference: Double = 0.0
    /**
     * Toggle states for five checklist sections; each is flipped by its click handler and pushed
     * into binding flags G to K, starting false through initFields.
     */
    private var isOptionOne: Boolean = false
    private var isOptionTwo: Boolean = false
    private var isOptionThree: Boolean = false
    private var isOptionFour: Boolean = false
    private var isOptionFive: Boolean = false
    /**
     * Sent as "1" or "0" in submitQmr; set true when optionNo is checked and false for optionYes,
     * both in onSatisfactionChanged and in onDataLoaded.
     */
    private var isSatisfied: Boolean = false
    lateinit var mediaAdapter: MediaAdapter
    lateinit var mBinder: DetailFormBinding4
    private val viewCache12 = mutableMapOf<Int, View>()

    /**
     * Shared pattern for the service-period start and end fields; parsing and formatting follow
     * the device locale, so the month abbreviations depend on it.
     */
    private val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
    /**
     * Keeps the last date picked in onDateSet, so the start-date dialog reopens on that date; it
     * starts at the current time.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Local file paths from the signature activity and the image picker; submitQmr uploads only
     * values that are non-empty and do not start with "http".
     */
    private var consumerSignature = ""
    private var technicianSignature = ""
    private var rubberStamp = ""

    /**
     * Backing list of the MediaAdapter, changed in place and followed by notifyDataSetChanged, so
     * the adapter must keep this same instance.
     */
    private val images = ArrayList<String>()
    companion object {
        // Stores the id under "projectId", the key onCreateView reads back; without it projectId
        // stays null and no summary is requested.
        fun newInstance(projectId: String) = QmrGedakFragment().apply {
            val args = Bundle()
            args.putString("projectId", projectId)
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = DataBindingUtil.inflate<DetailFormBinding4>(
            LayoutInflater.from(activity),
            R.layout.fragment_qmr_gedak, container, false
        )
        mBinder = mBinding

        qmrViewModel = ViewModelProvider(this).get(QmrViewModel::class.java)
        qmrViewModel.init(requireActivity())

        projectId = arguments?.getString("projectId")

        projectId?.let {
            Log.d("QmrGedaFragment", "Received projectId: $it")
        } ?: Log.d("QmrGedaFragment", "projectId not found in arguments")

        (activity as QmrActivity).setImagePickerListener(this)

        // initFields must run before setListeners and loadData: it creates mediaAdapter, which
        // onDataLoaded notifies, and it disables the derived fields.
        initFields()
        setListeners()
        loadData()

        return mBinding.root
    }

    /**
     * Derives efficiency from the capacity in stateInput and the meter difference in
     * landmarkInput, writing the same two-decimal value to cityInput and extraOneInput. For
     * capacity 5 and difference 1080: 1080 / (2160 × 5) × 100 gives "10.00". If either field is
     * empty or not a number, both outputs are cleared.
     */
    private fun updateEfficiency() {
        val dcCapacityStr = mBinder.stateInput.text.toString()
        Log.d("TAG", "dcCapacityStr: $dcCapacityStr")

        val differenceInKwhStr = mBinder.landmarkInput.text.toString()
        Log.d("TAG", "differenceInKwhStr: $differenceInKwhStr")

        val dcCapacity = dcCapacityStr.toDoubleOrNull()
        val differenceInKwh = differenceInKwhStr.toDoubleOrNull()
        // A capacity of 0 makes the double division yield Infinity or NaN, which is formatted as
        // text rather than throwing.
        if (dcCapacity != null && differenceInKwh != null) {

            Log.d("YourTag", "dcCapacity: $dcCapacity, differenceInKwh: $differenceInKwh")

            // Efficiency = difference / (2160 * capacity) * 100
            val approximateSunlightHours = 2160.0

            // Calculate efficiency as a percentage
            val proratedEfficiencyPercentage = String.format("%.2f", differenceInKwh / (approximateSunlightHours * dcCapacity) * 100)

            Log.d("TAG", "YourTag: $proratedEfficiencyPercentage")

            // Set the calculated efficiency percentage to both efficiency fields
            mBinder.cityInput.setText("${proratedEfficiencyPercentage}")
            mBinder.extraOneInput.setText("${proratedEfficiencyPercentage}")

        } else {
            mBinder.cityInput.setText("")
            mBinder.extraOneInput.setText("")
        }
    }


    /**
     * Subtracts the last-quarter meter reading (remarkInput) from the present one (timeInput) into
     * landmarkInput; for 1500 and 1200 it writes "300.0". Writing landmarkInput fires that field's
     * watcher, which recomputes efficiency, so editing either reading refreshes efficiency too.
     */
    private fun updateMeterDifference() {
        val presentReading = mBinder.timeInput.text.toString()
        val pastReading = mBinder.remarkInput.text.toString()

        val present = presentReading.toDoubleOrNull()
        val past = pastReading.toDoubleOrNull()
        if (present != null && past != null) {
            difference = present - past
            mBinder.landmarkInput.setText(difference.toString())
        } else {
            mBinder.landmarkInput.setText("")
        }
    }

    /**
     * Same subtraction for the inverter readings, extraFourInput minus extraThreeInput into
     * extraTwoInput; extraTwoInput has no watcher, so this result feeds nothing further.
     */
    private fun updateSolarDifference() {
        val presentReading = mBinder.extraFourInput.text.toString()
        val pastReading = mBinder.extraThreeInput.text.toString()

        val present = presentReading.toDoubleOrNull()
        val past = pastReading.toDoubleOrNull()
        if (present != null && past != null) {
            difference = present - past
            mBinder.extraTwoInput.setText(difference.toString())
        } else {
            mBinder.extraTwoInput.setText("")
        }
    }

    /**
     * Finishes the host activity only on a true result from the save with images; false leaves the
     * form open without any message.
     */
    private fun onCreateWithImageResponse(response: Boolean) {
        if (response) {
            Log.d("TAG", "createProjectWithImage: $response")
            requireActivity().finish()
        }
    }

    /**
     * Same rule for the save without images: only true closes the activity.
     */
    private fun onCreateResponse(response: Boolean) {
        if (response) {
            Log.d("TAG", "createProject: $response")
            requireActivity().finish()
        }
    }

    /**
     * Pushes the initial false toggle states into the binding and binds a MediaAdapter over
     * images, with this fragment as its MediaCallback.
     */
    private fun initFields() {
        prepareLocationFields()
        mBinder.setFlagG(isOptionOne)
        mBinder.setFlagH(isOptionTwo)
        mBinder.setFlagI(isOptionThree)
        mBinder.setFlagJ(isOptionFour)
        mBinder.setFlagK(isOptionFive)
        mediaAdapter = MediaAdapter(
            images,
            this,
            0
        )
        mBinder.setFormState(mediaAdapter)
    }

    /**
     * Launches the signature screen with request code 1001 only when checkPermissions allows it;
     * otherwise the tap does nothing. onActivityResult matches the returned id against the same
     * customer or technician prefix.
     */
    private fun openSignature(id: String) {
        if (checkPermissions()) {
            var bundle = Intent()
            bundle.putExtra("id", id)
            bundle.putExtra("isFrom", "onActivityResult")
            ViewUtils.launchForResult(this, InspectionESignatureActivity::class.java, 1001, bundle)
        }
    }

    /**
     * Asks the host activity for its media source dialog; this fragment is registered with the
     * activity as its image picker listener, so picks are expected back in onImagesSelected.
     */
    private fun onQmrButtonClick(view: View) {
        (activity as QmrActivity).showMediaSourceDialog(1, "", false)
    }

    private fun onOptionOneClick(view: View) {
        isOptionOne = !isOptionOne
        mBinder.setFlagG(isOptionOne)
    }

    /**
     * AppHelper writes the picked date straight into the field in the same pattern, so unlike the
     * service start date no end date follows.
     */
    private fun onLastQuarterDateClick(view: View) {
        AppHelper.showDatePicker(requireActivity(), mBinder.noteInput, 0, 0, "dd-MMM-yyyy")
    }

    private fun onPresentQuarterDateClick(view: View) {
        AppHelper.showDatePicker(requireActivity(), mBinder.durationInput, 0, 0, "dd-MMM-yyyy")
    }

    /**
     * Uses request code 1001, the same as the signature screen; onActivityResult tells the two
     * apart by the bundles in the returned intent, not by request code.
     */
    private fun onMapClick(view: View) {
        ViewUtils.launchForResult(this, CommonMapActivity::class.java, 1001, Intent())
    }

    private fun onCustomerSignClick(view: View) {
        // With projectId "42" the id is "customer42"; a null projectId gives "customernull", which
        // still matches because onActivityResult builds the same string.
        openSignature("customer" + projectId.toString())
    }

    private fun onTechnicianSignClick(view: View) {
        openSignature("technician" + projectId.toString())
    }

    private fun onSubmitClick(view: View) {
        submitQmr()
    }

    private fun onOptionTwoClick(view: View) {
        isOptionTwo = !isOptionTwo
        mBinder.setFlagH(isOptionTwo)
    }

    private fun onOptionThreeClick(view: View) {
        isOptionThree = !isOptionThree
        mBinder.setFlagI(isOptionThree)
    }

    private fun onOptionFourClick(view: View) {
        isOptionFour = !isOptionFour
        mBinder.setFlagJ(isOptionFour)
    }

    private fun onOptionFiveClick(view: View) {
        isOptionFive = !isOptionFive
        mBinder.setFlagK(isOptionFive)
    }

    /**
     * optionNo sets isSatisfied and hides layoutTwo; optionYes clears it and shows layoutTwo. Any
     * other id leaves the state unchanged.
     */
    private fun onSatisfactionChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            mBinder.optionNo.id -> {
                isSatisfied = true
                mBinder.layoutTwo.visibility = View.GONE
            }
            mBinder.optionYes.id -> {
                isSatisfied = false
                mBinder.layoutTwo.visibility = View.VISIBLE
            }
        }
    }

    private fun onCommissioningDateClick(view: View) {
        AppHelper.showDatePicker(requireActivity(), mBinder.extraSixInput, 0, 0, "dd-MMM-yyyy")
    }

    /**
     * Unlike the other date fields, the service start uses this fragment's own dialog, so
     * onDateSet can also recompute the end date.
     */
    private fun onFromDateClick(view: View) {

        showDatePicker()
    }

    private fun onReportDateClick(view: View) {
        AppHelper.showDatePicker(requireActivity(), mBinder.pinInput, 0, 0, "dd-MMM-yyyy")
    }

    private fun showDatePicker() {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(requireContext(), this, year, month, day).show()
    }

    /**
     * Skips Glide's memory cache and uses full disk caching; an empty path leaves the ImageView
     * untouched.
     */
    private fun loadSignature(path: String, imgView: ImageView) {
        if (path.isNotEmpty()) {
            Glide.with(requireContext()).load(path).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgView)

        }
    }

    // This method calculates the service end date (90 days after the start date)
    private fun updateEndDate(startDateStr: String) {
        // An empty start leaves the end field as it is. A string that cannot be parsed throws
        // ParseException, which is only printed, so the end date keeps its previous value.
        if (startDateStr.isNotEmpty()) {
            try {
                val startDate = Calendar.getInstance()
                startDate.time = dateFormat.parse(startDateStr) ?: Date()
                startDate.add(Calendar.DAY_OF_MONTH, 90)  // Add 90 days to the start date

                val endDateStr = dateFormat.format(startDate.time)
                mBinder.extraNineInput.setText(endDateStr)  // Update the end date field
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wires the controls once per view creation; sectionTwo toggles option one, sectionFive option
     * two, sectionFour option three, sectionOne option four and sectionThree option five.
     */
    fun setListeners() {
        mBinder.photoThree.setOnClickListener(this::onQmrButtonClick)
        mBinder.sectionTwo.setOnClickListener(this::onOptionOneClick)
        mBinder.sectionFive.setOnClickListener(this::onOptionTwoClick)
        mBinder.sectionFour.setOnClickListener(this::onOptionThreeClick)
        mBinder.sectionOne.setOnClickListener(this::onOptionFourClick)
        mBinder.sectionThree.setOnClickListener(this::onOptionFiveClick)
        mBinder.choiceGroup.setOnCheckedChangeListener { group, checkedId ->
            onSatisfactionChanged(
                group,
                checkedId
            )
        }
        mBinder.extraSixInput.setOnClickListener(this::onCommissioningDateClick)
        mBinder.capacityInput.setOnClickListener(this::onFromDateClick)
        mBinder.pinInput.setOnClickListener(this::onReportDateClick)
        mBinder.noteInput.setOnClickListener(this::onLastQuarterDateClick)
        mBinder.durationInput.setOnClickListener(this::onPresentQuarterDateClick)
        mBinder.layoutOne.setEndIconOnClickListener(this::onMapClick)

        // Capacity edits recompute efficiency directly.
        mBinder.stateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateEfficiency()
            }
        })

        // A change to either meter reading recomputes the difference, which then triggers the
        // landmarkInput watcher below.
        mBinder.timeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateMeterDifference()
            }
        })

        mBinder.remarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateMeterDifference()
            }
        })

        // Fires on manual edits and whenever updateMeterDifference or onDataLoaded sets the
        // difference, which keeps efficiency in step with it.
        mBinder.landmarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateEfficiency()
            }
        })

        // Either inverter reading changing recomputes the inverter difference.
        mBinder.extraFourInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSolarDifference()
            }
        })

        mBinder.extraThreeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSolarDifference()
            }
        })

        // The two signature cards differ only in the id prefix passed on to openSignature.
        mBinder.cardOne.setOnClickListener(this::onCustomerSignClick)
        mBinder.cardTwo.setOnClickListener(this::onTechnicianSignClick)
        mBinder.saveButton.setOnClickListener(this::onSubmitClick)
    }

    /**
     * Requests the summary only when a project id exists, but observes the result either way.
     */
    private fun loadData() {
        projectId?.let { qmrViewModel.loadSummary(it) }
        // Observers are bound to the fragment view's lifecycle, so they are removed with the view.
        qmrViewModel.getSummaryResult().observe(viewLifecycleOwner) { response ->
            onDataLoaded(
                response
            )
        }
    }

    /**
     * Fills the form from the summary; a null response changes nothing. Order matters because
     * setText fires the watchers: setting the readings recomputes differences and efficiencies,
     * and the server values written right after their source fields overwrite those computed ones,
     * so the form ends up showing what the server sent.
     */
    private fun onDataLoaded(response: QmrResponse?) {
        response?.let {
            mBinder.setValidation(it)
            Log.d("TAG", "apiObserve: $it")
            mBinder.capacityInput.setText(it.servicePeriodFrom)
           // The end date is derived from the start date just set, not taken from the response.
           updateEndDate(mBinder.capacityInput.text.toString())//end date
            mBinder.stateInput.setText(it.ofCapacity)
            mBinder.extraFiveInput.setText(it.srNo)
            mBinder.extraSevenInput.setText(it.systemCapacity)
            mBinder.rateInput.setText(it.rating)
            mBinder.timeInput.setText(it.meterPresentQuarter)
            mBinder.remarkInput.setText(it.meterLastQuarter)
            mBinder.landmarkInput.setText(it.meterDifference)
            mBinder.cityInput.setText(it.meterEfficiency)
            mBinder.extraFourInput.setText(it.inverterPresentQuarter)
            mBinder.extraThreeInput.setText(it.inverterLastQuarter)
            mBinder.extraTwoInput.setText(it.inverterDifference)
            mBinder.extraOneInput.setText(it.inverterEfficiency)
            mBinder.nameInput.setText(it.consumerAddress)

            // Customer signature
            if (it.consumerSignature.isNotEmpty()) {
                val path = it.consumerSignature  // The path to the image
                val imgView = mBinder.photoOne  // The ImageView where the image will be loaded
                loadSignature(path, imgView)  // Load the signature
                ViewUtils.show(mBinder.labelOne)
                mBinder.emailInput.setText(it.nameConsumer)
            }

            // Technician signature
            if (it.technicianSignature.isNotEmpty()) {
                val path = it.technicianSignature
                val secondImgView = mBinder.photoTwo
                loadSignature(path, secondImgView)
                ViewUtils.show(mBinder.labelTwo)
                mBinder.extraEightInput.setText(it.nameTechnician)
            }

            // Checking a radio button also fires the group listener, which applies the same state
            // as this branch.
            if (it.systemSatisfaction) {
                mBinder.optionNo.isChecked = true
                isSatisfied = true
                mBinder.layoutTwo.visibility = View.GONE
            } else {
                mBinder.optionYes.isChecked = true
                isSatisfied = false
                mBinder.layoutTwo.visibility = View.VISIBLE
            }

            // The server stamp is shown in the adapter but not copied to rubberStamp, so it is not
            // sent again; a later pick in onImagesSelected replaces the whole list.
            if (!it.rubberStamp.isNullOrEmpty()) {
                val path = it.rubberStamp
                Log.d("TAG", "apiObserve: $path")
                images.add(path!!)
                mediaAdapter.notifyDataSetChanged()
            }

        }
    }


    /**
     * A delete removes the item and, if it was the locally picked stamp, clears rubberStamp so
     * submitQmr stops uploading it; otherwise the host activity previews the list from that
     * position. An empty list ignores the call.
     */
    override fun onMediaAction(position: Int, type: Int, isDelete: Boolean) {
        if (images.size > 0) {
            if (isDelete) {
                if (images.removeAt(position) == rubberStamp) rubberStamp = ""
                mediaAdapter.notifyDataSetChanged()
            } else {
                (activity as QmrActivity).showImagePreview(position, images)
            }
        }
    }

    /**
     * A non-empty pick replaces all images, including a server stamp, and its first path becomes
     * the stamp to upload; an empty pick is ignored.
     */
    override fun onImagesSelected(imageList: java.util.ArrayList<String>) {
        if (imageList.size > 0) {
            images.clear()
            images.addAll(imageList)
            Log.d("TAG", "onPickImage: $images")
            mediaAdapter.notifyDataSetChanged()
            rubberStamp = imageList[0]
        }
    }

    override fun onDocumentsSelected(documentList: java.util.ArrayList<String>) {

    }

    /**
     * Handles both the map and the signature results, which share request code 1001. The map
     * branch needs resultCode 1001 and a "locationBundle" extra, and copies the address into
     * nameInput.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 1001 && data != null) {
            val locationBundle = data.getBundleExtra("locationBundle")
            locationBundle?.let {
                // Retrieve the address, latitude and longitude
                val address = it.getString("address")

                // Update EditText fields with location data
                binding@ run {
                    mBinder.nameInput.setText(address)  // Consumer Address EditText
                }
                val latitude = it.getDouble("latitude").toString()
                val longitude = it.getDouble("longitude").toString()
            }
        }

        // Checked regardless of resultCode; the returned id picks which signature path, label and
        // image are updated, and unknown ids or empty values are ignored.
        val customerBundle = data?.getBundleExtra("ESignature")
        if (customerBundle != null) {

            val path = customerBundle.getString("path")
            val id = customerBundle.getString("id")


            Log.d("YourTag", "Received path: $path")
            Log.d("YourTag", "Received id: $id")

            if (!path.isNullOrEmpty() && !id.isNullOrEmpty()) {
                when (id) {
                    "customer" + projectId.toString() -> {
                        consumerSignature = path
                        ViewUtils.show(mBinder.labelOne)
                        loadSignature(path, mBinder.photoOne)
                    }

                    "technician" + projectId.toString() -> {
                        technicianSignature = path
                        ViewUtils.show(mBinder.labelTwo)
                        loadSignature(path, mBinder.photoTwo)
                    }
                }
            }
        }

    }


  /**
   * Builds the form parameters in insertion order, then splits out uploads: only paths that are
   * non-empty and do not start with "http" go into imageParts. With just a new local technician
   * signature, imageParts has one entry and saveTab1WithParams is used; with none, saveTab1 is
   * used. A true result from either closes the activity.
   */
  fun submitQmr() {
        val isSystemSatisfied = if (isSatisfied) "1" else "0"
        val params = LinkedHashMap<String, String>()
        val imageParts = LinkedHashMap<String, String>()
        params["project_id"] =projectId.toString()
        params["at_place"] = ViewUtils.getText(mBinder.ownerInput)
        params["of_capacity"] = ViewUtils.getText(mBinder.stateInput)
        params["sr_no"] = ViewUtils.getText(mBinder.extraFiveInput)
        params["sr_no"] = ViewUtils.getText(mBinder.extraFiveInput)
        params["date_of_commissioning"] = ViewUtils.getText(mBinder.extraSixInput)
        params["service_period_from"] = ViewUtils.getText(mBinder.capacityInput)
        params["date_of_report"] = ViewUtils.getText(mBinder.pinInput)
        params["consumer_name"] = ViewUtils.getText(mBinder.districtInput)
        params["consumer_no"] = ViewUtils.getText(mBinder.dateInput)
        params["consumer_address"] = ViewUtils.getText(mBinder.nameInput)
        params["system_capacity"] = ViewUtils.getText(mBinder.extraSevenInput)
        params["rating"] = ViewUtils.getText(mBinder.rateInput)
        params["dust_cleaning_spv_panel"] = ViewUtils.getText(mBinder.phoneInput)
        params["interconnection_of_module"] = ViewUtils.getText(mBinder.tariffInput)
        params["fuse_of_distribution_box"] = ViewUtils.getText(mBinder.billInput)
        params["problems_faced"] = ViewUtils.getText(mBinder.roofAreaInput)
        params["diagnosis_details"] = ViewUtils.getText(mBinder.countryInput)
        params["system_satisfaction"] = isSystemSatisfied
        params["satisfaction_no_reason"] = ViewUtils.getText(mBinder.unitsInput)
        params["last_quarter_reading"] = ViewUtils.getText(mBinder.noteInput)
        params["present_quarter_reading"] = ViewUtils.getText(mBinder.durationInput)
        params["meter_last_quarter"] = ViewUtils.getText(mBinder.remarkInput)
        params["meter_present_quarter"] = ViewUtils.getText(mBinder.timeInput)
        params["inverter_last_quarter"] = ViewUtils.getText(mBinder.extraThreeInput)
        params["inverter_present_quarter"] = ViewUtils.getText(mBinder.extraFourInput)
        params["name_consumer"] = ViewUtils.getText(mBinder.emailInput)
        params["name_technician"] = ViewUtils.getText(mBinder.extraEightInput)

        if (rubberStamp.isNotEmpty() && !rubberStamp.startsWith("http"))
            imageParts["rubber_stamp"] = rubberStamp
        if (consumerSignature.isNotEmpty() && !consumerSignature.startsWith("http"))
            imageParts["consumer_signature"] = consumerSignature
        if (technicianSignature.isNotEmpty() && !technicianSignature.startsWith("http"))
            imageParts["technician_signature"] = technicianSignature

        if (imageParts.isNotEmpty()) {
            qmrViewModel.saveTab1WithParams(params, imageParts)
                .observe(requireActivity()) { onCreateWithImageResponse(it) }
        } else {
            qmrViewModel.saveTab1(params).observe(requireActivity()) { onCreateResponse(it) }
        }
    }
    /**
     * Copies an address from an optional "locationBundle" argument into nameInput, then disables
     * addressInput and the fields holding derived values (differences, efficiencies, end date), so
     * only code changes them.
     */
    fun prepareLocationFields() {
        // Retrieve the bundle passed from another activity or fragment
        val bundle = arguments?.getBundle("locationBundle")

        bundle?.let {
            // Fill in the fields with the data from the bundle
            mBinder.nameInput.setText(it.getString("address"))

            val newLatitude = it.getDouble("latitude").toString()
            val newLongitude = it.getDouble("longitude").toString()

            val city = it.getString("city")
            val state = it.getString("state")
            val stateCode = it.getString("stateCode")
            val postalCode = it.getString("postalCode")
            val country = it.getString("country")
            val address = it.getString("address")
        }
        mBinder.addressInput.isEnabled = false
        mBinder.extraNineInput.isEnabled = false
        mBinder.landmarkInput.isEnabled = false
        mBinder.cityInput.isEnabled = false
        mBinder.extraTwoInput.isEnabled = false
        mBinder.extraOneInput.isEnabled = false
    }


    /**
     * Drops the view references held in viewCache12; onDestroyView calls it so they do not outlive
     * the view.
     */
    override fun clearViewCache() {
        viewCache12.clear()
    }

    /**
     * The month arrives zero-based, as Calendar.set expects; the formatted start goes to
     * capacityInput, and updateEndDate then sets the end date 90 days later.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        val startDateStr = dateFormat.format(calendar.time)
        mBinder.capacityInput.setText(startDateStr)
        updateEndDate(startDateStr)  // Update the end date
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
