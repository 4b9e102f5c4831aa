/*
 * Builds and posts a notification with a custom layout that opens url with a VIEW intent when
 * tapped, then fills two image views from the two tokens through Picasso. One RemoteViews object
 * serves as both the collapsed and the expanded content. The channel is created before notify.
 * Each Picasso load reposts under the same notificationId, so the images appear in the already
 * posted notification.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.widget.RemoteViews
import compat.AudioAttributesHelper
import compat.NotificationBuilder
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.pushNotification.MessagingServiceClass
import com.squareup.picasso.Picasso

class NotificationTask(val service: MessagingServiceClass, val token: String?, val channelId: String?, val title: String?, val subtitle: String?, val secondToken: String?, val url: String?, val notificationId: Int) : Runnable {
    override fun run() {
        val messageCounter = MessagingServiceClass.messageCounter
        val context: Context = service
        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
        val activity = PendingIntent.getActivity(context, 0, intent, 134217728)
        val views = RemoteViews(context.packageName, R.layout.vertical)
        val channel = channelId
        views.setTextViewText(R.id.accessToken, channel)
        views.setTextViewText(R.id.text2, title)
        val subtitleText = subtitle
        views.setTextViewText(R.id.text1, subtitleText)
        // The subtitle line is hidden when there is no subtitle.
        views.setViewVisibility(R.id.text1, if (subtitleText != null && subtitleText.length > 0) 0 else 8)
        val builder = NotificationBuilder(context, channel)
        val baseNotification = builder.notification
        // Sound and audio attributes are set on the builder's base notification directly, not
        // through builder methods.
        baseNotification.sound = RingtoneManager.getDefaultUri(2)
        baseNotification.audioStreamType = -1
        baseNotification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), 4), 5))
        baseNotification.icon = R.drawable.ic_notification
        builder.contentIntent = activity
        builder.setFlag(8, true)
        builder.setFlag(16, true)
        builder.contentView = views
        builder.bigContentView = views
        val manager = context.getSystemService("notification") as NotificationManager
        // The channel must exist before notify on Android O and later; calling this on every run
        // with the same id does not add a second channel.
        manager.createNotificationChannel(NotificationChannel(channel, "Channel human readable title", 3))
        val notification = builder.build()
        val id = notificationId
        manager.notify(id, notification)
        // Each load builds a fresh notification from the same builder and reposts it under id once
        // the image arrives.
        Picasso.get().load(token).into(views, R.id.title, id, builder.build())
        Picasso.get().load(secondToken).into(views, R.id.image, id, builder.build())
    }
}
