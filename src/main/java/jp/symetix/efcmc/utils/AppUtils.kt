package jp.symetix.efcmc.utils

import android.content.Context
import android.net.ConnectivityManager
import jp.symetix.efcmc.core.model.response.CompanyInfoApi
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

object AppUtils {

    /**
     * Yen with thousands separators: 1200 gives "¥1,200".
     */
    fun formatCurrency(value: Int): String =
        "¥" + NumberFormat.getNumberInstance(Locale.JAPAN).format(value)

    /**
     * The order id in groups of four digits: "123456789012" gives "1234-5678-9012".
     */
    fun formatOrderId(orderId: String): String = orderId.chunked(4).joinToString("-")

    @Suppress("DEPRECATION")
    fun isConnectedToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The company of the festival the host chose, among those app_me gives.
     */
    fun getCompanyForSale(companyInfoList: List<CompanyInfoApi>?, fesId: String?): CompanyInfoApi? =
        companyInfoList?.firstOrNull { it.fesId == fesId }

    /**
     * True while the given server time is still ahead of now.
     */
    fun isTimePassCurrentTime(time: String?): Boolean {
        if (time.isNullOrBlank()) return false
        val date = DateUtils.stringToDate(time, DateUtils.FormatType.TYPE_SERVER)
        return date.after(Date())
    }

    private val rgbRegex = Regex("""rgb\(\s*(\d{1,3})\s*,\s*(\d{1,3})\s*,\s*(\d{1,3})\s*\)""", RegexOption.IGNORE_CASE)

    /**
     * HTML from the server colours text as rgb(r, g, b), which Android's HTML parser ignores:
     * each is rewritten as #RRGGBB. Null for null text.
     */
    fun replaceRGBColorsWithHex(text: String?): String? {
        if (text == null) return null
        return rgbRegex.replace(text) { match ->
            val (r, g, b) = match.destructured
            String.format("#%02X%02X%02X", r.toInt().coerceIn(0, 255), g.toInt().coerceIn(0, 255), b.toInt().coerceIn(0, 255))
        }
    }
}
