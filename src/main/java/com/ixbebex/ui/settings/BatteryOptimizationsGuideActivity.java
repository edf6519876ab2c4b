/*
 * Shows the battery-optimization guide layout and gives its confirm text view a click listener of
 * type OooOOO_2, built with this activity and the value 24.
 */
package com.ixbebex.ui.settings;

import app.base.BaseActivity;

import android.os.Bundle;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.google.android.material.datepicker.OooOOO_2;

public final class BatteryOptimizationsGuideActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_battery_optimizations_guide);
        ((TextView) findViewById(R.id.confirm)).setOnClickListener(new OooOOO_2(this, 24));
    }
}
