package jp.symetix.sdk.manager

import android.content.Context
import android.content.Intent
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity

/**
 * The SDK's feature switches, read once from its boolean resources (values/bools_salecore.xml),
 * which a host can override with its own values.
 */
class AppConfig private constructor(context: Context) {
    val hasSmartTicket: Boolean = context.resources.getBoolean(R.bool.edsdk_has_smart_ticket)
    val hasQrTicket: Boolean = context.resources.getBoolean(R.bool.edsdk_has_qr_ticket)
    val hasSnsLogin: Boolean = context.resources.getBoolean(R.bool.edsdk_has_sns_login)
    val hasSnsRegister: Boolean = context.resources.getBoolean(R.bool.edsdk_has_sns_register)
    val hasRegisterNewUser: Boolean = context.resources.getBoolean(R.bool.edsdk_has_register_new_user)

    /**
     * The password reminder runs on the sale site, shown in the SDK's web view.
     */
    fun forgotPasswordWebFlow(context: Context, url: String) {
        val intent = WebViewActivity.createIntent(context, url)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @Volatile
        private var instance: AppConfig? = null

        fun getInstance(context: Context): AppConfig =
            instance ?: synchronized(this) {
                instance ?: AppConfig(context.applicationContext).also { instance = it }
            }
    }
}
