package intro

import android.os.Bundle
import field.areameasurement.gpsareameasurement.activities.ListenerDispatcher
import field.areameasurement.gpsareameasurement.introfragment.IntroStepFragment

/**
 * One intro page: [step] ("0" the main intro, "1" to "3" the steps) goes to the fragment as its
 * "param1" argument. The page shows text and art only, so it has no use for [listener].
 */
fun newIntroFragment(step: String, listener: ListenerDispatcher?): IntroStepFragment =
    IntroStepFragment().apply {
        arguments = Bundle().apply { putString("param1", step) }
    }
