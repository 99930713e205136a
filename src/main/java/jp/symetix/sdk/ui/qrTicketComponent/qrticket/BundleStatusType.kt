/*
 * Turns a status string into PASS or NOT_PASS by exact, case-sensitive match.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrticket

@Suppress("UNUSED")
enum class BundleStatusType(@Suppress("unused") val status: String) {
    PASS("pass"),
    NOT_PASS("not_pass");

    companion object {
        fun of(status: String): BundleStatusType {
            for (typePass in values()) {
                if (typePass.status == status) {
                    return typePass
                }
            }
            // Any unmatched string falls back to NOT_PASS, so "PASS" in capitals yields NOT_PASS.
            return NOT_PASS
        }
    }
}
