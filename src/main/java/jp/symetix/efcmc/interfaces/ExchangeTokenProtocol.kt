/*
 * A suspending token fetch that reports its outcome through a callback, plus a readiness check.
 */
package jp.symetix.efcmc.interfaces

interface ExchangeTokenProtocol {
    suspend fun fetchUserToken(efcmcTokenCallback: FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean)

    fun isClientIdAndSecretInitialized(): Boolean
}
