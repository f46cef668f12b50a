package app.utils

import android.content.Context
import android.widget.Toast

/** Shows a server or screen message as a short toast (nothing for an empty one). */
fun Context.showMessage(message: String?) {
    if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
