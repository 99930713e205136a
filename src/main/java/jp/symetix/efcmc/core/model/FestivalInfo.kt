package jp.symetix.efcmc.core.model

/**
 * The festival the host chose, and the shop ("G") and cloakroom ("C") company ids that app_me
 * gives for it.
 */
data class FestivalInfo(
    val fesId: String? = null,
    val goodsCompanyId: String? = null,
    val cloakCompanyId: String? = null
)
