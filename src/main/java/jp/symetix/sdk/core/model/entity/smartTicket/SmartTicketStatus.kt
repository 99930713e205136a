package jp.symetix.sdk.core.model.entity.smartTicket

enum class SmartTicketStatus {
    Normal, // 正常
    Gatepassed, // 入場済
    Distribute, // 配券済
    Refund, // 返券済
    Invalid, // 無効

    // ticket able to show to genba
    ;

    companion object {
        /**
         * Invalid and Refund are left out, so only these three count as valid.
         */
        val validTicketStatus = listOf(Normal, Gatepassed, Distribute)
    }
}
