package app.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for a decimal value between min and max. A value past max is refused; one below
 * min is let through while it is still shorter than min's own digits, so it can be typed on.
 */
public class DecimalRangeInputFilter implements InputFilter {
    private final double min;
    private final double max;

    public DecimalRangeInputFilter(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        try {
            double value = Double.parseDouble(result);
            if (value > max) {
                return "";
            }
            if (value < min && result.length() >= String.valueOf(min).length()) {
                return "";
            }
            return null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
