package app.core

import android.content.Context
import helpers.OpenHelperCallback

/**
 * Plain holder; every setting is fixed when the object is built.
 */
class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: OpenHelperCallback,
    val multiInstance: Boolean,
    val inMemory: Boolean
)
