/*
 * Null-tolerant wrappers around short toasts: a null context or null text shows nothing, and the
 * alias names forward to the text form.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for server messages and fixed texts. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Context context, CharSequence message) {
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageRes) {
        // Here the int is a string resource id, not a number to show.
        if (context != null) Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence message) { showToast(context, message); }

    public static void showMessageToast(Context context, CharSequence message) { showToast(context, message); }
}
