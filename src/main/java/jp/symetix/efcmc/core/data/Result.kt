package jp.symetix.efcmc.core.data

import org.json.JSONArray

/**
 * [Result] is a wrapper that encapsulates successful outcome with nullable data or an error.
 *
 * [Success]- a wrapper object that encapsulates nullable data if the operation succeed.
 *
 * [Failure] - a wrapper class that encapsulates fields if the operation fails.
 */

sealed class Result<out T> {
    /**
     * Loading, SuccessEmptyBody and Finish are plain classes, so two instances are never equal.
     */
    class Loading<out T> : Result<T>()
    data class Success<out T>(val data: T) : Result<T>()
    class SuccessEmptyBody<out T> : Result<T>()
    data class Failure<out T>(
        /** A specific error id. */
        val errorId: String,
        /** A response error title. */
        val title: String,
        /** A generic message describing the error. */
        val message: String,
        /** Failure error code. */
        val code: String? = null,
        /** Failures with multiple errors. */
        val errors: JSONArray? = null,
        /** Field the error refers to. */
        val field: String? = null,
        /** Error has been consumed. (Error has been executed) */
        var consumedError: Boolean = false,
        /** Additional data attached to the failure. */
        var extraData: Any? = null
    ) : Result<T>() {

        /**
         * Declared in the body, so it is left out of equals, hashCode and copy.
         */
        private val parsedErrors = hashMapOf<String, String>()

        fun getChildErrors(): List<Failure<T>> {
            val children = arrayListOf<Failure<T>>()
            if (errors != null) {
                for (i in 0 until errors.length()) {
                    val error = errors.optJSONObject(i)
                    // optString gives an empty string for a missing key, so a child never has a
                    // null code or field.
                    val errorId = error.optString("error_id")
                    val code = error.optString("code")
                    val title = error.optString("title")
                    val message = error.optString("message")
                    val field = error.optString("field")
                    // Children get no errors array, so nesting stops at one level.
                    children.add(
                        Failure(
                            errorId = errorId,
                            title = title,
                            message = message,
                            code = code,
                            field = field
                        )
                    )
                }
            }
            return children
        }

        /**
         * Returns the same mutable map on every call and fills it again each time.
         */
        fun getParsedErrors(): HashMap<String, String> {
            if (errors == null) {
                return parsedErrors
            }
            repeat(errors.length()) {
                val error = errors.getJSONObject(it)
                // getString throws JSONException if field or message is absent, and a repeated
                // field keeps the last message.
                parsedErrors[error.getString("field")] = error.getString("message")
            }
            return parsedErrors
        }
    }

    class Finish<out T>(
        val data: T?
    ) : Result<T>()

    /**
     * Failure prints only its message, not its errorId or code.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"

            is SuccessEmptyBody<*> -> "SuccessEmptyBody"

            is Failure<*> -> "Error[exception=$message]"

            is Loading<*> -> {
                "Loading"
            }

            is Finish<*> -> {
                "Finish"
            }
        }
    }
}
