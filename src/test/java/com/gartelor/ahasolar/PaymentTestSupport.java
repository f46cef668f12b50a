/*
 * Plays the user and the outside world for payment and application tests. login resets Paper and
 * logs a seeded user in through AppTestSupport. row, confirm and attach stand in for taps on
 * lists, confirmation dialogs and file pickers. payU plays the browser for the PayU page: it posts
 * the caller's parameters to the stub server, runs the page's bridge call in PayUMoneyActivity and
 * returns that activity's result to the caller. The helpers pop started activities as they read
 * them, so calls must follow the order the screens were opened in.
 */
package com.gartelor.ahasolar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.gartelor.ahasolar.ui.activity.PayUMoneyActivity;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppConfig;

import io.paperdb.Paper;
import server.StubServer;

/** Test support of the payment and application screens: a user logged in, list rows, confirmations, file picks and the PayU step. */
public final class PaymentTestSupport {
    private PaymentTestSupport() {
    }

    /** Logs the user in as the app leaves it after a login (the server's data is the seed's, as each test starts). */
    public static StubServer login(String email) throws Exception {
        // server() resets the store only on its first call in a test, so data written earlier in
        // the same test stays.
        StubServer server = AppTestSupport.server();
        // Emptied before loginAs, so Paper holds only the new login's token and data.
        Paper.book().destroy();
        AppTestSupport.loginAs(email);
        return server;
    }

    /** A row of the list, laid out as shown, to read or tap. */
    public static View row(RecyclerView list, int position) {
        // measure(0, 0) is an unspecified measure, and the 1000 by 10000 layout gives holders to
        // rows far down. A row still not laid out gives null and fails.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the positive button of the last alert dialog shown (the app's yes/no confirmations). */
    public static void confirm() {
        // The dialog is shown via the main looper, so idling first makes it the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // Handles a platform or an AppCompat AlertDialog; any other kind of dialog fails the cast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The PayU step the caller opened: PayUMoneyActivity with the caller's params, whose web view posts them to the
     * login data's payment URL; here the test is that browser: it posts them, runs the bridge call the page answers
     * with, and hands PayUMoneyActivity's result back to the caller. A test may first set the transaction paid.
     */
    public static PayUMoneyActivity payU(Activity caller, boolean paidByTest) throws Exception {
        // Polls until a launch is queued; peek leaves the launch in the queue for the pop below.
        AppTestSupport.waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
        // Popped from the for-result list, so its result can be delivered back to the caller with
        // receiveResult below.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(PayUMoneyActivity.class.getName(), intent.getComponent().getClassName());
        // The map is cast raw; every key and value must be a String for the form below.
        Map<?, ?> params = (Map<?, ?>) intent.getSerializableExtra("params");
        if (paidByTest) {
            // Sets paid_by_test on the stored transaction with this txnid before the page is
            // posted.
            AppTestSupport.server().store.find("payu_transactions", "txnid", (String) params.get("txnid")).get(0).addProperty("paid_by_test", true);
        }
        PayUMoneyActivity payU = Robolectric.buildActivity(PayUMoneyActivity.class, intent).setup().get();
        // Builds key=value pairs joined by "&", each side URL-encoded, for example txnid "t 1" and
        // amount "10.00" give "txnid=t+1&amount=10.00". The map's iteration order sets the order
        // of the pairs.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<?, ?> e : params.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode((String) e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode((String) e.getValue(), StandardCharsets.UTF_8));
        }
        // Posts to the payment URL in the saved login data, the page the web view is pointed at.
        String page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppConfig.INSTANCE.getLoginData().getPayumoneyUrl()))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        // Matches the first Android.method('argument') call in the page: group 1 is the method
        // name, group 2 the one string argument.
        Matcher call = Pattern.compile("Android\\.(\\w+)\\('(.*)'\\)").matcher(page);
        assertTrue(page, call.find());
        // The object the activity registered on its web view under the name "Android". Its method
        // is found by name, must take one String, and is made accessible before the call.
        Object bridge = shadowOf(payU.mBinder.webView).getJavascriptInterface("Android");
        Method method = bridge.getClass().getDeclaredMethod(call.group(1), String.class);
        method.setAccessible(true);
        method.invoke(bridge, call.group(2));
        // Hands PayUMoneyActivity's result code and intent to the caller as if it had finished,
        // then idles so the caller's result handling runs.
        shadowOf(caller).receiveResult(intent, shadowOf(payU).getResultCode(), shadowOf(payU).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return payU;
    }

    /**
     * Picks a file as the user does: taps the add view, in the media sheet (when it shows one) the option given, and
     * the document or gallery picker hands back a content URI of that name.
     */
    public static void attach(Activity activity, View add, int sheetOption, String name) {
        // Granted first, as the app asks for these before it opens the camera, gallery or document
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 0 means the add view opens the picker directly with no sheet; any other value is the id
        // of the sheet option to tap.
        if (sheetOption != 0) {
            ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("selectMediaDialog").getView().findViewById(sheetOption).performClick();
        }
        // Pops the picker from the for-result list, then drops the same launch from the started
        // list, so a later getNextStartedActivity sees the next screen.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        // A content URI whose stream starts with a PDF header followed by the name, for example
        // "a.pdf" reads "%PDF-1.4 a.pdf".
        Uri file = Uri.parse("content://documents/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(file, new ByteArrayInputStream(("%PDF-1.4 " + name).getBytes(StandardCharsets.UTF_8)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
    }
}
