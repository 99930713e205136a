/*
 * Receives a deep link and routes it by its path. When this activity is not the root of its task,
 * a link whose path contains the lottery prefix goes straight to EpflManager as a coupon event and
 * the activity closes. Otherwise AppMainActivity starts, carrying the link as an extra only when
 * it matches and AppApplication.isEnableLottery is true. Every branch ends in finish().
 */
package com.dalnevan.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cyrifen.lottery.protocol.EpflEvent
import com.cyrifen.lottery.protocol.EpflManager

class LotterySdkDeepLinkActivity : AppCompatActivity() {

    /**
     * Path prefix used to detect lottery-related deep links.
     */
    private val sdkLotteryPathPrefix by lazy { resources.getString(R.string.sdk_lottery_path_prefix) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent?.data != null) {
            handleDeepLinkIntent(intent?.data!!)
        } else {
            openMainApp(null)
        }
    }

    private fun handleDeepLinkIntent(deepLinkUri: Uri) {
        // A false isTaskRoot means an existing task sits beneath this activity, so the coupon is
        // handled in place instead of launching a new main screen.
        if (!isTaskRoot) {
            // Only handle here when the app is already running (non-root task).
            val path = deepLinkUri.path ?: ""
            if (path.contains(sdkLotteryPathPrefix)) {
                // Check if lottery feature is enabled
                if ((application as AppApplication).isEnableLottery) {
                    EpflManager.onEvent(this, EpflEvent.CouponEvent(deepLinkUri))
                }
            }
            finish()
            return
        }

        openMainApp(deepLinkUri)
    }

    private fun openMainApp(deepLinkUri: Uri?) {
        val newIntent = Intent(this, AppMainActivity::class.java)
        val path = deepLinkUri?.path ?: ""
        if (path.contains(sdkLotteryPathPrefix)) {
            // Check if lottery feature is enabled
            if ((application as AppApplication).isEnableLottery) {
                newIntent.putExtra("/vivala-2020/lotteries", deepLinkUri)
            }
        }
        startActivity(newIntent)
        finish()
    }
}
