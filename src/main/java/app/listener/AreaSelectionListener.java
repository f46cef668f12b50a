/*
 * A single-method callback; the meaning of each action value is set by the caller that sends it.
 */
package app.listener;

/** An action on an item of a grouped list: group (or parent) position, item position, action type. */
public interface AreaSelectionListener {
    void onItemAction(int groupPosition, int position, int action);
}
