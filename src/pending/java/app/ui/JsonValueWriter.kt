/*
 * Another multi-role object: sink holds whatever the role works on, and enabled is a flag whose
 * meaning changes with the role. The object can forward menu open and close events to a window
 * callback, answer sequence matches with enabled as the fallback, write JSON text into a
 * ViewHelper char buffer, post holders to a main-thread Handler, or send billing log events. Each
 * method casts sink to the type of its role, so the object must be built with the matching
 * constructor.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.listeners.HandlerCallback
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import dialog.AdType
import events.LogEvent
import events.Transport
import json.EscapeTables
import menu.AppOpenHolder
import menu.DismissClickListener
import modes.RunMode
import resources.MapViewHolder
import sender.EventSender
import text.CharSequenceMatcher

class JsonValueWriter : DismissClickListener {

    var sink: Any? = null
    var enabled: Boolean = false

    constructor(obj: Any?) {
        sink = obj
    }

    /**
     * Wraps the ViewHelper char buffer that the write methods append to.
     */
    constructor(notifications: ViewHelper) {
        sink = notifications
        enabled = true
    }

    constructor(kind: Int) {
        when (kind) {
            // Kind 6 builds a Handler on the main looper, so messages posted by runOnHandler are
            // handled on the main thread by HandlerCallback(1).
            6 -> sink = Handler(Looper.getMainLooper(), HandlerCallback(1))
            else -> {
                // Every other kind stores RunMode.STANDALONE with enabled set to true.
                val mode = RunMode.STANDALONE
                enabled = true
                sink = mode
            }
        }
    }

    /**
     * Matcher form: defaultValue becomes the answer when the matcher is null or returns anything
     * other than 0 or 1.
     */
    constructor(matcher: CharSequenceMatcher?, defaultValue: Boolean) : this(matcher) {
        enabled = defaultValue
    }

    constructor()

    /**
     * enabled works as a re-entry guard here: a call that arrives while a close is in progress
     * returns at once. The flag is cleared only after the window callback has been told the panel
     * closed.
     */
    override fun onClose(menu: AppOpenHolder, allMenusAreClosing: Boolean) {
        if (enabled) {
            return
        }
        enabled = true
        val adType = sink as AdType
        val subMenu = adType.toolbarWrapper.toolbar.menuView
        if (subMenu != null) {
            val menuPopupHelper = subMenu.v
            if (menuPopupHelper != null) {
                menuPopupHelper.h()
                val actionPopup = menuPopupHelper.w
                // The action popup is dismissed only when it exists and is showing.
                if (actionPopup != null && actionPopup.isShowing()) {
                    actionPopup.popupWindow.dismiss()
                }
            }
        }
        adType.windowCallback.onPanelClosed(108, menu)
        enabled = false
    }

    override fun onOpen(menu: AppOpenHolder): Boolean {
        val adType = sink as AdType
        adType.windowCallback.onMenuOpened(108, menu)
        return true
    }

    fun isEnabled() = enabled

    fun enable() {
        enabled = true
    }

    fun matchCharSequence(charSequence: CharSequence?, i: Int): Boolean {
        // Throws IllegalArgumentException for a null sequence or an index outside 0 to length; an
        // index equal to the length is allowed. Example: with a null sink and enabled true the
        // answer is true, and a match result of 2 also yields enabled.
        if (charSequence == null || i < 0 || charSequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        val commonMatcher = (sink as CharSequenceMatcher?)
        return commonMatcher?.let {
            when (it.match(charSequence, i)) {
                0 -> true
                1 -> false
                else -> isEnabled()
            }
        } ?: isEnabled()
    }

    fun disable() {
        enabled = false
    }

    fun writeByte(v: Byte) {
        val helper = sink as ViewHelper
        // Writes the decimal form, e.g. -5 becomes "-5".
        helper.appendText(v.toInt().toString())
    }

    fun writeChar(c: Char) {
        val helper = sink as ViewHelper
        // Grows for one char, then stores the char at the current length and advances that length;
        // the array is read after growing because ensureCapacity may replace it.
        helper.ensureCapacity(helper.value, 1)
        (helper.target as CharArray)[helper.value++] = c
    }

    fun writeInt(v: Int) {
        val helper = sink as ViewHelper
        helper.appendText(v.toLong().toString())
    }

    fun writeLong(v: Long) {
        val helper = sink as ViewHelper
        helper.appendText(v.toString())
    }

    fun writeRawString(str: String) {
        (sink as ViewHelper).appendText(str)
    }

    fun writeShort(v: Short) {
        val helper = sink as ViewHelper
        helper.appendText(v.toLong().toString())
    }

    // Writes the string in quotes, escaping the characters flagged in the escape table.
    fun writeQuotedString(str: String) {
        val helper = sink as ViewHelper
        // Reserves room for the text plus two quotes on the assumption of no escapes; the escape
        // path grows the buffer again as it goes.
        helper.ensureCapacity(helper.value, str.length + 2)
        val buffer = helper.target as CharArray
        val pos = helper.value
        val start = pos + 1
        buffer[pos] = '"'
        val length = str.length
        str.toCharArray(buffer, start, 0, length)
        val end = length + start
        var i = start
        // Fast path: scans the copied chars; chars beyond the marker table or marked 0 need no
        // escape. Example: "ab" written at value 0 leaves the quoted text "ab" and value 4.
        while (i < end) {
            val c = buffer[i]
            if (c.code >= EscapeTables.markers.size || EscapeTables.markers[c.code].toInt() == 0) {
                i++
                continue
            }
            // At the first flagged char, rewrites from that char's index in str to the end,
            // because escapes shift everything after them; i is the write position and runs ahead
            // of j.
            for (j in i - start until str.length) {
                // Reserves two chars per source char, enough for a backslash pair.
                helper.ensureCapacity(i, 2)
                val ch = str[j]
                if (ch.code < EscapeTables.markers.size) {
                    val code = EscapeTables.markers[ch.code]
                    if (code.toInt() != 0) {
                        // Marker 1 means a full replacement string from the escapes table; any
                        // other nonzero marker is written, as a char, after a backslash.
                        if (code.toInt() == 1) {
                            val escape = EscapeTables.escapes[ch.code]!!
                            helper.ensureCapacity(i, escape.length)
                            escape.toCharArray(helper.target as CharArray, i, 0, escape.length)
                            i = escape.length + i
                            // value is kept in step with i, so the helper's length stays correct
                            // during the loop.
                            helper.value = i
                            continue
                        }
                        val out = helper.target as CharArray
                        out[i] = '\\'
                        out[i + 1] = code.toInt().toChar()
                        i += 2
                        helper.value = i
                        continue
                    }
                }
                (helper.target as CharArray)[i++] = ch
            }
            // Grows for the closing quote, since the escapes may have used up the reserved slack.
            helper.ensureCapacity(i, 1)
            (helper.target as CharArray)[i] = '"'
            helper.value = i + 1
            return
        }
        // No escapes found: the closing quote goes right after the copied text.
        buffer[end] = '"'
        helper.value = end + 1
    }

    /**
     * Holds this object's lock, so other runOnHandler calls never see the brief true-then-false
     * flip. When enabled or bool is set, msg is posted as message 1; otherwise it is recycled at
     * once.
     */
    @Synchronized
    fun runOnHandler(msg: MapViewHolder, bool: Boolean) {
        if (enabled || bool) {
            (sink as Handler).obtainMessage(1, msg).sendToTarget()
        } else {
            enabled = true
            msg.recycle()
            enabled = false
        }
    }

    fun onStart() {}

    fun onStop() {}

    /**
     * Here a set enabled flag makes the method skip the event with a log line. Failures while
     * building or sending the event are caught and logged instead of reaching the caller.
     */
    fun logBillingEvent(event: zzlk) {
        if (enabled) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            val logEvent = LogEvent(event, Transport.DEFAULT, null)
            (sink as EventSender).send(logEvent, com.applovin.impl.sdk.ad.f_2(20))
        } catch (e: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }
}
