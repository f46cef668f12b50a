package app.extensions

import android.content.Context
import android.widget.Toast

/** The short toast that screens import from app.extensions. */
fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
