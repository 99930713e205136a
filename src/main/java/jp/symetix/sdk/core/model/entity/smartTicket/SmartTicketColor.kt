/*
 * Links each three-digit ticket colour code to a base colour resource and the pair of check icons
 * shown when unselected and selected. codeOf finds an entry by exact string match on its code and
 * returns null for null or unknown codes. DEFAULT points at BARBIE_PINK.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import androidx.annotation.DrawableRes
import jp.symetix.sdk.R

/**
 * スマチケ配布色区分
 */
enum class SmartTicketColor(
        val code: String,
        val baseColor: Int,
        @DrawableRes val unselectedIcon: Int,
        @DrawableRes val selectedIcon: Int
) {
    BRIGHT_RED("001", R.color.edsdk_brightRed,
            R.drawable.edsdk_ic_check_unselected_bright_red,
            R.drawable.edsdk_ic_check_selected_bright_red),
    CERULEAN_BLUE("002", R.color.edsdk_ceruleanBlue,
            R.drawable.edsdk_ic_check_unselected_cerulean_blue,
            R.drawable.edsdk_ic_check_selected_cerulean_blue),
    TRUE_GREEN("003", R.color.edsdk_trueGreen,
            R.drawable.edsdk_ic_check_unselected_true_green,
            R.drawable.edsdk_ic_check_selected_true_green),
    AZURE("004", R.color.edsdk_azure,
            R.drawable.edsdk_ic_check_unselected_azure,
            R.drawable.edsdk_ic_check_selected_azure),
    PEA("005", R.color.edsdk_pea,
            R.drawable.edsdk_ic_check_unselected_pea,
            R.drawable.edsdk_ic_check_selected_pea),
    TANGERINE("006", R.color.edsdk_tangerine,
            R.drawable.edsdk_ic_check_unselected_tangerine,
            R.drawable.edsdk_ic_check_selected_tangerine),
    WISTERIA("007", R.color.edsdk_wisteria,
            R.drawable.edsdk_ic_check_unselected_wisteria,
            R.drawable.edsdk_ic_check_selected_wisteria),
    DIRT_BROWN("008", R.color.edsdk_dirtBrown,
            R.drawable.edsdk_ic_check_unselected_dirt_brown,
            R.drawable.edsdk_ic_check_selected_dirt_brown),
    /**
     * Uses the plain black colour resource, not one with the edsdk prefix.
     */
    BLACK("009", R.color.black,
            R.drawable.edsdk_ic_check_unselected_black,
            R.drawable.edsdk_ic_check_selected_black),
    /**
     * Declared last but holds code 000, so declaration order does not follow code order; lookups
     * go by the code string.
     */
    BARBIE_PINK("000", R.color.edsdk_barbiePink,
            R.drawable.edsdk_ic_check_unselected_barbie_pink,
            R.drawable.edsdk_ic_check_selected_barbie_pink);

    companion object {
        val DEFAULT = BARBIE_PINK

        fun codeOf(code: String?): SmartTicketColor? {
            // Matching is exact, so "1" or "01" does not find "001".
            return SmartTicketColor.values().firstOrNull { it.code == code }
        }
    }
}
