package com.dalnevan.lineup.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.style_center.StyleCenter

/**
 * State of the line-up's artist page: its style, the app's colours, the performance dates and
 * the whole line-up as the data layer publishes them, and whether the play-festival button shows.
 */
class ArtistViewModel : ViewModel() {

    //style ::start
    var artistViewStyle = MutableLiveData<ArtistViewStyle>()
    val baseColor = StyleCenter.getInstance().listen().color().base()
    val primaryColor = StyleCenter.getInstance().listen().color().primary()
    val primary = StyleCenter.getInstance().listen().color().primary()
    val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()
    val primaryContentSub = StyleCenter.getInstance().listen().color().primaryContentSub()
    val playlistText = StyleCenter.getInstance().listen().color().playlistText()

    /** The date header's style: the artist style's, recoloured as the app's colours arrive. */
    val swipeHeaderStyleLiveData = MutableLiveData<SwipeHeaderTitleViewStyle?>()
    //style ::end

    val isShowButtonPlayFes = MutableLiveData(false)

    val fes: MutableLiveData<String>
        get() = DataMapper.getInstance().listen().festivalChanged()

    /** The performance dates of the line-up (one tab each). */
    val performanceDates_2: MutableLiveData<List<String>>?
        get() = DataMapper.getInstance().listen().lineUpDateTabs()

    /** Every artist of the festival. */
    val allArtists: MutableLiveData<List<Artist>>?
        get() = DataMapper.getInstance().listen().lineUps(null)

    /** The last dates and artists received; null until each has arrived once. */
    var performanceDates: List<String>? = null
    var artistList: List<Artist>? = null

    init {
        artistViewStyle.observeForever { style ->
            if (swipeHeaderStyleLiveData.value == null) swipeHeaderStyleLiveData.value = style?.swipeHeaderTitleViewStyle
        }
    }
}
