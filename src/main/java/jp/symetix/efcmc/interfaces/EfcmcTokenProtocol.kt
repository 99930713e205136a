package jp.symetix.efcmc.interfaces

/**
 * Supplied by the host: fetches the e+ user token and hands it to the callback.
 */
interface EfcmcTokenProtocol {
    suspend fun fetchUserToken(efcmcTokenCallback: FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean)
}
