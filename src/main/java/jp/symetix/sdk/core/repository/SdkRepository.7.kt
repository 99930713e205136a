package jp.symetix.sdk.core.repository

import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.core.data.resultFlowNoCache
import jp.symetix.sdk.core.model.api.QRItemsResponse
import jp.symetix.sdk.core.model.api.ShareQrTicketApi
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource
import jp.symetix.sdk.utils.PaymentMethodType
import jp.symetix.sdk.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Repository backing smart-ticket and download-ticket access; a singleton, so the local, remote
 * and account sources are shared by every caller.
 */
@Singleton
class SdkRepository @Inject constructor(
    private val localSource: SdkLocalDataSource,
    private val remoteSource: SdkRemoteDataSource,
    private val accountLocalDataSource: IAccountLocalDataSource,
    private val spUtils: SPUtils,
) : ISmartTicketRepository,
    IDownloadSmartTicketRepository {
    /**
     * @return isRequireShowEventPayment
     */
    suspend fun updateDeliveryAndPaymentIfAny(
        deliveryMethodId: Int?,
        shippingAddressId: String?
    ): Boolean {
        val deepSaleEventOrder = getDeepSaleEventOrderNoLiveData()
        // Key for the payment-method list, e.g. saleId 12 and eventId 3 give "12-3".
        val saleEventId = deepSaleEventOrder.saleId + "-" + deepSaleEventOrder.eventId
        //Delivery
        localSource.updateDeliverySaleOrder(
            miyakofuDeliveryMethodId = deliveryMethodId,
            miyakofuShippingAddressId = shippingAddressId,
        )

        var newPaymentMethodId: Int? = null
        var newCreditCardId: String? = null
        // Payment is auto-selected only when the order has none yet; an existing choice is left
        // alone and the method returns false.
        if (deepSaleEventOrder.paymentMethodId == null) {
            val paymentMethods = localSource.getListPaymentNoLiveData(saleEventId)
            val creditCards = accountLocalDataSource.getListCreditCardsNoLiveData()
            // A null list or any count other than one leaves newPaymentMethodId null, so the
            // eventPayment screen is still required.
            if (paymentMethods?.size == 1) {
                paymentMethods.first().let { paymentMethod ->
                    if (paymentMethod.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
                        // Credit card is picked only when exactly one saved card exists; zero or
                        // several cards leave the card unset.
                        if (creditCards?.size == 1) {
                            newPaymentMethodId = paymentMethod.paymentMethodId
                            newCreditCardId = creditCards.first().id
                        }
                    } else {
                        newPaymentMethodId = paymentMethod.paymentMethodId
                    }
                }
            }
            if (newPaymentMethodId != null) {
                //A credit card payment without a card still needs the eventPayment screen;
                //otherwise the payment is updated and the screen is not needed
                if (newPaymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value && newCreditCardId == null) {
                    return true
                }
                localSource.updatePaymentSaleOrder(
                    newPaymentMethodId!!,
                    newCreditCardId
                )
                return false
            } else {
                return true
            }
        }
        return false
    }

    suspend fun deleteTicketOrder(id: String) {
        withContext(Dispatchers.IO) {
            localSource.deleteTicketOrders(id)
        }
    }

    suspend fun deleteAllOldData() {
        localSource.deleteAllOldData()
        // The stored CVV is cleared together with the old local data.
        spUtils.setCvv(null)
    }

    suspend fun getDeliveryMethod(deliveryMethodId: Int): DeliveryMethod {
        return localSource.getDeliveryMethodNoLiveData(deliveryMethodId)
    }

    fun fetchQRTickets(orderId: String): Flow<Result<ResultsResponse<QRItemsResponse>>> {
        // No cache is used, so each collection requests fresh QR tickets from the remote source.
        return resultFlowNoCache { remoteSource.fetchQRTicket(orderId) }
    }

    fun fetchShareQrTicketUrl(orderId: String): Flow<Result<ResultsResponse<ShareQrTicketApi>>> {
        return resultFlowNoCache { remoteSource.fetchShareQrTicketUrl(orderId) }
    }

}
