/*
 * The four-argument default does nothing and does not call the three-argument form. The extra
 * value therefore reaches only screens that override it.
 */
package listener;

/** Taps on a media (image/document) row: position, action type, whether it removes the item. */
public interface MediaCallback {
    void onMediaAction(int position, int type, boolean isRemove);

    /** With an extra value (an index or id) for adapters that have one; screens that need it override it. */
    default void onMediaAction(int position, int type, boolean isRemove, int extra) {
    }
}
