/*
 * Receives a token fetch's outcome: the token on success, or a reason string on failure.
 */
package jp.symetix.efcmc.interfaces

interface FetchUserTokenCallback {
    fun onSuccess(userToken: String)

    fun onFailed(reason: String)
}
