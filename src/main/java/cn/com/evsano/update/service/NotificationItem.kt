/*
 * One instance drives one notification id. start() shows an indeterminate, ongoing bar,
 * updateProgress() replaces it with a percentage and finish() removes it. All three reuse the same
 * builder and id, so each notify replaces the previous state instead of adding a new notification.
 */
package cn.com.evsano.update.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * The download's notification: shown when it starts, its progress bar moved as bytes come in,
 * taken away when it ends.
 */
class NotificationItem(private val id: Int, private val title: String, private val message: String?, private val context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val builder: NotificationCompat.Builder

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android 8.0; on earlier systems the compat
            // builder ignores the channel id. Low importance keeps the channel silent.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW))
        }
        // setOnlyAlertOnce stops the many progress updates from alerting again after the first
        // notify.
        builder = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setContentText(message)
            .setOnlyAlertOnce(true)
    }

    fun start() {
        manager.notify(id, builder.setProgress(100, 0, true).setOngoing(true).build())
    }

    fun updateProgress(downloaded: Long, total: Long) {
        // The multiplication is done in Long before the cast. For example, 512 of 2048 bytes gives
        // 51200 / 2048 = 25. An unknown total (0 or less) gives 0 and an indeterminate bar.
        val percent = if (total > 0) (downloaded * 100 / total).toInt() else 0
        manager.notify(id, builder.setProgress(100, percent, total <= 0).build())
    }

    fun finish() {
        manager.cancel(id)
    }

    companion object {
        private const val CHANNEL = "app_update"
    }
}
