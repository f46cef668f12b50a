/*
 * Collects the fields of one payment milestone, either prefilled from a milestone passed in for
 * editing or started blank, and submits them through PaymentViewModel. onCreate registers this
 * activity for picker results and then calls setupViews once, which reads all inputs from the
 * launching intent, fills the form and wires the text watchers and a shared click listener. The
 * selection dialogs write their chosen ids into selectedMilestoneId and selectedPaymentMethodId,
 * which validateForm and the submit branch read later. CalculationTextWatcher converts between
 * percentage and amount using netAmount and derives a balance from the received amount. Picked
 * images and documents live in mediaItems, a list shared with MediaAdapter.
 */
package com.gartelor.ahasolar.ui.activity

import app.adapter.MediaAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import activity.BaseActivity
import listener.DialogCallback
import listener.ImagePickerListener
import listener.MediaCallback
import com.suryatechsolar.app.R
import app.databinding.CheckboxFormBinding
import dialog.SelectionDialog
import app.util.DecimalRangeInputFilter
import java.util.Calendar
import java.util.LinkedHashMap
import app.model2.ModulePermission
import app.model2.FilterOption
import app.model3.PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData
import extensions.formatAmount
import extensions.formatDecimal
import extensions.hideKeyboard
import extensions.parseId
import extensions.showError
import extensions.showToast
import extensions.showView
import extensions.textValue
import app.viewmodel.PaymentViewModel

class AddPaymentMilestoneActivity : BaseActivity(), MediaCallback, ImagePickerListener {
    lateinit var binding: CheckboxFormBinding
    private var projectId: String = ""
    /**
     * Shown in tagInput only when a new milestone is created, not when editing.
     */
    private var remainingAmount: String = ""
    private var modulePermission: ModulePermission = ModulePermission()
    private var milestone: MilestoneData = MilestoneData()
    /**
     * Base total for all percentage conversions; while it is 0.0 or less, typing an amount leaves
     * the percentage untouched.
     */
    var netAmount: Double=0.0
    private var milestoneOptions : ArrayList<FilterOption> = ArrayList()
    private var paymentMethodOptions : ArrayList<FilterOption> = ArrayList()
    /**
     * Holds local file paths or http URLs; the same list instance is handed to MediaAdapter, so it
     * is changed in place and followed by notifyDataSetChanged rather than reassigned.
     */
    private var mediaItems: ArrayList<String> = ArrayList()
    lateinit var mediaAdapter: MediaAdapter
    /**
     * -1 means nothing chosen: validateForm rejects a missing milestone, and a missing payment
     * method is sent as an empty string.
     */
    var selectedMilestoneId: Int = -1
    var selectedPaymentMethodId: Int = -1

    private lateinit var viewModel: PaymentViewModel
    private fun setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_payment_milestone)
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        setupToolbar(toolbar, "Payment Milestone", true)
        viewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        viewModel.initRepository(this)
        projectId = intent.getStringExtra("project_id") ?: ""
        remainingAmount = intent.getStringExtra("remainingAmount") ?: ""
        // These three extras must be present in the intent, otherwise the !! throws during setup.
        milestoneOptions = intent.getParcelableArrayListExtra<FilterOption>("mileStoneItem")!!
        paymentMethodOptions =
            intent.getParcelableArrayListExtra<FilterOption>("paymentTypeItem")!!
        modulePermission = intent.getParcelableExtra("modulePermission")!!
        netAmount = intent.getDoubleExtra("netAmount",0.0)

        binding.setAmount(netAmount)
        val isFromEdit = intent.getBooleanExtra("isFromEdit", false)
        // Edit mode: the passed milestone is bound to the layout and its dropdown id is parsed
        // back into selectedMilestoneId.
        if (isFromEdit) {
            milestone = intent.getParcelableExtra("mileStone")!!
            binding.setTier(milestone)
            binding.setChecked(milestone.isCompleted == 0)

            // Percentage and amount stay editable only while isCompleted and readOnlyDetail are
            // both 0.
            binding.edtPercentage.isEnabled =
                milestone.isCompleted == 0 && milestone.readOnlyDetail == 0

            binding.edtAmount.isEnabled =
                milestone.isCompleted == 0 && milestone.readOnlyDetail == 0


            selectedMilestoneId = parseId(milestone.milestoneDropdownId)
            binding.edtSelectMilestone.setText(milestone.milestoneDropdownName)
            // The free-text name row appears only for dropdown id "6", the same id the submit
            // branch checks before sending edtMilestoneName.
            binding.nameLayout.visibility =
                if (milestone.milestoneDropdownId == "6") View.VISIBLE else View.GONE
        } else {
            // New entry: the first milestone option is preselected; with an empty option list the
            // id stays -1 and validation stops the submit.
            binding.setChecked(true)
            if (milestoneOptions.isNotEmpty()) {
                binding.edtSelectMilestone.setText(milestoneOptions[0].text)
                selectedMilestoneId = milestoneOptions[0].id
            }
            binding.edtPercentage.isEnabled = true
            binding.edtAmount.isEnabled = true
            binding.tagInput.setText(remainingAmount)
            binding.llRemainingAmount.showView()

        }

        // In both modes the first payment method is preselected, and id 3 shows emailLayout
        // exactly as the picker callback does later.
        if (paymentMethodOptions.isNotEmpty()) {
            binding.cityInput.setText(paymentMethodOptions[0].text)
            selectedPaymentMethodId = paymentMethodOptions[0].id
            binding.emailLayout.visibility =
            if (selectedPaymentMethodId == 3) View.VISIBLE else View.GONE
        }


        mediaAdapter = MediaAdapter(mediaItems, this, 1001)
        binding.itemList.adapter = mediaAdapter



        // One watcher class serves all three fields and branches on the id of the view it was
        // built with.
        binding.edtAmount.addTextChangedListener(CalculationTextWatcher(binding.edtAmount))
        binding.edtPercentage.addTextChangedListener(CalculationTextWatcher(binding.edtPercentage))
        binding.edtReceivedAmount.addTextChangedListener(CalculationTextWatcher(binding.edtReceivedAmount))
        // Percentage input is restricted by a filter built with the bounds 0.1 and 100.0.
        binding.edtPercentage.filters = arrayOf(DecimalRangeInputFilter(0.1, 100.0))
        binding.edtSelectMilestone.setOnClickListener(clickListener)
        binding.cityInput.setOnClickListener(clickListener)
        binding.edtActualReceiptDate.setOnClickListener(clickListener)
        binding.edtDueDate.setOnClickListener(clickListener)
        binding.photoImage.setOnClickListener(clickListener)
        binding.saveButton.setOnClickListener(clickListener)
    }

    /**
     * Dispatches on the clicked view id; the media, date and submit paths act only when the module
     * permission allows add or edit, otherwise they just hide the keyboard.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.imgAddDocument -> {
                if (modulePermission.canAdd || modulePermission.canEdit) {
                    showMediaSourceDialog(1, "", true)
                } else {
                    hideKeyboard()
                }
            }

            R.id.edtActualReceiptDate -> showDatePicker(binding.edtActualReceiptDate)
            R.id.edtDueDate -> showDatePicker(binding.edtDueDate)

            R.id.edtPaymentMethod -> {
                // The dialog gets the option list and the current selection id; onSelected stores
                // the new id and label, while onResult is left empty.
                SelectionDialog().createDialog(
                    this,
                    paymentMethodOptions,
                    getString(R.string.select_payment_method),
                    selectedPaymentMethodId,
                    object : DialogCallback {
                        override fun onResult(bundle: Bundle) {
                        }

                        override fun onSelected(position: Int, id: Int, name: String?) {
                            selectedPaymentMethodId = id
                            binding.cityInput.setText(name)
                            binding.emailLayout.visibility = if (id == 3) View.VISIBLE else View.GONE
                        }
                    }
                ).show(supportFragmentManager, "dialog")
            }

            R.id.edtSelectMilestone -> {
                SelectionDialog().createDialog(
                    this,
                    milestoneOptions,
                    getString(R.string.select_milestone),
                    selectedMilestoneId,
                    object : DialogCallback {
                        override fun onResult(bundle: Bundle) {
                        }

                        // Choosing id 6 reveals nameLayout, and any other id hides it, so the name
                        // field and the submitted milestone value stay in step.
                        override fun onSelected(position: Int, id: Int, name: String?) {
                            selectedMilestoneId = id
                            binding.edtSelectMilestone.setText(name)
                            binding.nameLayout.visibility = if (id == 6) View.VISIBLE else View.GONE
                        }
                    }
                ).show(supportFragmentManager, "dialog")
            }

            // Submit runs validateForm first, then the permission check, and only then builds the
            // request.
            R.id.btnSubmit -> {
                if (validateForm()) {
                    if (modulePermission.canEdit || modulePermission.canAdd) {
                        // LinkedHashMap keeps the keys in insertion order; every value is sent as
                        // a string, with both checkboxes mapped to "1" or "0".
                        val body = LinkedHashMap<String, String>().apply {
                            put("project_id", projectId)
                            put("id", milestone.id.toString())
                            put("milestone_dropdown_id", if(selectedMilestoneId>-1)selectedMilestoneId.toString() else "")
                            // For id 6 the typed milestone name is sent instead of the dropdown
                            // label.
                            put("milestone", if (selectedMilestoneId == 6) binding.edtMilestoneName.textValue() else binding.edtSelectMilestone.textValue())
                            put("percentage", binding.edtPercentage.textValue())
                            put("amount", binding.edtAmount.textValue())

                            put("receive_amount", binding.edtReceivedAmount.textValue())
                            put("receipt_date", binding.edtActualReceiptDate.textValue())
                            put("due_date", binding.edtDueDate.textValue())
                            put("payment_method", if(selectedPaymentMethodId>-1)selectedPaymentMethodId.toString() else "")
                            put("reference_no", binding.edtReferenceNo.textValue())
                            put("other_payment", binding.edtOtherPaymentMethodName.textValue())
                            put("is_completed", if (binding.rememberCheckBox.isChecked) "1" else "0")
                            put("wave_off", if (!binding.termsCheckBox.isChecked) "0" else "1")
                        }
                        // Only the first media entry is considered for upload; an empty list or a
                        // remote URL leaves fileMap empty.
                        val fileMap = LinkedHashMap<String, String>().apply {
                            val fileName = if (mediaItems.isNotEmpty()) mediaItems[0] else ""
                            // Only newly picked local files are uploaded, not already stored URLs
                            if (fileName.isNotEmpty() && !fileName.startsWith("http")) {
                                put("file_name", fileName)
                            }
                        }
                        // The activity closes only when the observed result is true; on false the
                        // form stays open with its input intact.
                        viewModel.submitPayment(body, fileMap).observe(this) { isSuccessful ->
                            if (isSuccessful) finish()
                        }
                    } else {
                        hideKeyboard()
                    }
                }
            }
        }
    }

    /**
     * Opens a date picker that writes the chosen day into the given field, blocked without add or
     * edit permission.
     */
    private fun showDatePicker(field: EditText){
        if(modulePermission.canEdit || modulePermission.canAdd) {
            val calendar = Calendar.getInstance()
            val currentDay = calendar[Calendar.DATE]
            val currentMonth = calendar[Calendar.MONTH]
            val currentYear = calendar[Calendar.YEAR]

            val datePickerDialog = DatePickerDialog(
                this,
                { _, year, monthOfYear, dayOfMonth ->
                    var sMonth = (monthOfYear + 1).toString()
                    var sDay = dayOfMonth.toString()
                    if (sMonth.length == 1) {
                        sMonth = "0$sMonth"
                    }
                    if (sDay.length == 1) {
                        sDay = "0$sDay"
                    }
                    field.setText(
                        "$sDay-$sMonth-$year"
                    )
                }, currentYear, currentMonth, currentDay
            )
            // Setting minDate to the current moment keeps earlier days from being selected, for
            // receipt date and due date alike.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
            datePickerDialog.show()
        }else{
            hideKeyboard()
        }
    }
    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast or field error
     * appears per attempt.
     */
    private fun validateForm(): Boolean {

        if(selectedMilestoneId==-1) {
            showToast("Please Select Milestone")
            return false
        }else if(binding.edtPercentage.textValue().isEmpty()) {
            showError(binding.edtPercentage, "Please Enter Percentage")
            return false
        }else if(binding.edtAmount.textValue().isEmpty()) {
            showError(binding.edtAmount, "Please Enter Amount")
            return false
        }else if(selectedMilestoneId==6 && binding.edtMilestoneName.textValue().isEmpty()){
            showError(binding.edtMilestoneName, "Please Enter Milestone name")
            return false
        }else if(binding.edtReceivedAmount.textValue().isEmpty()) {
            showError(binding.edtReceivedAmount, "Please Enter Received Amount")
            return  false
        }else if(binding.edtDueDate.textValue().isEmpty()) {
            showToast("Please Select Due Date")
            return  false
        }else if(binding.edtActualReceiptDate.textValue().isEmpty()) {
            showToast("Please Select Receipt Date")
            return  false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before the views are set up so picker results are delivered
        // to this activity's callbacks.
        setImagePickerListener(this);
        setupViews()
    }

    /**
     * Image results replace the whole list, unlike document results, which are appended.
     */
    override fun onImagesSelected(imageList: ArrayList<String>) {
        mediaItems.clear()
        mediaItems.addAll(imageList)
        mediaAdapter.notifyDataSetChanged()
    }

    /**
     * Removal applies to local paths only, entries starting with "http" stay in the list; a tap
     * without removal opens a .pdf entry as PDF and any other entry as an image preview.
     */
    override fun onMediaAction(position: Int, key: Int, isRemove: Boolean) {
        if(mediaItems.size>0) {
            val filePath = mediaItems[position]
            if (isRemove) {
                if (filePath.startsWith("http")) {
                } else {
                    mediaItems.removeAt(position)
                    mediaAdapter.notifyDataSetChanged()
                }
            } else {
                if (mediaItems[position].endsWith(".pdf")) {
                    openPdf(mediaItems[position])

                } else {
                    showImagePreview(position, mediaItems)
                }
            }
        }
    }


    /**
     * Documents are appended to whatever images or files are already listed.
     */
    override fun onDocumentsSelected(documentList: ArrayList<String>) {
        mediaItems.addAll(documentList)
        mediaAdapter.notifyDataSetChanged()
    }


    // Keeps percentage, amount and balance fields in sync while the user types.
    inner class CalculationTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        /**
         * An empty field returns at once, so clearing one field leaves the others as they were.
         */
        override fun afterTextChanged(editable: Editable?) {
            val percentage: String
            val amount: String

            if (editable!!.length > 0) {
                when (editText.id) {
                    R.id.edtAmount -> {
                        val amountText: String = binding.edtAmount.textValue()

                        // Example: netAmount 50000 and amount 12500 give 12500 * 100 / 50000 =
                        // 25.0 as the percentage; the focus check means only user typing triggers
                        // this, so the programmatic setText on the percentage field does not
                        // bounce back into the amount.
                        amount = if (amountText.isEmpty() || !(netAmount > 0.0) || !binding.edtAmount.hasFocus()) return
                        else ((amountText.toDouble() * 100) / netAmount).toString()
                        binding.edtPercentage.setText(amount)
                    }
                    R.id.edtPercentage -> {
                        if (binding.edtPercentage.hasFocus()) {
                            val stringValue = binding.edtPercentage.textValue()
                            if (stringValue.isNotEmpty()) {
                                val percentageValue = stringValue.toDouble()
                                // Example: 25 percent of netAmount 50000 gives 12500.0, which is
                                // passed through formatAmount before being written to the amount
                                // field.
                                val value = (percentageValue * netAmount) / 100
                                binding.edtAmount.setText(value.formatAmount().toString())
                            }
                        }
                    }
                    R.id.edtReceivedAmount -> {
                        val receivedAmount = binding.edtReceivedAmount.textValue()
                        amount = binding.edtTotalReceivableAmount.textValue()

                        // The balance is the total receivable minus the received amount, for
                        // example 12500 minus 5000 gives 7500 through formatDecimal; it updates
                        // only while the received field has focus and both values are present.
                        percentage = if (receivedAmount.isEmpty() || amount.isEmpty()) return
                        else if (binding.edtReceivedAmount.hasFocus()) {
                            (amount.toDouble() - receivedAmount.toDouble()).formatDecimal()
                        } else return

                        binding.postcodeInput.setText(percentage)
                    }

                }
            }
        }
    }


}
