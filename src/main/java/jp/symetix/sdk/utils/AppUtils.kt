package jp.symetix.sdk.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatDelegate
import java.text.NumberFormat
import java.util.Locale

/**
 * Helpers shared by the SDK's screens: connectivity, store link, dark mode and text formatting.
 */
object AppUtils {

    fun isConnectedToInternet(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Opens the host app's page in the store, for the force-update answer of the API.
     */
    fun openAppOnStore(context: Context) {
        val packageName = context.packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun setDarkMode(isDarkMode: Boolean, activity: Activity) {
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    fun setDarkModeWebView(isDarkMode: Boolean, activity: Activity) = setDarkMode(isDarkMode, activity)

    /**
     * Sale status of the API (SaleStatus) to the order of DeepSaleStatus: during the reception
     * period, before it, or ended.
     */
    fun mappingSaleStatus(saleStatus: Int): Int = when (saleStatus) {
        SaleStatus.DuringReceptionPeriodWithRemainingTickets.value,
        SaleStatus.DuringReceptionPeriodWithoutRemainingTickets.value -> DeepSaleStatus.SaleActiveStatus.ordinalStatus
        SaleStatus.BeforeReceptionWithRemainingTickets.value,
        SaleStatus.BeforeReceptionWithoutRemainingTickets.value -> DeepSaleStatus.SaleBeforeStatus.ordinalStatus
        else -> DeepSaleStatus.SaleEndStatus.ordinalStatus
    }

    /**
     * The label of a sale method code ("000" lottery, "001" first come ...), or the given default.
     */
    fun mappingSaleIdToText(saleMethodId: String?, default: String): String =
        SaleMethod.values().firstOrNull { it.method == saleMethodId }?.value ?: default

    fun formatCurrency(price: Int?): String =
        NumberFormat.getNumberInstance(Locale.JAPAN).format(price ?: 0)

    /**
     * 09012345678 to 090-1234-5678; other lengths stay as they are.
     */
    fun formatPhoneNumber(phone: String?): String {
        val digits = phone.orEmpty()
        return if (digits.length == 11) {
            "${digits.substring(0, 3)}-${digits.substring(3, 7)}-${digits.substring(7)}"
        } else digits
    }

    /**
     * The venue in bold followed by its prefecture in smaller type, e.g. "Hall (Tokyo)".
     */
    fun textMixingStyle(context: Context, venueName: String, prefectureName: String?): CharSequence {
        val builder = SpannableStringBuilder(venueName)
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!prefectureName.isNullOrEmpty()) {
            val start = builder.length
            builder.append("（").append(prefectureName).append("）")
            builder.setSpan(RelativeSizeSpan(0.85f), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * One line per ticket class with its quantity, e.g. "Adult x 2"; null when there is none.
     */
    fun textTicketClassAndQuantityStyle(
        context: Context,
        ticketClassNames: List<String?>?,
        ticketQuantities: List<*>?
    ): CharSequence? {
        if (ticketClassNames.isNullOrEmpty()) return null
        return ticketClassNames.mapIndexed { index, name ->
            "${name.orEmpty()} × ${ticketQuantities?.getOrNull(index) ?: 0}"
        }.joinToString("\n")
    }
}
