/*
 * Manages four numbered terms-and-conditions document slots for one project: it fetches the
 * project's saved terms, shows each slot's file and default state, uploads newly picked files and
 * marks a slot as default. Setup runs once per view creation and ends by loading the terms. Every
 * successful submit reloads them, so button states always come from the latest server list. Picked
 * files arrive through the host activity's picker callbacks and are routed by selectedTab, which a
 * tap on a slot's add area sets. The slot numbers 1 to 4 serve as the server's positionOrder, as
 * each adapter's type and as the type argument passed between the methods.
 */
package app.dashboard

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapter.MediaAdapter
import app.databinding.BaseVisitingCardBinding
import listener.ImagePickerListener
import listener.MediaCallback
import app.model.TermsAndConditionUploadList
import app.model2.ModulePermission
import extensions.showPermissionDenied
import app.viewmodel.TermsAndConditionViewModel
import com.gartelor.ahasolar.ui.activity.TermsAndConditionActivity
import com.suryatechsolar.app.R

/**
 * The host must be TermsAndConditionActivity, because every permission-denied, picker and
 * open-file path casts activity to it; under any other host those casts throw ClassCastException.
 */
class TermsUploadFragment() : Fragment(), MediaCallback, ImagePickerListener {
    /**
     * Stores the id and permission in the fragment arguments rather than in fields, so the values
     * survive when the system recreates the fragment through the empty primary constructor.
     */
    constructor(projectId: String, permission: ModulePermission) : this() {
        arguments = projectTabArguments(projectId, permission)
    }

    /**
     * Read from the arguments on every access instead of being cached, so they reflect the bundle
     * restored after recreation.
     */
    private val projectId: String get() = argumentProjectId
    private val permission: ModulePermission get() = argumentPermission

    lateinit var termsAndConditionViewModel: TermsAndConditionViewModel

    lateinit var mediaAdapterTc1: MediaAdapter
    lateinit var mediaAdapterTc2: MediaAdapter
    lateinit var mediaAdapterTc3: MediaAdapter
    lateinit var mediaAdapterTc4: MediaAdapter

    /**
     * Backing lists for the four adapters, which are built over these same instances; they are
     * only mutated in place with clear, addAll and removeAt, never reassigned.
     */
    private var arrMediaTc1 = ArrayList<String>()
    private var arrMediaTc2 = ArrayList<String>()
    private var arrMediaTc3 = ArrayList<String>()
    private var arrMediaTc4 = ArrayList<String>()

    /**
     * Path of the first file in each slot, pushed into the binding whenever applyMediaList fills
     * the slot.
     */
    private var pathTc1 = ""
    private var pathTc2 = ""
    private var pathTc3 = ""
    private var pathTc4 = ""

    /**
     * Slot number (1 to 4) that the next picker result is applied to; it stays 0 until an add area
     * is tapped, and 0 matches no slot in applyMediaList, so an earlier result is ignored.
     */
    private var selectedTab = 0

    /**
     * These equal the positionOrder values the server returns and the type given to each
     * MediaAdapter.
     */
    private var typeTc1 = 1
    private var typeTc2 = 2
    private var typeTc3 = 3
    private var typeTc4 = 4

    /**
     * Last list fetched from the server; findTermIndex searches it for a slot's term id.
     */
    private var termsList = TermsAndConditionUploadList()

    lateinit var mBinder: BaseVisitingCardBinding

    /**
     * Both kinds of tap require add or edit permission. A button tap submits its slot with
     * is_default "1" and an empty path, and an add-area tap records the slot in selectedTab and
     * opens the PDF picker.
     */
    private val clickListener = View.OnClickListener { v ->

        when (v.id) {
            R.id.btnTc1 ->
                if (permission.canAdd || permission.canEdit) {
                    uploadTerm("", typeTc1, "update_default_status","1")

                } else {
                    (activity as TermsAndConditionActivity).showPermissionDenied()
                }

            R.id.btnTc2 ->
                if (permission.canAdd || permission.canEdit) {
                    uploadTerm("", typeTc2, "update_default_status","1")
                } else {
                    (activity as TermsAndConditionActivity).showPermissionDenied()
                }
            R.id.btnTc3 ->
                if (permission.canAdd || permission.canEdit) {
                    uploadTerm("", typeTc3, "update_default_status","1")
                } else {
                    (activity as TermsAndConditionActivity).showPermissionDenied()
                }
            R.id.btnTc4 ->
                if (permission.canAdd || permission.canEdit) {
                    uploadTerm("", typeTc4, "update_default_status","1")
                } else {
                    (activity as TermsAndConditionActivity).showPermissionDenied()
                }

            R.id.llTC1Add ->
                if (permission.canAdd || permission.canEdit) {
                    selectedTab = typeTc1
                    (activity as TermsAndConditionActivity).openPdfPicker(1,"")
                } else {
                    (activity as TermsAndConditionActivity).showPermissionDenied()
                }

            R.id.llTC2Add ->
                if (permission.canAdd || permission.canEdit) {
                    selectedTab = typeTc2
                    (activity as TermsAndConditionActivity).openPdfPicker(1,"")
                } else {
                    (activity as TermsAndConditionActivity).showPermissionDenied()
                }
            R.id.llTC3Add ->
                if (permission.canAdd || permission.canEdit) {
                    selectedTab = typeTc3
                    (activity as TermsAndConditionActivity).openPdfPicker(1,"")
                } else {

                    (activity as TermsAndConditionActivity).showPermissionDenied()
                }
            R.id.llTC4Add ->
                if (permission.canAdd || permission.canEdit) {
                    (activity as TermsAndConditionActivity).openPdfPicker(1,"")
                    selectedTab = typeTc4
                } else {
                    (activity as TermsAndConditionActivity).showPermissionDenied()
                }
        }

    }
    /**
     * Decides whether to submit and which term id to send. Example: tapping btnTc2 passes path "",
     * so isNewMedia stays true, findTermIndex(2) finds the slot's saved term and its id is sent;
     * with no match the id is "". A path beginning with "http" sets isNewMedia false and nothing
     * is sent.
     */
    private fun uploadTerm(path: String, type: Int, action: String, default: String) {
        // Paths starting with "http" are already on the server and are not submitted again
        var isNewMedia = true
        if (path != "") {
            if (path.startsWith("http")) {
                isNewMedia = false
            }
        }
        if (path == "" || isNewMedia) {
            // An empty list skips the search and sends an empty term id, the same as a failed
            // match.
            if (termsList.isNotEmpty()) {
                val index = findTermIndex(type)
                if (index > -1) {
                    submitTerm(path, termsList[index].id.toString(), action, type, default)
                } else {
                    submitTerm(path, "", action, type, default)
                }
            } else {
                submitTerm(path, "", action, type, default)
            }
        }
    }

    /**
     * Observes the fetch with the host activity as lifecycle owner; activity!! throws
     * NullPointerException if the fragment is detached, and each call registers a new observer.
     */
    private fun loadTerms() {
        val paramBody = LinkedHashMap<String, String>()
        paramBody["project_id"] = projectId
        val callback = termsAndConditionViewModel.fetchTermsConditions(paramBody)

        callback.observe(
            activity!!
        ) { o: TermsAndConditionUploadList? -> this.onTermsChanged(o) }
    }

    /**
     * A null result is ignored, leaving termsList and the UI as they were.
     */
    private fun onTermsChanged(lstTerms: TermsAndConditionUploadList?) {
        if (null != lstTerms) {
            bindTerms(lstTerms)
        }
    }

    /**
     * Linear search by positionOrder that returns the first match's index, or -1, which uploadTerm
     * treats as no saved term.
     */
    private fun findTermIndex(positionOrder: Int): Int {

        termsList.forEachIndexed { index, element ->
            if (element.positionOrder == positionOrder) {
                return index
            }
        }
        return -1
    }

    /**
     * Must run after mBinder is inflated, since it binds adapters and listeners to views.
     * Registering with the activity is what routes its picker results to onImagesSelected and
     * onDocumentsSelected.
     */
    private fun setupViews() {
        (activity as TermsAndConditionActivity).setImagePickerListener(this)
        termsAndConditionViewModel = ViewModelProvider(this).get(
            TermsAndConditionViewModel::class.java
        )
        termsAndConditionViewModel.initRepository(activity!!)

        // Each adapter's third argument is its slot number, which comes back as the type in
        // onMediaAction.
        mediaAdapterTc1 =
            MediaAdapter(
                arrMediaTc1, this, 1
            )

        mediaAdapterTc2 =
            MediaAdapter(
                arrMediaTc2, this, 2
            )

        mediaAdapterTc3 =
            MediaAdapter(
                arrMediaTc3, this, 3
            )

        mediaAdapterTc4 =
            MediaAdapter(
                arrMediaTc4, this, 4
            )

        mBinder.setMediaAdapterTc1(mediaAdapterTc1)
        mBinder.setMediaAdapterTc2(mediaAdapterTc2)
        mBinder.setMediaAdapterTc3(mediaAdapterTc3)
        mBinder.setMediaAdapterTc4(mediaAdapterTc4)

        // The paths are still empty here; real paths are bound later from bindTerms through
        // applyMediaList.
        mBinder.setPathTc1(pathTc1)
        mBinder.setPathTc2(pathTc2)
        mBinder.setPathTc3(pathTc3)
        mBinder.setPathTc4(pathTc4)
        mBinder.llTC1Add.setOnClickListener(clickListener)
        mBinder.llTC2Add.setOnClickListener(clickListener)
        mBinder.llTC3Add.setOnClickListener(clickListener)
        mBinder.llTC4Add.setOnClickListener(clickListener)

        mBinder.btnTc1.setOnClickListener(clickListener)
        mBinder.btnTc2.setOnClickListener(clickListener)
        mBinder.btnTc3.setOnClickListener(clickListener)
        mBinder.btnTc4.setOnClickListener(clickListener)
        // Fetching starts only after the views and adapters exist, because the response handler
        // writes to them.
        loadTerms()
    }

    /**
     * Sends one term change. paramBody carries the project, term id, action, default flag and slot
     * number, while paramSend carries a file only when there is a local one to upload.
     */
    private fun submitTerm(
        path: String, termId: String, action: String,
        type: Int, default: String
    ) {

        val paramSend = LinkedHashMap<String, String>()
        val paramBody = LinkedHashMap<String, String>()

        paramBody["project_id"] = projectId
        paramBody["is_default"] = default
        paramBody["term_id"] = termId.toString()
        paramBody["action"] = action
        paramBody["position_order"] = type.toString()
        // Empty and "http" paths leave paramSend empty, so a default-status change sends no file.
        if (path.isNotEmpty() && !path.startsWith("http")) {
            paramSend["termspath"] = path
        }
        val callback = termsAndConditionViewModel.submitTermsDetail(paramSend,paramBody)
        callback.observe(
            activity!!
        ) { isSuccessful: Boolean? -> this.onSubmitResult(isSuccessful) }

    }

    /**
     * Both null and false skip the reload, so after a failed submit the UI keeps showing the
     * previous server state.
     */
    private fun onSubmitResult(isSuccessful: Boolean?) {
        if (isSuccessful == true) {
            loadTerms()
        }
    }

    /**
     * Replaces termsList and refreshes each slot whose positionOrder is 1 to 4, passing the slot
     * number minus one as index; a slot missing from the list keeps its earlier button state and
     * file.
     */
    private fun bindTerms(lstTerms: TermsAndConditionUploadList) {
        termsList = lstTerms
        lstTerms.forEach { element ->
            when (element.positionOrder) {
                1 -> {
                    setButtonState(
                        0,mBinder.btnTc1, element.isDefault, element.termsPath
                    )
                }
                2 -> {
                    setButtonState(
                        1,mBinder.btnTc2, element.isDefault, element.termsPath
                    )
                }
                3 -> {
                    setButtonState(
                        2,mBinder.btnTc3, element.isDefault, element.termsPath
                    )
                }
                4 -> {
                    setButtonState(
                        3,mBinder.btnTc4, element.isDefault, element.termsPath
                    )
                }
            }
        }
    }

    /**
     * Replaces a slot's files and submits the first. Example: a local file picked for slot 2 fills
     * arrMediaTc2, sets pathTc2 and calls uploadTerm with "upload_terms" and default "0". The same
     * call for a server path coming from bindTerms only refreshes the UI, because uploadTerm drops
     * "http" paths.
     */
    private fun applyMediaList(imageList: ArrayList<String>?, type: Int) {

        if (type == typeTc1) {
            // A null or empty list leaves the slot untouched.
            if (null != imageList && imageList.size > 0) {
                arrMediaTc1.clear()
                arrMediaTc1.addAll(imageList)
                mediaAdapterTc1.notifyDataSetChanged()
                // Only the first file becomes the slot's path and upload.
                pathTc1 = arrMediaTc1[0]
                mBinder.setPathTc1(pathTc1)
                uploadTerm(pathTc1, typeTc1, "upload_terms","0")
            }
        } else if (type == typeTc2) {
            if (null != imageList && imageList.size > 0) {
                arrMediaTc2.clear()
                arrMediaTc2.addAll(imageList)
                mediaAdapterTc2.notifyDataSetChanged()
                pathTc2 = arrMediaTc2[0]
                mBinder.setPathTc2(pathTc2)
                uploadTerm(pathTc2, typeTc2, "upload_terms", "0")
            }
        } else if (type == typeTc3) {
            if (null != imageList && imageList.size > 0) {
                arrMediaTc3.clear()
                arrMediaTc3.addAll(imageList)
                mediaAdapterTc3.notifyDataSetChanged()
                pathTc3 = arrMediaTc3[0]
                mBinder.setPathTc3(pathTc3)

                uploadTerm(pathTc3, typeTc3, "upload_terms", "0")
            }
        } else if (type == typeTc4) {
            if (null != imageList && imageList.size > 0) {
                arrMediaTc4.clear()
                arrMediaTc4.addAll(imageList)
                mediaAdapterTc4.notifyDataSetChanged()
                pathTc4 = arrMediaTc4[0]
                mBinder.setPathTc4(pathTc4)

                uploadTerm(pathTc4, typeTc4, "upload_terms", "0")
            }
        }
    }

    /**
     * Sets a slot's button from isDefault, then shows its file through applyMediaList. Example:
     * isDefault 0 shows the make-default label with the divider tint, 1 shows the default label in
     * green, and any other value hides the button.
     */
    private fun setButtonState(
        index:Int,
        btn: AppCompatButton,
        isDefault: Int,
        path: String?
    ) {
        // Any exception, from resource lookup or the upload chain below, is swallowed, so a
        // failure can leave the slot partly updated without notice.
        try {
            when (isDefault) {
                0 -> {
                    btn.text = getString(R.string.str_make_default)
                    btn.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(R.color.colorDivider)
                    )
                }
                1 -> {
                    btn.text = getString(R.string.str_default)
                    btn.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(R.color.colorGreen)
                    )
                }
                else -> {
                    // No code path makes the button visible again once it is hidden.
                    btn.visibility = View.GONE
                }
            }

            // A null or empty path skips the file step, so the slot keeps the list it had.
            if (null != path) {
                if (path.isNotEmpty()) {

                    val list= ArrayList<String>()
                    list.add(path)
                    var mediaType= 0

                    // Maps the 0-based index back to the slot number; any other index returns
                    // without showing a file.
                    when(index){
                        0 -> mediaType = typeTc1
                        1 -> mediaType = typeTc2
                        2 -> mediaType = typeTc3
                        3 -> mediaType = typeTc4
                        else -> return
                    }
                    applyMediaList(list,mediaType)

                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Forwards to the inherited implementation without adding anything.
     */
    override fun onMediaAction(pos: Int, type: Int, isDefault: Boolean, mediaType: Int) {
        super.onMediaAction(pos, type, isDefault, mediaType)
    }

    /**
     * Picked images go to the slot stored in selectedTab, the same as picked documents.
     */
    override fun onImagesSelected(imageList: java.util.ArrayList<String>) {
        applyMediaList(imageList, selectedTab)
    }

    /**
     * Handles a tap on a file in one slot's adapter. Removing deletes the item at pos and clears
     * the bound path, but sends nothing to the server and leaves pathTcN and termsList unchanged.
     * Any other action opens the slot's first file.
     */
    override fun onMediaAction(pos: Int, type: Int, isRemove: Boolean) {

        // lstSelected refers to the slot's own list rather than a copy.
        var lstSelected = ArrayList<String>()

        if (type == typeTc1) {
            // An empty slot or an unknown type returns early, so lstSelected[0] below always has
            // an item.
            if (arrMediaTc1.size > 0) {
                if (isRemove) {
                    arrMediaTc1.removeAt(pos)
                    mBinder.setPathTc1( "")
                    mediaAdapterTc1.notifyDataSetChanged()
                    return
                }else{
                    lstSelected = arrMediaTc1
                }
            } else return
        } else if (type == typeTc2) {
            if (arrMediaTc2.size > 0) {
                if (isRemove) {
                    arrMediaTc2.removeAt(pos)
                    mBinder.setPathTc2("")
                    mediaAdapterTc2.notifyDataSetChanged()
                    return
                }else{
                    lstSelected = arrMediaTc2
                }
            } else return
        } else if (type == typeTc3) {
            if (arrMediaTc3.size > 0) {
                if (isRemove) {
                    arrMediaTc3.removeAt(pos)
                    mBinder.setPathTc3("")
                    mediaAdapterTc3.notifyDataSetChanged()
                    return
                }else{
                    lstSelected = arrMediaTc3
                }
            } else return
        } else if (type == typeTc4) {
            if (arrMediaTc4.size > 0) {
                if (isRemove) {
                    arrMediaTc4.removeAt(pos)
                    mBinder.setPathTc4("")
                    mediaAdapterTc4.notifyDataSetChanged()
                    return
                }else{
                    lstSelected = arrMediaTc4
                }
            } else return
        } else return
        val path = lstSelected[0]
        // The check is case-sensitive, so a path ending in ".PDF" is ignored without feedback.
        if(!path.endsWith(".pdf")){
            return
        }
        (activity as TermsAndConditionActivity).openPdf(path)
    }
    /**
     * Runs setupViews on every view creation, so adapters, the view model and a fresh fetch are
     * set up again, while the list and path fields keep their contents from the previous view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater is taken from the host activity, not from the inflater argument.
        val inflater = LayoutInflater.from(activity)
        mBinder =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_terms_and_condition_upload,
                container, false
            )
        setupViews()
        return mBinder.root
    }

    /**
     * Routed to the slot stored in selectedTab, which the last add-area tap set.
     */
    override fun onDocumentsSelected(documentList: ArrayList<String>) {
        applyMediaList(documentList, selectedTab)
    }
}
