/*
 * Login outcomes; the class is abstract, not sealed, so a when over it needs an else branch.
 */
package jp.symetix.sdk.protocol

import org.json.JSONArray

/**
 * Result of a login, handed to the LoginCallbacks.
 */
abstract class LoginResult<out T> {
    data class LoggedIn<out T>(val data: T) : LoginResult<T>()

    /**
     * Nothing plus out T lets one object fit any LoginResult.
     */
    object Cancel : LoginResult<Nothing>()

    object LoggedOut : LoginResult<Nothing>()

    data class Failure<out T>(
        val message: String,
        val code: String? = null,
        val errors: JSONArray? = null
    ) : LoginResult<T>()
}
