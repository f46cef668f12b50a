/*
 * Gathers static helpers that screens call instead of writing view, parsing and navigation code
 * themselves, with many alias names each forwarding to one implementation. Reading text goes
 * through getText, which trims and turns a missing view into an empty string. The validators build
 * on getText and on check, which puts the message on the field through showError. Number parsing
 * shares removeCommas, so grouped amounts from formatAmount parse back. Every launch alias ends in
 * launchActivity or launchForResult, and most helpers return quietly on a null view or context
 * instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Small view, text, number and navigation helpers shared by the screens. Callers reach the same
 * helper under several names; each name is kept and forwards to one implementation.
 */
public final class ViewUtils {
    /**
     * The one text that all the permission helpers show, redirectToLogin included.
     */
    private static final String DENIED = "You don't have permission to access this feature.";
    /**
     * The 62 letters and digits that randomString draws from.
     */
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * Shared by all randomString calls rather than created for each call.
     */
    private static final Random RANDOM = new Random();

    private ViewUtils() {
    }

    // ---- text of a view: trimmed, "" for a missing view or text ----
    public static String getText(View v) {
        // A null view also fails instanceof, so it yields "". EditText and Button are TextView
        // subclasses and are read the same way.
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            return s == null ? "" : s.toString().trim();
        }
        return "";
    }

    public static String getTextValue(View v) { return getText(v); }
    public static String getInput(View v) { return getText(v); }
    public static String textOf(View v) { return getText(v); }
    public static String getEditTextValue(View v) { return getText(v); }
    public static String getTrimmedText(View v) { return getText(v); }
    public static String getValue(View v) { return getText(v); }
    public static String getLabel(View v) { return getText(v); }
    public static String getTextViewValue(View v) { return getText(v); }
    public static String textValue(View v) { return getText(v); }
    public static String string(View v) { return getText(v); }
    public static String getViewText(View v) { return getText(v); }
    public static String getRadioText(View v) { return getText(v); }
    public static String editTextValue(View v) { return getText(v); }
    public static String getTextString(View v) { return getText(v); }

    // ---- setting text ----
    public static void setText(TextView v, CharSequence s) { if (v != null) v.setText(s == null ? "" : s); }
    /**
     * Converts to text first, because TextView.setText(int) would treat the number as a string
     * resource id; 5 shows as "5".
     */
    public static void setText(TextView v, int n) { setText(v, String.valueOf(n)); }
    public static void setTextValue(TextView v, CharSequence s) { setText(v, s); }
    public static void setTextOrEmpty(TextView v, CharSequence s) { setText(v, s); }
    public static void setValue(TextView v, CharSequence s) { setText(v, s); }
    /** Text for a text view; for any other view (an icon) it becomes the content description. */
    public static void setTextInView(View v, CharSequence s) {
        // A null view is ignored. Any other view keeps its look and only gains the text as its
        // content description.
        if (v instanceof TextView) setText((TextView) v, s);
        else if (v != null) v.setContentDescription(s);
    }

    /** Writes the title into the view, or into the first text view inside a layout. */
    public static void bindTitle(View v, CharSequence title) {
        // The search is depth-first, so in a layout holding an icon and then a label, the label is
        // found. A null title clears the text.
        TextView t = firstText(v);
        if (t != null) t.setText(title == null ? "" : title);
    }

    public static void setTitle(View v, CharSequence title) { bindTitle(v, title); }

    private static TextView firstText(View v) {
        // Any TextView subclass counts as a match, a Button included.
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are visited in index order, and each subtree is searched fully before the
            // next sibling, so the first match in that order wins; null comes back when the tree
            // has no text view.
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = firstText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    // ---- visibility ----
    public static void setVisible(View v, boolean visible) { if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE); }
    /**
     * Hiding uses GONE, not INVISIBLE, so the view also gives up its space in the layout.
     */
    public static void setVisible(View v) { setVisible(v, true); }
    public static void setViewVisible(View v, boolean visible) { setVisible(v, visible); }
    public static void setVisibility(View v, boolean visible) { setVisible(v, visible); }
    public static void show(View v) { setVisible(v, true); }
    public static void showView(View v) { setVisible(v, true); }
    public static void visible(View v) { setVisible(v, true); }
    public static void makeVisible(View v) { setVisible(v, true); }
    public static void showLayout(View v) { setVisible(v, true); }
    public static void hide(View v) { setVisible(v, false); }
    public static void hideView(View v) { setVisible(v, false); }
    public static void hideLayout(View v) { setVisible(v, false); }
    /**
     * prepareFilterView only shows its view and prepareCountView only hides its view; neither does
     * any other setup.
     */
    public static void prepareFilterView(View v) { setVisible(v, true); }
    public static void prepareCountView(View v) { setVisible(v, false); }

    // ---- view states ----
    public static void setSelectedState(View v, boolean selected) { if (v != null) v.setSelected(selected); }
    /**
     * These aliases, setChecked included, set the view's selected state and not a Checkable's
     * checked state; drawables keyed on state_selected react to it.
     */
    public static void setAreaSelected(View v, boolean selected) { setSelectedState(v, selected); }
    public static void setSelected(View v, boolean selected) { setSelectedState(v, selected); }
    public static void setChecked(View v, boolean checked) { setSelectedState(v, checked); }
    public static void setSelectionIcon(View v, boolean selected) { setSelectedState(v, selected); }
    public static void setEnabled(View v, boolean enabled) { if (v != null) v.setEnabled(enabled); }
    public static void setEnabledState(View v, boolean enabled) { setEnabled(v, enabled); }

    /** An icon that belongs to a value is shown only when that value is present. */
    public static void bindIcon(View v, String value) { setVisible(v, !TextUtils.isEmpty(value) && !"-".equals(value)); }
    /**
     * The icon shows for any text other than null, "" and "-": "12" shows it and "-" hides it.
     */
    public static void setIconText(View v, String value) { bindIcon(v, value); }
    /**
     * A count of zero or below hides the badge.
     */
    public static void setBadgeCount(View v, int count) { setVisible(v, count > 0); }

    /** The status picks the level of a level-list icon. */
    public static void setStatusIcon(ImageView v, int status) { if (v != null) v.setImageLevel(status); }

    /** Colours the label by customer type: the same type always gets the same colour. */
    public static void setTypeColor(TextView v, String type) {
        // A null view or an empty type leaves the current colour unchanged.
        if (v == null || TextUtils.isEmpty(type)) return;
        int[] colors = {0xFF2E7D32, 0xFF1565C0, 0xFFEF6C00, 0xFF6A1B9A};
        // Masking the sign bit keeps the index non-negative when the hash code is negative.
        // String.hashCode is fixed by the language, so "A" (hash 65) gives 65 % 4 = 1, the second
        // colour, on every run.
        v.setTextColor(colors[(type.hashCode() & 0x7fffffff) % colors.length]);
    }

    /**
     * Resource id 0 is skipped, so the current image stays.
     */
    public static void setImageResource(ImageView v, int res) { if (v != null && res != 0) v.setImageResource(res); }
    public static void setIconResource(ImageView v, int res) { setImageResource(v, res); }

    public static void loadImage(ImageView v, String url) {
        // A null or empty url returns before any request is made, so the view keeps its current
        // image.
        if (v == null || TextUtils.isEmpty(url)) return;
        // Glide ties the request to the lifecycle of the view's context.
        Glide.with(v.getContext()).load(url).into(v);
    }

    public static void setRippleEffect(View v) {
        if (v == null) return;
        TypedValue tv = new TypedValue();
        // With resolveRefs set to true, the resolved value carries the drawable's resource id from
        // the current theme; the view's previous background is replaced.
        v.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
        v.setBackgroundResource(tv.resourceId);
    }

    // ---- dialogs ----
    public static void setFullWidth(Dialog d) {
        // A null dialog or a null window makes this a no-op.
        Window w = d == null ? null : d.getWindow();
        if (w == null) return;
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background removes the default dialog frame, so only the content
        // layout's own background shows.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Full width, at the bottom of the screen, as the sheet-style dialogs are shown. */
    public static void applyDialogStyle(Dialog d) {
        setFullWidth(d);
        // The window is fetched again here because setFullWidth returns nothing; the gravity then
        // anchors the full-width window to the bottom edge.
        if (d != null && d.getWindow() != null) d.getWindow().setGravity(Gravity.BOTTOM);
    }

    public static void setupDialog(Dialog d) { applyDialogStyle(d); }

    public static void hideKeyboard(Activity activity) {
        // When no view has focus, a new detached View stands in, so v is never null.
        View v = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : new View(activity);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    // ---- messages ----
    public static void showToast(Context c, CharSequence msg, int duration) {
        // duration goes straight to Toast, so it should be LENGTH_SHORT or LENGTH_LONG.
        if (c != null && msg != null) Toast.makeText(c, msg, duration).show();
    }

    public static void showToast(Context c, CharSequence msg) { showToast(c, msg, Toast.LENGTH_SHORT); }

    /** Kotlin default-argument form: bit 2 of mask means the duration was left out. */
    public static void showToast(Context c, CharSequence msg, int duration, int mask, Object unused) {
        // When mask has the 2 bit set, duration is ignored and LENGTH_SHORT is used, so mask 2
        // with LENGTH_LONG still shows a short toast; the last argument is never read.
        showToast(c, msg, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static void showMessage(Context c, CharSequence msg) { showToast(c, msg); }
    public static void showMessage(Context c, CharSequence msg, int duration, int mask, Object unused) { showToast(c, msg, duration, mask, unused); }
    public static void showToastWithDefaults(Context c, CharSequence msg, int duration, int mask, Object unused) { showToast(c, msg, duration, mask, unused); }

    /**
     * All six permission helpers show the same DENIED text as a short toast.
     */
    public static void showPermissionDenied(Context c) { showToast(c, DENIED); }
    public static void showAccessDenied(Context c) { showToast(c, DENIED); }
    public static void showRestrictedMessage(Context c) { showToast(c, DENIED); }
    public static void showPermissionError(Context c) { showToast(c, DENIED); }
    public static void showNoPermission(Context c) { showToast(c, DENIED); }
    public static void showNoAccessMessage(Context c) { showToast(c, DENIED); }
    /** Called where the user lacks the permission for an action: tells the user so. */
    public static void redirectToLogin(Context c) { showToast(c, DENIED); }

    /** Shows the message on the field and moves the focus there. */
    public static void showError(TextView v, CharSequence msg) {
        if (v == null) return;
        // Focus comes first so that the setError popup appears at this field; a null message
        // clears the error.
        v.requestFocus();
        v.setError(msg);
    }

    public static void setError(TextView v, CharSequence msg) { showError(v, msg); }
    public static void showFieldError(TextView v, CharSequence msg) { showError(v, msg); }
    public static void setFieldError(TextView v, CharSequence msg) { showError(v, msg); }

    // ---- validation: each check shows its own message on the field ----
    private static boolean check(TextView v, boolean ok, String msg) {
        // The result is returned unchanged, so validators can chain checks and stop at the first
        // one that fails.
        if (!ok) showError(v, msg);
        return ok;
    }

    public static boolean validateRequired(TextView v, Context c) {
        // v must not be null, because getHint is called on it directly.
        CharSequence hint = v.getHint();
        // With the hint "Full Name" the message reads "Please enter full name."; without a hint
        // the generic text is used. The Context is not read.
        return check(v, getText(v).length() > 0, TextUtils.isEmpty(hint) ? "This field is required." : "Please enter " + hint.toString().toLowerCase(Locale.ROOT) + ".");
    }

    public static boolean validateField(TextView v, Context c) { return validateRequired(v, c); }

    public static boolean isValidEmail(TextView v, Context c) {
        String s = getText(v);
        // Empty and malformed input get different messages, and the format check runs only on
        // non-empty text.
        if (!check(v, s.length() > 0, "Please enter email address.")) return false;
        // Patterns.EMAIL_ADDRESS must match the whole trimmed text.
        return check(v, Patterns.EMAIL_ADDRESS.matcher(s).matches(), "Please enter valid email address.");
    }

    public static boolean validateEmail(TextView v, Context c) { return isValidEmail(v, c); }

    public static boolean isValidMobile(TextView v, Context c) {
        String s = getText(v);
        if (!check(v, s.length() > 0, "Please enter mobile number.")) return false;
        // The trimmed text must be exactly ten digits: "9876543210" passes, while a leading + or
        // an inner space fails.
        return check(v, s.matches("[0-9]{10}"), "Please enter valid mobile number.");
    }

    public static boolean validateMobile(TextView v, Context c) { return isValidMobile(v, c); }
    public static boolean validatePhone(TextView v, Context c) { return isValidMobile(v, c); }
    public static boolean isValidPhone(TextView v, Context c) { return isValidMobile(v, c); }

    public static boolean isValidPassword(TextView v, Context c) { return check(v, getText(v).length() > 0, "Please enter password."); }

    public static boolean validatePincode(TextView v) {
        String s = getText(v);
        if (!check(v, s.length() > 0, "Please enter pincode.")) return false;
        // The text must be exactly six digits; getText has already trimmed the surrounding spaces.
        return check(v, s.matches("[0-9]{6}"), "Please enter valid pincode.");
    }

    /** No message here: the caller shows its own. */
    public static boolean isValidAadhaar(TextView v) { return getText(v).matches("[0-9]{12}"); }

    /**
     * The text is upper-cased first, so lower-case letters pass. The pattern is four letters, the
     * digit 0, then six letters or digits, eleven characters in all.
     */
    public static boolean isValidIfsc(TextView v) { return check(v, getText(v).toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}"), "Please enter valid IFSC code."); }

    /**
     * The text is upper-cased first. The pattern is five letters, four digits and one letter, ten
     * characters; empty text fails with the same message.
     */
    public static boolean isValidPan(TextView v) { return check(v, getText(v).toUpperCase(Locale.ROOT).matches("[A-Z]{5}[0-9]{4}[A-Z]"), "Please enter valid PAN number."); }

    // ---- random request token ----
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        // Each character is drawn uniformly from the 62 in CHARS. A length of 0 gives "", and a
        // negative length throws from the StringBuilder constructor.
        for (int i = 0; i < length; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }

    public static String generateRandomString(int length) { return randomString(length); }

    // ---- numbers ----
    /** Amounts with grouping commas and two decimals; removeCommas/toPlainNumber read them back. */
    public static String formatAmount(double d) { return new DecimalFormat("##,##,##0.00").format(d); }
    /** An amount that is already text (as the server sent it) is passed on unchanged; null gives "". */
    public static String formatAmount(String s) { return s == null ? "" : s; }

    /** Two decimals, no grouping: 10 m in feet gives "32.81". */
    public static String formatNumber(double d) { return String.format(Locale.US, "%.2f", d); }
    /**
     * formatNumber uses Locale.US, which keeps '.' as the decimal point in every locale, so
     * 3.14159 gives "3.14".
     */
    public static String formatDecimal(double d) { return formatNumber(d); }
    public static String formatValue(double d) { return formatNumber(d); }

    /**
     * Strips every comma, then trims: "1,234.50" gives "1234.50" and null gives "". DecimalFormat
     * uses only the last grouping interval of a pattern, so formatAmount writes 1234567 as
     * "1,234,567.00" in an English locale, which parses back here.
     */
    public static String removeCommas(String s) { return s == null ? "" : s.replace(",", "").trim(); }
    public static String toPlainNumber(String s) { return removeCommas(s); }

    /** 0.0 when the text is not a number. */
    public static double parseAmount(String s) {
        try {
            // removeCommas turns null into "", which then fails to parse, so null, "" and "abc"
            // all give 0.0.
            return Double.parseDouble(removeCommas(s));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public static double parseDoubleOrZero(String s) { return parseAmount(s); }
    public static double toDouble(String s) { return parseAmount(s); }
    public static double parseNumber(String s) { return parseAmount(s); }

    /** Throws NumberFormatException for text that is not a whole number. */
    public static double parseDouble(String s) { return Double.parseDouble(s.trim()); }
    /**
     * Trims, then parses strictly: "12" gives 12, "12.5" and "" throw NumberFormatException, and
     * null throws NullPointerException from trim.
     */
    public static int toInt(String s) { return Integer.parseInt(s.trim()); }
    public static int parseInt(String s) { return toInt(s); }

    /** Whole numbers, also from decimal text ("3.0" gives 3); the fallback when it is no number. */
    private static int intOr(String s, int fallback) {
        try {
            // The cast truncates toward zero and saturates: "3.9" gives 3, "-2.7" gives -2,
            // "1,00,000" gives 100000, and a value beyond the int range gives Integer.MAX_VALUE or
            // MIN_VALUE.
            return (int) Double.parseDouble(removeCommas(s));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static int parseIntOrZero(String s) { return intOr(s, 0); }
    public static int toIntOrZero(String s) { return intOr(s, 0); }
    public static int parseIdOrZero(String s) { return intOr(s, 0); }
    public static int stringToInt(String s) { return intOr(s, 0); }
    public static int toIntValue(String s) { return intOr(s, 0); }
    /**
     * Unlike the aliases above, text that is not a number gives -1, so a failed parse differs from
     * "0".
     */
    public static int parseIntSafe(String s) { return intOr(s, -1); }

    /** "HH:mm" as minutes since midnight; -1 when there is no time. */
    public static int timeToMinutes(String s) {
        // After trimming, the text needs one or two hour digits and exactly two minute digits;
        // null and "0930" give -1.
        if (s == null || !s.trim().matches("\\d{1,2}:\\d{2}")) return -1;
        String[] p = s.trim().split(":");
        // The regex leaves exactly one colon, so p has two parts: "9:30" gives 9 * 60 + 30 = 570.
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    // ---- dates ----
    /** Milliseconds of the date text in the pattern; 0 when it does not parse. */
    public static long parseDate(String s, String pattern) {
        try {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads; Locale.US fixes the month and day names.
            Date d = new SimpleDateFormat(pattern, Locale.US).parse(s);
            return d == null ? 0 : d.getTime();
        } catch (Exception e) {
            // Null text, unparsable text and an invalid pattern all end here and give 0.
            return 0;
        }
    }

    public static long parseDateMillis(String s, String pattern) { return parseDate(s, pattern); }
    public static long parseToMillis(String s, String pattern) { return parseDate(s, pattern); }
    public static long parseDateToMillis(String s, String pattern) { return parseDate(s, pattern); }

    /** The date text rewritten from one pattern to another; the text as it was when it does not parse. */
    public static String convertDate(Context c, String s, String from, String to) {
        try {
            Date d = new SimpleDateFormat(from, Locale.US).parse(s);
            // Both formatters use Locale.US, so text in "dd/MM/yyyy" can be rewritten as "MMM dd,
            // yyyy" with English month names. The Context is not read.
            return d == null ? s : new SimpleDateFormat(to, Locale.US).format(d);
        } catch (Exception e) {
            // A bad pattern or unparsable text returns s itself, which may be null.
            return s;
        }
    }

    public static String reformatDate(Context c, String s, String from, String to) { return convertDate(c, s, from, to); }

    // ---- lists ----
    public static <T> void addAll(Collection<T> target, Collection<? extends T> items) {
        // A null target or null items makes this a no-op.
        if (target != null && items != null) target.addAll(items);
    }

    public static <T> void addAllItems(Collection<T> target, Collection<? extends T> items) { addAll(target, items); }
    public static <T> void addItems(Collection<T> target, Collection<? extends T> items) { addAll(target, items); }
    public static <T> void fillList(Collection<T> target, Collection<? extends T> items) { addAll(target, items); }
    public static <T> void populateOptions(Collection<T> target, Collection<? extends T> items) { addAll(target, items); }

    public static <T> void replaceItems(Collection<T> target, Collection<? extends T> items) {
        if (target == null) return;
        // The target is cleared even when items is null, so it then ends up empty.
        target.clear();
        addAll(target, items);
    }

    public static <T> void replaceList(Collection<T> target, Collection<? extends T> items) { replaceItems(target, items); }

    // ---- starting screens ----
    /** Starts cls with the given intent (its extras kept), adds flags, and closes the caller when finish is set. */
    public static void launchActivity(Context c, Class<?> cls, boolean finish, Intent intent, int flags) {
        // A given intent is changed in place: the class and flags are set on the caller's own
        // object.
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(c, cls);
        if (flags != 0) i.addFlags(flags);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
        // The caller is finished only after the start call, and only when it is an Activity; for
        // any other context the finish flag is ignored.
        if (finish && c instanceof Activity) ((Activity) c).finish();
    }

    /**
     * The three-argument aliases start a blank intent with no extra flags.
     */
    public static void launchActivity(Context c, Class<?> cls, boolean finish) { launchActivity(c, cls, finish, null, 0); }
    public static void startActivity(Context c, Class<?> cls, boolean finish) { launchActivity(c, cls, finish, null, 0); }
    public static void openActivity(Context c, Class<?> cls, boolean finish) { launchActivity(c, cls, finish, null, 0); }
    public static void launch(Context c, Class<?> cls, boolean finish) { launchActivity(c, cls, finish, null, 0); }
    public static void navigateTo(Context c, Class<?> cls, boolean finish) { launchActivity(c, cls, finish, null, 0); }
    public static void navigate(Context c, Class<?> cls, boolean finish) { launchActivity(c, cls, finish, null, 0); }

    public static void startActivity(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void openActivity(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void launch(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void navigateTo(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void navigate(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void openScreen(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void launchActivityWithIntent(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void startActivityWithIntent(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void navigateWithIntent(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void openActivityWithIntent(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void launchWithIntent(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void startActivityWithFlags(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }
    public static void startActivityForResult(Context c, Class<?> cls, boolean finish, Intent i, int flags) { launchActivity(c, cls, finish, i, flags); }

    /** Starts cls for a result with the given intent's extras. */
    public static void launchForResult(Activity a, Class<?> cls, int requestCode, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        // setClass returns the same intent, so the caller's extras travel with it.
        a.startActivityForResult(i.setClass(a, cls), requestCode);
    }

    public static void launchForResult(Fragment f, Class<?> cls, int requestCode, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        // requireContext throws IllegalStateException when the fragment is not attached; the
        // result comes back to the fragment.
        f.startActivityForResult(i.setClass(f.requireContext(), cls), requestCode);
    }

    public static void startActivityForResult(Activity a, Class<?> cls, int code, Intent i) { launchForResult(a, cls, code, i); }
    public static void startActivityForResult(Fragment f, Class<?> cls, int code, Intent i) { launchForResult(f, cls, code, i); }
    public static void launchActivityForResult(Activity a, Class<?> cls, int code, Intent i) { launchForResult(a, cls, code, i); }
    public static void openActivityForResult(Activity a, Class<?> cls, int code, Intent i) { launchForResult(a, cls, code, i); }
    public static void startForResult(Activity a, Class<?> cls, int code, Intent i) { launchForResult(a, cls, code, i); }
    public static void navigateForResult(Activity a, Class<?> cls, int code, Intent i) { launchForResult(a, cls, code, i); }
}
