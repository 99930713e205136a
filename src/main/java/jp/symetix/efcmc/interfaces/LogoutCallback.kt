/*
 * Receives a logout's outcome: plain success, or failure with a reason string.
 */
package jp.symetix.efcmc.interfaces

interface LogoutCallback {
    fun onSuccess()

    fun onFailed(reason: String)
}
