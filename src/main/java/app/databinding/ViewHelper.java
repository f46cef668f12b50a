/*
 * Holds one static call that sets a view's tag to null; the private constructor blocks instances.
 */
package app.databinding;

import android.view.View;

/** Binding helper (LoginBinding calls it): a tagged view the binding keeps no field for has its tag cleared, as each binding does for its tagged views. */
final class ViewHelper {
    private ViewHelper() {
    }

    static void bind(View view) {
        view.setTag(null);
    }
}
