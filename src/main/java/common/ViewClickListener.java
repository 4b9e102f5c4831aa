package common;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import field.areameasurement.gpsareameasurement.activities.Weight_converter_activity;

/**
 * Click listener of the legacy weight converter's "from" row (kind 5): the user picks the input
 * unit from unitNames; it is kept in fromUnit and shown in fromSpinner.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Weight_converter_activity activity;

    public ViewClickListener(int kind, Weight_converter_activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setItems(activity.unitNames, (dialog, which) -> {
            activity.fromUnit = activity.unitNames[which];
            activity.fromSpinner.setText(activity.fromUnit);
        }).show();
    }
}
