package jp.symetix.edsdk.common.core.data.exception

import java.io.IOException

/**
 * The SDK's own failures. An IOException, so OkHttp hands it from an interceptor to the caller.
 */
abstract class AppException(
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause) {

    enum class AppExceptionType {
        NETWORK,
        SERVER_ERROR,
        UNAUTHORIZED,
        NOT_FOUND,
        UNKNOWN
    }

    open val type: AppExceptionType
        get() = AppExceptionType.UNKNOWN

    private class UnknownAppException(cause: Throwable) : AppException(cause.message, cause)

    companion object {
        /**
         * The throwable itself when it is an AppException, otherwise it wrapped as UNKNOWN.
         */
        fun of(t: Throwable): AppException = t as? AppException ?: UnknownAppException(t)
    }
}
