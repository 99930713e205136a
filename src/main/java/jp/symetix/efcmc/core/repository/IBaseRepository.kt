/*
 * Declares the repository contract for token exchange, logout and shopping-cart order upkeep;
 * exchangeTokenLiveData wraps the suspend exchangeToken so callers can observe it.
 */
package jp.symetix.efcmc.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.model.response.UserExchangeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface IBaseRepository {
    suspend fun exchangeToken(scope: CoroutineScope, shouldShowLoginWhenFail: Boolean): Result<UserExchangeToken>
    /**
     * Returns the LiveData at once and fills it from a coroutine on the given scope, posting
     * Loading and then the exchangeToken result; postValue lets this run off the main thread.
     */
    fun exchangeTokenLiveData(scope: CoroutineScope, shouldShowLoginWhenFail: Boolean): LiveData<Result<UserExchangeToken>> {
        val result = MutableLiveData<Result<UserExchangeToken>>()
        scope.launch {
            result.postValue(Result.Loading())
            result.postValue(exchangeToken(scope, shouldShowLoginWhenFail))
        }
        return result
    }

    fun logout()

    suspend fun insertShoppingCardOrderIfNotExist(mode: String = "G")

    suspend fun deleteCartsOutOfStock()

    suspend fun resetShoppingCartOrder(mode: String = "G")

    suspend fun getDeepShoppingCartOrderNoLivedata(mode: String = "G"): DeepShoppingCartOrder
}
