/*
 * Pickers such as SelectionDialog call onSelected; a cleared choice arrives as (-1, -1, "").
 */
package listener;

import android.os.Bundle;

/** Result of a dialog or sheet: a chosen entry (position, id, text), or a bundle of values. */
public interface DialogCallback {
    void onSelected(int position, int id, String value);

    void onResult(Bundle bundle);
}
