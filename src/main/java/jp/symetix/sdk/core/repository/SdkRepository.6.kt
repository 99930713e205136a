package jp.symetix.sdk.core.repository

import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource
import jp.symetix.sdk.utils.DeliveryMethodID
import jp.symetix.sdk.utils.PaymentMethodType
import jp.symetix.sdk.utils.SPUtils

@Singleton
class SdkRepository @Inject constructor(
    private val localSource: SdkLocalDataSource,
    private val accountLocalDataSource: IAccountLocalDataSource,
    private val spUtils: SPUtils,
) : ISmartTicketRepository, IDownloadSmartTicketRepository {

    suspend fun updateSaleEventOrder() {
        val user = spUtils.user
        val token = user?.token
        // Without a logged-in user token the stored order is left untouched.
        if (token.isNullOrBlank()) return
        val saleOrder = getDeepSaleEventOrderNoLiveData()
        // Delivery and payment lists are keyed as "saleId-eventId", for example "12-34".
        val id = saleOrder.saleId + "-" + saleOrder.eventId
        // With no saved purchase setting nothing is written.
        val setting = accountLocalDataSource.getPurchaseSetting() ?: return
        val listDelivery = localSource.getListDeliveryNoLiveData(id)
        val listAddress = accountLocalDataSource.getListShippingAddressNoLiveData()
        val listPayment = localSource.getListPaymentNoLiveData(id)
        val listCard = accountLocalDataSource.getListCreditCardsNoLiveData()
        var deliveryMethodIdTemp: Int? =
            listDelivery?.firstOrNull { setting.deliveryMethodId == it.deliveryMethodId }?.deliveryMethodId
        var addressIdTemp: String? =
            listAddress?.firstOrNull { setting.shippingAddressId == it.id }?.id
        // A single available option is picked automatically
        if (listDelivery?.size == 1) {
            val item = listDelivery.first()
            if (item.deliveryMethodId == DeliveryMethodID.DELIVERY_ID_ADDRESS_1.value || item.deliveryMethodId == DeliveryMethodID.DELIVERY_ID_ADDRESS_2.value) {
                // An address delivery is auto-picked only when exactly one shipping address
                // exists; otherwise the saved-setting match stays.
                if (listAddress?.size == 1) {
                    deliveryMethodIdTemp = item.deliveryMethodId
                    addressIdTemp = listAddress.first().id
                }
            } else {
                deliveryMethodIdTemp = item.deliveryMethodId
            }
        }
        var paymentMethodIdTemp: Int? = null
        if (deliveryMethodIdTemp != null) {
            if (listPayment != null) {
                paymentMethodIdTemp =
                    listPayment.firstOrNull { setting.paymentMethodId == it.paymentMethodId }?.paymentMethodId
            }
        }
        var cardIdTemp: String? = null
        if (deliveryMethodIdTemp != null) {
            if (listCard != null) {
                cardIdTemp =
                    listCard.firstOrNull { setting.creditCardId == it.id }?.id
            }
        }
        // Payment is resolved only once a delivery method is chosen. A single payment option
        // overrides the saved setting, but a card option needs exactly one stored card.
        if (deliveryMethodIdTemp != null) {
            if (listPayment?.size == 1) {
                val item = listPayment.first()
                if (item.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
                    if (listCard?.size == 1) {
                        paymentMethodIdTemp = item.paymentMethodId
                        cardIdTemp = listCard.first().id
                    }
                } else {
                    paymentMethodIdTemp = item.paymentMethodId
                }
            }
        }
        // A card payment is kept only with a matching card; otherwise the payment choice is
        // cleared so the order never names card payment without a card.
        if (paymentMethodIdTemp == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value && cardIdTemp == null) paymentMethodIdTemp = null
        // Address-based delivery is kept only with a resolved address; without one the delivery
        // choice is dropped, while any payment choice made above stays.
        if (deliveryMethodIdTemp == DeliveryMethodID.DELIVERY_ID_ADDRESS_1.value || deliveryMethodIdTemp == DeliveryMethodID.DELIVERY_ID_ADDRESS_2.value) {
            if (addressIdTemp == null) deliveryMethodIdTemp = null
        }
        localSource.updateSaleEventOrder(
            paymentMethodId = paymentMethodIdTemp,
            cardId = cardIdTemp,
            deliveryMethodId = deliveryMethodIdTemp,
            destinationId = addressIdTemp
        )
    }

    suspend fun updateSaleEventOrderIfCardDeleted() {
        val saleOrder = getDeepSaleEventOrderNoLiveData()
        val listCard = accountLocalDataSource.getListCreditCardsNoLiveData()
        if (saleOrder.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
            // A null card list leaves the order as is; only a loaded list lacking the chosen card
            // clears payment and card.
            if (listCard != null && !listCard.any { saleOrder.creditCardId == it.id }) {
                localSource.updatePaymentSaleOrder(paymentMethodId = null, cardId = null)
            }
        }
    }

}
