/*
 * Judges the text an edit would produce; null keeps the change and "" drops it.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an edit text take only a number no larger than [max]; a negative sign only when [min] is
 * below zero. Smaller values are let through while typing, since more digits may follow.
 */
class DecimalRangeInputFilter @JvmOverloads constructor(
    private val min: Double,
    private val max: Double = Double.MAX_VALUE,
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // Inputs that are not numbers yet (empty, a lone "." or a lone "-" when negatives are
        // allowed) are kept so typing can continue.
        if (result.isEmpty() || result == "." || (result == "-" && min < 0)) return null
        val value = result.toDoubleOrNull() ?: return ""
        // For example, with max 100, typing "5" after "10" gives 105, which is refused.
        return if (value > max || (value < 0 && min >= 0)) "" else null
    }
}
