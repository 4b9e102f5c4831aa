/*
 * Shows a screen for picking an area unit, which is stored as an integer code under the "areaUnit"
 * preference. On create it reads that code and checks the matching radio button among the ten. It
 * then hooks up the confirm button and the group's change listener.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import bindings.SpecifyAreaBinding;
import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

public final class SpecifyAreaActivity extends base.ActivityContextWrapper {

    public static final int DEFAULT_VALUE = 0;
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(this, 18));
    /**
     * Integer unit code; each code the switch below knows maps to one radio button.
     */
    public int areaUnit = 9;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        kotlin.Lazy lazy = binding;
        setContentView(((SpecifyAreaBinding) lazy.getValue()).root);
        // With no stored "areaUnit" this falls back to 9, the field's starting value, which checks
        // mm2 (m²) below.
        areaUnit = PreferenceUtils.getInt(this, 9, "areaUnit");

        // Mark the current unit
        Integer[] unitIds = {
                R.id.acres, R.id.hectares, R.id.miles2, R.id.feet2, R.id.meter2,
                R.id.kilometer2, R.id.centimeter2, R.id.mm2, R.id.yard2, R.id.inch2
        };

        // Each button is checked only when its id equals the id mapped from areaUnit, so exactly
        // one ends up checked. For example, areaUnit 36 maps to R.id.hectares, which is checked
        // while the other nine are cleared. Any code not listed, such as 11, falls to acres.
        for (int id : unitIds) {
            RadioButton radioButton = findViewById(id);
            int unitId;
            switch (areaUnit) {
                case 9:
                    unitId = R.id.mm2;
                    break;
                case 10:
                    unitId = R.id.kilometer2;
                    break;
                case 20:
                    unitId = R.id.centimeter2;
                    break;
                case 37:
                    unitId = R.id.miles2;
                    break;
                case 15:
                    unitId = R.id.feet2;
                    break;
                case 36:
                    unitId = R.id.hectares;
                    break;
                case 12:
                    unitId = R.id.meter2;
                    break;
                case 14:
                    unitId = R.id.inch2;
                    break;
                case 13:
                    unitId = R.id.yard2;
                    break;
                default:
                    unitId = R.id.acres;
                    break;
            }
            radioButton.setChecked(id == unitId);
        }


        SpecifyAreaBinding binding2 = (SpecifyAreaBinding) lazy.getValue();
        View.OnClickListener listener2 = new ActivityClickListener(this, 6);
        binding2.confirmButton.setOnClickListener(listener2);

        // The change listener is attached only after the initial checks, so setting them above
        // does not fire it.
        SpecifyUnitCheckListener listener = new SpecifyUnitCheckListener(this, 0);
        binding2.unitGroup.setOnCheckedChangeListener(listener);
    }
}
