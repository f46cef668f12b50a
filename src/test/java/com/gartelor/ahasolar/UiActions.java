/*
 * Stands in for user actions that a plain performClick can't reach under Robolectric, and sets up
 * the logged-in installer. Most helpers idle the main looper before and after acting, so the
 * dialog, sheet or popup they look for is shown and its effects have run. Helpers that read
 * started activities pop them from Robolectric's queue, so tests call them in the order the
 * screens open. The row helpers lay a RecyclerView out at a fixed size so its rows have view
 * holders, then return rows by position.
 */
package com.gartelor.ahasolar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.bottomsheet.ImagePickerDialog;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.suryatechsolar.app.R;
import io.paperdb.Paper;
import server.StubServer;

/** Test support: what the user taps that a plain performClick can't reach (popup menu items, dialog buttons) and list rows. */
public final class UiActions {
    private UiActions() {
    }

    /**
     * Starts the stub server and logs the installer in on an install that already ran once (the app wipes Paper at its
     * first launch only), as the screens of a logged-in user are opened.
     */
    public static StubServer installer() throws Exception {
        StubServer server = AppTestSupport.server();
        // Marks a returning install before Paper is emptied, as the app wipes Paper only on its
        // first launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("destroyPaperDb", 1).commit();
        Paper.book().destroy();
        AppTestSupport.loginAs("installer@example.com");
        return server;
    }

    /** Picks the item of the popup menu the activity shows last, as the user taps it. */
    public static void pickMenuItem(Activity activity, int itemId) {
        shadowOf(Looper.getMainLooper()).idle();
        // Popup menus show as separate windows; the window manager's shadow lists the views added,
        // latest last.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // Searches from the newest window back, so the last popup shown wins; in each window only
        // the first ListView found is checked.
        for (int w = windows.size() - 1; w >= 0; w--) {
            ListView list = find(windows.get(w), ListView.class);
            if (list == null) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Popup rows hold MenuItem objects; other adapter items are passed over.
                if (list.getAdapter().getItem(i) instanceof MenuItem && ((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                    // performItemClick with a null view runs the list's item listener for row i,
                    // as a tap would.
                    list.performItemClick(null, i, 0);
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Fails when no shown window lists an item with this id.
        throw new AssertionError("menu item not shown");
    }

    /**
     * Attaches a file as the user does after tapping an "add document" view: the media source sheet's document (pdf)
     * or gallery choice, then the file picked in the system's picker.
     */
    public static File attach(FragmentActivity activity, String name, boolean pdf) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The media sheet must already be showing under "selectMediaDialog", or the assert below
        // fails. Its rightPanel is the document choice and its centerPanel the gallery choice.
        ImagePickerDialog picker = (ImagePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("selectMediaDialog");
        assertNotNull(picker);
        (pdf ? picker.getMBinder().rightPanel : picker.getMBinder().centerPanel).performClick();
        // Read from the plain started list; the result is then delivered against this same intent.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a real file in the app's cache folder, a "%PDF-1.4 " header followed by the name,
        // and hands it back as a file Uri. PaymentTestSupport.attach hands back a content Uri
        // instead.
        Files.write(file.toPath(), ("%PDF-1.4 " + name).getBytes());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }

    /** The device is at the place, location on and allowed, as the map and route screens read it. */
    public static void locateDevice(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Switches on location services and the GPS provider, then sets the GPS last known fix,
        // stamped with the current time.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * The map picker the caller just opened, saved at the device's location once its address (containing the text)
     * shows, and its answer handed back to the caller.
     */
    public static void pickCurrentLocation(Activity caller, String addressPart) throws Exception {
        // Pops the map launch the caller made and builds the map activity from that intent.
        Intent mapIntent = shadowOf(caller).getNextStartedActivity();
        CommonMapActivity map = Robolectric.buildActivity(CommonMapActivity.class, mapIntent).setup().get();
        // The address shows some time after the map opens, so the test waits until it contains the
        // given text.
        AppTestSupport.waitFor(() -> map.mBinder.textViewAddress.getText().toString().contains(addressPart));
        map.mBinder.btnSaveLocation.performClick();
        // Delivers the map's result code and intent to the caller, as the map finishing would.
        shadowOf(caller).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants what the app asks before it opens the camera, gallery or document picker. */
    public static void grantMediaPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Taps an item of the last single-choice list dialog shown (a SelectionDialog). */
    public static void pickItem(int index) {
        shadowOf(Looper.getMainLooper()).idle();
        // index counts from 0 over the list dialog's items.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets answers still on their way arrive (a screen that asks twice as it opens): until every request sent is answered. */
    public static void settle() throws InterruptedException {
        AppTestSupport.waitForAnswers();
    }

    /** Sets the date in the last date picker dialog shown and taps its OK, as the user picks a date. */
    public static void pickDate(int year, int month, int day) {
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month follows DatePickerDialog.updateDate and counts from 0, so March is 2.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the time in the last time picker dialog shown and taps its OK. */
    public static void pickTime(int hour, int minute) {
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // hour is given on the 0 to 23 scale.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a tile (section, index) of a project's detail hub opens, as the installer taps it: its intent. */
    public static Intent fromProjectMenu(String projectId, int section, int index) throws Exception {
        Intent intent = new Intent().putExtra("project_id", projectId).putExtra("header_title", "")
                .putExtra("isFromQuickLink", false).putExtra("QUICK_LINK_TYPE", 0);
        ProjectDetailsProUserActivity hub = Robolectric.buildActivity(ProjectDetailsProUserActivity.class, intent).setup().get();
        // rows gives -1 before the adapter is set, so this also waits for the adapter. The count
        // must exceed section for that section's row to exist.
        AppTestSupport.waitFor(() -> rows(hub.getBinding().listView) > section);
        // Each section row holds its own grid RecyclerView with id list, and the tile is tapped
        // inside that inner grid.
        RecyclerView grid = rowView(hub.getBinding().listView, section, 0).findViewById(R.id.list);
        rowView(grid, index, 0).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    /** Taps the item showing the text in the last single-choice list dialog shown (a SelectionDialog). */
    public static void pickItem(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            // Items match by String.valueOf, that is by toString; the first match is tapped.
            if (text.equals(String.valueOf(dialog.getListView().getAdapter().getItem(i)))) {
                pickItem(i);
                return;
            }
        }
        throw new AssertionError(text + " not offered");
    }

    /** Taps the positive button of the last AppCompat alert dialog shown. */
    public static void confirm() {
        // Only AppCompat dialogs pass this cast; PaymentTestSupport.confirm takes both kinds.
        // There is no idle first, so the dialog must already be shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int rows(RecyclerView list) {
        // -1 without an adapter, so a list not yet filled reads apart from an empty one (0).
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The text of a view in a row of the list, laid out as shown. */
    public static String rowText(RecyclerView list, int row, int viewId) {
        return ((TextView) rowView(list, row, viewId)).getText().toString();
    }

    /** A row's view, laid out as shown (scrolled to when the rows before it fill the screen), to tap. */
    public static View rowView(RecyclerView list, int row, int viewId) {
        // measure(0, 0) is an unspecified measure, and the 1000 by 10000 layout gives holders to
        // the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        // A row beyond the laid-out ones has no holder; scrolling to it and laying out again
        // creates one.
        if (list.findViewHolderForAdapterPosition(row) == null) {
            list.scrollToPosition(row);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 10000);
        }
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // viewId 0 returns the row itself; otherwise it returns the row's child with that id, null
        // when the row has none.
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    /** All the texts a row shows, joined with "|". */
    public static String rowTexts(RecyclerView list, int row) {
        StringBuilder texts = new StringBuilder();
        collectTexts(rowView(list, row, 0), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Every TextView adds its text and a "|", empty or hidden ones too, so a row with texts
        // "A" and "" gives "A||".
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, checking the view itself before its children, so the first match in view
        // order is returned.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
