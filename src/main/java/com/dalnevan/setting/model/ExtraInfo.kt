/*
 * Holds festival link URLs as nullable strings: area map, food, movies, goods, SNS, settings
 * pages, customer support and legal pages, plus a lottery ticket limit kept as a string. Instances
 * come from toObject, which maps each snake_case JSON key to its property through SerializedName.
 */
package com.dalnevan.setting.model

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * extraInfo
 */
data class ExtraInfo(
    @Expose
    @SerializedName("ho_area_map_url")
    var hoAreaMapUrl: String?,
    @Expose
    @SerializedName("ho_food_url")
    var hoFoodUrl: String?,
    @Expose
    @SerializedName("ho_movie_url")
    var hoMovieUrl: String?,
    @Expose
    @SerializedName("ho_good_url")
    var hoGoodUrl: String?,
    @Expose
    @SerializedName("ho_sns_url")
    val hoSnsUrl: String?,

    @Expose
    @SerializedName("st_outline_event_url")
    var stOutlineEventUrl: String?,
    @Expose
    @SerializedName("st_message_url")
    var stMessageUrl: String?,
    @Expose
    @SerializedName("st_notice_url")
    var stNoticeUrl: String?,
    @Expose
    @SerializedName("st_attraction_url")
    var stAttractionUrl: String?,
    @Expose
    @SerializedName("st_playlist_url")
    var stPlaylistUrl: String?,
    @Expose
    @SerializedName("st_sponsors_url")
    var stSponsorsUrl: String?,
    @Expose
    @SerializedName("st_faq_url")
    var stFaqUrl: String?,
    @Expose
    @SerializedName("st_note_url")
    var stNoteUrl: String?,
    @Expose
    @SerializedName("st_web_url")
    var stWebUrl: String?,
    @Expose
    @SerializedName("st_term_url")
    var stTermUrl: String?,

    @Expose
    @SerializedName("eplus_customer_support_url")
    var eplusCustomerSupportUrl: String?,
    @Expose
    @SerializedName("eplus_member_info_change_url")
    var eplusMemberInfoChangeUrl: String?,
    @Expose
    @SerializedName("eplus_terms_of_service_url")
    var eplusTermsOfServiceUrl: String?,
    @Expose
    @SerializedName("eplus_privacy_protection_url")
    var eplusPrivacyProtectionUrl: String?,
    @Expose
    @SerializedName("eplus_commercial_transaction_law_url")
    var eplusCommercialTransactionLawUrl: String?,

    @Expose
    @SerializedName("lottery_limit_ticket")
    var lotteryLimitTicket: String?
){
    companion object {
        /**
         * Parses with a default Gson instance, so the Expose markers do not filter any fields.
         * Keys missing from the JSON leave their properties null, and malformed JSON throws
         * instead of returning null.
         */
        fun toObject(json: String?): ExtraInfo? {
            // TextUtils.isEmpty is true for both null and an empty string, so either input returns
            // null without calling Gson.
            return if (!TextUtils.isEmpty(json)) {
                val gson = Gson()
                // A JSON literal null also comes back as a null result here.
                gson.fromJson(json, ExtraInfo::class.java)
            } else null
        }
    }
}
