/*
 * Carries a smart ticket API error as an ApiException whose type is always SERVER_ERROR. It holds
 * the raw parts in two forms: a tagged message from buildMessage, and a combined errorMessage
 * text.
 */
package jp.symetix.sdk.core.api.smartTicket

import jp.symetix.edsdk.common.core.data.exception.ApiException
import jp.symetix.edsdk.common.core.data.exception.AppException

class SmartTicketApiException(
    errorCode: String?,
    errorMessage: String?,
    invalidFields: Map<String,String>?
): ApiException(
    message = buildMessage(errorCode, errorMessage, invalidFields)
) {
    /**
     * Shadows the String constructor argument with its enum form, so unknown codes become OTHER.
     */
    val errorCode = SmartTicketApiError.codeOf(errorCode)
    /**
     * Joins the message and every invalid field value with line breaks and skips null or empty
     * parts. For "bad" and fields {a: "x", b: "y"} the result is "bad\nx\ny", and when no parts
     * remain it is null.
     */
    val errorMessage = listOf(
        errorMessage,
        invalidFields?.let { e ->
            e.entries.map {
                it.value
            }.joinToString("\n")
        }
    ).mapNotNull { if (it != null && it.isNotEmpty()) it else null }.joinToString("\n").let {
        if (it.isNotEmpty()) it else null
    }

    override val type: AppException.AppExceptionType
        get() = AppException.AppExceptionType.SERVER_ERROR

    companion object {
        private fun buildMessage(
            errorCode: String?,
            errorMessage: String?,
            invalidFields: Map<String,String>?)
        : String {
            // Segments are appended without separators, so code E1 with message bad gives "[code]
            // E1[message] bad". An empty field map still adds "[field] ".
            return buildString {
                errorCode?.let { append("[code] $it") }
                errorMessage?.let { append("[message] $it") }
                if (invalidFields != null) {
                    append("[field] ")
                    append(invalidFields.entries.joinToString(" / ") {
                        "${it.key} : ${it.value}"
                    })
                }
            }
        }
    }
}
