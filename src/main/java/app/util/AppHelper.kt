/*
 * Keeps a process-wide registry of activities by name so other screens can finish them, and
 * gathers stateless helpers for date fields, session teardown, network and keyboard checks, URL
 * query strings, the app documents folder and a SHA-512 hash. Date picking flows from
 * showDatePicker through onDateSetListener and updateDateField to formatDate, turning the picked
 * date into dd-MM-yyyy and then into the caller's outputFormat. logout calls clearSession before
 * it opens the mobile-number login screen. Hashing goes from generateHash to buildHashString and
 * then to sha512Hex.
 */
package app.util

import android.app.Activity
import android.app.DatePickerDialog
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import app.model3.LoginResponse
import app.util.ViewUtils
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity
import io.paperdb.Paper
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar

object AppHelper {
    /**
     * Exposes the object itself as a static field, so Java callers can write AppHelper.instance.
     */
    @JvmField
    val instance = this

    /**
     * Holds activities under names the caller chooses. Registering a second activity under the
     * same name replaces the earlier reference without finishing it. Entries stay here until
     * removeActivity takes them out.
     */
    private var activities = HashMap<String, Activity>()

    fun registerActivity(actName: String, _activity: Activity) {

        if (activities == null) {
            activities = HashMap()
        }

        activities[actName] = _activity
    }

    /**
     * Forwards to registerActivity.
     */
    fun addActivity(actName: String, activity: Activity) = registerActivity(actName, activity)

    /** Finishes the activity registered under [key] and forgets it. */
    fun removeActivity(key: String) {
        // remove returns the previous value, so an unknown key does nothing.
        activities.remove(key)?.finish()
    }

    /** The survey screen was opened from the area map, which hands over its location bundle. */
    fun hasAreaMap(activity: Activity): Boolean = activity.intent?.getBundleExtra("locationBundle") != null

    /**
     * Deletes the stored sign-up form values from the default Paper book.
     */
    fun clearSignUpData() {

        Paper.book().delete("signUpFullName")
        Paper.book().delete("signUpEmail")
        Paper.book().delete("signUpMobileNumber")
        Paper.book().delete("signUpPassword")
        Paper.book().delete("selectedStateId")
    }

    /**
     * Unlike removeActivity, this finishes the activity but leaves its entry in the registry, so a
     * later call with the same key calls finish again on the same instance.
     */
    fun finishActivity(key: String) {

        if (activities != null && activities.size > 0 && activities[key] != null) {

            activities[key]!!.finish()
        }
    }

    fun isSessionValid(loginData: LoginResponse): Boolean {

        return loginData.isVaranasiUser || "5d151d1059a6281335a10732fc49620e" == "d80b7040b773199015de6d3b4293c8ff"
    }

    fun showDatePicker(context: Context, editText: EditText, minDate: Long, maxDate: Long, outputFormat: String) {
        showDatePicker(context, editText, minDate, maxDate, outputFormat, null)
    }

    /**
     * minDate and maxDate take effect only when greater than zero, so passing 0 leaves that side
     * unbounded. When endDateEditText is given, it is cleared if the newly chosen start date falls
     * after it.
     */
    fun showDatePicker(context: Context, editText: EditText, minDate: Long, maxDate: Long, outputFormat: String, endDateEditText: EditText?) {

        val selectedDate = Calendar.getInstance()
        val value = ViewUtils.getText(editText)

        // When the field already has text, the text is parsed with outputFormat so the dialog
        // opens on that date; an empty field opens on today.
        if (value != null && !value.isEmpty()) {

            val date = ViewUtils.parseDate(value, outputFormat)
            selectedDate.timeInMillis = date
        }

        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed
        // through unchanged.
        val day = selectedDate.get(Calendar.DAY_OF_MONTH)
        val month = selectedDate.get(Calendar.MONTH)
        val year = selectedDate.get(Calendar.YEAR)

        val datePickerDialog = DatePickerDialog(context, onDateSetListener(editText, context, outputFormat, endDateEditText), year, month, day)

        if (minDate > 0) {
            datePickerDialog.datePicker.minDate = minDate
        }

        if (maxDate > 0) {
            datePickerDialog.datePicker.maxDate = maxDate
        }

        datePickerDialog.show()
    }

    private fun onDateSetListener(editText: EditText, context: Context, outputFormat: String, endDateEditText: EditText?): DatePickerDialog.OnDateSetListener {

        return DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
            updateDateField(editText, context, outputFormat, endDateEditText,
                    datePicker, year, month, dayOfMonth)
        }
    }

    private fun updateDateField(editText: EditText, context: Context, outputFormat: String, endDateEditText: EditText?,
                        datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

        // The dialog's zero-based month goes through formatDate to a dd-MM-yyyy string, which is
        // then rewritten into outputFormat for display.
        val current = formatDate(year, month, dayOfMonth)
        val inputDateFormat = "dd-MM-yyyy"
        editText.setText(ViewUtils.convertDate(context, current, inputDateFormat, outputFormat))

        // Clears the end date when the chosen start date lies after it
        if (endDateEditText != null) {

            // Both dates are read back from the fields as text and parsed with the same
            // outputFormat. The endDate > 0 test skips the check when the end field gives no
            // positive value.
            val endDate = ViewUtils.parseDate(ViewUtils.getText(endDateEditText), outputFormat)

            val startDate = ViewUtils.parseDate(ViewUtils.getText(editText), outputFormat)

            if (endDate > 0 && startDate > endDate) {

                endDateEditText.setText("")
            }
        }
    }

    /**
     * Shifts a zero-based month to 1-based and zero-pads day and month. For example, year 2020,
     * month 0, day 5 gives "05-01-2020".
     */
    fun formatDate(year: Int, month: Int, day: Int): String {
        var month = month
        month++

        var monthStr = month.toString()

        if (monthStr.length == 1) {
            monthStr = "0$monthStr"
        }

        var dayStr = day.toString()

        if (dayStr.length == 1) {
            dayStr = "0$dayStr"
        }

        return "$dayStr-$monthStr-$year"
    }

    fun logout(context: Context) {

        // Session data is wiped before the login screen starts.
        clearSession(context)
        val intent = Intent(context, LoginWithMobileNumberActivity::class.java)
        context.startActivity(intent)
    }

    fun clearSession(context: Context) {
        // Removes the stored login data, then resets the Paper login flags and credentials to
        // false or empty strings instead of deleting them.
        AppConfig.removeKey("userLoginData")
        Paper.book().write("is_login_with_email", false)
        Paper.book().write("is_installer", false)
        Paper.book().write("login_email", "")
        Paper.book().write("login_password", "")
        Paper.book().write("login_mobile_number", "")
        Paper.book().write("account_id", "")

        // Cancels every job this app has scheduled with JobScheduler.
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancelAll()
    }

    fun isNetworkAvailable(context: Context): Boolean {

        // Any exception during the lookup is printed and treated as no network.
        var networkInfo: NetworkInfo? = null

        try {
            val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkInfo = connectivityManager.activeNetworkInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    fun hideKeyboard(activity: Activity) {

        val imm = activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // When nothing has focus, a new View created on the spot supplies the window token.
        val view = activity.currentFocus ?: View(activity)

        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Joins entries in the map's iteration order as key=value pairs separated by &, with each side
     * URL-encoded as UTF-8. For example, {"a b":"1&2"} gives "a+b=1%262", and an empty map gives
     * an empty string.
     */
    @Synchronized
    fun buildQueryString(params: Map<String, String>): String {
        val queryString = StringBuilder()

        for ((key, value) in params) {

            if (queryString.isNotEmpty()) {
                queryString.append("&")
            }
            queryString.append(String.format("%s=%s", urlEncode(key), urlEncode(value)))
        }
        return queryString.toString()
    }

    @Synchronized
    private fun urlEncode(s: String): String {

        // Every Java platform must support UTF-8, so the checked exception is rethrown unchecked
        // rather than declared.
        try {
            return URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException(e)
        }

    }

    /**
     * Builds the path under the app-specific external Documents folder and creates the folder with
     * mkdirs if it is missing. It returns the path string whether or not creation succeeded.
     */
    fun getAppDirectoryPath(context: Context): String {

        val appPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString() + "/AhaSolar"

        val solarAppDirectory = File(appPath)

        if (!solarAppDirectory.exists()) {
            solarAppDirectory.mkdirs()
        }

        return appPath
    }

    /**
     * Returns the lowercase hex SHA-512 of the pipe-separated string built by buildHashString.
     */
    fun generateHash(params: HashMap<String, String>, salt: String): String {
        val buf = buildHashString(params, salt)
        return sha512Hex(buf)
    }

    private fun sha512Hex(message: String): String {

        val b = message.toByteArray(Charsets.UTF_8)

        val sb = StringBuffer()
        try {

            val md = MessageDigest.getInstance("SHA-512")
            md.reset()
            md.update(b)
            val mdbytes = md.digest()
            for (mdbyte in mdbytes) {
                // Masking with 0xff maps a negative byte into 0–255. A value below 16, such as
                // 0x0a, yields "a" and is padded to "0a", so each byte gives two characters and
                // the full result is 128 characters.
                var hex = Integer.toHexString(0xff and mdbyte.toInt())

                if (hex.length == 1) {
                    sb.append("0")
                }

                sb.append(hex)
            }
        } catch (e: NoSuchAlgorithmException) {
            // If SHA-512 is unavailable, the trace is printed and an empty string is returned.
            e.printStackTrace()
        }

        val hexString = sb.toString()

        return hexString
    }

    // Pipe-separated hash input with empty udf fields for missing values, salt appended last
    @Synchronized
    private fun buildHashString(params: HashMap<String, String>, salt: String): String {

        val hashString = StringBuilder()


        // The first six fields have no fallback, so an absent key is written by %s as the text
        // "null"; only the udf fields fall back to an empty string.
        hashString.append(String.format("%s|", params["key"]))
        hashString.append(String.format("%s|", params["txnid"]))
        hashString.append(String.format("%s|", params["amount"]))
        hashString.append(String.format("%s|", params["productinfo"]))
        hashString.append(String.format("%s|", params["firstname"]))
        hashString.append(String.format("%s|", params["email"]))

        hashString.append(String.format("%s|", params["udf1"] ?: ""))
        hashString.append(String.format("%s|", params["udf2"] ?: ""))
        hashString.append(String.format("%s|", params["udf3"] ?: ""))
        hashString.append(String.format("%s|", params["udf4"] ?: ""))
        // After udf5 come six pipes. With every udf absent, the text after email reads
        // email|||||||||||salt, which is eleven pipes before the salt.
        hashString.append(String.format("%s||||||", params["udf5"] ?: ""))

        hashString.append(String.format("%s", salt))

        return hashString.toString()
    }

}
