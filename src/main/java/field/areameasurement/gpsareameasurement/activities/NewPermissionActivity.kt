/*
 * One button sends the permission request, and the launcher's result callback leads to openHome.
 * The grant map is never read, so denying leads on just as granting does. openHome then replaces
 * this step with NewMainActivity.
 */
package field.areameasurement.gpsareameasurement.activities

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.d_2
import field.areameasurement.gpsareameasurement.R

/**
 * The step after onboarding: asks for the location permission (and, from Android 13, the
 * notification one), then opens the home screen whatever the answer.
 */
class NewPermissionActivity : LocaleBaseActivity() {

    /**
     * registerForActivityResult must run before the activity is started, so the launcher is
     * created as a property during construction.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { openHome() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_permission)
        d_2.X(this)

        findViewById<Button>(R.id.permissionAllow).setOnClickListener {
            // Fine and coarse are requested together; from Android 12 the system dialog then lets
            // the user grant approximate location only.
            val permissions = arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // POST_NOTIFICATIONS exists only from API 33, so older devices are never asked for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            permissionLauncher.launch(permissions.toTypedArray())
        }
    }

    private fun openHome() {
        // finish drops this step from the back stack, so back from home does not return here.
        startActivity(Intent(this, NewMainActivity::class.java))
        finish()
    }
}
