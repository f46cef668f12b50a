/*
 * Base bottom sheet that lets subclasses pick images, PDFs and videos and hands the resulting
 * local file paths to listeners. A picker call first passes checkPermissions, and
 * showSelectMediaDialog then offers camera, gallery or document, each launched with its own
 * request code. onActivityResult matches that code, copies content uris into the app's "temp"
 * external files folder, checks sizes against docType and the loginData limits, and calls the
 * image or video listener. docType is shared state: it must be set before a pick starts, because
 * validation reads it only when the result returns.
 */
package app.bottomsheet

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.gartelor.ahasolar.ui.activity.CameraActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import app.model3.LoginResponse
import app.util.AppConfig
import app.util.PermissionHelper
import listener.DialogCallback
import listener.ImagePickerListener
import listener.VideoPickerListener
import extensions.showToast
import preview.ImageDialogFragment
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Filled in onCreate from AppConfig. As a lateinit property, reading it earlier, for example
     * from a size check or saveLoginData, throws UninitializedPropertyAccessException.
     */
    lateinit var loginData: LoginResponse

    /**
     * Request codes 5001 to 5005 are matched in onActivityResult to decide how a returned Intent
     * is read; REQUEST_PDF_FILE and REQUEST_VIDEO_FILE share the copy-and-validate branch.
     */
    private val REQUEST_PDF_FILE = 5001
    private val REQUEST_CAMERA_IMAGE = 5002
    private val REQUEST_VIDEO_URL = 5003
    private val REQUEST_VIDEO_FILE = 5004
    private val REQUEST_GALLERY_IMAGES = 5005
    /**
     * Receives camera, gallery and PDF results; onActivityResult dereferences it with !!, so it
     * must be set before those pickers return.
     */
    private var imagePickerListener: ImagePickerListener?=null
    /**
     * Chooses the size rule when a result returns: an empty string uses the limits in loginData,
     * "apply_online_adhar_card" uses a fixed 200 KB, and any other value skips the size check.
     */
    var docType:String = ""
    /**
     * Receives results for REQUEST_VIDEO_URL and REQUEST_VIDEO_FILE.
     */
    private var videoPickerListener:VideoPickerListener? = null


    fun setImagePickerListener(imagePickerListener: ImagePickerListener) {
        this.imagePickerListener = imagePickerListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginData = AppConfig.loginData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Resets the sheet's inputs; sheets with inputs override it. */
    open fun clearViews() {}

    /** Hook for a sheet that reacts to its own dismissal. */
    open fun onDismissed() {}

    fun checkPermissions(): Boolean {
        var cameraPermission: String
        var writePermission: String
        var readPermission: String
        // API 29 and below asks for camera plus legacy storage read/write; API 30 to 32 ask for
        // camera plus legacy storage read; API 33 and above ask for camera plus the separate
        // media-image and media-video read permissions. Returns true only
        // when all three are already granted; otherwise it requests all three and returns false,
        // so the caller must be invoked again after the grant.
        if (Build.VERSION.SDK_INT <= 29) {
            cameraPermission = android.Manifest.permission.CAMERA
            readPermission = android.Manifest.permission.READ_EXTERNAL_STORAGE
            writePermission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            val arrayList = ArrayList<String>()
            if (PermissionHelper.isGranted(requireActivity(), cameraPermission)) {
                if (PermissionHelper.isGranted(requireActivity(), readPermission)) {
                    if (PermissionHelper.isGranted(requireActivity(), writePermission)) {
                        return true
                    }
                }
            }
            // The whole set is requested again even if only one permission is missing; the outcome
            // arrives in onRequestPermissionsResult.
            arrayList.add(cameraPermission)
            arrayList.add(readPermission)
            arrayList.add(writePermission)
            PermissionHelper.requestPermissions(requireActivity(), arrayList)
            return false
        } else {
            cameraPermission = android.Manifest.permission.CAMERA
            readPermission = if (Build.VERSION.SDK_INT >= 33) android.Manifest.permission.READ_MEDIA_IMAGES else android.Manifest.permission.READ_EXTERNAL_STORAGE
            // On API 33 and above this slot holds READ_MEDIA_VIDEO; on API 30 to 32 it holds
            // READ_EXTERNAL_STORAGE, the same value as readPermission.
            writePermission = if (Build.VERSION.SDK_INT >= 33) android.Manifest.permission.READ_MEDIA_VIDEO else android.Manifest.permission.READ_EXTERNAL_STORAGE
            val arrayList2 = ArrayList<String>()
            if (PermissionHelper.isGranted(requireActivity(), cameraPermission)) {
                if (PermissionHelper.isGranted(requireActivity(), writePermission)) {
                    if (PermissionHelper.isGranted(requireActivity(), readPermission)) {
                        return true
                    }
                }
            }
            arrayList2.add(cameraPermission)
            arrayList2.add(writePermission)
            arrayList2.add(readPermission)
            PermissionHelper.requestPermissions(requireActivity(), arrayList2)
            return false
        }

    }
    /**
     * docType is stored before the permission check, so it is already set when permissions are
     * only being requested; the PDF picker opens only when checkPermissions returns true, and its
     * result comes back under REQUEST_PDF_FILE.
     */
    open fun openDocumentPicker(numbers: Int,docType:String) {
        this.docType = docType
        if (checkPermissions()){
            this.docType = docType
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "application/pdf"
            startActivityForResult(intent, REQUEST_PDF_FILE)
        }
    }
    /**
     * Opens the media choice dialog only once permissions are held. The dialog reports the chosen
     * option through the height argument of onSelected: 3 opens the PDF picker, 2 the gallery with
     * numbers as the image count, and 1 the camera; other values do nothing. docType is stored at
     * selection time so the later size check uses it.
     */
    fun showSelectMediaDialog(numbers: Int,docType:String,isForVideoUpload:Boolean){
        if (checkPermissions()){
            val mediaDialog = ImagePickerDialog().newInstance(requireActivity(),isForVideoUpload,false,object :
                DialogCallback {
                override fun onResult(bundle: Bundle) {
                }
                override fun onSelected(width: Int, height: Int, option: String) {
                    this@BaseBottomSheetDialogFragment.docType = docType
                    when(height){
                        3 ->openDocumentPicker(numbers,docType)
                        2 ->openGalleryPicker(numbers)
                        1->openCamera()
                    }
                }
            })
            mediaDialog.show(requireActivity().supportFragmentManager,"selectMediaDialog")
        }
    }
    /**
     * Launches the in-app camera activity, whose result is read from its "imagePath" extra under
     * REQUEST_CAMERA_IMAGE; a failed launch shows a retry toast.
     */
    private fun openCamera(){
        try {
            val intent = Intent(requireActivity(), CameraActivity::class.java)
            startActivityForResult(intent, REQUEST_CAMERA_IMAGE)
        }catch (e:Exception){
            showToast(requireActivity(),"Please try again.")
        }
    }
    /**
     * Multiple selection is allowed only when more than one image is wanted: noOfImages 1 gives a
     * single pick, while 3 allows several, which then return as clipData.
     */
    private fun openGalleryPicker(noOfImages: Int){
        val isMulti = noOfImages > 1
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMulti)
        startActivityForResult(intent, REQUEST_GALLERY_IMAGES)
    }

    /**
     * A path starting with "http" is opened as a web URL in any viewer. Otherwise an existing
     * local file is shared through the FileProvider authority packageName + ".provider" with read
     * permission granted. A missing local file does nothing, a missing PDF viewer shows a toast,
     * and any other exception is only printed.
     */
    fun openPdf(path:String){
        val isPdf = path.startsWith("http")
        try {
                if (isPdf){
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)))
                }else {
                    val file = File(path)
                    if (file.exists()) {
                        val photoURI = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".provider",
                            file.absoluteFile
                        )
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(photoURI, "application/pdf")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            startActivity(intent)
                        }catch (e:ActivityNotFoundException){
                            showToast(requireContext(),"No Application Available to View PDF")
                        }
                    }
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Integer division truncates: a 2047-byte file gives 1, and a missing file has length 0 and so
     * gives 0.
     */
    fun getFileSizeKb(filePath: String): Long {
        return File(filePath).length() / 1024
    }

    /**
     * Returns the input list unchanged when every file fits; otherwise it shows one toast and
     * returns an empty list. The loop stops at the first file over the limit, so one oversized
     * file rejects the whole batch: with uploadPdfLimit 500, files of 300 KB and 600 KB return
     * empty. The limit string is parsed with toInt, which throws if it is not a whole number.
     */
    private fun validateDocumentSizes(imagePaths: ArrayList<String>):ArrayList<String>{
        var selecedImages = imagePaths
        for (item in imagePaths){
            when(docType){
                "" ->{
                    if (getFileSizeKb(item) > loginData.uploadPdfLimit.toInt()){
                        showToast(requireContext(),"Maximum document size limit ${loginData.uploadPdfLimit} KB")
                        selecedImages = ArrayList()
                        break
                    }
                }

                "apply_online_adhar_card" ->{
                    if (getFileSizeKb(item) > 200){
                        showToast(requireContext(),"Maximum document size limit 200 KB")
                        selecedImages = ArrayList()
                        break
                    }
                }
            }

        }
        return selecedImages
    }
    /**
     * Same rule as validateDocumentSizes, but an empty docType compares against
     * loginData.uploadImageLimit and the toast names the image limit.
     */
    private fun validateImageSizes(imagePaths: ArrayList<String>):ArrayList<String>{
        var selecedImages = imagePaths
        for (item in imagePaths){
            when(docType){
                "" ->{
                    if (getFileSizeKb(item) > loginData.uploadImageLimit.toInt()){
                        showToast(requireContext(),"Maximum image size limit ${loginData.uploadImageLimit} KB")
                        selecedImages = ArrayList()
                        break
                    }
                }
                "apply_online_adhar_card" ->{
                    if (getFileSizeKb(item) > 200){
                        showToast(requireContext(),"Maximum document size limit 200 KB")
                        selecedImages = ArrayList()
                        break
                    }
                }
            }

        }
        return selecedImages
    }

    /**
     * Routes each result by request code. Gallery picks come back either as clipData (several
     * items) or as data (one item). Each uri is copied into the temp folder under its display
     * name, the batch is size-checked, and the image listener is called only if the checked list
     * is not empty. Camera and video URL results carry a path string extra that is passed on
     * without a size check. PDF and video files are copied, checked with the document rules, and
     * sent to onDocumentsSelected or onVideosSelected respectively. A null Intent leaves every
     * branch silent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_GALLERY_IMAGES){
            if (data != null) {
                val images = ArrayList<String>()
                val is_selected = ArrayList<String>()
                if (data.clipData != null){
                    val clipData = data.clipData
                    if (data.clipData != null) {
                        for (i in 0 until clipData!!.itemCount){
                            val fileName = getDisplayName(clipData.getItemAt(i)!!.uri!!)
                            val imagePath = copyUriToExternalFilesDir(clipData.getItemAt(i)!!.uri!!,fileName)
                            images.add(imagePath)
                        }
                        if (!images.isEmpty()){
                            is_selected.addAll(images)
                        }
                        val selecedImages = validateImageSizes(is_selected)
                        if (!selecedImages.isEmpty()) imagePickerListener!!.onImagesSelected(selecedImages)
                    }

                }else{
                    if (data.data != null ){
                        val imagePath = copyUriToExternalFilesDir(data.data!!,getDisplayName(data.data!!))
                        images.add(imagePath)
                    }
                    if (!images.isEmpty()){
                        is_selected.addAll(images)
                    }
                    val selecedImages = validateImageSizes(is_selected)
                    if (!selecedImages.isEmpty()) imagePickerListener!!.onImagesSelected(selecedImages)
                }

            }
        }else if(requestCode==REQUEST_CAMERA_IMAGE){
            if (data != null) {
                // The camera activity returns the saved file's path under the "imagePath" extra;
                // that path is neither copied nor size-checked here.
                val value = data.getStringExtra("imagePath")
                val array = ArrayList<String>()
                if (value!!.length > 0){
                    array.add(value)
                    imagePickerListener!!.onImagesSelected(array)
                }
            }
        }else if(requestCode==REQUEST_VIDEO_URL){
            if (data != null) {
                val videoUrl = data.getStringExtra("videoUrl")
                val array = ArrayList<String>()
                if (videoUrl!!.length > 0){
                    array.add(videoUrl)
                    videoPickerListener!!.onVideosSelected(array)
                }
            }
        }else if(requestCode==REQUEST_PDF_FILE|| requestCode==REQUEST_VIDEO_FILE){
            if (data != null) {
                if (data.data != null){
                    val path = copyUriToExternalFilesDir(data.data!!,getDisplayName(data.data!!))
                    // copyUriToExternalFilesDir returns an empty string when it could not copy,
                    // which skips both branches.
                    if (path.length > 0 && requestCode==REQUEST_PDF_FILE){
                        val array = ArrayList<String>()
                        array.add(path)
                        val selecedImages = validateDocumentSizes(array)
                        if (!selecedImages.isEmpty()) imagePickerListener!!.onDocumentsSelected(selecedImages)
                    }else if (path.length > 0 && requestCode==REQUEST_VIDEO_FILE){
                        val array = ArrayList<String>()
                        array.add(path)
                        val selecedImages = validateDocumentSizes(array)
                        if (!selecedImages.isEmpty()) videoPickerListener!!.onVideosSelected(selecedImages)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Finds the first position of item; a one-element list returns 0 without comparing, and no
     * match also returns 0.
     */
    private fun indexOfItem(item:String,array: ArrayList<String>): Int {
        if (array.size == 1) return 0
        for (i in 0 until array.size) {
            if (array[i] == item) {
                return i
            }
        }
        return 0
    }

    // Falls back to the current time when the provider reports no row for the uri.
    private fun getDisplayName(uri:Uri):String{
        var name = System.currentTimeMillis().toString()
        val mCursor = requireActivity().contentResolver.query(uri, null, null, null, null)
        if (mCursor != null && mCursor.count > 0) {
            mCursor.moveToFirst()
            // getColumnIndexOrThrow throws IllegalArgumentException when the provider's row has no
            // DISPLAY_NAME column.
            name = mCursor.getString(
                mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            )
            mCursor.close()
        }
        return name
    }

    // Copies the uri's content into the "temp" external files folder and returns the new file's path,
    // or an empty string when nothing could be copied.
    private fun copyUriToExternalFilesDir(sourceFileUri: Uri,filename:String): String {
        var path = ""
        runBlocking {
            val inputStream = requireActivity().contentResolver.openInputStream(sourceFileUri)
            val externalFilesDir = requireActivity().getExternalFilesDir("temp")
            // File(filename).name drops any directory part of the display name, so "a/b.pdf"
            // becomes "b.pdf". The canonical path check below then requires the target to lie
            // inside the temp folder; otherwise nothing is written and the empty path is returned.
            val outputFile = if (externalFilesDir != null) File(externalFilesDir, File(filename).name) else null
            if (inputStream != null && externalFilesDir != null && outputFile != null &&
                outputFile.canonicalPath.startsWith(externalFilesDir.canonicalPath + File.separator)) {
                // The path is set before copying, so it is returned even if the stream yields no
                // bytes; an existing file with the same name is overwritten.
                path = outputFile.absolutePath
                val fileOutputStream = FileOutputStream(outputFile)
                val inBuff = BufferedInputStream(inputStream)
                val outBuff = BufferedOutputStream(fileOutputStream)
                val buffer = ByteArray(1024)
                var read: Int
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                // runBlocking above runs this on the calling thread, which is the main thread when
                // called from onActivityResult.
                while (inBuff.read(buffer).also { read = it } > 0) {
                    outBuff.write(buffer, 0, read)
                    outBuff.flush()
                }
                outBuff.close()
                fileOutputStream.close()
            }
        }
        return path
    }

    /**
     * Counts the denied results, so one denial out of three gives count 1. On any denial it passes
     * that count, plus the same permission set checkPermissions uses for this API level, to
     * handlePermissionDenied. When every permission is granted nothing happens here, and nothing
     * reopens the picker.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty()) {
            var allGranted = true
            var count = 0
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    count++
                }
            }
            if (!allGranted) { // At least one permission was denied
                val neededPermissions = java.util.ArrayList<String>()
                if (Build.VERSION.SDK_INT > 29) {
                    neededPermissions.add(Manifest.permission.CAMERA)
                    neededPermissions.add(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)
                    neededPermissions.add(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE)
                    PermissionHelper.handlePermissionDenied(
                        requireActivity().window.decorView.rootView, count, neededPermissions,
                        requireActivity()
                    )
                } else {
                    neededPermissions.add(Manifest.permission.CAMERA)
                    neededPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    PermissionHelper.handlePermissionDenied(
                        requireActivity().window.decorView.rootView,
                        count,
                        neededPermissions,
                        requireActivity()
                    )
                }
            }
        }
    }

    /**
     * Serializes the current loginData to JSON with Gson and hands the string to
     * AppConfig.saveUserLoginData.
     */
    fun saveLoginData() {
        if (loginData != null) {
            AppConfig.saveUserLoginData(Gson().toJson(loginData).toString())
        }
    }

    fun getImagePickerListener(): ImagePickerListener? {
        return imagePickerListener
    }

    fun getVideoPickerListener(): VideoPickerListener? {
        return videoPickerListener
    }

    // Shows the non-PDF entries in the image dialog, opened at the selected entry.
    fun showImageDialog(index:Int,imageArrayList:ArrayList<String>) {
        val dialog = ImageDialogFragment()
        val bundle = Bundle()
        val selectedImage = ArrayList<String>()
        val images = ArrayList<String>()

        for (imagePath in imageArrayList) {
            if (!imagePath.endsWith(".pdf")) {
                images.add(imagePath)
            }
        }
        // Position is looked up in the filtered list: for ["a.pdf","b.jpg","c.jpg"] and index 2,
        // images is ["b.jpg","c.jpg"] and position is 1. Choosing a PDF entry falls back to 0, and
        // an index outside imageArrayList throws.
        val item = imageArrayList[index]
        val position = indexOfItem(item, images)
        bundle.putStringArrayList("imageArrayList", images)
        bundle.putInt("position", position)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "imageDialog")
    }
}
