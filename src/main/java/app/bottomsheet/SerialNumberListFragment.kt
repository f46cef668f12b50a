/*
 * Bottom sheet listing a project's milestones, loaded through ExecutionViewModel, with actions to
 * scan a barcode or view an item's image. newInstance copies the milestone, project, title and
 * callback onto a fresh fragment. onAttach creates the view model before onCreateView binds the
 * adapter to the shared milestones list and starts the load. Each non-null load result replaces
 * the list contents and refreshes the adapter, and onResume loads again whenever the sheet
 * resumes.
 */
package app.bottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.SerialNumberAdapter
import app.databinding.PanelListBinding
import app.model.Milestone
import app.viewmodel.ExecutionViewModel
import com.gartelor.ahasolar.ui.activity.ExecutionActivity
import com.gartelor.ahasolar.ui.activity.ScanBarCodeActivity
import com.suryatechsolar.app.R
import listener.DialogCallback
import listener.ItemActionListener
import extensions.openActivity

class SerialNumberListFragment:BaseBottomSheetDialogFragment(),ItemActionListener {

    lateinit var mBinder:PanelListBinding
    lateinit var adapter: SerialNumberAdapter
    private var milestoneId = ""
    private var title = ""
    private var projectId = ""
    /**
     * Owned by the fragment and shared with the adapter by reference, so it is cleared and
     * refilled in place rather than replaced.
     */
    private val milestones = ArrayList<Milestone>()
    lateinit var viewModel: ExecutionViewModel
    lateinit var dialogCallBack:DialogCallback

    private val clickListener = View.OnClickListener {
        onScanClick(it)
    }

    /**
     * Called on any instance but returns a new fragment; the values are stored as fields, not as
     * fragment arguments.
     */
    fun newInstance(mContext: Context,milestoneId:String,
                    projectId:String,title:String,
                    dialogCallBack: DialogCallback):SerialNumberListFragment{
        val fragment = SerialNumberListFragment()
        fragment.milestoneId = milestoneId
        fragment.projectId = projectId
        fragment.title = title
        fragment.dialogCallBack = dialogCallBack
        return fragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here so the view model exists before onCreateView calls loadMilestones.
        viewModel = ViewModelProvider(this).get(ExecutionViewModel::class.java)
        viewModel.initRepository(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinder =  DataBindingUtil.inflate(inflater, R.layout.bottomsheet_serial_number_listing, container, false)
        adapter = SerialNumberAdapter(milestones,this)
        mBinder.list.adapter = adapter
        mBinder.label.text = title
        mBinder.layoutA.setOnClickListener(clickListener)
        // Scanning is only offered when no specific milestone is given
        mBinder.layoutA.visibility  = if (milestoneId != "-1") View.GONE else View.VISIBLE
        // setVisible(true) is reset to false only when a non-null result arrives in
        // onMilestonesLoaded.
        mBinder.setVisible(true)
        loadMilestones()
        return mBinder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (mBinder != null) {
            // Reloads each time the sheet resumes, including right after onCreateView has already
            // loaded once; each call observes a new LiveData on viewLifecycleOwner.
            loadMilestones()
        }
    }

    private fun onScanClick(view: View){
        val id: Int = view.id
        // The listener sits on layoutA, so it acts only when that view's id is llScan; the scan is
        // then opened without a milestone.
        if (id == R.id.llScan) {
            openScanActivity(false, "")
        }
    }

    private fun loadMilestones() {
        viewModel.fetchMilestoneExecutions(projectId,milestoneId).observe(viewLifecycleOwner, this::onMilestonesLoaded)
    }
    /**
     * A null result leaves the list and the visible flag unchanged.
     */
    private fun onMilestonesLoaded(milestones: ArrayList<Milestone>?) {
        if (milestones == null) {
            return
        }
        this@SerialNumberListFragment.milestones.clear()
        this@SerialNumberListFragment.milestones.addAll(milestones)
        adapter.notifyDataSetChanged()
        mBinder.setVisible(false)
    }
    override fun onLastItemBound(position: Int) {
    }

    // 202 opens the scanner for this milestone, 200 shows the item's image
    override fun onItemAction(position: Int, type: Int) {
        when(type) {
            202 ->{
                openScanActivity(true, milestoneId)
            }
            200 ->{
                val data = ArrayList<String>()
                // The milestone's name is passed as the single image path, so the dialog opens at
                // position 0.
                data.add(milestones[position].name)
                showImageDialog(0,data)
            }
        }
    }
    /**
     * source true marks a scan started from a list item with this sheet's milestone, while the
     * scan row passes false with an empty milestone. The project id is sent in both cases.
     */
    private fun openScanActivity(source:Boolean,milestoneId:String){
        val intent = Intent()
        intent.putExtra("project_id", this@SerialNumberListFragment.projectId)
        intent.putExtra("mileStoneIs", milestoneId)
        intent.putExtra("isFromSerialNumber", source)
        openActivity(activity as ExecutionActivity, ScanBarCodeActivity::class.java, false, intent, 0)
    }
}
