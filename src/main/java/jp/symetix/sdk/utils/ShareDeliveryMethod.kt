/*
 * Gives each share channel a code string (value) and a display name (method).
 */
package jp.symetix.sdk.utils

enum class ShareDeliveryMethod(val value: String, val method: String) {
    LINE("0", "LINE"),
    FACEBOOK("1", "Facebook Messenger"),
    URL("2", "URL"),
    EMAIL("3", "メール"),
    NONE("4", "");

    companion object {
        /**
         * Searches the entries in order, so any unknown code returns NONE instead of throwing.
         */
        fun of(value: String): ShareDeliveryMethod {
            val values = values()
            values.forEach {
                if (it.value == value)
                    return it
            }
            return NONE
        }
    }
}
