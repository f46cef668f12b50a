/*
 * Checks each edit against the text it would produce; returning null keeps the change and
 * returning "" drops the typed text.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an edit text take a decimal number with at most [digitsBefore] digits before the point,
 * [digitsAfter] after it, and a value no larger than [maxValue].
 */
class DecimalInputFilter @JvmOverloads constructor(
    private val digitsBefore: Int = 10,
    private val digitsAfter: Int = 2,
    private val maxValue: Double = Double.MAX_VALUE,
) : InputFilter {
    private val pattern = Regex("\\d{0,$digitsBefore}(\\.\\d{0,$digitsAfter})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The text after the change: for example, dest "12.3" with the cursor at the end and "4"
        // typed gives "12.34".
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // With the defaults, "12.345" has three decimals and is refused; a minus sign never
        // matches, so negative input is refused as well.
        if (!pattern.matches(result)) return ""
        // Empty text and a lone "." match the pattern but are not numbers, so they are kept.
        val value = result.toDoubleOrNull() ?: return null
        return if (value > maxValue) "" else null
    }
}
