package jp.symetix.sdk.core.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import jp.symetix.sdk.core.api.smartTicket.SmartTicketDownloadResponse
import jp.symetix.sdk.core.api.smartTicket.URIJsonAdapter

internal object MoshiHelper {
    /**
     * A new Moshi instance is built on every call, with the smart-ticket adapters registered in
     * this order; the API's Kotlin reply classes are read by reflection after them.
     */
    fun smartTicketMoshi(): Moshi {
        return Moshi.Builder()
            .add(SmartTicketDownloadResponse.Adapter())
            .add(SmartTicketLocalDateJsonAdapter())
            .add(SmartTicketColorAdapter())
            .add(URIJsonAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }
}
