/*
 * Routes incoming deep links by host to the smart-ticket or registration handler, checked in that
 * order, so smart-ticket wins when a host contains both fragments. When this activity is not its
 * task's root, SdkManager handles the link here and the activity finishes. Otherwise
 * AppMainActivity starts with the link under DEEPLINK_SMARTTICKET_URI or DEEPLINK_REGISTER_URI,
 * and an unmatched or missing link opens it with no extra.
 */
package com.dalnevan.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.symetix.sdk.manager.SdkManager

class SaleSdkDeepLinkActivity : AppCompatActivity() {

    /**
     * Deep link host fragments used to detect smart-ticket and registration deep links.
     */
    private val smartTickets by lazy { resources.getString(R.string.sdk_smart_tickets_host) }

    private val edsdkRegister by lazy { resources.getString(R.string.sdk_register_host) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent?.data != null) {
            handleDeepLinkIntent(intent?.data!!)
        } else {
            openMainApp(null)
        }
    }

    private fun handleDeepLinkIntent(deepLinkUri: Uri) {
        if (!isTaskRoot) {
            val hostName = deepLinkUri.host ?: ""

            if (hostName.contains(smartTickets)) {
                SdkManager.handleSmartTicketDeepLink(this, deepLinkUri)
            } else if (hostName.contains(edsdkRegister)) {
                SdkManager.handleRegisterDeeplink(this, deepLinkUri)
            }
            // Finishing returns control to the task already underneath, whether or not either host
            // matched.
            finish()
            return
        }

        openMainApp(deepLinkUri)
    }

    private fun openMainApp(deepLinkUri: Uri?) {
        val newIntent = Intent(this, AppMainActivity::class.java)

        val hostName = deepLinkUri?.host ?: ""

        if (hostName.contains(smartTickets)) {
            newIntent.putExtra("DEEPLINK_SMARTTICKET_URI", deepLinkUri)
        } else if (hostName.contains(edsdkRegister)) {
            newIntent.putExtra("DEEPLINK_REGISTER_URI", deepLinkUri)
        }
        startActivity(newIntent)
        finish()
    }
}
