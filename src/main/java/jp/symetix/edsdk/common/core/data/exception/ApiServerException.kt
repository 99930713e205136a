package jp.symetix.edsdk.common.core.data.exception

/**
 * The server answered with an error status.
 */
class ApiServerException(
    val code: Int,
    message: String?,
    private val exceptionType: AppExceptionType = AppExceptionType.SERVER_ERROR
) : ApiException("[$code] $message") {
    override val type: AppExceptionType
        get() = exceptionType
}
