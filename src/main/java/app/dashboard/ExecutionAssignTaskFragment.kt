/*
 * Shows the list of execution checklists for one project and routes taps on them to other
 * activities. The project id and permission are kept in the fragment arguments and read back
 * through inherited accessors. Checklist data comes from the LiveData returned by
 * ExecutionViewModel.fetchExecutionList and is copied into one list that the adapter also holds,
 * and an item tap looks up that list by position. The host activity is cast to ExecutionActivity
 * throughout, and onCreateView must build the adapter before the first load.
 */
package app.dashboard

import app.adapter.CheckListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.listener.ListCallback
import com.gartelor.ahasolar.ui.activity.ExecutionActivity
import com.gartelor.ahasolar.ui.activity.ExecutionAssignedChecklistActivity
import com.gartelor.ahasolar.ui.activity.ExecutionEditChecklistActivity
import com.suryatechsolar.app.R
import app.databinding.PagerLayoutBinding
import app.model.CheckListItem
import app.model2.ModulePermission
import app.util.ViewUtils
import app.viewmodel.ExecutionViewModel

class ExecutionAssignTaskFragment() : MediaPickerFragment() , ListCallback {
    /**
     * Puts both values into the arguments bundle so that the no-argument constructor, which the
     * framework uses when it recreates the fragment, still finds them.
     */
    constructor(projectId: String, permission: ModulePermission) : this() {
        arguments = projectTabArguments(projectId, permission)
    }

    /**
     * These are getters with no backing field, so they read the arguments on every access.
     */
    private val projectId: String get() = argumentProjectId
    private val permission: ModulePermission get() = argumentPermission

    lateinit var mBinder: PagerLayoutBinding
    lateinit var viewModel: ExecutionViewModel
    lateinit var adapter: CheckListAdapter
    /**
     * The adapter holds this same instance, so it is changed in place and never reassigned.
     */
    private var checklists = ArrayList<CheckListItem>()

    private fun loadChecklists() {
        // Observe checklists and update adapter
        viewModel.fetchExecutionList( projectId,
        (this@ExecutionAssignTaskFragment.activity as ExecutionActivity).getFromExternalProject()).observe(viewLifecycleOwner, Observer { checkList ->
            if (checkList != null) {
                // Null emissions are skipped, so the rows already on screen stay.
                checklists.clear()
                checklists.addAll(checkList)
                adapter.notifyDataSetChanged()
                
                // Show/hide empty state
                mBinder.expandableContent.emptyView.visibility = if (checklists.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                // This runs after the visibility set in onCreateView, so once data arrives the
                // list size decides whether the button shows.
                mBinder.button.visibility = if (checklists.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_execution_assign_task, container, false)

        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(ExecutionViewModel::class.java)
        // The repository is set up before loadChecklists, which makes the first fetch through the
        // view model.
        viewModel.initRepository(requireActivity())

        // Setup RecyclerView
        adapter = CheckListAdapter(checklists, this)
        // The adapter is assigned before loadChecklists so the observer never reaches an
        // uninitialised lateinit adapter.
        mBinder.recyclerView.adapter = adapter

        // Setup button click listener
        mBinder.button.setOnClickListener(assignClickListener)

        // Hide assign button when coming from external project
        mBinder.button.visibility = if ((this@ExecutionAssignTaskFragment.activity as ExecutionActivity).getFromExternalProject()) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }

        // Load data from ViewModel
        loadChecklists()

        return mBinder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Loads again on every resume, so changes made while another activity was on top appear
        // when the user comes back.
        loadChecklists()
    }

    private val assignClickListener = View.OnClickListener {
        // Branches on the clicked view's id, and only R.id.btnShowAssignedCheckList starts an
        // activity.
        when(it.id){
             R.id.btnShowAssignedCheckList  ->{
                val intent = Intent()
                intent.putExtra("projectId", projectId)
                ViewUtils.openActivityWithIntent(
                    this@ExecutionAssignTaskFragment.activity as ExecutionActivity,
                    ExecutionAssignedChecklistActivity::class.java,
                    false,
                    intent,
                    0
                )
            }
        }
    }

    override fun onItemClicked(position: Int, flag: Int) {

        val intent=Intent()
        // The position indexes the shared checklists list, and the id, name, project and
        // permission go to the edit screen as extras.
        intent.putExtra("checklist",checklists[position].getChecklistId())
        intent.putExtra("projectId",projectId)
        intent.putExtra("checklistName",checklists[position].getChecklistName())
        intent.putExtra("permission",permission)
        ViewUtils.openActivityWithIntent((this@ExecutionAssignTaskFragment.activity as ExecutionActivity),
            ExecutionEditChecklistActivity::class.java,false,intent,0)
    }

    override fun onSelectionChanged(selectedCount: Int) {


    }

}
