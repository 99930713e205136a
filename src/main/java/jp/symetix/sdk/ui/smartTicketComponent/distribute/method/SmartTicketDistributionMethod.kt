package jp.symetix.sdk.ui.smartTicketComponent.distribute.method

import androidx.annotation.StringRes

import jp.symetix.sdk.R

/**
 * How tickets are given: by mail, by a QR code shown to the receiver, or through the LINE app.
 * The code is what the smart-ticket API takes as distribution_method.
 */
enum class SmartTicketDistributionMethod(
    val distributionMethodCode: String,
    @StringRes val titleResID: Int,
    val externalPackageName: String?,
    @StringRes val notInstalledMessageResID: Int
) {
    Email("1", R.string.edsdk_smart_ticket_distribution_method_mail, null, 0),
    QRCode("2", R.string.edsdk_smart_ticket_distribution_method_qr, null, 0),
    LINE("3", R.string.edsdk_smart_ticket_distribution_method_line, "jp.naver.line.android", R.string.edsdk_v3_distribution_method_line_not_found);

    companion object {
        /**
         * The methods offered on the method screen, in display order.
         */
        val LIST: List<SmartTicketDistributionMethod> = listOf(Email, QRCode, LINE)

        fun codeOf(code: String): SmartTicketDistributionMethod? = values().firstOrNull { it.distributionMethodCode == code }
    }
}
