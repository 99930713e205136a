package com.dalnevan.sns.listener

import com.twitter.sdk.android.core.TwitterException

/**
 * Outcome of a timeline load: the number of tweets shown, or the failure.
 */
interface ResultCallback {
    fun onSuccess(itemsCount: Int)

    fun onFailed(exception: TwitterException)
}
