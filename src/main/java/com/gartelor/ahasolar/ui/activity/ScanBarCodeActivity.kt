/*
 * Collects a barcode or serial number, scanned or typed, plus at most one photo, and submits it
 * through ExecutionViewModel. On create it reads the intent extras, binds the layout, wires the
 * click and text listeners, and opens the camera scanner if camera permission is granted. Scanner
 * results come back through onActivityResult and fill the search field. In serial-number mode a
 * status lookup then shows a red or green message. Saving needs either text or a photo; it builds
 * body and header maps and finishes with result code 1001 once the view model reports success, and
 * back press returns the same result.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.MediaAdapter
import activity.BaseActivity
import app.databinding.EditFormBinding2
import app.model.InspectionStatus
import app.viewmodel.ExecutionViewModel
import com.suryatechsolar.app.R
import listener.ImagePickerListener
import listener.MediaCallback
import extensions.gone
import extensions.launchActivity
import extensions.launchActivityForResult
import extensions.showToast
import extensions.text

class ScanBarCodeActivity : BaseActivity(), MediaCallback, ImagePickerListener {
    lateinit var mBinder: EditFormBinding2
    lateinit var viewModel: ExecutionViewModel
    lateinit var mediaAdapter: MediaAdapter
    /**
     * Views by resource id, filled lazily by findViewCached; an id with no view is never stored,
     * so later lookups for it search the layout again.
     */
    var viewCache = mutableMapOf<Int, View>()
    private var projectId = ""
    private var milestoneId = ""
    private var mediaList = ArrayList<String>()
    /**
     * Set only from the "isFromSerialNumber" extra. It decides whether lookups run, and which
     * milestone or barcode_type field is sent.
     */
    var fromSerialNumber = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImagePickerListener(this)
        readIntentExtras()
        setupViews()
    }


    private fun readIntentExtras() {
        projectId = intent.getStringExtra("project_id") ?: ""
        milestoneId = intent.getStringExtra("mileStoneIs") ?: ""
        intent.getBooleanExtra("showOtherText", false)
        fromSerialNumber = intent.getBooleanExtra("isFromSerialNumber", false)
    }

    private fun setupViews() {
        // Must run before anything touches mBinder, since every later step reads the bound views.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_scan_barcode)

        val toolbar = findViewCached(R.id.toolbar)
        setupToolbar(toolbar as Toolbar,"Scan",true)

        viewModel = ViewModelProvider(this).get(ExecutionViewModel::class.java)
        viewModel.initRepository(this)
        mediaAdapter = MediaAdapter(mediaList, this, 0)
        mBinder.resultList.setAdapter(mediaAdapter)
        // The results area starts expanded only while no photo is attached.
        mBinder.setExpanded(mediaList.isEmpty())

        mBinder.contentLayout.setOnClickListener(clickListener)
        mBinder.primaryButton.setOnClickListener(clickListener)
        mBinder.secondaryButton.setOnClickListener(clickListener)
        mBinder.progressBar.llScan.gone()
        mBinder.progressBar.llScan.setOnClickListener(clickListener)
        mBinder.searchInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Text of up to two characters hides the status line. From three characters on,
                // each edit in serial mode sends a lookup, so "AB" hides it and "ABC" queries.
                if (mBinder.searchInput.text().isNullOrEmpty() || mBinder.searchInput.text().length<=2){
                    mBinder.countText.visibility = View.GONE
                }else{
                    if (fromSerialNumber) {
                        checkBarcode()
                    }
                }

            }

        })
        openScanner()

    }

    private fun submitForm() {

        val headerMap = LinkedHashMap<String, String>()
        val bodyMap = LinkedHashMap<String, String>()
        bodyMap["project_id"] = projectId
        // With a non-empty first photo path, the typed text is sent as serial_number and the path
        // goes into the header map. Otherwise the text is sent as barcode_number.
        if (mediaList.isNotEmpty() && mediaList[0].isNotEmpty()) {
            bodyMap["serial_number"] = mBinder.searchInput.text()
            headerMap["serial_photo"] = mediaList[0]
        } else {
            bodyMap["barcode_number"] = mBinder.searchInput.text()
        }
        // Serial mode adds the milestone under "milestoneId"; other modes send barcode_type "2"
        // instead.
        if (fromSerialNumber){
            bodyMap["milestoneId"] = milestoneId
        }else{
            bodyMap["barcode_type"] = "2"
        }

        bodyMap["other_text"] = mBinder.filterInput.text()

        // Each submit registers a new observer. Only a true result closes the screen; false leaves
        // it open for another try.
        viewModel.updateExecution(headerMap, bodyMap).observe(this, Observer {
            onSubmitResult(it)
        })
    }

    private fun onSubmitResult(success: Boolean) {

        if (success) {
            finishWithResult()
        }
    }


    private val clickListener = View.OnClickListener { view ->
        run {
            handleClick(view)
        }
    }

    private fun trySave() {
        if (validateInput()) {
            submitForm()
        }
    }

    override fun onImagesSelected(imageList: ArrayList<String>) {
        setMediaList(imageList)
    }

    override fun onMediaAction(position: Int, selectType: Int, isRemove: Boolean) {
        // The position index comes from the adapter and addresses mediaList directly, so removal
        // and preview share the same list the adapter shows.
        if (mediaList.size > 0) {
            val mList = mediaList
            if (isRemove){
                mList.removeAt(position)
                mediaAdapter.notifyDataSetChanged()
            }else{
                showImagePreview(position,mList)
            }
        }
    }

    private fun handleClick(view: View) {

        when (view.id) {

            R.id.btnSave -> trySave()
            // The picker opens only while no photo is attached, which keeps the list at one entry.
            R.id.llSelectImage -> if (mediaList.size==0) showMediaSourceDialog(1, "",false)
            R.id.llScan -> openScanner()
            R.id.btnScannedBarcode -> {
                val intent = Intent()
                intent.putExtra("project_id", projectId)
                launchActivity(ScannedBarcodeActivity::class.java, false, intent, 0)
            }
        }
    }

    private fun checkBarcode() {

        val bodyMap = LinkedHashMap<String, String>()
        bodyMap["barcode_number"] = mBinder.searchInput.text()
        if (fromSerialNumber){
            bodyMap["milestone_id"] = milestoneId
        }
        // The lookup key here is "milestone_id", which differs from the "milestoneId" key used on
        // submit.
        viewModel.fetchExecutionDetails(bodyMap).observe(this, Observer {
            showBarcodeStatus(it)
        })
    }

    /**
     * Status 0 shows red and status 1 shows green. Any other status keeps the previous colour, and
     * a null item leaves the line as it was.
     */
    private fun showBarcodeStatus(item: InspectionStatus?) {

        if (item != null) {
            mBinder.countText.visibility = View.VISIBLE
            mBinder.countText.text = item.message
            if (item.status == 0)
                mBinder.countText.setTextColor(ContextCompat.getColor(this,R.color.colorRed))
            else if (item.status == 1)
                mBinder.countText.setTextColor(ContextCompat.getColor(this,R.color.colorGreen))
        }
    }

    private fun openScanner() {
        // Uses request code 1001. When the permission check fails, nothing is launched.
        if(checkCameraPermission()) {
            launchActivityForResult(
                CamScannerActivity::class.java,
                1001,
                Intent()
            )
        }
    }

    /**
     * The returned bundle always carries an empty "barcode" with code 1001, so the caller gets the
     * same result after a save or a back press.
     */
    private fun finishWithResult() {
        val returnIntent = Intent()
        val bundle = Bundle()
        bundle.putString("barcode", "")
        returnIntent.putExtra("BAR_CODE", bundle)
        setResult(1001, returnIntent)
        finish()
    }

    /**
     * Only the first path is kept, replacing any earlier photo. A null or empty list leaves the
     * current photo untouched.
     */
    private fun setMediaList(file:ArrayList<String>?){
        if (file!=null && file.size>0){
            mediaList.clear()
            mediaList.add(file[0])
            mediaAdapter.notifyDataSetChanged()
            mBinder.setExpanded(mediaList.isEmpty())
        }
    }

    private fun validateInput(): Boolean {

        // Returns true whenever the text is non-empty or a photo is present. Only empty text with
        // no photo shows the toast and fails.
        if (mBinder.searchInput.text().isNullOrEmpty() && mediaList.size == 0) {
            showToast("First scan bar code or upload image")
            return false
        }else if (mBinder.searchInput.text().isNullOrEmpty() && mediaList.size > 0) {
            return true
        }else if (mBinder.searchInput.text().isNotEmpty()){
            return true
        }
        return false
    }

    public fun findViewCached(resId: Int): View? {
        // Found views are stored on first lookup, so repeated calls skip findViewById.
        return viewCache[resId] ?: findViewById<View?>(resId)?.also { viewCache[resId] = it }
    }

    override fun onBackPressed() {
       finishWithResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Matches on resultCode 1001, which the scanner sets, rather than on the request code.
        if (resultCode == 1001 && data != null) {

            if (data.getBundleExtra("BAR_CODE")!=null){
                val bundle = data.getBundleExtra("BAR_CODE")!!
                // setText also fires afterTextChanged, so in serial mode a barcode of three or
                // more characters reaches checkBarcode from the watcher as well as from the call
                // below.
                if (bundle.getString("barcode") !=null && bundle.getString("barcode")!!.isNotEmpty()){
                    mBinder.searchInput.setText(bundle.getString("barcode"))
                    mBinder.emptyText.visibility = View.GONE
                    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(400)
                    if (fromSerialNumber){
                        checkBarcode()
                    }
                }else if (mBinder.searchInput.text().isNullOrEmpty()){
                    // An empty scan shows the empty hint only when no text was entered earlier.
                    mBinder.emptyText.visibility = View.VISIBLE
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Picked documents take the same single-entry path as images.
     */
    override fun onDocumentsSelected(documentList: ArrayList<String>) {
        setMediaList(documentList)
    }
}
