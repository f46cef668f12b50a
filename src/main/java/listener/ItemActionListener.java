/*
 * onLastItemBound does nothing by default, so only screens that load pages need to override it.
 */
package listener;

/** Row events from a list adapter: an action on a row, and the last row being bound (load the next page). */
public interface ItemActionListener {
    void onItemAction(int position, int action);

    default void onLastItemBound(int position) {
    }
}
