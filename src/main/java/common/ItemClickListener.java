package common;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import field.areameasurement.gpsareameasurement.activities.Weight_converter_activity;

/**
 * Click listener of the legacy weight converter's "to" row (kind 5): the user picks the output
 * unit from unitNames; it is kept in toUnit and shown in toSpinner.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Weight_converter_activity activity;
    public final int kind;

    public ItemClickListener(Weight_converter_activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setItems(activity.unitNames, (dialog, which) -> {
            activity.toUnit = activity.unitNames[which];
            activity.toSpinner.setText(activity.toUnit);
        }).show();
    }
}
