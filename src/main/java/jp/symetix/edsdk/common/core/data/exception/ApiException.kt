package jp.symetix.edsdk.common.core.data.exception

import java.io.IOException

/**
 * A failure of an API call.
 */
open class ApiException(
    message: String? = null,
    cause: Throwable? = null
) : AppException(message, cause) {

    companion object {
        /**
         * AppExceptions pass as they are; a connection failure becomes ApiNetworkingException;
         * anything else is left unchanged.
         */
        fun wrapIfDefined(e: Exception): Exception = when (e) {
            is AppException -> e
            is IOException -> ApiNetworkingException(e)
            else -> e
        }
    }
}
