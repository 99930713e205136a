/*
 * Holds one seat type together with the fields of a sale, which setDataModel copies one by one
 * from a DeepSale. The deepSeatType field is lateinit and setDataModel never sets it, so callers
 * must assign it separately before reading it. Reading it first throws
 * UninitializedPropertyAccessException. Until setDataModel runs, the event date and time fields
 * are empty strings and most sale fields are null. After it runs, each copied field holds exactly
 * what the DeepSale held, nulls included.
 */
package jp.symetix.sdk.core.model

import jp.symetix.edsdk.common.core.model.entity.Contact
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.DeepSeatType
import jp.symetix.sdk.R

public class SeatTypeAndSale {
    lateinit var deepSeatType: DeepSeatType
    var eventStartDate: String? = ""
    var eventEndDate: String? = ""
    var eventStartTime: String? = ""
    var eventStartTimeName: String? = ""
    var eventEndTime: String? = ""
    var saleId: String? = null
    var saleStatus: Int? = null
    var eventId: String? = null
    var saleMethodId: String? = null
    var saleMethodName: String? = null
    var saleName: String? = null
    var saleEventNotes: String? = null
    var saleInfos: String? = null
    var saleAgeLimit: String? = null
    var saleTicketNotes: String? = null
    var startDateTime: String? = null
    var endDateTime: String? = null
    var contactInfos: List<Contact>? = emptyList()
    var maxNumberTicket: Int? = null;
    var maxNumberHope: Int? = 0;
    /**
     * Defaults to true, so an instance whose sale data was never loaded counts as whitelisted.
     */
    var isInWhiteList:Boolean = true;
    var url: String? = null;
    var hasConsent: Boolean = false;
    /**
     * Overwrites every sale field but leaves deepSeatType untouched. Several source names differ
     * from the targets: name goes to saleName, status to saleStatus, contact to contactInfos and
     * isWhitelist to isInWhiteList.
     */
    fun setDataModel(deepSale: DeepSale) {
        this.eventId = deepSale.eventId
        this.saleId = deepSale.saleId
        this.saleName = deepSale.name
        this.eventStartDate = deepSale.eventStartDate
        this.eventEndDate = deepSale.eventEndDate
        this.eventStartTime = deepSale.eventStartTime
        this.eventStartTimeName = deepSale.eventStartTimeName
        this.eventEndTime = deepSale.eventEndTime
        this.saleMethodId = deepSale.saleMethodId
        this.saleMethodName = deepSale.saleMethodName
        this.saleStatus = deepSale.status
        this.saleEventNotes = deepSale.saleEventNotes
        this.saleInfos = deepSale.saleInfos
        this.saleAgeLimit = deepSale.saleAgeLimit
        this.saleTicketNotes = deepSale.saleTicketNotes
        this.startDateTime = deepSale.startDateTime
        this.endDateTime = deepSale.endDateTime
        this.contactInfos = deepSale.contact
        this.maxNumberTicket = deepSale.maxNumberTicket
        this.isInWhiteList = deepSale.isWhitelist;
        this.url = deepSale.url;
        this.hasConsent = deepSale.hasConsent;
        this.maxNumberHope = deepSale.maxNumberHope
    }

    /**
     * Each entry pairs an integer status code with a string resource id for its label. For
     * example, code 1 matches TICKET_STATUS_LITTLE, whose label is R.string.ticket_status_little.
     */
    enum class SeatTypeStatus(val status: Int, val value: Int) {
        TICKET_STATUS_FINISH(0, R.string.ticket_status_finish),
        TICKET_STATUS_LITTLE(1, R.string.ticket_status_little),
        TICKET_STATUS_ENOUGH(2, R.string.ticket_status_enough)
    }
}
