/*
 * Holds the Google Wallet link read from the google_wallet_url JSON key.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class GoogleWalletDataApi(
    @Json(name = "google_wallet_url")
    val googleWalletLink: String,
)
