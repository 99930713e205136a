package jp.symetix.edsdk.common.core.utils

import jp.symetix.edsdk.common.core.model.ErrorModel

/**
 * The message of a failure as an ErrorModel; null when there is none.
 */
fun Throwable.extractErrorToModel(): ErrorModel? = message?.let { ErrorModel(detail = it) }
