/*
 * Turns each incoming Firebase Cloud Messaging push into a system notification that opens a
 * deep-linked screen, and stores each refreshed registration token. onMessageReceived copies the
 * payload into a Bundle, asks resolveDeepLink for an Intent and drops the message when none comes
 * back. On Android O and later it registers a "Default" channel before building the notification,
 * then posts it under a fixed id.
 */
package com.nortano.android.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.nortano.android.R
import unnamed.AppPrefs
import unnamed.resolveDeepLink
import unnamed.DimensionUtils

class PushNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // String entries of the payload, without the reserved "google."/"gcm." keys,
        // "from", "message_type" and "collapse_key"
        val data = message.data

        // resolveDeepLink receives the payload as string extras; an empty data map yields an empty
        // Bundle.
        val bundle = Bundle().apply { data.forEach { putString(it.key, it.value) } }

        // A push whose payload resolves to no deep link produces no notification at all.
        val deepLinkIntent = resolveDeepLink(this, bundle) ?: return
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var channelId = "Default"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's visible name comes from the sender's channel id when present,
            // otherwise "Default Channel", while its id stays "Default".
            val defaultName = message.notification?.channelId ?: "Default Channel"
            val channel =
                    NotificationChannel(
                            "Default",
                            defaultName,
                            NotificationManager.IMPORTANCE_DEFAULT
                    )
            // This runs on every message; for an id that already exists the platform keeps the
            // channel and its importance and only updates the name.
            notificationManager.createNotificationChannel(channel)
        }
        // A channel id sent with the message replaces "Default" as the channel the notification is
        // posted to.
        if (message.notification?.channelId != null)
                channelId = message.notification?.channelId.toString()

        // The request code is the current time truncated to Int, so successive PendingIntents
        // normally differ and FLAG_UPDATE_CURRENT does not rewrite an earlier intent's extras.
        val builder =
                NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_gox_splash)
                        .setColor(DimensionUtils.getColor(R.color.goxRed700))
                        .setContentTitle(message.notification?.title)
                        .setContentText(message.notification?.body)
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(
                                PendingIntent.getActivity(
                                        this,
                                        System.currentTimeMillis().toInt(),
                                        deepLinkIntent,
                                        PendingIntent.FLAG_ONE_SHOT or
                                                PendingIntent.FLAG_UPDATE_CURRENT
                                )
                        )
        // With the fixed id 0, a new push replaces the notification still shown instead of adding
        // another.
        notificationManager.notify(0, builder.build())
    }

    override fun onNewToken(token: String) {
        // Each new token overwrites the previous value under "fcm_token".
        AppPrefs.prefs().putString("fcm_token", token)
    }
}
