package com.dalnevan.sns.viewModel

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.sns.style.SnsViewStyle
import com.dalnevan.style_center.StyleCenter
import com.twitter.sdk.android.tweetui.SearchTimeline
import com.twitter.sdk.android.tweetui.UserTimeline

/**
 * State of the SNS tab: its style, header visibility and colours, and the timeline to show (a
 * hashtag search or the official account's tweets).
 */
class SnsViewModel : ViewModel() {

    val snsViewStyle = MutableLiveData<SnsViewStyle?>()
    val commonErrorViewStyleLiveData = MutableLiveData<CommonErrorStyle?>()

    val visibleHeader = MutableLiveData(true)
    val headerColor = StyleCenter.getInstance().listen().color().header()
    val primaryContentColor = StyleCenter.getInstance().listen().color().primaryContent()
    val transparentColor = Color.TRANSPARENT
    val statusBarColor = MutableLiveData<Int>()

    private val searchTimelineData = MutableLiveData<SearchTimeline>()
    val searchTimeline: LiveData<SearchTimeline> = searchTimelineData

    private val userTimelineData = MutableLiveData<UserTimeline>()
    val userTimeline: LiveData<UserTimeline> = userTimelineData

    /** Tweets matching the hashtags ("#a OR #b"), in the style's result order. */
    fun searchWithHashTag(hashTag: String) {
        searchTimelineData.value = SearchTimeline.Builder()
            .query(hashTag)
            .resultType(snsViewStyle.value?.searchResultType ?: SearchTimeline.ResultType.RECENT)
            .build()
    }

    /** Tweets of the festival's official account. */
    fun searchWithOfficialAccount(account: String) {
        userTimelineData.value = UserTimeline.Builder()
            .screenName(account)
            .build()
    }
}
