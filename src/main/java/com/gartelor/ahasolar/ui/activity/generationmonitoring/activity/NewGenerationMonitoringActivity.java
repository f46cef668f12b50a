/*
 * Inflates the activity_new_generation_monitoring layout in onCreate and does nothing else; the
 * screen keeps no state and wires no listeners, so all it shows comes from that layout.
 */
package com.gartelor.ahasolar.ui.activity.generationmonitoring.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;

public final class NewGenerationMonitoringActivity extends AppCompatActivity {

    public NewGenerationMonitoringActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_generation_monitoring);
    }
}
