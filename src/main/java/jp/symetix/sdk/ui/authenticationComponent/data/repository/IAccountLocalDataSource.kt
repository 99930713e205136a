/*
 * Sets out the account data kept on the device, which the repository reads and writes. Plain
 * functions return at once or hand back LiveData that observers follow. Suspend functions must be
 * called from a coroutine. Card and address lists come in both forms: LiveData for screens to
 * observe, and one-shot lists to read inside a coroutine.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository

import androidx.lifecycle.LiveData
import jp.symetix.edsdk.common.core.model.api.CreditCardApi
import jp.symetix.edsdk.common.core.model.api.ShippingAddressApi
import jp.symetix.edsdk.common.core.model.entity.CreditCard
import jp.symetix.edsdk.common.core.model.entity.PurchaseSetting
import jp.symetix.edsdk.common.core.model.entity.ShippingAddress
import jp.symetix.edsdk.common.core.room.UserDao
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.core.model.api.UserPermission
import jp.symetix.sdk.core.model.authentication.api.AgreementApi
import jp.symetix.sdk.core.model.authentication.api.AppTokenApi
import jp.symetix.sdk.utils.SPUtils

/**
 * Local store of the account: tokens, user, agreement, permissions, cards and addresses.
 */
interface IAccountLocalDataSource {
    /**
     * The return type is nullable, so every caller has to handle the case where no app token is
     * stored.
     */
    fun getAppToken(): AppTokenApi?

    fun getUser(): User?

    fun saveAppToken(appToken: AppTokenApi)

    fun saveUser(user: User)

    fun getAgreementLiveData(): LiveData<AgreementApi?>

    fun saveAgreement(agreementApi: AgreementApi)

    fun isUserLoggedIn(): Boolean

    suspend fun clearUser()

    fun clearAppToken()

    fun saveUserPermission(permission: UserPermission)

    suspend fun insertPurchaseSetting(purchaseSetting: PurchaseSetting)

    /**
     * This LiveData list is for observers. getListCreditCardNoLiveData gives a one-shot read of
     * the same element type inside a coroutine.
     */
    fun getListCreditCard(): LiveData<List<CreditCard>>

    fun getListShippingAddress(): LiveData<List<ShippingAddress>>

    fun getFCMToken(): String?

    fun getClientIdAndSecretId(): Pair<String?, String?>

    /**
     * Both ids must be non-null here, while getClientIdAndSecretId returns each half as nullable,
     * so a reader must still handle either half being missing.
     */
    fun saveClientIdAndSecretId(clientId: String, secretId: String)

    suspend fun getListCreditCardNoLiveData(): List<CreditCard>

    /**
     * Takes the API shapes rather than CreditCard entities, so turning them into stored rows is
     * the implementation's job.
     */
    suspend fun insertAllCreditCardApi(creditCardsApi: List<CreditCardApi>)

    suspend fun getPurchaseSetting(): PurchaseSetting?

    suspend fun getListCreditCardsNoLiveData(): List<CreditCard>

    suspend fun getListShippingAddressNoLiveData(): List<ShippingAddress>

    suspend fun insertAllShippingAddressApi(shippingAddressesApi: List<ShippingAddressApi>)

    suspend fun deleteAllCreditCards()

    suspend fun deleteAllShippingAddress()
}
