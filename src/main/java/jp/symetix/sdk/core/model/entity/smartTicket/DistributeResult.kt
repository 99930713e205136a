package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * What a distribution hands back: the page where the receiver downloads the tickets, and the
 * server's message.
 */
data class DistributeResult(
    val downloadUrl: String?,
    val message: String?
)
