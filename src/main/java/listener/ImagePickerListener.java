/*
 * Images and documents arrive through separate methods, each as a list of path strings.
 */
package listener;

import java.util.ArrayList;

/** Paths of the images or documents the user picked. */
public interface ImagePickerListener {
    void onImagesSelected(ArrayList<String> images);

    void onDocumentsSelected(ArrayList<String> documents);
}
