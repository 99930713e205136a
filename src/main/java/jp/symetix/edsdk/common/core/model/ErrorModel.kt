package jp.symetix.edsdk.common.core.model

/**
 * An error as a screen shows it.
 */
data class ErrorModel(
    val detail: String = ""
)
