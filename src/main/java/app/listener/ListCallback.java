/*
 * Only onItemClicked must be implemented; onSelectionChanged does nothing unless overridden.
 */
package app.listener;

/** A tapped row of a simple list, with a flag the adapter passes. */
public interface ListCallback {
    void onItemClicked(int position, int flag);

    default void onSelectionChanged(int selectedCount) {
    }
}
