/*
 * Keeps the application context taken from the context init receives, never the caller's own
 * context; the field stays null until init runs.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * View model of the EV charger screens. Those screens show fixed sample data and call no server,
 * so init only keeps the application context.
 */
public final class EvChargerViewModel extends ViewModel {
    private Context context;

    public final void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
