/*
 * Wraps a fixed message that serves as scroll text, as a dialog-dismiss hook, as an exception to
 * throw and as the prefix of info log lines. The constructor settles the stored message once,
 * based on kind. logInfo then passes that message as the prefix to the companion formatter, but
 * only when the PlayCore tag is loggable at INFO.
 */
package app.core

import android.os.Process
import android.text.TextUtils
import android.util.Log
import failures.FailureException
import suppliers.DialogDismissListener
import java.util.IllegalFormatException
import java.util.Locale

class PlayCoreLogger(message: String, val kind: Int) : ScrollRunnable, DialogDismissListener {
    /**
     * Kinds 2 and 3 put the calling process's UID and PID in front, e.g. "UID: [10123]  PID:
     * [4567] msg"; any other kind keeps the text as given.
     */
    val message: String =
        when (kind) {
            1 -> message
            2 -> "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + message
            3 -> "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + message
            else -> message
        }

    override fun getText(): String = message

    override fun bind(listener: ClickListener) {}

    /**
     * Never returns a value: every call raises FailureException carrying the stored message.
     */
    override fun obtain(): Any? = throw FailureException(message)

    fun logInfo(format: String, vararg args: Any?) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, if (kind == 2) formatWithProcessInfo(message, format, *args) else formatMessage(message, format, *args))
        }
    }

    companion object {
        private const val TAG = "PlayCore"

        @JvmStatic
        fun formatMessage(prefix: String, format: String, vararg args: Any?): String {
            var fmt = format
            // With no arguments the format string is used as is, so a stray % in it is never
            // interpreted.
            if (args.isNotEmpty()) {
                try {
                    fmt = String.format(Locale.US, format, *args)
                } catch (bug: IllegalFormatException) {
                    Log.e(TAG, "Unable to format $format", bug)
                    // On a bad pattern, falls back to the raw format plus the joined arguments,
                    // e.g. "%d x" with "a" gives "prefix : %d x [a]".
                    fmt = "$format [${TextUtils.join(", ", args)}]"
                }
            }
            return "$prefix : $fmt"
        }

        @JvmStatic
        fun formatWithProcessInfo(prefix: String, format: String, vararg args: Any?): String = formatMessage(prefix, format, *args)
    }
}
