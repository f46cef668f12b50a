package app.util

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

/** View and Context helpers that screens import from app.util. */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** The trimmed text of a field. */
fun text(view: TextView): String = view.text.toString().trim()

fun Context.showToast(message: String?) {
    if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
