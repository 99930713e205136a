/*
 * Pairs a QR items response and a share QR ticket response, either possibly null.
 */
package jp.symetix.sdk.core.model

import jp.symetix.sdk.core.model.api.QRItemsResponse
import jp.symetix.sdk.core.model.api.ShareQrTicketApi

data class WrapperQrTicket(val qrItemsResponse: QRItemsResponse?, val shareQrTicketApi: ShareQrTicketApi?) {
}
