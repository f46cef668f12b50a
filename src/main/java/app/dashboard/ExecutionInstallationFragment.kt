/*
 * Shows a project's installation checklist, grouped into parent entries that hold child
 * activities, and lets the user pick a default template and open or delete entries. loadChecklists
 * fetches the template options, then the template details, and onResponseLoaded refills the list
 * the adapter shares and toggles the empty view. The adapter reports row actions through
 * onItemAction. Template replacement and deletion need edit permission, while opening needs edit
 * or view. mBinder, viewModel and adapter are set in onCreateView, which must run before any load.
 */
package app.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gartelor.ahasolar.ui.activity.AssignExecutionCheckListActivity
import com.gartelor.ahasolar.ui.activity.ExecutionActivity
import com.suryatechsolar.app.R
import app.adapter.InstallationHeaderAdapter
import app.databinding.SearchBinding
import app.model2.FilterOption
import app.model2.ModulePermission
import app.model3.CheckList
import app.model3.ExecutionResponse
import app.viewmodel.ExecutionViewModel
import app.listener.AreaSelectionListener
import listener.DialogCallback
import app.util.ViewUtils
import dialog.SelectionDialog

// Fragment is used to display execution installation checklist details.
class ExecutionInstallationFragment() : Fragment(), AreaSelectionListener {
    /**
     * Puts the id and permission into arguments, so the getters below read them back on each
     * access and the no-argument constructor can restore them.
     */
    constructor(projectId: String, permission: ModulePermission) : this() {
        arguments = projectTabArguments(projectId, permission)
    }

    private val projectId: String get() = argumentProjectId
    private val permission: ModulePermission get() = argumentPermission

    lateinit var mBinder: SearchBinding
    lateinit var viewModel: ExecutionViewModel
    lateinit var adapter: InstallationHeaderAdapter
    /**
     * Only ever emptied here, in onDestroyView.
     */
    val viewCache = mutableMapOf<Int, View>()
    private var response: ExecutionResponse = ExecutionResponse()
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled, never replaced,
     * for notifyDataSetChanged to pick up new data.
     */
    private val checklists: ArrayList<CheckList> = ArrayList()
    private val templates: ArrayList<FilterOption> = ArrayList()
    /**
     * -1 means no template is chosen. After a pick it holds the dialog index until the response
     * overwrites it with templateId.
     */
    private var selectedTemplateIndex: Int = -1
    private val clickListener = View.OnClickListener { v ->
        onTemplateClick(v)
    }

    private fun onTemplateClick(v: View) {
        if (v.id == R.id.edtSelectDefaultTemplete) {
            if (permission.canEdit) {
                // Picking an option leads to a yes/no dialog that warns existing data will be
                // replaced, and only the confirm callback applies the choice.
                SelectionDialog().create(
                    requireActivity(),
                    templates,
                    getString(R.string.hint_select_default_template),
                    selectedTemplateIndex,
                    object : DialogCallback {
                        override fun onSelected(confirmType: Int, selectedIndex: Int, value: String) {
                            (activity as ExecutionActivity).showYesNoDialog(getString(R.string.alert_msg_execution_your_existing_data_remove_and_replace)) { dialog, which ->
                                onTemplateSelected(selectedIndex, value, dialog, which)
                            }
                        }

                        override fun onResult(dataBundle: Bundle) {}
                    }
                ).show(childFragmentManager, "dialog")
            } else {
                ViewUtils.showAccessDenied(activity as ExecutionActivity)
            }
        }
    }

    private fun onTemplateSelected(index: Int, value: String, dialog: DialogInterface?, which: Int) {
        // This index is what the next loadChecklists sends as the template for the details
        // request.
        selectedTemplateIndex = index
        mBinder.editText.setText(value)
        loadChecklists()
    }

    private fun loadChecklists() {
        // Observed with the view as owner, so the observers this adds on each call (from
        // onCreateView, onResume, template selection and delete results) go with the view.
        viewModel.fetchTemplates(projectId).observe(viewLifecycleOwner) { v ->
            onChecklistsLoaded(v)
        }
    }

    private fun onChecklistsLoaded(v: ArrayList<FilterOption>) {
        templates.clear()
        templates.addAll(v)
        // Runs after the template list arrives, so the selection dialog has options before details
        // are shown.
        viewModel.fetchTemplateDetails(
            projectId,
            if (selectedTemplateIndex > -1) {
                selectedTemplateIndex.toString()
            } else {
                ""
            }
        ).observe(viewLifecycleOwner) { _response ->
            onResponseLoaded(_response)
        }
    }

    private fun onResponseLoaded(v: ExecutionResponse) {
        response = v
        // Replaces the dialog index with the server's template id, so the dialog opens preselected
        // on that value.
        selectedTemplateIndex = response.templateId
        mBinder.editText.setText(response.templateName)
        checklists.clear()
        checklists.addAll(response.checkList)
        adapter.notifyDataSetChanged()
        // Shows the empty view when the response has no parent entries, and hides it otherwise.
        mBinder.header.emptyView.visibility = if (checklists.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onDeleteConfirmed(position: Int, childPosition: Int, dialog: DialogInterface?, which: Int) {
        val parentData = response.checkList
        // Both indices are bounds-checked against the current response, so a position left over
        // from a reload does nothing.
        if (parentData.size > position) {
            val childData = parentData[position].checklist
            if (childData.size > childPosition) {
                // The chosen child's id goes to fetchChecklistDetails. A true result reloads
                // everything, and false leaves the list unchanged.
                viewModel.fetchChecklistDetails(projectId, childData[childPosition].id.toString()).observe(viewLifecycleOwner) { result ->
                    onDeleteResult(result)
                }
            }
        }
    }

    private fun onDeleteResult(v: Boolean) {
        if (v) {
            loadChecklists()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_execution_installation, container, false)
        // Scoped to this fragment, and initRepository runs before any fetch uses the view model.
        viewModel = ViewModelProvider(this)[ExecutionViewModel::class.java]
        viewModel.initRepository(requireActivity())
        adapter = InstallationHeaderAdapter(checklists, this)
        mBinder.recyclerView.adapter = adapter
        loadChecklists()
        mBinder.editText.setOnClickListener(clickListener)
        return mBinder.root
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so edits made in the opened checklist screen appear on return.
        // On first display this follows the load in onCreateView.
        loadChecklists()
    }

    // type 101 opens the checklist, type 102 deletes the activity
    override fun onItemAction(position: Int, childPosition: Int, type: Int) {
        when (type) {
            102 -> {
                if (permission.canEdit) {
                    (activity as ExecutionActivity).showYesNoDialog(getString(R.string.alert_msg_execution_delete_activity)) { dialog, which ->
                        onDeleteConfirmed(position, childPosition, dialog, which)
                    }
                } else {
                    ViewUtils.showAccessDenied(activity as ExecutionActivity)
                }
            }

            101 -> {
                if (permission.canEdit || permission.canView) {
                    // Only the parent position is checked and used: the project id, the entry's id
                    // and its custId are passed on, and childPosition is not read.
                    if (response.checkList.size > position) {
                        val intent = Intent()
                        intent.putExtra("project_id", projectId)
                        intent.putExtra("checklistId", response.checkList[position].id.toString())
                        intent.putExtra("custId", response.checkList[position].custId.toString())
                        ViewUtils.startActivity(
                            activity as ExecutionActivity,
                            AssignExecutionCheckListActivity::class.java, false, intent, 0
                        )
                    }
                } else {
                    ViewUtils.showAccessDenied(activity as ExecutionActivity)
                }
            }
        }
    }


}
