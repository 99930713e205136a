/*
 * Room access to three tables: one purchase-setting row, the credit cards and the shipping
 * addresses. Data from the API enters through the two Api methods, which clear a table and refill
 * it from the mapped list in one transaction. The plain inserts overwrite rows by key. Reads come
 * either once, from suspend calls, or as LiveData that Room refreshes whenever its table changes.
 */
package jp.symetix.edsdk.common.core.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import jp.symetix.edsdk.common.core.model.api.CreditCardApi
import jp.symetix.edsdk.common.core.model.api.ShippingAddressApi
import jp.symetix.edsdk.common.core.model.entity.CreditCard
import jp.symetix.edsdk.common.core.model.entity.PurchaseSetting
import jp.symetix.edsdk.common.core.model.entity.ShippingAddress

/**
 * The signed-in user's purchase setting, cards and shipping addresses.
 */
@Dao
interface UserDao {
    /**
     * REPLACE overwrites a stored row with the same primary key instead of failing on the
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPurchaseSetting(purchaseSetting: PurchaseSetting)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCreditCards(creditCards: List<CreditCard>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllShippingAddresses(shippingAddresses: List<ShippingAddress>)

    /**
     * Replaces the stored cards with the ones the API sent.
     */
    @Transaction
    suspend fun insertAllCreditCardsApi(creditCardsApi: List<CreditCardApi>) {
        // Clearing first drops cards the API no longer lists, and the transaction rolls the delete
        // back if the insert fails.
        deleteAllCreditCards()
        insertAllCreditCards(creditCardsApi.map { CreditCard(it) })
    }

    /**
     * Replaces the stored addresses with the ones the API sent.
     */
    @Transaction
    suspend fun insertAllShippingAddressesApi(shippingAddressesApi: List<ShippingAddressApi>) {
        deleteAllShippingAddress()
        // Each API address becomes an entity through positional arguments, with the prefecture
        // stored by its name.
        insertAllShippingAddresses(shippingAddressesApi.map {
            ShippingAddress(
                it.id,
                it.postalCode,
                it.firstName,
                it.lastName,
                it.streetAddress,
                it.city,
                it.isProfileAddress,
                it.apartmentName,
                it.phoneNumber,
                it.prefecture.name,
                it.shippable
            )
        })
    }

    @Query("DELETE FROM credit_cards")
    suspend fun deleteAllCreditCards()

    @Query("DELETE FROM shipping_addresses")
    suspend fun deleteAllShippingAddress()

    /**
     * Null when no setting has been saved.
     */
    @Query("SELECT * FROM purchase_setting")
    suspend fun getPurchaseSetting(): PurchaseSetting?

    @Query("SELECT * FROM credit_cards")
    suspend fun getListCreditCardsNoLiveData(): List<CreditCard>

    @Query("SELECT * FROM shipping_addresses")
    suspend fun getListShippingAddressNoLiveData(): List<ShippingAddress>

    /**
     * This is not suspend because the LiveData runs the query when observed and again after each
     * write to the table.
     */
    @Query("SELECT * FROM credit_cards")
    fun getListCreditCards(): LiveData<List<CreditCard>>

    @Query("SELECT * FROM shipping_addresses")
    fun getListShippingAddress(): LiveData<List<ShippingAddress>>
}
