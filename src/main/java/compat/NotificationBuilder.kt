package compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

/**
 * Builds the push notification: the caller fills notification's sound, audio attributes and
 * icon, the flags, the content intent and the custom views; build() makes a Notification on
 * channelId from them.
 */
class NotificationBuilder(val context: Context, val channelId: String?) {
    @Suppress("DEPRECATION")
    val notification = Notification()
    var contentIntent: PendingIntent? = null
    var contentView: RemoteViews? = null
    var bigContentView: RemoteViews? = null

    /** Sets (on) or clears (off) the flag bits mask, e.g. 8 only-alert-once, 16 auto-cancel. */
    fun setFlag(mask: Int, on: Boolean) {
        notification.flags = if (on) notification.flags or mask else notification.flags and mask.inv()
    }

    @Suppress("DEPRECATION")
    fun build(): Notification {
        val built = Notification.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentIntent(contentIntent)
            .setCustomContentView(contentView)
            .setCustomBigContentView(bigContentView)
            .setSound(notification.sound, notification.audioAttributes)
            .build()
        built.flags = built.flags or notification.flags
        return built
    }
}
