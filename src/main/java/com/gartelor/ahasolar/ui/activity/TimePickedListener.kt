/*
 * Handles a picked time for an EditText. The minute, as a string, is stored as the shadow start
 * time when the field is edtStartTime, and as the selected azimuth for any other field. The field
 * then shows the formatted time.
 */
package com.gartelor.ahasolar.ui.activity

import android.os.Bundle
import android.widget.EditText
import com.suryatechsolar.app.R
import listener.DialogCallback

class TimePickedListener(
    private val editText: EditText,
    private val activity: SunAnalyzerActivity
) : DialogCallback {
    override fun onResult(bundle: Bundle) {}
    override fun onSelected(hour: Int, minute: Int, time: String) {
        val v = editText.id
        if (v == R.id.edtStartTime)
            setShadowStartTime(activity,minute.toString())
        else
            setSelectedAzimuth(activity, minute.toString())
        editText.setText(time)
    }
}
