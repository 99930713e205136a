package com.dalnevan.protocol.configs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The keys the SNS comp signs its Twitter requests with. */
@Parcelize
data class SNSConfig(
    val twitterApiKey: String?,
    val twitterApiSecret: String?
) : Parcelable
