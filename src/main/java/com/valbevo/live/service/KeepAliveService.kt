/*
 * A started, non-bindable service that moves itself to the foreground on each start command by
 * posting an ongoing notification. On Android O and later it first creates the notification
 * channel that the builder refers to.
 */
package com.valbevo.live.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import com.cyretor.du.base.module.utils.LogUtils2

class KeepAliveService : Service() {

    private val TAG = "KeepAliveService"

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flag: Int, startId: Int): Int {
        LogUtils2.debug(TAG,"onStartCommand ======>")
        var notificationBuilder: Notification.Builder = Notification.Builder(applicationContext)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("notification_id").setOngoing(true).setAutoCancel(false)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The channel id must match the one set on the builder; creating a channel that
            // already exists does not add a second one.
            val notificationChannel: NotificationChannel = NotificationChannel("notification_id", "qdrb_service", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        var notification: Notification = notificationBuilder.build()
        notification.defaults = Notification.DEFAULT_SOUND

        // The fixed id 110 means repeated starts replace the same notification instead of stacking
        // new ones.
        startForeground(110, notification)
        return super.onStartCommand(intent, flag, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }
}
