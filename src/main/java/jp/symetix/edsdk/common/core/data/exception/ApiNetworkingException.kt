package jp.symetix.edsdk.common.core.data.exception

/**
 * The server could not be reached.
 */
class ApiNetworkingException(cause: Throwable? = null) : ApiException(cause?.message, cause) {
    override val type: AppExceptionType
        get() = AppExceptionType.NETWORK
}
