/*
 * Thin Kotlin wrappers that forward to ViewUtils, several under more than one name, so screens can
 * call a helper either as an extension or as a plain function. Java sees them as static methods of
 * CommonExtensionKt, with the receiver as the first argument. That is why some plain functions
 * carry @JvmName.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.util.ViewUtils
import com.google.android.material.snackbar.Snackbar

/*
 * Kotlin forms of the ViewUtils helpers (view text, visibility, messages, checks, starting
 * screens), as extensions where the screens call them on a receiver.
 */

fun getText(view: TextView?): String = ViewUtils.getText(view)

fun TextView.text(): String = ViewUtils.getText(this)

/**
 * Without the new JVM name this would clash with TextView.text(), which also compiles to a static
 * text(TextView).
 */
@JvmName("textOf")
fun text(view: TextView?): String = ViewUtils.getText(view)

fun TextView.textValue(): String = ViewUtils.getText(this)

fun TextView.getTextValue(): String = ViewUtils.getText(this)

/**
 * Reads the TextView's own text property, not the text() extension; a null text gives an empty
 * string.
 */
fun TextView.getCharSequenceText(): CharSequence = text ?: ""

fun setTextSafe(view: TextView?, value: String?) {
    // A null view is skipped, and a null value clears the text.
    view?.text = value ?: ""
}

fun View.show() = ViewUtils.show(this)

fun View.showView() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.hide(this)

fun View.setSelectedState(selected: Boolean) = ViewUtils.setSelectedState(this, selected)

fun setActive(view: View?, active: Boolean) = ViewUtils.setSelectedState(view, active)

/**
 * Snackbar.make looks for a suitable parent starting from this view; the message shows for the
 * short duration.
 */
fun View.showSnackBar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()

@JvmOverloads
fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) = ViewUtils.showToast(this, message, duration)

@JvmName("showToastIn")
fun showToast(context: Context?, message: String?) = ViewUtils.showToast(context, message)

fun Context.showMessage(message: String?) = ViewUtils.showToast(this, message)

fun Context.showPermissionDenied() = ViewUtils.showPermissionDenied(this)

fun TextView.showError(message: String?) = ViewUtils.showError(this, message)

/**
 * Renamed for the JVM since TextView.showError(message) also compiles to showError(TextView,
 * String).
 */
@JvmName("showErrorOn")
fun showError(view: TextView?, message: String?) = ViewUtils.showError(view, message)

fun showFieldError(view: TextView?, message: String?) = ViewUtils.showError(view, message)

fun TextView.validateEmail(context: Context?): Boolean = ViewUtils.isValidEmail(this, context)

fun TextView.validateMobile(context: Context?): Boolean = ViewUtils.isValidMobile(this, context)

fun Activity.hideKeyboard() = ViewUtils.hideKeyboard(this)

fun String?.toIntOrZero(): Int = ViewUtils.toIntOrZero(this)

fun parseIntOrZero(value: String?): Int = ViewUtils.parseIntOrZero(value)

fun parseId(value: String?): Int = ViewUtils.parseIdOrZero(value)

fun Double.formatAmount(): String = ViewUtils.formatNumber(this)

fun Double.formatDecimal(): String = ViewUtils.formatDecimal(this)

/**
 * Same clash again: Double.formatDecimal() compiles to a static formatDecimal(double).
 */
@JvmName("formatDecimalOf")
fun formatDecimal(value: Double): String = ViewUtils.formatDecimal(value)

fun <T> replaceItems(target: MutableList<T>?, items: List<T>?) = ViewUtils.replaceItems(target, items)

fun Context.launchActivity(cls: Class<*>, finish: Boolean, intent: Intent?, flags: Int) =
    ViewUtils.launchActivity(this, cls, finish, intent, flags)

fun Context.startActivityWithIntent(cls: Class<*>, finish: Boolean, intent: Intent?, flags: Int) =
    ViewUtils.launchActivity(this, cls, finish, intent, flags)

fun openActivity(context: Context, cls: Class<*>, finish: Boolean, intent: Intent?, flags: Int) =
    ViewUtils.launchActivity(context, cls, finish, intent, flags)

/**
 * The only launcher here that calls the three-argument ViewUtils.launchActivity, passing no intent
 * or flags.
 */
fun navigateTo(context: Context, cls: Class<*>, finish: Boolean) = ViewUtils.launchActivity(context, cls, finish)

fun Activity.launchActivityForResult(cls: Class<*>, requestCode: Int, intent: Intent?) =
    ViewUtils.launchForResult(this, cls, requestCode, intent)

fun Activity.openActivityForResult(cls: Class<*>, requestCode: Int, intent: Intent?) =
    ViewUtils.launchForResult(this, cls, requestCode, intent)
