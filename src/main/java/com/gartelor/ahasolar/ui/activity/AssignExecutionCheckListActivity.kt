/*
 * Lets the user assign a project's execution checklist to one of three assignee categories and
 * submit the choice. onCreate reads the intent extras, binds the adapters to the activity's own
 * lists and asks the view model for the template details. onChecklistLoaded fills those lists in
 * place and restores the saved category. The pickers and the installer screen then update the
 * shared selection fields. On Assign, validateSelection checks those fields for the current
 * externalType, the request map is built, and the screen closes once the view model reports true.
 */
package com.gartelor.ahasolar.ui.activity

import app.adapter.AssigneeMemberAdapter
import app.adapter.QuantityAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import activity.BaseActivity
import listener.DialogCallback
import com.suryatechsolar.app.R
import app.databinding.FormBinding3
import dialog.SelectionDialog
import app.model3.CheckList
import app.model3.ExecutionCoworker
import app.model3.ExecutionResponse
import app.model2.FilterOption
import org.json.JSONObject
import extensions.openActivityForResult
import extensions.showToast
import extensions.toIntOrZero
import app.viewmodel.ExecutionViewModel

class AssignExecutionCheckListActivity : BaseActivity() {
    lateinit var mBinder: FormBinding3
    lateinit var viewModel: ExecutionViewModel
    lateinit var adapter: QuantityAdapter
    lateinit var adapterInternalMemberList: AssigneeMemberAdapter
    lateinit var adapterExternalOrDealerMemberList: AssigneeMemberAdapter

    private var checklistData = ExecutionResponse()
    var checklistItems = ArrayList<CheckList.ChecklistItem>()
    private var externalMembers = ArrayList<ExecutionCoworker>()
    var internalMembers = ArrayList<ExecutionCoworker>()


    private var categories = arrayListOf<FilterOption>()
    var internalMemberDropDownList = ArrayList<FilterOption>()

    /**
     * The value -1 means nothing has been picked yet, and validateSelection tests
     * selectedInternalMemberId against it. Otherwise these hold FilterOption ids: 1 to 3 for the
     * category, or a coworker id for the internal member.
     */
    var selectedCategory = -1
    var selectedInternalMemberId = -1



    var installerId = ""
    /**
     * The category code sent as is_external: "0" is internal, "2" is external/dealer and "1" is
     * the registered installer. It starts at "0" until a loaded checklist or the category picker
     * changes it.
     */
    var externalType = "0"
    var custId = ""
    private var projectId = ""
    var checklistId = ""
    /**
     * customerId comes from the "custId" intent extra and preselects internal members. custId is
     * filled from the loaded checklist's internalWith value instead.
     */
    private var customerId = ""


    /**
     * context is always this activity, because clickListener is the only caller.
     */
    private fun handleClick(context: AssignExecutionCheckListActivity, view: View) {
        when (view.id) {
            R.id.btnAssign -> {
                if (context.validateSelection()) {
                    val map = LinkedHashMap<String, String>()
                    map["project_id"] = context.projectId
                    map["is_external"] = context.externalType
                    map["checklist_id"] = context.checklistId
                    map["quantity"] = context.adapter.toJsonString()
                    // The assignee source follows the category. Code "0" sends the internal
                    // adapter's selection and "2" sends the dealer adapter's selection. Any other
                    // code sends the installer id returned by the installer screen.
                    map["cust_id"] = when (context.externalType) {
                        "0" -> context.adapterInternalMemberList.buildSelectedValue()
                        "2" -> context.adapterExternalOrDealerMemberList.buildSelectedValue()
                        else -> context.installerId
                    }
                    // Only the dealer and installer categories pair the assignment with an
                    // internal member. For "0" the field is sent empty.
                    map["internal_with"] =
                        if (context.externalType == "2" || context.externalType == "1") context.selectedInternalMemberId.toString() else ""
                    context.viewModel.checkExecutionStatus(map)
                        .observe(context) { b -> onAssignResult(context, b) }
                }
            }

            R.id.edtCategory -> {
                val picker = SelectionDialog()
                picker.newInstance(
                    context,
                    items = context.categories,
                    title = context.getString(R.string.hint_select_category),
                    selectedId = context.selectedCategory,
                    callback = object : DialogCallback {
                        override fun onResult(bundle: Bundle) {
                        }

                        // y is the chosen option's id (1 to 3 from categories). For example, y = 3
                        // stores selectedCategory 3 and sets externalType "1". An unknown id
                        // returns early: the label and selectedCategory are already updated, but
                        // externalType stays as it was.
                        override fun onSelected(x: Int, y: Int, text: String) {
                            context.selectedCategory = y
                            context.mBinder.emailInput.setText(text)
                            context.externalType = when (y) {
                                1 -> {
                                    // Each category sets its own combination of the three binding
                                    // flags. onChecklistLoaded repeats the same combinations when
                                    // it restores a saved category.
                                    context.mBinder.setExpanded(true)
                                    context.mBinder.setLoading(false)
                                    context.mBinder.setEnabled(false)
                                    "0"
                                }

                                2 -> {
                                    context.mBinder.setExpanded(false)
                                    context.mBinder.setLoading(true)
                                    context.mBinder.setEnabled(false)
                                    "2"
                                }

                                3 -> {
                                    context.mBinder.setExpanded(false)
                                    context.mBinder.setLoading(false)
                                    context.mBinder.setEnabled(true)
                                    "1"
                                }

                                else -> return
                            }
                        }
                    },
                ).show(context.supportFragmentManager, "dialog")
            }

            R.id.edtInternal -> {
                val dialog = SelectionDialog()
                dialog.newInstance(
                    context,
                    items = context.internalMemberDropDownList,
                    title = "Select Internal",
                    selectedId = context.selectedInternalMemberId,
                    object : DialogCallback {
                        override fun onResult(bundle: Bundle) {
                        }

                        override fun onSelected(x: Int, y: Int, text: String) {
                            context.selectedInternalMemberId = y
                            context.mBinder.phoneInput.setText(text)
                        }
                    }
                ).show(context.supportFragmentManager, "dialog")
            }

            // Request code 1001 must match the check in onActivityResult. The raw installer JSON
            // string and the current selection are passed, so the picker can show the current
            // choice.
            R.id.edtAhaRegisterInstaller -> {
                context.openActivityForResult(
                    ExecutionAhaRegisterInstallerOnResultActivity::class.java,
                    1001,
                    Intent().apply {
                        putExtra("data", context.checklistData.installerList)
                        putExtra("selectedId", context.installerId)
                    }
                )
            }
        }
    }

    private fun onAssignResult(context: AssignExecutionCheckListActivity, b: Boolean) {
        if (b) {
            context.finish()
        }
    }


    private fun loadChecklist() {
        viewModel.fetchTemplateDetails(projectId, "").observe(this) { response ->
            onChecklistLoaded(this, response)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun onChecklistLoaded(context: AssignExecutionCheckListActivity, response: ExecutionResponse?) {
        // A null response leaves the screen with whatever state it already had.
        if (response == null) return
        context.checklistData = response
        // The checklist is matched by comparing its id as text with checklistId. If none matches,
        // the quantity list stays empty and externalType keeps its current value.
        response.checkList.forEach { e ->
            if (e.id.toString() == context.checklistId) {
                context.mBinder.setSpinnerItem(e)
                // An empty or null isExternal falls back to "0". Otherwise the value goes through
                // toIntOrZero and back to a string, so "2" stays "2".
                context.externalType = if (e.isExternal.isNullOrEmpty().not()) e.isExternal.toIntOrZero()
                    .toString() else "0"
                context.custId = e.internalWith
                context.installerId = e.custId
                // The list is cleared and refilled rather than replaced, because QuantityAdapter
                // holds this same ArrayList instance.
                context.checklistItems.clear()
                context.checklistItems.addAll(e.checklist)
                context.adapter.notifyDataSetChanged()

            }
        }

        context.internalMembers.clear()
        context.internalMembers.addAll(response.executionCoworkerList)
        // For example, "4#9" splits into ["4", "9"]. Members whose ids print as 4 or 9 get
        // isAssigned 1 and every other member gets 0.
        val selectedIds = customerId.split("#")

        context.internalMembers.indices.forEach { i ->
            val id: String = context.internalMembers[i].id.toString()
            val isSelected = if (selectedIds.contains(id)) 1 else 0
            context.internalMembers[i].isAssigned = isSelected
        }


        // This is refilled in place for the same reason, since the dealer adapter wraps this list.
        context.externalMembers.clear()
        context.externalMembers.addAll(response.executionDealerList)


        context.adapterInternalMemberList.notifyDataSetChanged()
        context.adapterExternalOrDealerMemberList.notifyDataSetChanged()
        // This flag follows whether any dealers exist. The when below overrides it for codes "0",
        // "1" and "2".
        context.mBinder.setLoading(context.externalMembers.isNotEmpty())


        // The internal-member picker is rebuilt from the same coworkers, so the dealer and
        // installer categories choose their internal partner from this list.
        context.internalMemberDropDownList.clear()
        context.internalMembers.forEach { member ->
            context.internalMemberDropDownList.add(
                FilterOption(member.id, "", member.name)
            )
        }
        // The saved code is mapped back to the picker ids, which is the inverse of onSelected:
        // "0"→1, "2"→2, "1"→3.
        when (context.externalType) {
            "0" -> {
                context.mBinder.setExpanded(true)
                context.mBinder.setLoading(false)
                context.mBinder.setEnabled(false)
                context.mBinder.emailInput.setText("Internal")
                context.selectedCategory = 1
            }

            "2" -> {
                context.mBinder.setExpanded(false)
                context.mBinder.setLoading(true)
                context.mBinder.setEnabled(false)
                context.mBinder.emailInput.setText("External/Dealer")
                context.selectedCategory = 2
            }

            "1" -> {
                context.mBinder.setExpanded(false)
                context.mBinder.setLoading(false)
                context.mBinder.setEnabled(true)
                context.mBinder.emailInput.setText("AHA Registered Installer")
                context.selectedCategory = 3

                // This preselects the dropdown entry whose id matches the stored internalWith
                // value and shows its name.
                if (context.custId.isNotEmpty()) {
                    context.internalMemberDropDownList.forEach { f ->
                        if (f.id.toString() == context.custId) {
                            f.isSelected = true
                            context.selectedInternalMemberId = f.id
                            context.mBinder.phoneInput.setText(f.text)
                        }
                    }
                }

                if (context.installerId.isNotEmpty() && context.checklistData.installerList.isNotEmpty()) {
                    // installerList is parsed as a JSON object whose values are arrays of
                    // installer objects. Every array is searched for the entry whose installer_id
                    // equals installerId, and that entry's installer_name is displayed.
                    val installers = JSONObject(context.checklistData.installerList)
                    installers.keys().forEach { key ->
                        val arr = installers.getJSONArray(key)
                        for (i in 0 until arr.length()) {
                            val installer = arr.getJSONObject(i)
                            if (installer.getString("installer_id") == context.installerId) {
                                context.mBinder.nameInput.setText(installer.getString("installer_name"))
                            }
                        }
                    }
                }
            }
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
    }

    /**
     * One listener serves all four clickable views, and handleClick tells them apart by view id.
     */
    private val clickListener = View.OnClickListener { v -> handleClick(this, v) }

    private fun readIntentExtras() {
        // A missing extra becomes an empty string.
        if (intent != null) {
            projectId = intent.getStringExtra("project_id") ?: ""
            checklistId = intent.getStringExtra("checklistId") ?: ""
            customerId = intent.getStringExtra("custId") ?: ""
        }
        // setupViews must run before any data arrives, because onChecklistLoaded uses the lateinit
        // binding and adapters.
        setupViews()
    }

    private fun setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_assign_execution_checklist)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        val title = getString(R.string.header_assign_project)
        setupToolbar(toolbar, title, true)
        // Each adapter wraps a list field directly, so later code must mutate these lists rather
        // than reassign them.
        adapterInternalMemberList = AssigneeMemberAdapter(internalMembers)
        mBinder.thirdList.setAdapter(adapterInternalMemberList)
        adapter = QuantityAdapter(checklistItems)
        mBinder.secondList.setAdapter(adapter)


        adapterExternalOrDealerMemberList = AssigneeMemberAdapter(externalMembers)
        mBinder.firstList.setAdapter(adapterExternalOrDealerMemberList)


        viewModel = ViewModelProvider(this)[ExecutionViewModel::class.java]
        viewModel.initRepository(this)

        // These ids (1 to 3) are what the category picker reports and what selectedCategory
        // stores.
        categories.add(FilterOption(1, "", "Internal"))
        categories.add(FilterOption(2, "", "External/Dealer"))
        categories.add(FilterOption(3, "", "AHA Registered Installer"))



        mBinder.submitButton.setOnClickListener(clickListener)
        mBinder.emailInput.setOnClickListener(clickListener)
        mBinder.phoneInput.setOnClickListener(clickListener)
        mBinder.nameInput.setOnClickListener(clickListener)
        // The load starts only after the adapters and the view model exist, since the observer
        // writes into both.
        loadChecklist()
    }


    /**
     * This returns false and shows a toast when the current category lacks a required selection. A
     * code outside "0", "1" and "2" passes unchecked.
     */
    private fun validateSelection(): Boolean {
        when (externalType) {
            "0" -> {
                if (adapterInternalMemberList.buildSelectedValue().isEmpty()) {
                    showToast("Please select at least one team member")
                    return false
                }
            }

            "1" -> {
                // The installer category needs both an internal member and an installer returned
                // from the picker screen.
                if (selectedInternalMemberId == -1 || installerId.isEmpty()) {
                    showToast("Please select at least one team member")
                    return false
                }
            }

            "2" -> {
                if (selectedInternalMemberId == -1 || adapterExternalOrDealerMemberList.buildSelectedValue().isEmpty()) {
                    showToast("Please select at least one team member")
                    return false
                }
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1001 that carries data updates the installer. Its
        // id goes into the cust_id sent for category "1".
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            installerId = data.getStringExtra("selectedId").orEmpty()
            mBinder.nameInput.setText(data.getStringExtra("selectedInstallerName").orEmpty())

        }
    }

}
