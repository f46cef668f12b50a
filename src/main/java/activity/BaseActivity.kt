/*
 * A shared base activity that screens extend to get login state, media and document picking, file
 * download and saving, viewers, formatting helpers and stock dialogs. onCreate wipes the Paper
 * store once (guarded by a SharedPreferences flag), loads the saved login data and credentials,
 * and registers a download-complete receiver that onDestroy unregisters. Picking works in two
 * steps: a picker method first sets docType and starts a camera, gallery or document intent under
 * its own request code. onActivityResult then copies returned content into the app's external
 * "temp" folder, applies the docType's size limit and passes the paths to the image or video
 * listener that a subclass set beforehand.
 */
package activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.gartelor.ahasolar.ui.activity.CameraActivity
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity
import com.gartelor.ahasolar.ui.activity.VaranasiSolarActivity
import com.gartelor.ahasolar.ui.activity.VideoCameraActivity
import com.suryatechsolar.app.R

import io.paperdb.Paper

import kotlinx.coroutines.runBlocking

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat

import app.bottomsheet.ImagePickerDialog

import listener.DialogCallback
import listener.ImagePickerListener
import listener.VideoPickerListener

import app.util.AppConfig
import app.util.PermissionHelper
import app.util.AppHelper

import app.util.ViewUtils

import app.viewmodel.LoginViewModel

import app.model3.LoginResponse

import okhttp3.ResponseBody
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import preview.ImageDialogFragment
import preview.VideoDialogFragment

/**
 * Subclasses inherit every helper below, and onCreate/onDestroy here must keep running through
 * super calls so the view model, login fields and download receiver are set up and torn down.
 */
@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {
    /**
     * Stays null until setVideoPickerListener is called; the video camera and video gallery
     * results dereference it with !!, so a subclass must set it before launching either picker.
     */
    private var videoPickerListener: VideoPickerListener? = null
    /**
     * Assigned in onCreate; initLoginFlow uses it, so initLoginFlow must not run before onCreate.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Filled from AppConfig in onCreate inside a try; if that read throws, the lateinit stays
     * unset and any later access (size limits, saveLoginData, getAppSettings) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginData: LoginResponse

    /** The app's settings come with the login data (e.g. the calculator form's fields). */
    fun getAppSettings(): LoginResponse = loginData

    /**
     * Read from the Paper key "is_login_with_email" in onCreate; readable by subclasses but
     * written only here.
     */
    var isLoginWithEmail = false
        private set

    /**
     * Null until setImagePickerListener is called; gallery, camera and PDF results dereference it
     * with !!, so it must be set before those pickers are opened.
     */
    private var imagePickerListener: ImagePickerListener? = null
    /**
     * The five request codes are how onActivityResult tells results apart, so they must stay
     * distinct from each other and from codes that subclasses use.
     */
    private val pdfRequestCode = 5001
    private val cameraRequestCode = 5002
    private val videoCameraRequestCode = 5003
    private val videoGalleryRequestCode = 5004
    private val galleryRequestCode = 5005
    /**
     * When true, back finishes the activity; when false, the first back press shows the exit
     * message and sets it to true, so the second press exits.
     */
    private var exitConfirmed = true
    /**
     * These three credentials are loaded from Paper once in onCreate; initLoginFlow clears the
     * Paper copies but leaves these fields as they are until the next onCreate.
     */
    var loginEmail: String = ""
        private set
    var loginPassword: String = ""
        private set
    var loginMobile: String = ""
        private set
    /**
     * Holds the id returned by the last DownloadManager.enqueue in downloadFile; downloadReceiver
     * reacts only to a completion broadcast carrying this id, so a second download replaces the
     * first as the one that gets opened.
     */
    var downloadId: Long = -1
        private set
    /**
     * Chooses which size rule filterPdfBySize and filterImagesBySize apply. openPdfPicker and
     * showMediaSourceDialog set it, and openVideoPicker sets "Video". A value matching no branch,
     * such as "Video", applies no limit.
     */
    var docType = ""


    /**
     * Checks each path against the PDF limit for the current docType. The first file over the
     * limit shows a toast and empties the whole result, so one oversized file rejects the batch.
     * Example: with docType "apply_online_pdf", a 1500 KB file exceeds 1024 and returns an empty
     * list. If every file fits, the same list instance is returned.
     */
    private fun filterPdfBySize(arrPaths: ArrayList<String>): ArrayList<String> {
        for (pdfItem in arrPaths) {
            when (docType) {
                "" -> {
                    // The check is strict and sizes are whole kilobytes rounded down, so a file of
                    // exactly the limit passes. A non-numeric uploadPdfLimit makes toInt throw
                    // NumberFormatException.
                    if (getFileSizeKb(pdfItem) > loginData.uploadPdfLimit.toInt()) {
                        ViewUtils.showToast(this, "Maximum document size limit ${loginData.uploadPdfLimit} KB")
                        return arrayListOf()
                    }
                }
                "workOrder" -> {
                    // A "pdf_limit" value stored in Paper overrides the login limit for work
                    // orders. The default argument is computed on every call, so the login limit
                    // must still parse even when the Paper key exists.
                    if (getFileSizeKb(pdfItem) > Paper.book().read("pdf_limit", loginData.uploadPdfLimit.toInt())!!) {
                        ViewUtils.showToast(this, "Maximum document size limit ${Paper.book().read("pdf_limit", loginData.uploadPdfLimit.toInt())} KB")
                        return arrayListOf()
                    }
                }
                "apply_online_adhar_card" -> {
                    if (getFileSizeKb(pdfItem) > 200) {
                        ViewUtils.showToast(this, "Maximum document size limit 200 KB")
                        return arrayListOf()
                    }
                }
                "apply_online_pdf" -> {
                    if (getFileSizeKb(pdfItem) > 1024) {
                        ViewUtils.showToast(this, "Maximum document size limit 1024 KB")
                        return arrayListOf()
                    }
                }
            }
        }
        return arrPaths
    }

    /**
     * Works like filterPdfBySize, but with image limits. Work orders read "image_limit" from
     * Paper, and passport photos read "passport_image_limit" with a default of 200 KB. The
     * apply-online profile and identity-card types use a fixed 200 KB. As with PDFs, one oversized
     * image returns an empty list for the whole selection.
     */
    private fun filterImagesBySize(arrPaths: ArrayList<String>): ArrayList<String> {
        for (pdfItem in arrPaths) {
            when (docType) {
                "" -> {
                    // The default image limit is evaluated but not enforced
                    if (getFileSizeKb(pdfItem) > loginData.uploadImageLimit.toInt()) {
                    }
                }
                "workOrder" -> {
                    if (getFileSizeKb(pdfItem) > Paper.book().read("image_limit", loginData.uploadImageLimit.toInt())!!) {
                        ViewUtils.showToast(this, "Maximum image size limit ${Paper.book().read("image_limit", loginData.uploadImageLimit.toInt())} KB")
                        return arrayListOf()
                    }
                }
                "workOrder_passport_photo" -> {
                    if (getFileSizeKb(pdfItem) > Paper.book().read("passport_image_limit", 200)!!) {
                        ViewUtils.showToast(this, "Maximum image size limit ${Paper.book().read("passport_image_limit", 200)} KB")
                        return arrayListOf()
                    }
                }
                "apply_online_profile" -> {
                    if (getFileSizeKb(pdfItem) > 200) {
                        ViewUtils.showToast(this, "Maximum image size limit 200 KB")
                        return arrayListOf()
                    }
                }
                "apply_online_adhar_card" -> {
                    if (getFileSizeKb(pdfItem) > 200) {
                        ViewUtils.showToast(this, "Maximum image size limit 200 KB")
                        return arrayListOf()
                    }
                }
            }
        }
        return arrPaths
    }

    /**
     * Copies the content behind uri into getExternalFilesDir("temp") and returns the copy's
     * absolute path. It returns "" when the stream or the directory is null, and the caller uses
     * that to skip the result. The runBlocking body never suspends, so the copy runs synchronously
     * on the caller's thread, which is the main thread when called from onActivityResult. A later
     * pick with the same name overwrites the earlier copy.
     */
    private fun copyUriToExternalFilesDir(uri: Uri, fileName: String): String {
        var pathData = ""
        runBlocking {
            val inPutStream = contentResolver.openInputStream(uri)

            val dir = getExternalFilesDir("temp")
            if (inPutStream != null && dir != null) {
                // Taking only the last name segment keeps a display name that contains slashes
                // from writing outside the temp folder.
                val file = File(dir, File(fileName).name)
                pathData = file.absolutePath
                val outPutStream = FileOutputStream(file)
                val `is` = BufferedInputStream(inPutStream)
                val bos = BufferedOutputStream(outPutStream)

                val b = ByteArray(1024)
                var total: Long = 0
                // Each read returns the byte count or -1 at the end of the stream; only the bytes
                // actually read are written, so a short last chunk isn't padded.
                while (`is`.read(b).also { total = it.toLong() } > 0) {
                    bos.write(b, 0, total.toInt())
                    bos.flush()
                }
                bos.close()
                outPutStream.close()
            }
        }
        return pathData
    }

    /**
     * Returns the provider's DISPLAY_NAME for the uri. It falls back to the current time in
     * milliseconds when the query returns null or no rows. getColumnIndexOrThrow throws if the
     * provider has no such column.
     */
    private fun getDisplayName(uri: Uri): String {
        var name = System.currentTimeMillis().toString()
        val cursor = contentResolver.query(uri, null, null, null, null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            cursor.close()
        }
        return name
    }

    /**
     * Integer division rounds down: 2047 bytes gives 1 KB. A missing file has length 0, so it
     * reports 0 and passes every limit.
     */
    fun getFileSizeKb(filePath: String): Long {
        return File(filePath).length() / 1024
    }

    /**
     * Maps a path to its index in fullItems. A one-element list returns 0 without comparing.
     * Otherwise the first equal entry's index is returned, and 0 when none matches.
     */
    private fun indexOfItem(path: String, fullItems: ArrayList<String>): Int {

        if (fullItems.size == 1) {
            return 0
        }
        fullItems.forEachIndexed { index: Int, value: String ->
            if (value.equals(path)) {
                return index
            }
        }
        return 0
    }

    /**
     * Any category not listed, including unexpected spellings or case, falls back to the
     * residential icon.
     */
    fun getCategoryIcon(category: String): Int {
        return when (category) {
            "Agriculture" -> R.drawable.ic_location_agriculture
            "Industrial" -> R.drawable.ic_location_industrial
            "Commercial" -> R.drawable.ic_location_commercial
            "Government" -> R.drawable.ic_location_goverment
            else -> R.drawable.ic_location_residential
        }
    }

    /**
     * Expects a month number without a leading zero: "3" gives "MAR", while "03" or "13" gives "".
     */
    fun getMonthName(name: String): String {
        return when (name) {
            "1" -> "JAN"
            "2" -> "FEB"
            "3" -> "MAR"
            "4" -> "APR"
            "5" -> "MAY"
            "6" -> "JUN"
            "7" -> "JUL"
            "8" -> "AUG"
            "9" -> "SEP"
            "10" -> "OCT"
            "11" -> "NOV"
            "12" -> "DEC"
            else -> ""
        }
    }

    /**
     * Empty hook with no caller in this class; subclasses override it to reset their own screen
     * state.
     */
    open fun resetState() {

    }

    /**
     * Empty hook called first in onCreate, before the view model is created.
     */
    private fun setupViews() {

    }

    fun setImagePickerListener(imagePickerListener: ImagePickerListener) {
        this.imagePickerListener = imagePickerListener
    }

    fun getImagePickerListener(): ImagePickerListener? = imagePickerListener

    fun setVideoPickerListener(videoPickerListener: VideoPickerListener) {
        this.videoPickerListener = videoPickerListener
    }

    fun getVideoPickerListener(): VideoPickerListener? = videoPickerListener

    /**
     * Serializes loginData with Gson and hands the JSON to AppConfig, which onCreate reads back
     * through AppConfig.getLoginData.
     */
    fun saveLoginData() {
        if (loginData != null) {
            AppConfig.saveUserLoginData(Gson().toJson(loginData).toString())
        }
    }

    /**
     * Switches to a guest session. It stores a fresh LoginResponse flagged isWithoutLogin,
     * requests an auto-login token with "0", and stores the token when one comes back. It then
     * loads basic settings, blanks the stored credentials and clears the activity stack. Finally
     * it opens one of two home screens, chosen by AppHelper.isSessionValid on loginData, which is
     * the guest object built here. Both observers are bound to this activity's lifecycle.
     */
    fun initLoginFlow() {
        loginData = LoginResponse()
        loginData.isWithoutLogin = true
        AppConfig.apply {
            // The old record is removed before the guest record is saved, so no earlier user data
            // survives under that key.
            removeKey("userLoginData")
            saveUserLoginData(GsonBuilder().create().toJson(loginData).toString())
        }

        loginViewModel.loginWithAutoLoginOtp("0").observe(this, { response ->
            if (!response.token.isNullOrEmpty()) {
                Paper.book().write("token", response.token)
                loginViewModel.getBasicSettings().observe(this, { user ->
                    Paper.book().write("is_login_with_email", false)
                    Paper.book().write("login_email", "")
                    Paper.book().write("login_password", "")
                    Paper.book().write("login_mobile_number", "")
                    Paper.book().write("account_id", "")
                    // finishAffinity closes this activity and the ones below it before the home
                    // screen starts, so back cannot return to the previous session's screens.
                    finishAffinity()
                    val i = Intent()
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ViewUtils.launchActivity(this, if (AppHelper.isSessionValid(loginData)) VaranasiSolarActivity::class.java else MainBasicUserActivity::class.java, true, i, i.flags)

                })
            }
        })
    }

    /**
     * CameraActivity's result is read under cameraRequestCode, where onActivityResult expects an
     * "imagePath" extra. A failed launch shows a retry toast instead of crashing.
     */
    private fun openCameraLauncher() {
        try {
            startActivityForResult(Intent(this, CameraActivity::class.java), cameraRequestCode)
        } catch (e: java.lang.Exception) {
            ViewUtils.showToast(this, "Please try again.")
        }
    }

    /**
     * EXTRA_ALLOW_MULTIPLE is true only when maxLimit is above 1. A multi-pick comes back in
     * clipData and a single pick in data.data, and onActivityResult handles both. maxLimit is not
     * passed on as a cap on the number of items.
     */
    private fun launchGalleryPicker(maxLimit: Int) {
        val multi = maxLimit > 1
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi)
        startActivityForResult(galleryIntent, galleryRequestCode)
    }

    /**
     * VideoCameraActivity's result is read under videoCameraRequestCode, where onActivityResult
     * expects a "videoUrl" extra.
     */
    private fun launchVideoCamera() {
        try {
            startActivityForResult(Intent(this, VideoCameraActivity::class.java), videoCameraRequestCode)
        } catch (e: java.lang.Exception) {
            ViewUtils.showToast(this, "Please try again.")
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. Any failure, such as having no dialer app, is swallowed without feedback.
     */
    fun dialPhone(phoneNumber: String) {
        try {
            if (phoneNumber.isNotEmpty()) {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}"))
                startActivity(callIntent)
            } else {
                ViewUtils.showToast(this, "Contact number is not available.")
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * ACTION_SENDTO with a "mailto:" URI narrows the chooser to apps that handle email, and the
     * recipient goes in EXTRA_EMAIL as a one-element array.
     */
    fun sendEmail(email: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "text/plain"
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            startActivity(Intent.createChooser(intent, "Choose an Email client :"))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun formatPriceWithSymbol(price: String): String {
        return if (price.isNotEmpty()) {
            val dVal = price.toDouble()
            getString(R.string.currency_symbol) + " " + DecimalFormat("##,##,##,##,##,##,##0.00").format(dVal)
        } else {
            getString(R.string.currency_symbol) + " 0.0"
        }
    }

    /**
     * Same formatting as formatPriceWithSymbol, but with the currency_ruppes string resource as
     * the prefix.
     */
    fun formatPriceInRupees(price: String): String {
        return if (price.isNotEmpty()) {
            val dVal = price.toDouble()
            getString(R.string.currency_ruppes) + " " + DecimalFormat("##,##,##,##,##,##,##0.00").format(dVal)
        } else {
            getString(R.string.currency_ruppes) + " 0.0"
        }
    }

    /**
     * When meterFeet is true the input is passed through unchanged; otherwise it is multiplied by
     * 3.281 to turn metres into feet, so 10.0 becomes 32.81 before ViewUtils.formatNumber.
     */
    fun formatLengthFeet(input: Double, meterFeet: Boolean): String {
        val data = if (meterFeet) input else input * 3.281

        return ViewUtils.formatNumber(data)
    }

    /**
     * Converts square metres to square feet with 10.764 unless meterFeet is true, so 5.0 becomes
     * 53.82 before formatting.
     */
    fun formatAreaSqFeet(input: Double, meterFeet: Boolean): String {
        val data = if (meterFeet) input else input * 10.764

        return ViewUtils.formatNumber(data)
    }

    /**
     * The toolbar layout must contain views with ids titleToolbar and llBack; the !! lookups throw
     * otherwise. The built-in title and up arrow are turned off so these custom views take their
     * place, and tapping llBack goes through onBackPressed.
     */
    fun setupToolbar(toolbar: Toolbar?, strTitle: String, isBack: Boolean) {
        if (toolbar == null) return
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)
            val titleToolbar = toolbar.findViewById<TextView>(R.id.titleToolbar)!!
            val llBack = toolbar.findViewById<LinearLayout>(R.id.llBack)!!
            titleToolbar.text = strTitle
            llBack.setOnClickListener { onBackPressed() }
            if (!isBack) {
                ViewUtils.hideView(llBack)
            } else {
                ViewUtils.showView(llBack)
            }
        }
    }

    /**
     * If checkCameraPermission returns false, a permission request is shown and no picker opens,
     * so the user has to trigger the action again after granting. The chosen PDF comes back under
     * pdfRequestCode and reaches onDocumentsSelected.
     */
    open fun openPdfPicker(position: Int, docType: String) {
        if (checkCameraPermission()) {
            this.docType = docType
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            startActivityForResult(intent, pdfRequestCode)
        }
    }

    /**
     * docType "Video" matches no branch in filterPdfBySize, so a gallery video passes the size
     * check whatever its size and reaches onVideosSelected.
     */
    open fun openVideoPicker() {
        if (checkCameraPermission()) {
            docType = "Video"
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "video/*"
            startActivityForResult(intent, videoGalleryRequestCode)
        }
    }

    /**
     * The string is treated as "lat,lng". A bare "," (both parts empty) and "" both count as
     * missing. Otherwise it builds a maps query, for example "23.0,72.5", and opens it with
     * ACTION_VIEW.
     */
    fun openMap(location: String) {
        if (location == ",") {
            ViewUtils.showToast(this, "Location is not available")
        } else if (location.isNotEmpty()) {
            try {
                val uri = "http://maps.google.com/maps?q=loc:$location (Your Location)"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(intent)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            ViewUtils.showToast(this, "Location is not available")
        }
    }

    /**
     * position refers to the full list, but the dialog gets a list without ".pdf" paths.
     * indexOfItem translates the index. Example: [a.jpg, b.pdf, c.jpg] with position 2 opens c.jpg
     * at index 1. A position pointing at a PDF maps to 0, and an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    fun showImagePreview(position: Int, imageArrayList: ArrayList<String>) {
        val imageDialogFragment = ImageDialogFragment()
        val args = Bundle()
        val arrImages = arrayListOf<String>()

        imageArrayList.forEach { item ->
            if (!item.endsWith(".pdf")) {
                arrImages.add(item)
            }
        }
        val indxOf = indexOfItem(imageArrayList[position], arrImages)
        args.putStringArrayList("imageArrayList", arrImages)
        args.putInt("position", indxOf)
        imageDialogFragment.arguments = args
        imageDialogFragment.show(supportFragmentManager, "imageDialog")
    }

    /**
     * ImageDialogFragment and VideoDialogFragment read their input from these argument keys
     * ("imageArrayList", "position", "videoURL"), so the keys must match on both sides.
     */
    fun showVideoDialog(videoURL: String) {
        val videoDialogFragment = VideoDialogFragment()
        val args = Bundle()
        args.putString("videoURL", videoURL)
        videoDialogFragment.arguments = args
        videoDialogFragment.show(supportFragmentManager, "videoDialog")
    }

    /**
     * A path starting with "http" is handed straight to a viewer. A local file is wrapped in a
     * FileProvider content URI with the "<package>.provider" authority, which must match the
     * manifest declaration. The intent also grants the viewer read access. A missing local file
     * does nothing, and FileProvider's exception for a path outside its configured roots lands in
     * the outer catch.
     */
    fun openPdf(path: String) {
        val isNetworkPath = path.startsWith("http")
        try {
            if (isNetworkPath) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                startActivity(intent)
            } else {
                val file = File(path)
                if (file.exists()) {
                    val fileUri: Uri
                    fileUri = FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".provider",
                        file.absoluteFile
                    )
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(fileUri, "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ViewUtils.showToast(this, "No Application Available to View PDF")
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Opens a local .xlsx like the local branch of openPdf: a FileProvider URI, the spreadsheet
     * MIME type and a read grant. A toast shows when no app can view it.
     */
    fun openExcelFile(filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists()) {
                val fileUri: Uri
                fileUri = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".provider",
                    file.absoluteFile
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(fileUri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ViewUtils.showToast(this, "No Application Available to View Excel")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showNoInternetError() {
        val message = getString(R.string.error_no_internet_connection)
        ViewUtils.showToast(this, message)
    }

    /**
     * The cart count is stored as a string in Paper and defaults to "" when nothing has been
     * saved.
     */
    fun getCartItemCount(): String {
        return Paper.book().read("cartItemCount", "")!!
    }

    fun saveCartItemCount(cartItemCount: String) {
        Paper.book().write("cartItemCount", cartItemCount)
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = this.getCurrentFocus()
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        // A view created on the fly has no window token, so when nothing has focus this call may
        // have no effect.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each field gets its own watcher over the whole list, so editing any field re-checks them all
     * and shows the button only when none is empty. The button keeps its current visibility until
     * the first edit.
     */
    fun bindVisibilityWatchers(list: ArrayList<EditText>, btn: Button) {
        list.forEach {
            it.addTextChangedListener(toggleVisibilityWatcher(list, btn))
        }
    }

    /**
     * Same as bindVisibilityWatchers, but it toggles isEnabled instead of visibility, so an empty
     * list of fields leaves the button enabled after any change.
     */
    fun bindEnableWatchers(list: ArrayList<EditText>, btn: Button) {
        list.forEach {
            it.addTextChangedListener(enableButtonWatcher(list, btn))
        }
    }

    @JvmOverloads
    fun showConfirmDialog(msg: String, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener? = null) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Alert !")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Yes", positiveListener)
        alertDialogBuilder.setNegativeButton("No", negativeListener)
        alertDialogBuilder.setCancelable(false)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Unlike showConfirmDialog, this dialog can be dismissed with back or an outside tap, and the
     * negative button only closes it.
     */
    fun showCustomDialog(msg: String, positiveString: String, negativeString: String, positiveListener: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Alert !")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(positiveString, positiveListener)
        alertDialogBuilder.setNegativeButton(negativeString, null)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }


    fun showYesNoDialog(msg: String, positiveListener: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Alert !")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Yes", positiveListener)
        alertDialogBuilder.setNegativeButton("No", null)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Info and error dialogs have a single "Okay" button and differ only in title; both stay
     * cancelable.
     */
    fun showInfoDialog(msg: String, positiveListener: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Info")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Okay", positiveListener)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    fun showErrorDialog(msg: String, positiveListener: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Alert !")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Okay", positiveListener)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Returns true only when every needed permission is already granted. Otherwise it starts a
     * request and returns false at once, so callers skip their action, and the answer arrives
     * later in onRequestPermissionsResult. On API 33 and up, camera plus READ_MEDIA_VIDEO and
     * READ_MEDIA_IMAGES are needed; below that, camera plus READ_EXTERNAL_STORAGE.
     */
    fun checkCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionHelper.isPermissionGranted(this, Manifest.permission.CAMERA)
                && PermissionHelper.isPermissionGranted(this, Manifest.permission.READ_MEDIA_VIDEO)
                && PermissionHelper.isPermissionGranted(this, Manifest.permission.READ_MEDIA_IMAGES)
            ) {
                return true
            }

            val permissions: ArrayList<String> = ArrayList()
            permissions.add(Manifest.permission.CAMERA)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            PermissionHelper.requestPermissions(this, permissions)
        } else {
            if (PermissionHelper.isPermissionGranted(this, Manifest.permission.CAMERA)
                && PermissionHelper.isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                return true
            }

            val permissions: ArrayList<String> = ArrayList()
            permissions.add(Manifest.permission.CAMERA)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            PermissionHelper.requestPermissions(this, permissions)
        }

        return false
    }

    /**
     * Routes each picker's result by request code. resultCode is not read, so each branch depends
     * on a non-null data Intent (and its URI or extra) to decide whether anything was picked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == galleryRequestCode) {
            if (data != null) {
                val arrPdf = arrayListOf<String>()
                val arrImages = arrayListOf<String>()
                // Multi-select galleries return their items in clipData; a single pick comes back
                // in data.data, handled in the else branch.
                if (data.clipData != null) {
                    val item = data.clipData
                    for (i in 0 until item!!.itemCount) {
                        val uri: Uri = item.getItemAt(i).uri
                        val fileName = getDisplayName(uri)
                        val localPath = item.getItemAt(i).uri
                        arrImages.add(copyUriToExternalFilesDir(localPath, fileName))
                    }
                    if (arrImages.isNotEmpty()) {
                        arrPdf.addAll(arrImages)
                    }

                    // The current docType picks the image limit; if any copied image is too large,
                    // the listener is not called at all.
                    val filteredPdfs = filterImagesBySize(arrPdf)

                    if (filteredPdfs.isNotEmpty()) {
                        imagePickerListener!!.onImagesSelected(filteredPdfs)
                    }
                } else {
                    val uri = data.data
                    if (uri != null) {
                        val fileName = getDisplayName(uri)
                        arrImages.add(copyUriToExternalFilesDir(uri, fileName))
                        if (arrImages.isNotEmpty()) {
                            arrPdf.addAll(arrImages)
                        }

                        val filteredPdfs = filterImagesBySize(arrPdf)

                        if (filteredPdfs.isNotEmpty()) {
                            imagePickerListener!!.onImagesSelected(filteredPdfs)
                        }
                    }
                }
            }
        } else if (requestCode == cameraRequestCode) {
            if (data != null) {
                // CameraActivity must return a non-null "imagePath" extra; the !! throws
                // NullPointerException otherwise, and an empty path is silently ignored.
                val photoPath = data.getStringExtra("imagePath")
                val arrPdf = arrayListOf<String>()
                if (photoPath!!.isNotEmpty()) {
                    arrPdf.add(photoPath)
                    imagePickerListener!!.onImagesSelected(arrPdf)
                }
            }
        } else if (requestCode == videoCameraRequestCode) {
            if (data != null) {
                // VideoCameraActivity must return a non-null "videoUrl" extra for the same reason,
                // and the video listener must already be set.
                val videoPath = data.getStringExtra("videoUrl")
                val arrPdf = arrayListOf<String>()
                if (videoPath!!.isNotEmpty()) {
                    arrPdf.add(videoPath)
                    videoPickerListener!!.onVideosSelected(arrPdf)
                }
            }
        } else if (requestCode == pdfRequestCode || requestCode == videoGalleryRequestCode) {
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    val fileName = getDisplayName(uri)
                    val videoPath = copyUriToExternalFilesDir(uri, fileName)
                    if (videoPath.isNotEmpty()) {
                        val arrPdf = arrayListOf<String>()
                        arrPdf.add(videoPath)
                        val filteredPdfs = filterPdfBySize(arrPdf)
                        if (filteredPdfs.isNotEmpty()) {
                            if (requestCode == pdfRequestCode) {
                                getImagePickerListener()!!.onDocumentsSelected(filteredPdfs)
                            } else if (requestCode == videoGalleryRequestCode) {
                                getVideoPickerListener()!!.onVideosSelected(filteredPdfs)
                            }
                        }
                    }
                }
            }
        }
        // super is called last so the AppCompatActivity machinery still delivers results to
        // fragments that started their own requests.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * finish() runs before super.onBackPressed(), so the activity closes even when the default
     * back handling would do something else.
     */
    override fun onBackPressed() {
        if (exitConfirmed) {
            finish()
            super.onBackPressed()
        } else {
            val backPressExit = resources.getString(R.string.str_msg_exit_app)
            ViewUtils.showToast(this, backPressExit)
            exitConfirmed = true
        }
    }

    /**
     * Order matters here. The view model must exist before initLoginFlow can run, and the one-time
     * Paper wipe must happen before the reads below, so a wiped store yields the default values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        loginViewModel.initLoginRepository(this)
        val prefs = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE)
        val destroyPaperDb = prefs.getInt("destroyPaperDb", 0)
        // A flag of 0 (first launch, or app data cleared) wipes the whole Paper book, including
        // any stored token and limits. The flag is then set to 1, so later launches keep the
        // store.
        if (destroyPaperDb == 0) {
            Paper.book().destroy()
            val editor = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit()
            editor.putInt("destroyPaperDb", 1)
            editor.apply()
        }

        // A throw here leaves the remaining fields at their defaults and, if it comes from the
        // first line, loginData uninitialized.
        try {
            loginData = AppConfig.getLoginData()
            isLoginWithEmail = Paper.book().read("is_login_with_email", false)!!
            loginEmail = Paper.book().read("login_email", "")!!
            loginPassword = Paper.book().read("login_password", "")!!
            loginMobile = Paper.book().read("login_mobile_number", "")!!
        } catch (ex: java.lang.Exception) {
        }
        // The receiver is registered on every onCreate of every subclass and unregistered in
        // onDestroy. Each activity instance therefore has its own receiver while it lives, and each
        // one matches only the downloadId it enqueued itself.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * Pairs with the registerReceiver call in onCreate; unregistering a receiver that was never
     * registered would throw IllegalArgumentException.
     */
    override fun onDestroy() {
        unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    @SuppressLint("Range")
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (this@BaseActivity.downloadId == downloadId) {
                ViewUtils.showToast(this@BaseActivity, "Download Completed")
                val action = intent.action
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    val query = DownloadManager.Query()
                    query.setFilterById(downloadId)
                    val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val cursor = manager.query(query)
                    // moveToFirst is false when the download entry no longer exists, and then
                    // nothing is opened.
                    if (cursor.moveToFirst()) {
                        val downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        if (DownloadManager.STATUS_SUCCESSFUL == downloadStatus) {
                            val uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            val mimeString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                            val contentUri: Uri
                            var downloadedFileUri = Uri.parse(uriString)
                            if (downloadedFileUri != null) {
                                if ("file" == downloadedFileUri.scheme) {
                                    val file = File(downloadedFileUri.path)
                                    contentUri = FileProvider.getUriForFile(
                                        context,
                                        this@BaseActivity.getApplicationContext().packageName + ".provider",
                                        file.absoluteFile
                                    )
                                    downloadedFileUri = contentUri
                                }
                                val openFileIntent = Intent(Intent.ACTION_VIEW)
                                openFileIntent.setDataAndType(downloadedFileUri, mimeString)
                                // Setting flags replaces any earlier value, so the viewer intent
                                // carries only the read grant for the content URI.
                                openFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                try {
                                    context.startActivity(openFileIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(context, "Unable to open file !!", Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Whatever mode the system reports, the app's default is forced back to light mode before the
     * change is processed.
     */
    override fun onNightModeChanged(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onNightModeChanged(mode)
    }

    /**
     * The toolbar home button goes through onBackPressed, but the method still returns super's
     * result instead of consuming the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The title and the file name in public Downloads are both taken from the text after the last
     * '/': ".../files/report.pdf" is saved as "report.pdf". A query string stays in the name, and
     * a URL ending in '/' gives an empty name. The id returned by enqueue is kept so
     * downloadReceiver can recognize its completion.
     */
    fun downloadFile(fileUrl: String) {
        if (fileUrl.isEmpty()) {
            ViewUtils.showToast(this, "Your file url should not be empty.")
        } else {
            ViewUtils.showToast(this, "Download started...")
            var request = DownloadManager.Request(Uri.parse(fileUrl))
                .setTitle(fileUrl.substring(fileUrl.lastIndexOf('/') + 1)).setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileUrl.substring(fileUrl.lastIndexOf('/') + 1))
                .setAllowedOverMetered(true).setAllowedOverRoaming(true)

            val downloadManager: DownloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadId = downloadManager.enqueue(request)
        }
    }

    /**
     * Returns the target path once permissions are present, even when writing failed, since
     * exceptions are only printed; callers should check that the file exists. Returns "" when
     * permissions are missing, and then no file is written.
     */
    fun saveBitmapAsPng(bitmap: Bitmap, filename: String): String {
        if (checkCameraPermission()) {
            val dir: File
            dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$filename.png")
            try {
                if (dir.exists()) {
                    try {
                        // The existing file is removed in up to three steps: a plain delete, then
                        // through the canonical path, then through Context.deleteFile by name,
                        // stopping once the file is gone.
                        dir.delete()
                        if (dir.exists()) {
                            dir.canonicalFile.delete()
                            if (dir.exists()) {
                                applicationContext.deleteFile(dir.name)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val fos = FileOutputStream(dir)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dir.absolutePath
        }
        return ""
    }

    /**
     * Streams the response body into Downloads/<filename>.xlsx and opens the result when it is not
     * empty. The exists/delete/createNewFile steps make sure no old file is left before
     * FileOutputStream creates it again. An IOException from createNewFile sits outside the try
     * and reaches the caller.
     */
    fun saveExcelData(excelData: ResponseBody, filename: String) {
        if (checkCameraPermission()) {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "${filename}.xlsx")
            if (dir.exists()) {
                dir.delete()
            } else {
                dir.createNewFile()
            }
            if (dir.exists()) {
                dir.canonicalFile.delete()
                if (dir.exists()) {
                    applicationContext.deleteFile(dir.name)
                }
            }
            var input: InputStream? = null
            var output: FileOutputStream? = null
            try {
                val fileReader = ByteArray(4066)
                input = excelData.byteStream()
                output = FileOutputStream(dir)
                // Copies the body in chunks until read returns -1, writing only the bytes each
                // read filled.
                while (true) {
                    val read = input.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    output.write(fileReader, 0, read)
                }
                output.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                input?.close()
                output?.close()
                // This runs in finally, so after an IOException part-way through, a partly written
                // file with some bytes is still handed to the viewer.
                if (dir.length() > 0) {
                    openExcelFile(dir.path)
                }
            }
        }
    }

    /**
     * Same flow as saveExcelData, but it writes <filename>.pdf and opens the file through
     * openPdf's local-file branch.
     */
    fun savePdfData(pdfData: ResponseBody, filename: String) {
        if (checkCameraPermission()) {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "${filename}.pdf")
            if (dir.exists()) {
                dir.delete()
            } else {
                dir.createNewFile()
            }
            if (dir.exists()) {
                dir.canonicalFile.delete()
                if (dir.exists()) {
                    applicationContext.deleteFile(dir.name)
                }
            }
            var input: InputStream? = null
            var output: FileOutputStream? = null
            try {
                val fileReader = ByteArray(4066)
                input = pdfData.byteStream()
                output = FileOutputStream(dir)
                while (true) {
                    val read = input.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    output.write(fileReader, 0, read)
                }
                output.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                input?.close()
                output?.close()
                if (dir.length() > 0) {
                    openPdf(dir.path)
                }
            }
        }
    }

    /**
     * Shows the source sheet and routes by requestId: 1 opens the camera, 2 the gallery and 3 the
     * PDF picker. docType is stored when the user makes a choice, so the size rules match this
     * request. position goes to the gallery as its maxLimit, so values above 1 allow picking
     * several images.
     */
    fun showMediaSourceDialog(position: Int, docType: String, isVideo: Boolean) {
        if (checkCameraPermission()) {
            ImagePickerDialog().newInstance(this, isVideo, false, object : DialogCallback {
                override fun onResult(bundle: Bundle) {
                }

                override fun onSelected(activityId: Int, requestId: Int, value: String?) {
                    this@BaseActivity.docType = docType
                    when (requestId) {
                        1 -> {
                            openCameraLauncher()
                        }
                        2 -> {
                            launchGalleryPicker(position)
                        }
                        3 -> {
                            openPdfPicker(position, docType)
                        }
                    }
                }
            }).show(supportFragmentManager, "selectMediaDialog")
        }
    }

    /**
     * Video version of the source sheet: 1 records with the video camera and 2 opens the document
     * picker for videos, which sets docType to "Video".
     */
    fun showVideoSourceDialog() {
        if (checkCameraPermission()) {
            ImagePickerDialog().newInstance(this, false, false, object : DialogCallback {
                override fun onResult(bundle: Bundle) {
                }

                override fun onSelected(activityId: Int, requestId: Int, value: String?) {
                    when (requestId) {
                        1 -> {
                            launchVideoCamera()
                        }
                        2 -> {
                            openVideoPicker()
                        }
                    }
                }
            }).show(supportFragmentManager, "selectMediaDialog")
        }
    }


    /**
     * Only afterTextChanged acts. It re-scans every field on each change and enables the button
     * only when none of them reads empty through ViewUtils.textOf.
     */
    inner class enableButtonWatcher constructor(private val fields: ArrayList<EditText>, private val btn: Button) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            var isDisable = false
            for (field in fields) {
                if (ViewUtils.textOf(field).isEmpty()) {
                    isDisable = true
                    break
                }
            }
            btn.isEnabled = !isDisable
        }
    }

    /**
     * Same scan as enableButtonWatcher, but it sets visibility: GONE when any field is empty, so
     * the button leaves the layout, and VISIBLE otherwise.
     */
    inner class toggleVisibilityWatcher constructor(private val fields: ArrayList<EditText>, private val btn: Button) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            var isDisable = false
            for (field in fields) {
                if (ViewUtils.textOf(field).isEmpty()) {
                    isDisable = true
                    break
                }
            }
            btn.visibility = if (isDisable) View.GONE else View.VISIBLE
        }
    }

    /**
     * Any permission result for this activity lands here, whatever the requestCode. An empty
     * grantResults (the request was interrupted) does nothing. Otherwise it counts the denials,
     * and if there are any it shows ViewUtils-independent feedback through PermissionHelper with a
     * fixed permission list per API level, not the permissions array the system returned.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isGranted = true
        if (grantResults.isNotEmpty()) {
            var noGranted = 0
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false
                    noGranted++
                }
            }
            if (!isGranted) {
                val permissions: ArrayList<String> = ArrayList()
                permissions.add(Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                    permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                    permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                Log.d("rejectedPermissions", permissions.toString())
                val view = window.decorView.rootView
                PermissionHelper.showDeniedPermissionsMessage(view, noGranted, permissions, this)
            }
        }
    }
}
