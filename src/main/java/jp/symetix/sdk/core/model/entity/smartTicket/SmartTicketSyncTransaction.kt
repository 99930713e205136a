/*
 * Maps an integer sync code to UPDATE (0) or DELETE (1).
 */
package jp.symetix.sdk.core.model.entity.smartTicket

enum class SmartTicketSyncTransaction(val code: Int) {
    UPDATE(0),
    DELETE(1);

    companion object {
        /**
         * A null or unknown code, such as 2, yields null instead of an exception.
         */
        fun of(code: Int?): SmartTicketSyncTransaction? {
            SmartTicketSyncTransaction.values().forEach {
                if (code != null && it.code == code) {
                    return it
                }
            }
            return null
        }
    }
}
