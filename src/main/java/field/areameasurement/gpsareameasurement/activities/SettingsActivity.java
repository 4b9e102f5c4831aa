/*
 * Lets the user pick an area unit, a distance/perimeter unit and two checkbox options, then
 * returns the choices to the caller. onCreate reads the integer codes "areaUnit" and "perDisUnit"
 * and the boolean array "unitsConfiguration" from the launching intent and checks the matching
 * controls. onBackPressed, which the toolbar's navigation button also calls, turns the checked
 * controls back into the same codes, puts them in the result intent under "area_unit" and
 * "dis_per_unit", and saves the checkbox states as JSON in default preferences. The two mappings
 * are inverses, so a screen left unchanged returns the codes it received.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import field.areameasurement.gpsareameasurement.R;
import lc.AppPreferences;
import network.NetworkUtil;
import field.areameasurement.gpsareameasurement.activities.BaseActivity;
import android.view.View.OnClickListener;
import json.JsonSerializer;

public class SettingsActivity extends BaseActivity {

    public SettingsActivity activity;
    public FrameLayout adContainer;
    public static final int INITIAL_UNIT = 0;
    /**
     * Unit code from the launching intent, 9 when absent; used only to preselect a radio button in
     * onCreate.
     */
    public int areaUnit;
    public int perDisUnit;

    @Override
    public final void onBackPressed() {
        int checkedRadioButtonId = ((RadioGroup) findViewById(R.id.area_unit_picker)).getCheckedRadioButtonId();
        int checkedRadioButtonId2 = ((RadioGroup) findViewById(R.id.distance_perimeter_picker)).getCheckedRadioButtonId();
        Intent intent = new Intent();
        // Both extras start at 9, so a group with no matching checked button still returns 9.
        intent.putExtra("area_unit", 9);
        intent.putExtra("dis_per_unit", 9);
        // Area group mapping; unlike the distance group it has no hecto option, so it never
        // produces 38.
        if (checkedRadioButtonId == R.id.area_square) {
            intent.putExtra("area_unit", 11);
        } else if (checkedRadioButtonId == R.id.decimeter_square) {
            intent.putExtra("area_unit", 36);
        } else if (checkedRadioButtonId == R.id.deka_meter_square) {
            intent.putExtra("area_unit", 37);
        } else if (checkedRadioButtonId == R.id.feet_square) {
            intent.putExtra("area_unit", 15);
        } else if (checkedRadioButtonId == R.id.hectare_square) {
            intent.putExtra("area_unit", 12);
        } else if (checkedRadioButtonId == R.id.kilometer_square) {
            intent.putExtra("area_unit", 10);
        } else if (checkedRadioButtonId == R.id.link_square) {
            intent.putExtra("area_unit", 20);
        } else if (checkedRadioButtonId == R.id.meter_square) {
            intent.putExtra("area_unit", 9);
        } else if (checkedRadioButtonId == R.id.mile_square) {
            intent.putExtra("area_unit", 13);
        } else if (checkedRadioButtonId == R.id.yard_square) {
            intent.putExtra("area_unit", 14);
        }
        // Same codes as the area group, plus hecto_meter as 38; there is no distance option for 11
        // or 12.
        if (checkedRadioButtonId2 == R.id.decimeter) {
            intent.putExtra("dis_per_unit", 36);
        } else if (checkedRadioButtonId2 == R.id.deka_meter) {
            intent.putExtra("dis_per_unit", 37);
        } else if (checkedRadioButtonId2 == R.id.feet) {
            intent.putExtra("dis_per_unit", 15);
        } else if (checkedRadioButtonId2 == R.id.hecto_meter) {
            intent.putExtra("dis_per_unit", 38);
        } else if (checkedRadioButtonId2 == R.id.kilometer) {
            intent.putExtra("dis_per_unit", 10);
        } else if (checkedRadioButtonId2 == R.id.link) {
            intent.putExtra("dis_per_unit", 20);
        } else if (checkedRadioButtonId2 == R.id.meter) {
            intent.putExtra("dis_per_unit", 9);
        } else if (checkedRadioButtonId2 == R.id.mile) {
            intent.putExtra("dis_per_unit", 13);
        } else if (checkedRadioButtonId2 == R.id.yard) {
            intent.putExtra("dis_per_unit", 14);
        }
        boolean isChecked = ((CheckBox) findViewById(R.id.distance_checkbox)).isChecked();
        boolean isChecked2 = ((CheckBox) findViewById(R.id.area_checkbox)).isChecked();
        // Index 0 holds the distance checkbox and index 1 the area checkbox, the same order
        // onCreate reads them in.
        boolean[] zArr = {isChecked, isChecked2};
        intent.putExtra("unitsConfiguration", zArr);
        // Stored as a JSON array string, for example [true,false], under the same key name used
        // for the intent extra.
        String f = new JsonSerializer().toJson(zArr);
        Context applicationContext = getApplicationContext();
        int mode = AppPreferences.mode;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        edit.putString("unitsConfiguration", f);
        edit.apply();
        // -1 equals Activity.RESULT_OK; the result must be set before finish so the caller
        // receives this intent.
        setResult(-1, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView((int) R.layout.activity_settings);

        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        boolean networkAvailable = NetworkUtil.isNetworkAvailable(activity);
        // The ad loading label is shown only while a network is available and is hidden otherwise.
        findViewById(R.id.tv_ad_load).setVisibility(networkAvailable ? View.VISIBLE : View.GONE);

        // Sends the toolbar's navigation button through onBackPressed, so both ways out return a
        // result and save the checkboxes.
        toolbar.setNavigationOnClickListener((OnClickListener) v -> onBackPressed());

        boolean[] booleanArrayExtra = getIntent().getBooleanArrayExtra("unitsConfiguration");
        // The fallback has three entries, but only the first two are read; an array from the
        // caller with fewer than two entries would throw on the index reads below.
        if (booleanArrayExtra == null) {
            booleanArrayExtra = new boolean[]{true, true, false};
        }
        ((CheckBox) findViewById(R.id.distance_checkbox)).setChecked(booleanArrayExtra[0]);
        ((CheckBox) findViewById(R.id.area_checkbox)).setChecked(booleanArrayExtra[1]);
        // These extra names differ from the result names that onBackPressed writes.
        areaUnit = getIntent().getIntExtra("areaUnit", 9);
        perDisUnit = getIntent().getIntExtra("perDisUnit", 9);
        // Example: areaUnit 12 checks hectare_square, and onBackPressed maps hectare_square back
        // to 12; a code with no branch leaves the group as the layout set it.
        int i = areaUnit;
        if (i == 20) {
            ((RadioButton) findViewById(R.id.link_square)).setChecked(true);
        } else if (i == 36) {
            ((RadioButton) findViewById(R.id.decimeter_square)).setChecked(true);
        } else if (i == 15) {
            ((RadioButton) findViewById(R.id.feet_square)).setChecked(true);
        } else if (i == 14) {
            ((RadioButton) findViewById(R.id.yard_square)).setChecked(true);
        } else if (i == 9) {
            ((RadioButton) findViewById(R.id.meter_square)).setChecked(true);
        } else if (i == 11) {
            ((RadioButton) findViewById(R.id.area_square)).setChecked(true);
        } else if (i == 37) {
            ((RadioButton) findViewById(R.id.deka_meter_square)).setChecked(true);
        } else if (i == 12) {
            ((RadioButton) findViewById(R.id.hectare_square)).setChecked(true);
        } else if (i == 10) {
            ((RadioButton) findViewById(R.id.kilometer_square)).setChecked(true);
        } else if (i == 13) {
            ((RadioButton) findViewById(R.id.mile_square)).setChecked(true);
        }
        int i2 = perDisUnit;
        // Distance codes: 38 selects hecto_meter, while 11 or 12 match no branch here.
        if (i2 == 20) {
            ((RadioButton) findViewById(R.id.link)).setChecked(true);
        } else if (i2 == 36) {
            ((RadioButton) findViewById(R.id.decimeter)).setChecked(true);
        } else if (i2 == 15) {
            ((RadioButton) findViewById(R.id.feet)).setChecked(true);
        } else if (i2 == 14) {
            ((RadioButton) findViewById(R.id.yard)).setChecked(true);
        } else if (i2 == 9) {
            ((RadioButton) findViewById(R.id.meter)).setChecked(true);
        } else if (i2 == 37) {
            ((RadioButton) findViewById(R.id.deka_meter)).setChecked(true);
        } else if (i2 == 38) {
            ((RadioButton) findViewById(R.id.hecto_meter)).setChecked(true);
        } else if (i2 == 10) {
            ((RadioButton) findViewById(R.id.kilometer)).setChecked(true);
        } else if (i2 == 13) {
            ((RadioButton) findViewById(R.id.mile)).setChecked(true);
        }
    }
}
