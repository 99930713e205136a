/*
 * Stores the signed-in account's local state in two places. Tokens, user, agreement, permission,
 * client credentials and the FCM token are read and written as SPUtils properties, while the
 * purchase setting, credit cards and shipping addresses go through UserDao. Most methods simply
 * pass through to one store. clearUser is the one method that touches both, so logging out goes
 * through it. LiveData getters serve observers, and the NoLiveData variants return one-off lists
 * to suspend callers.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository.local

import androidx.lifecycle.LiveData

import javax.inject.Singleton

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
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource
import jp.symetix.sdk.utils.SPUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Triển khai lớp DataSource cho phần xác thực
 */
@Singleton
class AccountLocalDataSource constructor(
    private val spUtils: SPUtils,
    private val userDao: UserDao
) :
    IAccountLocalDataSource {

    /**
     * Lấy app token
     * @return AppTokenApi?
     */
    override fun getAppToken(): AppTokenApi? {
        return spUtils.appToken
    }

    /**
     * Lấy thông tin user
     * @return User?
     */
    override fun getUser(): User? {
        return spUtils.user
    }

    /**
     * Lưu app token
     */
    override fun saveAppToken(appToken: AppTokenApi){
        spUtils.appToken = appToken
    }

    /**
     * Lưu user
     */
    override fun saveUser(user: User) {
        spUtils.user = user
    }

    override fun getAgreementLiveData(): LiveData<AgreementApi?> {
        // Because of type erasure the cast is not checked at runtime, so a wrong element type only
        // fails where an observer reads the value.
        @Suppress("UNCHECKED_CAST")
        return spUtils.getAgreementApiLiveData() as LiveData<AgreementApi?>
    }

    override fun saveAgreement(agreementApi: AgreementApi) {
        spUtils.saveAgreement(agreementApi)
    }

    override fun isUserLoggedIn(): Boolean {
        // A user counts as logged in only if one is stored and its token is neither null nor
        // blank, so a stored user with a whitespace-only token returns false.
        return spUtils.user != null && !spUtils.user?.token.isNullOrBlank()
    }

    /**
     * The preference entries are cleared synchronously first, and then the credit card and
     * shipping address rows are deleted in turn through the suspending DAO calls.
     */
    override suspend fun clearUser() {
        spUtils.clearUser()
        spUtils.clearUserPermission()
        deleteAllCreditCards()
        deleteAllShippingAddress()
    }

    override fun clearAppToken() {
        spUtils.clearAppToken()
    }

    override fun saveUserPermission(permission: UserPermission) {
        spUtils.userPermission = permission
    }

    override suspend fun insertPurchaseSetting(purchaseSetting: PurchaseSetting) {
        userDao.insertPurchaseSetting(purchaseSetting)
    }

    /**
     * The DAO's LiveData is returned as-is, with no mapping or caching in this class.
     */
    override fun getListCreditCard(): LiveData<List<CreditCard>> {
        return userDao.getListCreditCards()
    }

    override fun getListShippingAddress(): LiveData<List<ShippingAddress>> {
        return userDao.getListShippingAddress()
    }
    override fun getFCMToken(): String? {
        return spUtils.fcmToken
    }

    /**
     * Each half of the pair can be null on its own, because the two values are read separately.
     */
    override fun getClientIdAndSecretId(): Pair<String?, String?> {
        return Pair(spUtils.appClientId, spUtils.appSecretId)
    }

    override fun saveClientIdAndSecretId(clientId: String, secretId: String) {
        spUtils.appClientId = clientId
        spUtils.appSecretId = secretId
    }

    /**
     * This runs the DAO query on Dispatchers.IO, while getListCreditCardsNoLiveData calls the same
     * query on the caller's context. That dispatch is the only difference between the two.
     */
    override suspend fun getListCreditCardNoLiveData(): List<CreditCard> {
        return withContext(Dispatchers.IO) {
            userDao.getListCreditCardsNoLiveData()
        }
    }

    /**
     * The API models are passed straight to the DAO and are not converted in this class.
     */
    override suspend fun insertAllCreditCardApi(creditCardsApi: List<CreditCardApi>){
        userDao.insertAllCreditCardsApi(creditCardsApi)
    }

    override suspend fun getPurchaseSetting(): PurchaseSetting? {
        return userDao.getPurchaseSetting()
    }

    override suspend fun getListCreditCardsNoLiveData(): List<CreditCard> {
        return userDao.getListCreditCardsNoLiveData()
    }

    override suspend fun getListShippingAddressNoLiveData(): List<ShippingAddress> {
        return userDao.getListShippingAddressNoLiveData()
    }

    override suspend fun insertAllShippingAddressApi(shippingAddressesApi: List<ShippingAddressApi>) {
        userDao.insertAllShippingAddressesApi(shippingAddressesApi)
    }

    override suspend fun deleteAllCreditCards() {
        userDao.deleteAllCreditCards()
    }

    override suspend fun deleteAllShippingAddress() {
        userDao.deleteAllShippingAddress()
    }

}
