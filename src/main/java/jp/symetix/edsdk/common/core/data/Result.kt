/*
 * Wraps the outcome of a use case or repository call in one of six sealed subtypes, so a when over
 * Result can be exhaustive, as in toString. Failure carries error details and can turn its JSON
 * error list into a field-to-message map.
 */
package jp.symetix.edsdk.common.core.data

import java.util.HashMap
import jp.symetix.edsdk.common.core.data.exception.AppException
import jp.symetix.edsdk.common.core.model.ErrorModel
import org.json.JSONArray

/**
 * UseCaseやRepositoryの結果を受け取るために使用する。
 *
 * 結果(成功/失敗)はこのクラスのサブクラスに含めて受け取る。
 * 失敗はFailureまたはSmartTicketFailureを使用する。
 */
sealed class Result<out T> {

  data class Success<out T>(val data: T) : Result<T>()
  class SuccessEmptyBody<out T : Any> : Result<T>()
  data class Failure<out T>(
    val errorId: String,
    val message: String,
    val code: String? = null,
    val errors: JSONArray? = null,
    val title: String = ""
  ) : Result<T>() {

    /**
     * A failure raised as an exception, with the message the screen shows.
     */
    constructor(throwable: Throwable, errorModel: ErrorModel) : this("", errorModel.detail)

    @Transient
    private val parsedErrorsCache = hashMapOf<String, String>()

    /**
     * The errors by field, as getParsedErrors gives them; callers read it as a property.
     */
    val parsedErrors: HashMap<String, String>
      /**
       * The JvmName keeps this getter from clashing on the JVM with the getParsedErrors function.
       */
      @JvmName("parsedErrorsMap") get() = getParsedErrors()

    fun getParsedErrors(): HashMap<String, String> {
      val errors = errors ?: return parsedErrorsCache
      // Each entry must hold "field" and "message" strings, or the JSON calls throw. For example,
      // [{"field":"name","message":"required"}] gives {name=required}. A repeated field keeps its
      // last message, and each call writes into the same map again.
      for (index in 0 until errors.length()) {
        val errorObj = errors.getJSONObject(index)
        val key = errorObj.getString("field")
        val value = errorObj.getString("message")
        parsedErrorsCache[key] = value
      }
      return parsedErrorsCache
    }
  }

  class Loading<out T> : Result<T>()


  class Finish<out T> : Result<T>()

  data class SmartTicketFailure<out T>(val appException: AppException): Result<T>()

  override fun toString(): String {
    return when (this) {
      is Success<*> -> "Success[data=$data]"
      is SuccessEmptyBody<*> -> """SuccessEmptyBody"""
      is Failure -> "Error[exception=$message]"
      is Loading -> "Loading"
      is Finish -> "Finish"
      is SmartTicketFailure -> "SmartTicketApiException"
    }
  }
}
