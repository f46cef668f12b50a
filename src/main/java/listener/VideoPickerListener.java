/*
 * Single-method callback that receives the picked videos as a list of path strings.
 */
package listener;

import java.util.ArrayList;

/** Paths of the videos the user picked. */
public interface VideoPickerListener {
    void onVideosSelected(ArrayList<String> videos);
}
