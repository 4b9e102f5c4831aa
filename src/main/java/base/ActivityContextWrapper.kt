package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The common parent of the app's activities: an AppCompatActivity, so every screen gets the
 * AppCompat theme, action bar and fragment support.
 */
open class ActivityContextWrapper : AppCompatActivity()
