package jp.symetix.edsdk.common.core.data.exception

/**
 * The server understood the request and refused it for an application reason (its error body
 * names the cause); repeating the same request cannot succeed.
 */
open class ApiApplicationException(
    message: String? = null,
    cause: Throwable? = null
) : ApiException(message, cause) {
    override val type: AppExceptionType
        get() = AppExceptionType.SERVER_ERROR
}
