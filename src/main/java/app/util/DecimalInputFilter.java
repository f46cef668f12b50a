package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Input filter for decimal fields: at most digitsBeforeDot digits before the decimal point, at
 * most digitsAfterDot after it (0: whole numbers only) and a value not above maxValue.
 */
public class DecimalInputFilter implements InputFilter {
    private final int digitsBeforeDot;
    private final int digitsAfterDot;
    private final double maxValue;

    public DecimalInputFilter(int digitsBeforeDot, int digitsAfterDot, double maxValue) {
        this.digitsBeforeDot = digitsBeforeDot;
        this.digitsAfterDot = digitsAfterDot;
        this.maxValue = maxValue;
    }

    /** Defaults: 10 digits before the point, 2 after, no upper limit; mask bits pick the defaults. */
    public DecimalInputFilter(int digitsBeforeDot, int digitsAfterDot, double maxValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 10 : digitsBeforeDot, (mask & 2) != 0 ? 2 : digitsAfterDot, (mask & 4) != 0 ? Double.MAX_VALUE : maxValue);
    }

    public DecimalInputFilter(int digitsBeforeDot, int digitsAfterDot) {
        this(digitsBeforeDot, digitsAfterDot, 0.0, 4, null);
    }

    public DecimalInputFilter(int digitsBeforeDot) {
        this(digitsBeforeDot, 0, 0.0, 6, null);
    }

    public DecimalInputFilter() {
        this(0, 0, 0.0, 7, null);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        String pattern = digitsAfterDot > 0
                ? "\\d{0," + digitsBeforeDot + "}(\\.\\d{0," + digitsAfterDot + "})?"
                : "\\d{0," + digitsBeforeDot + "}";
        if (!result.matches(pattern)) {
            return "";
        }
        if (result.length() > 0 && !result.equals(".") && Double.parseDouble(result) > maxValue) {
            return "";
        }
        return null;
    }
}
