/*
 * A dialog holding only a progress spinner on a transparent window, so only the spinner shows over
 * the screen.
 */
package app.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/** The loading dialog shown while a server call runs: a spinner the user cannot cancel. */
class PanelGroup(context: Context) : Dialog(context) {
    init {
        // Comes before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        // Back presses and outside touches do nothing, so the caller has to dismiss the dialog.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
