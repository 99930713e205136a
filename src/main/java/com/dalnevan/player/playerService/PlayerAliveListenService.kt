/*
 * A started, bindable service whose only behaviour is clearing the notification with id 412 when
 * the app's task is removed; start launches it, and onBind hands clients a LocalBinder.
 */
package com.dalnevan.player.playerService

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class PlayerAliveListenService : Service() {
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        // Returns the outer service instance itself, so a client in the same process can call it
        // directly after binding.
        val service: PlayerAliveListenService
            get() = this@PlayerAliveListenService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Runs the base handling first, then cancels only id 412; other notifications stay.
        super.onTaskRemoved(rootIntent)
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(412)
    }

    companion object {
        fun start(context: Context) {
            context.startService(Intent(context, PlayerAliveListenService::class.java))
        }
    }
}
