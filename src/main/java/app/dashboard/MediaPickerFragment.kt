/*
 * Gives fragment subclasses shared media and file helpers: picking images from the camera or
 * gallery and PDFs from the document picker, copying each pick into the app's external "temp"
 * folder, checking its size, and handing the resulting paths to an attached listener. A pick
 * starts from showMediaSelectionDialog or openDocumentPicker, both of which first pass
 * checkPermissions, and its result returns through onActivityResult, routed by request code.
 * docType is set when a pick starts and read later by the size validators, which also use limits
 * from loginData. Smaller helpers open links, maps, local files, the dialer and downloads.
 */
package app.dashboard

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.gartelor.ahasolar.ui.activity.CameraActivity
import com.gartelor.ahasolar.ui.activity.CommonMapActivity
import com.suryatechsolar.app.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import app.bottomsheet.ImagePickerDialog
import listener.DialogCallback
import listener.ImagePickerListener
import listener.VideoPickerListener
import app.util.AppConfig
import app.util.PermissionHelper
import app.util.ViewUtils
import app.model3.LoginResponse
import preview.ImageDialogFragment

open class MediaPickerFragment : Fragment() {

    /**
     * Assigned in onCreate; the size validators read its upload limits, so no result may be
     * validated before onCreate has run.
     */
    lateinit var loginData:LoginResponse

    /**
     * Receives images and documents from onActivityResult, which calls it with !!, so it must be
     * attached through attachImagePickerListener before a gallery, camera or document result
     * arrives.
     */
    var imagePickerListener: ImagePickerListener? = null
        private set
    /**
     * Receives video results and REQUEST_FILE results; it is dereferenced with !! in those
     * branches, so it has to be set before such a result comes back.
     */
    var videoPickerListener: VideoPickerListener? = null
        private set
    /**
     * Request codes that onActivityResult uses to tell the pick sources apart; they must stay
     * distinct from each other and from 1001, which openMap uses.
     */
    private val REQUEST_DOCUMENT = 5001
    private val REQUEST_CAMERA = 5002
    private val REQUEST_VIDEO = 5003
    private val REQUEST_FILE = 5004
    private val REQUEST_GALLERY = 5005

    /**
     * Chooses the size rule in both validators: an empty value applies the login limits,
     * "apply_online_adhar_card" applies a fixed 200 KB, and any other value skips the size check.
     */
    var docType: String = ""

    /**
     * Returns the same list instance when every file passes; a single oversized file shows one
     * toast and empties the whole selection. Example: with docType "apply_online_adhar_card", a
     * 205,823-byte file gives 200 KB and passes, while a 206,848-byte file gives 202 KB and is
     * rejected.
     */
    private fun validateDocumentSizes(uris: ArrayList<String>): ArrayList<String> {
        var selectedValidUris: ArrayList<String> = uris
        for (imageUri in uris) {
            if (docType ?: "" == "") {
                if (getFileSizeKb(imageUri) > loginData.uploadPdfLimit.toInt()) {
                    ViewUtils.showToast(requireActivity(), "Maximum document size limit "+loginData.uploadPdfLimit+" KB")
                    selectedValidUris = ArrayList()
                    break
                }
            } else if (docType == "apply_online_adhar_card") {
                if (getFileSizeKb(imageUri) > 200) {
                    ViewUtils.showToast(requireActivity(), "Maximum document size limit 200 KB")
                    selectedValidUris = ArrayList()
                    break
                }
            }
        }
        return selectedValidUris
    }
    /**
     * Same rule as validateDocumentSizes, but the empty-docType case compares against
     * uploadImageLimit instead of uploadPdfLimit.
     */
    private fun validateImageSizes(uris: ArrayList<String>): ArrayList<String> {
        var selectedValidUris: ArrayList<String> = uris
        for (imageUri in uris) {
            if (docType ?: "" == "") {
                if (getFileSizeKb(imageUri) > loginData.uploadImageLimit.toInt()) {
                    ViewUtils.showToast(requireActivity(), "Maximum image size limit "+loginData.uploadImageLimit+" KB")
                    selectedValidUris = ArrayList()
                    break
                }
            } else if (docType == "apply_online_adhar_card") {
                if (getFileSizeKb(imageUri) > 200) {
                    ViewUtils.showToast(requireActivity(), "Maximum document size limit 200 KB")
                    selectedValidUris = ArrayList()
                    break
                }
            }
        }
        return selectedValidUris
    }

    // Copies the picked content into the app's "temp" folder and returns the copy's path
    private fun copyUriToExternalFilesDir(uri: Uri, fileName: String): String {
        // Stays empty when the content cannot be opened or external storage is unavailable, and
        // callers treat an empty path as no file.
        var returnValue = ""
        // runBlocking runs the copy on the calling thread and returns only after it finishes, so
        // returnValue is set before it is returned.
        runBlocking {
            val inputStream: InputStream? = requireActivity().contentResolver.openInputStream(uri)
            val file: File? = requireActivity().getExternalFilesDir("temp")
            if (inputStream != null && file != null) {
                val baseDir = file.canonicalFile
                // Only the last name segment is used, so a display name such as "../x.pdf" becomes
                // "x.pdf" inside the temp folder.
                var pdfFile = File(baseDir, File(fileName).name)
                // Handles names that still resolve outside the folder, such as ".."; these are
                // replaced by the current time in milliseconds.
                if (pdfFile.canonicalFile.parentFile != baseDir) {
                    pdfFile = File(baseDir, System.currentTimeMillis().toString())
                }
                returnValue = pdfFile.absolutePath
                val outputStream = FileOutputStream(pdfFile)
                val bytes = ByteArray(1024)
                val minputStream = BufferedInputStream(inputStream)
                val mbufferedOutputStream = BufferedOutputStream(outputStream)
                var length: Int
                // read returns -1 at end of stream, which ends the loop; every chunk of up to 1024
                // bytes is written and flushed.
                while (minputStream.read(bytes).also { length = it } > 0) {
                    mbufferedOutputStream.write(bytes, 0, length)
                    mbufferedOutputStream.flush()
                }
                mbufferedOutputStream.close()
                outputStream.close()
            }
        }
        return returnValue
    }

    private fun getFileName(uri: Uri): String {
        // Used when the provider returns no cursor or no rows, so a pick is never left without a
        // name.
        var result: String = System.currentTimeMillis().toString()
        val cursor: Cursor? =
            requireActivity().contentResolver.query(uri, null, null, null, null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            result = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            cursor.close()
        }
        return result
    }

    /**
     * Returns 0 for a one-element list and also when the item is absent, so callers always get a
     * valid index for a non-empty list.
     */
    private fun indexOfItem(item: String, list: List<String>): Int {
        if (list.size == 1) {
            return 0
        }
        for (index in list.indices) {
            if (list[index] == item) {
                return index
            }
        }
        return 0
    }

    private fun openCamera() {
        try {
            val intent = Intent(requireActivity(), CameraActivity::class.java)
            // CameraActivity is expected to return the saved photo path in the "imagePath" extra,
            // which the REQUEST_CAMERA branch reads.
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: Exception) {
            ViewUtils.showToast(requireActivity(), "Please try again.")
        }
    }

    private fun openGallery(count: Int) {
        // Multiple selection is offered only when more than one item is wanted; a count of 1 asks
        // for a single image.
        val allowMultiple = count > 1
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    fun dialPhoneNumber(phoneNumber: String) {
        try {
            if (phoneNumber.isNotEmpty()) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; exceptions are swallowed silently.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                startActivity(intent)
            } else ViewUtils.showToast(requireActivity(), "Contact number is not available.")
        } catch (ignored: Exception) {
        }
    }

    fun attachImagePickerListener(imagePickerListener: ImagePickerListener) {
        this.imagePickerListener = imagePickerListener
    }

    /**
     * Returns true only when every needed permission is already held. Otherwise it requests the
     * whole set and returns false, so callers do nothing and the user must try again after
     * granting.
     */
    fun checkPermissions(): Boolean {
        val requiredPermissions = ArrayList<String>()
        var permission=""

        // From Android 13, access to media is split into image and video permissions; older
        // versions use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelper.hasPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) ||
                !PermissionHelper.hasPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_VIDEO
                ) || !PermissionHelper.hasPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                )) {
                requiredPermissions.add(Manifest.permission.CAMERA)
                requiredPermissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                permission= Manifest.permission.READ_MEDIA_IMAGES

            } else
                return true

        } else {
            if (!PermissionHelper.hasPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA) ||
                !PermissionHelper.hasPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE))
            {
                requiredPermissions.add(Manifest.permission.CAMERA)
                permission=Manifest.permission.READ_EXTERNAL_STORAGE
            } else
                return true
        }
        // Adds the last permission of whichever set applies, so the request lists all three
        // permissions on Android 13 and up and two on older versions.
        requiredPermissions.add(permission)
        PermissionHelper.requestPermission(requireActivity(), requiredPermissions)
        return false
    }

    /**
     * Maps "1" through "12" to three-letter month codes; any other text, including a zero-padded
     * "01", yields an empty string.
     */
    fun getMonthName(month:String):String{
        return when (month) {
            "1" -> {
                "JAN"
            }
            "2" -> {
                "FEB"
            }
            "3" -> {
                "MAR"
            }
            "4" -> {
                "APR"
            }
            "5" -> {
                "MAY"
            }
            "6" -> {
                "JUN"
            }
            "7" -> {
                "JUL"
            }
            "8" -> {
                "AUG"
            }
            "9" -> {
                "SEP"
            }
            "10" -> {
                "OCT"
            }
            "11" -> {
                "NOV"
            }
            "12" -> {
                "DEC"
            } else->{
            ""
        }
        }
    }

    /** Subclasses that cache views by id drop them here when their view goes. */
    open fun clearViewCache() {
    }

    fun hideKeyboard(){
        val   inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var currentFocusedView = requireActivity().getCurrentFocus();
        // When nothing has focus, a new unattached View is used; its window token is null.
        if (currentFocusedView == null) {
            currentFocusedView= View(requireActivity())
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView!!.windowToken,0);
    }

    fun downloadFile(fileUrl: String) {
        if (fileUrl.isEmpty()) {
            ViewUtils.showToast(requireActivity(), "Your file url should not be empty.")
        } else {
            ViewUtils.showToast(requireActivity(), "Download started...")
            val request = DownloadManager.Request(Uri.parse(fileUrl))

            // The part after the last '/' becomes both the notification title and the file name in
            // Downloads; "a/b/bill.pdf" gives "bill.pdf", and a string with no '/' is used whole.
            request.setTitle(fileUrl.substring(fileUrl.lastIndexOf('/') + 1))
                .setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileUrl.substring(fileUrl.lastIndexOf('/') + 1)
                )
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
            val downloadManager =
                requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        }
    }

    /**
     * Uses integer division, so 1,500 bytes counts as 1 KB; a missing file has length 0 and
     * reports 0.
     */
    fun getFileSizeKb(filePath: String): Long {
        return File(filePath).length() / 1024
    }

    open fun openDocumentPicker(count: Int, docType: String) {
        // Stored before the permission check so the chosen docType is kept even when this call
        // only requests permissions.
        this.docType = docType
        if (checkPermissions()) {
            this.docType = docType

            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            startActivityForResult(intent, REQUEST_DOCUMENT)
        }
    }

    fun openLocation(location: String) {
        // A bare comma or an empty string counts as no location; anything else is passed unchanged
        // into the map query.
        if (location != "," && location.isNotEmpty()) {
            try {
                val uri = Uri.parse("http://maps.google.com/maps?q=loc:" + location + " (Your Location)")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else
            ViewUtils.showToast(requireActivity(),"Location is not available")
    }

    fun showImageDialog(
        position: Int,
        imageArrayList: ArrayList<String>
    ) {
        val imageDialogFragment = ImageDialogFragment()
        val argument = Bundle()
        val validUris: ArrayList<String> = ArrayList()
        // Holds the previewable entries, that is every path that does not end in ".pdf".
        val list: MutableList<String> = arrayListOf()
        for (uri in imageArrayList) {
            if (!uri.endsWith(".pdf"))
                list.add(uri)
        }
        val item = imageArrayList[position]
        // Converts the position in the full list into a position in the filtered one. Example:
        // with ["a.jpg","b.pdf","c.jpg"] and position 2, the filtered list is ["a.jpg","c.jpg"]
        // and the index is 1; a PDF position falls back to 0.
        val index = indexOfItem(item, list)
        argument.putStringArrayList("imageArrayList", list as ArrayList<String>)
        argument.putInt("position", index)
        imageDialogFragment.arguments = argument
        imageDialogFragment.show(childFragmentManager, "imageDialog")

    }

    fun openMap(){
        val intent= Intent(activity, CommonMapActivity::class.java)
        // No branch of onActivityResult matches 1001, so that result goes only to the superclass.
        startActivityForResult(intent,1001)
    }

    fun openFile(path: String) {
        try {
            // Any path that starts with "http" is treated as a remote link and handed to a viewer;
            // everything else is treated as a local file.
            val linkPath = path.startsWith("http")
            if (linkPath) {
                val uri = Uri.parse(path)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } else {
                val file = File(path)
                // A path to a file that does not exist does nothing and shows no message.
                if (file.exists()) {
                    // The authority must match a FileProvider declared for packageName +
                    // ".provider", or getUriForFile throws, which the outer catch swallows.
                    val uriPath = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file.absoluteFile)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uriPath, "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Without the read grant, the viewing app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ViewUtils.showToast(requireContext(), "No Application Available to View PDF")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showMediaSelectionDialog(count: Int, docType: String,camera:Boolean) {
        if (checkPermissions()){
            val dialog = ImagePickerDialog().newInstance(requireActivity(),camera,false, object : DialogCallback {
                override fun onResult(bundle: Bundle) {

                }
                override fun onSelected(optionId: Int, subOptionId: Int, selectedData: String?) {
                    // The docType is written only once the user chooses an option, so a dismissed
                    // dialog leaves the previous value in place.
                    this@MediaPickerFragment.docType = docType
                    // Sub-option 1 opens the camera, 2 the gallery and 3 the PDF picker; any other
                    // id does nothing.
                    when (subOptionId) {
                        1 -> {
                            openCamera()
                        }
                        2 -> {
                            openGallery(count)
                        }
                        3 -> {
                            openDocumentPicker(count,docType)
                        }
                    }
                }
            })
            dialog.show(requireActivity().supportFragmentManager, "selectMediaDialog")
        }
    }

    fun showNoInternetError(){
        ViewUtils.showToast(requireActivity(), getString(R.string.error_no_internet_connection))
    }


    /**
     * resultCode is not examined; a cancelled pick usually returns null data, and every branch
     * that has a data check then does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_GALLERY && data != null) {
            val fileUris: MutableList<String> = ArrayList()
            val validUris: ArrayList<String> = ArrayList()

            // Multiple selections come back in clipData and a single selection in data.data; both
            // end up as copied file paths in fileUris.
            if (data.clipData != null) {
                val clipData = data.clipData
                if (clipData == null) {
                } else {
                    val count = clipData.itemCount
                    for (i in 0 until count) {
                        val documentName = getFileName(data.clipData!!.getItemAt(i).uri)
                        val pdfPath = copyUriToExternalFilesDir(
                            data.clipData!!.getItemAt(i).uri, documentName
                        )
                        fileUris.add(pdfPath)
                    }
                    if(fileUris!=null && fileUris.isNotEmpty()) {
                        validUris.addAll(fileUris)
                    }
                    // A single oversized image discards the whole batch, so the listener gets
                    // either every copied path or nothing.
                    val selectedValidUris = validateImageSizes(validUris)
                    if (selectedValidUris.isNotEmpty()) {
                        imagePickerListener!!.onImagesSelected(selectedValidUris)
                    }
                }
            } else {
                val fileUri = data.data
                if (fileUri != null) {
                    if (data.data != null) {
                        val fileName = getFileName(fileUri)
                        val pdfPath = copyUriToExternalFilesDir(
                            data.data!!, fileName
                        )
                        fileUris.add(pdfPath)
                    }
                    if(fileUris!=null && fileUris.isNotEmpty()) {
                        validUris.addAll(fileUris)
                    }
                    val selectedValidUris = validateImageSizes(validUris)
                    if (selectedValidUris.isNotEmpty()) {
                        imagePickerListener!!.onImagesSelected(selectedValidUris)
                    }
                }
            }
        } else if (requestCode == REQUEST_CAMERA) {
            if (data != null) {
                // The camera screen returns a file path rather than a content URI, so no copy or
                // size check is done here.
                val imagePath = data.getStringExtra("imagePath")
                val modifiedUris = ArrayList<String>()
                if (imagePath!!.isNotEmpty()) {
                    modifiedUris.add(imagePath)
                    imagePickerListener!!.onImagesSelected(modifiedUris)
                }
            }
        } else if (requestCode == REQUEST_VIDEO) {
            if (data != null) {
                // Video results arrive as a "videoUrl" extra and are passed on without copying or
                // size checks.
                val imgas = data.getStringExtra("videoUrl")
                val videoUrls = ArrayList<String>()
                if(imgas!!.isNotEmpty()) {
                    videoUrls.add(imgas)
                    videoPickerListener!!.onVideosSelected(videoUrls)
                }
            }
        } else if ((requestCode == REQUEST_DOCUMENT || requestCode == REQUEST_FILE) && data != null) {
            val fileUri = data.data
            if (fileUri != null) {
                val fileName = getFileName(fileUri)
                // Both document request codes copy the file first and then apply the document size
                // limits.
                val pdfPath = copyUriToExternalFilesDir(fileUri, fileName)
                if (pdfPath.isNotEmpty()) {
                    val modifiedUris = ArrayList<String>()
                    modifiedUris.add(pdfPath)
                    val selectedValidUris = validateDocumentSizes(modifiedUris)
                    if (selectedValidUris.isNotEmpty()) {
                        // REQUEST_DOCUMENT results go to the image listener as documents, while
                        // REQUEST_FILE results go to the video listener.
                        if (requestCode == REQUEST_DOCUMENT) {
                            imagePickerListener!!.onDocumentsSelected(selectedValidUris)
                        } else if (requestCode == REQUEST_FILE) {
                            videoPickerListener!!.onVideosSelected(selectedValidUris)
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any result is validated, because validateDocumentSizes and
        // validateImageSizes read limits from this value.
        loginData = AppConfig.loginData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handling the result of the permission request
        var hasDenied = true
        if (grantResults.isNotEmpty()) {
            // Counts refused permissions so the handler gets a count, for example 2 when the
            // camera and one media permission were refused.
            var rejectedPermissionReq=0
            // If request is cancelled, the result arrays are empty.
            for (permission in grantResults) {
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    hasDenied = false
                    rejectedPermissionReq+=1
                }
            }
            if(!hasDenied) {
                // Builds the full list shown to the user, which is wider than what
                // checkPermissions asks for: images, video and audio on Android 13 and up, or read
                // and write storage on older versions.
                val requiredPermissions = ArrayList<String>()
                requiredPermissions.add(Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requiredPermissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                    requiredPermissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                    requiredPermissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                } else {
                    requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                Log.d("rejectedPermissions", requiredPermissions.toString())
                // The handler gets the activity's root view, which it can use as an anchor for its
                // message.
                val view = requireActivity().window.decorView.rootView
                PermissionHelper.handleRejectedPermissions(view,rejectedPermissionReq,requiredPermissions,requireActivity())
            }
        }
    }


}
