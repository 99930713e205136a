package jp.symetix.edsdk.common.utils

import java.text.NumberFormat
import java.util.Locale

object BaseUtils {
    /**
     * A yen amount with thousands separators and the yen sign, e.g. 1500 -> "¥1,500".
     */
    fun formatCurrency(amount: Int?): String =
        "¥" + NumberFormat.getNumberInstance(Locale.JAPAN).format(amount ?: 0)
}
