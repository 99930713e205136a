/*
 * Maps error code strings from the smart ticket API to enum constants, with OTHER as the fallback.
 */
package jp.symetix.sdk.core.api.smartTicket

enum class SmartTicketApiError(val code: String) {
    ALREADY_DOWNLOAD(code = "SA1009E"),
    NOT_EXIST_TICKET(code = "SA1016E"),
    INVALID_PHONE_NUMBER(code = "SA1025E"),
    ALREADY_SEND_SMS(code = "SA1026E"),
    INVALID_SMS_CODE(code = "SA1028E"),

    OTHER(code = "unknown"),
    ;

    companion object {
        /**
         * Compares the code against every constant's code, so null, an unmatched code or the
         * literal "unknown" all yield OTHER.
         */
        fun codeOf(code: String?): SmartTicketApiError {
            return values().firstOrNull {
                it.code == code
            } ?: OTHER
        }
    }
}
