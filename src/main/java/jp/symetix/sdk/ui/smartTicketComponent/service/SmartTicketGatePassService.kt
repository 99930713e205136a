/*
 * Runs the gate-pass upload as a background intent service. Each start intent, built by
 * createIntent, is handled on the service's worker thread, where onHandleIntent blocks until
 * sdkRepository.postGatePass finishes. onCreate first injects sdkRepository, which has to happen
 * before any intent is handled. On Android 8.0 and later, onCreate also registers a low-importance
 * notification channel and moves the service to the foreground with an ongoing, minimum-priority
 * notification on that channel.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import kotlinx.coroutines.runBlocking
import org.slf4j.LoggerFactory

class SmartTicketGatePassService : IntentService("SmartTicketGatePassService") {
    /**
     * Filled by AppInjector in onCreate; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var sdkRepository: SdkRepository

    override fun onCreate() {
        super.onCreate()
        // ---------------------- !!!注意!!!! ----------------------
        // YOU SHOULD NOT REMOVE FOLLOWSING LINE
        // 禁止删除以下代码
        // ---------------------------------------------------------
        AppInjector.appComponent.inject(this)

        val appManufacturerNameForNoticationIcon = Build.MANUFACTURER
        // Notification channels and this foreground notification exist only from API 26; on older
        // versions the service runs without either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "smartTicketChannelId"
            val channelName = getString(R.string.edsdk_smartticket_ticket)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering a channel whose ID already exists does not add a second channel, so
            // repeating this on every onCreate keeps one channel.
            notificationManager.createNotificationChannel(
                createNotificationChannel(
                    channelId, channelName
                )
            )
            val notificationBuilder = NotificationCompat.Builder(this, channelId)

            // For Pixel3 XL which has Android Version Up
            // アンドロイドのバージョンアップされたPixel3 XLの通知バーアイコン対応
            if (Build.MODEL == "Pixel 3 XL") {
                // The small icon is set here only on that model and only when an icon has been
                // supplied through SdkManager.
                if (SdkManager.appNoticationIcon != null) {
                    notificationBuilder.setSmallIcon(SdkManager.appNoticationIcon!!)
                }
            }

            val notification =
                notificationBuilder.setOngoing(true).setPriority(Notification.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE).build()
            // ID 1 identifies this notification, which stays shown while the service is in the
            // foreground.
            startForeground(1, notification)
        }
    }

    companion object {
        /**
         * 构造启动后台服务的intent
         * @param context 上下文
         * @return Intent
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SmartTicketGatePassService::class.java)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        val logger = LoggerFactory.getLogger(SmartTicketGatePassService::class.java)
        logger.debug("onHandleIntent")
        // runBlocking keeps the worker thread busy until the suspending upload returns;
        // IntentService then stops itself once no queued intents remain.
        runBlocking {
            sdkRepository.postGatePass()
        }
    }

    /**
     * 通知の作成
     * @param channelId 通知のチャンネルID
     * @param channelName 通知のチャンネル名
     * @return NotificationChannel
     */
    fun createNotificationChannel(
        channelId: String,
        channelName: String
    ): NotificationChannel {
        return NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            .also { channel ->
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                // Values are in milliseconds: the first is the delay before vibrating, then they
                // alternate between vibrating and pausing, e.g. 200 ms on, then 300 ms off.
                channel.vibrationPattern = longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )
            }
    }
}
