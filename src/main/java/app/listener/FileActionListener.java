/*
 * A single-method callback, so it can be given as a lambda.
 */
package app.listener;

/** A tap on a file row: position, the file's url or id, and whether it asks to remove the file. */
public interface FileActionListener {
    void onFileAction(int position, String data, boolean remove);
}
