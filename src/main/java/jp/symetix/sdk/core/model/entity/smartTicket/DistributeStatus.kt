package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * A synced ticket's distribution state (the sync result's download_status): not given away, given
 * to a mail address, or downloaded by the receiver.
 */
enum class DistributeStatus(val code: Int) {
    NONE(0),
    DISTRIBUTED(1),
    DOWNLOADED(2);

    companion object {
        /** Null for a null or unknown code. */
        fun of(code: Int?): DistributeStatus? = values().firstOrNull { code != null && it.code == code }
    }
}
