/*
 * Holds the settings for building an SQLite open helper: context, optional database name,
 * lifecycle callback and two mode flags.
 */
package app.core

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as OpenHelperCallback

class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: OpenHelperCallback,
    val multiInstance: Boolean,
    val inMemory: Boolean
)
