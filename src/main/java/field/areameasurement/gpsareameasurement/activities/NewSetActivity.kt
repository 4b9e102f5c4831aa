package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.os.Bundle

/**
 * Where the home and more-tools tiles lead. A home tile names its screen by the extra "set" (the
 * destinations of ViewHelper kind 4: 1 settings, 2 map tool type, 3 unit converter, 4 bubble
 * level, 5 saved measurements, 6 more tools), a more-tools tile by "tool" (ViewHelper's default
 * kind: 1 calculator, 2 compass, 3 surface level). This opens that screen and closes itself, so
 * back returns to the tiles; without a choice it only closes.
 */
class NewSetActivity : LocaleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val set = intent.getIntExtra("set", 0)
        val target: Class<*>? = when (set) {
            1 -> SettingActivity::class.java
            2 -> SelectMapToolTypeActivity::class.java
            3 -> UnitConverterActivity::class.java
            4 -> BubbleLevelerActivity::class.java
            5 -> SavedMeasurementsNewActivity::class.java
            6 -> NewMoreToolsActivity::class.java
            else -> when (intent.getIntExtra("tool", 0)) {
                1 -> CalculatorActivity::class.java
                2 -> CompassSelectionActivity::class.java
                3 -> SurfaceLevelActivity::class.java
                else -> null
            }
        }
        if (target != null) {
            val next = Intent(this, target)
            // Only the saved list is told it was opened from the home screen.
            if (set == 5) next.putExtra("from_main", true)
            startActivity(next)
        }
        finish()
    }
}
