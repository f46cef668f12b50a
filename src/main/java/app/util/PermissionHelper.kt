/*
 * Wraps AndroidX permission checks and requests, and shows a Snackbar naming denied permissions
 * with an action that opens the app's settings page. Every request uses the same request code. The
 * various alias names all forward to isPermissionGranted, requestPermissions or
 * showDeniedPermissionsMessage, so a change in those three reaches every alias.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** Runtime permissions: check, request, and the message with a Settings link when some were denied. */
object PermissionHelper {
    @JvmField
    val instance = this
    /**
     * The activity's onRequestPermissionsResult receives this code with each result.
     */
    private const val REQUEST_CODE = 1001

    fun isPermissionGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isGranted(context: Context, permission: String) = isPermissionGranted(context, permission)
    fun hasPermission(context: Context, permission: String) = isPermissionGranted(context, permission)

    /**
     * Converts the list to the array the framework takes; the result arrives later in the
     * activity's callback.
     */
    fun requestPermissions(activity: Activity, permissions: ArrayList<String>) =
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), REQUEST_CODE)

    fun requestPermission(activity: Activity, permissions: ArrayList<String>) = requestPermissions(activity, permissions)

    fun showDeniedPermissionsMessage(view: View, deniedCount: Int, permissions: ArrayList<String>, activity: Activity) {
        // Turns each permission into a readable name: "android.permission.ACCESS_FINE_LOCATION"
        // gives "access fine location", and the names are joined with ", ". lowercase() uses the
        // root locale, so the text does not change with the device language.
        val names = permissions.joinToString(", ") { it.substringAfterLast('.').replace('_', ' ').lowercase() }
        // deniedCount is printed as passed, while the names come from the whole list given.
        Snackbar.make(view, "$deniedCount permission(s) denied. Please allow $names in Settings.", Snackbar.LENGTH_LONG)
            .setAction("Settings") {
                // The package URI opens Settings on this app's details page, where the user can
                // grant the permissions.
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
            }.show()
    }

    fun handlePermissionDenied(view: View, deniedCount: Int, permissions: ArrayList<String>, activity: Activity) =
        showDeniedPermissionsMessage(view, deniedCount, permissions, activity)

    fun handleRejectedPermissions(view: View, deniedCount: Int, permissions: ArrayList<String>, activity: Activity) =
        showDeniedPermissionsMessage(view, deniedCount, permissions, activity)

    fun showPermissionSettingsMessage(view: View, deniedCount: Int, permissions: ArrayList<String>, activity: Activity) =
        showDeniedPermissionsMessage(view, deniedCount, permissions, activity)

    fun showPermissionDenied(view: View, deniedCount: Int, permissions: ArrayList<String>, activity: Activity) =
        showDeniedPermissionsMessage(view, deniedCount, permissions, activity)

    fun handleDenied(view: View, deniedCount: Int, permissions: ArrayList<String>, activity: Activity) =
        showDeniedPermissionsMessage(view, deniedCount, permissions, activity)
}
