/*
 * Enumerates the receive kinds, each keyed by a string code.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

internal enum class ReceiveType(val code: String?) {
    NONE(null),
    DELIVERY("1"),
    SEVEN_ELEVEN("2"),
    PECULIAR_DELIVERY("4"),
    EXCHANGE("5"),
    SMART_TICKET("7"),
    ID_AUTHENTICATION("8"),
    FAMILY_MART("9"),
    UNKNOWN(""),

    ;

    companion object {
        /**
         * A code that no entry carries falls back to UNKNOWN, and a null code matches NONE.
         */
        fun of(code: String?): ReceiveType =
            values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
