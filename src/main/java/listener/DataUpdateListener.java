/*
 * Callback for a list that recalculated a total and reports it as text.
 */
package listener;

/** A recomputed total from a list (the value as text, and which list: 1 modules, 2 inverters). */
public interface DataUpdateListener {
    void onDataUpdate(String value, int type);
}
