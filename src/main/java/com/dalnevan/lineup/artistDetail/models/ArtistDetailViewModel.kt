/*
 * Loads one artist's detail screen state and exposes it as LiveData: the artist, its related
 * articles and its next timetable event. `onDataChanged` (or, alternatively, `getArtist`) fills
 * the three LiveData from DataMapper sources and use cases. `dataMerger` reports Loading, Error,
 * or a readiness flag recomputed whenever any of the three changes. `getArtistDetailItems` then
 * flattens the current values into an ordered list of row models. `favouriteArtist` toggles the
 * favourite state and uses `isActive` to mark the request as in flight.
 */
package com.dalnevan.lineup.artistDetail.models

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.utils.DateTimeUtils
import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.common.viewmodel.getAppViewModelScope
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.ArtistDetailDataSource
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.models.data
import com.dalnevan.dataMapper.models.succeeded
import com.dalnevan.dataMapper.models.successOr
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.dataMapper.usecase.FavorArtistUseCaseParams
import com.dalnevan.dataMapper.usecase.GetAllDataOfArtistUseCaseParams
import com.dalnevan.dataMapper.usecase.GetAllDataOfArtistUseCaseResult
import com.dalnevan.dataMapper.usecase.GetRelatedDataOfArtistUseCaseParams
import com.dalnevan.dataMapper.usecase.GetRelatedDataOfArtistUseCaseResult
import com.dalnevan.lineup.R
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle
import com.dalnevan.style_center.StyleCenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ArtistDetailViewModel : BaseViewModel() {
    companion object {
        /**
         * Passed as the "not reused" flag to both related-data use cases.
         */
        const val ARTICLE_NOT_REUSED_FLG = 0
        /**
         * Maximum number of articles requested from the use cases.
         */
        const val ARTICLE_ITEM_TOTAL_LIMIT =10
        /**
         * Articles older than this many days, as counted by `DateTimeUtils.calculateNoOfLastDays`,
         * are dropped when rows are built.
         */
        const val ARTICLE_ITEM_LASTDAYS_LIMIT = 180
    }

    var artistDetailViewStyle: MutableLiveData<ArtistDetailViewStyle> = MutableLiveData()

    val artist = MutableLiveData<Artist>()
    var articles: MutableLiveData<List<DMArticle>> = MutableLiveData()
    var nextEvent: MutableLiveData<Event> = MutableLiveData()
    /**
     * Carries Loading and Error posted directly by the loaders, or `Success(true/false)` from
     * `combineLatestValidation` whenever `artist`, `articles` or `nextEvent` change.
     */
    val dataMerger = MediatorLiveData<Result<Boolean>>()
    /**
     * `favouriteArtist` sets this to false before its request and back to true when a Success
     * arrives.
     */
    var isActive: MutableLiveData<Boolean> = MutableLiveData(true)

    //color style
    val headerColor = StyleCenter.instance.listen().color().header()
    val baseLine = StyleCenter.instance.listen().color().baseLine()
    val secondaryContent = StyleCenter.instance.listen().color().secondaryContent()
    val playIcon = StyleCenter.instance.listen().resource().commonPlayIcon()
    val primaryContent = StyleCenter.instance.listen().color().primaryContent()
    val baseColor = StyleCenter.instance.listen().color().base()
    val primaryColor = StyleCenter.instance.listen().color().primary()
    val primaryText = StyleCenter.instance.listen().color().primaryText()
    val playlistText = StyleCenter.instance.listen().color().playlistText()
    val pinTextColor = StyleCenter.instance.listen().color().pinTextInverse()

    val imgNoArtist = StyleCenter.instance.listen().resource().artistPlaceHolder()

    /**
     * `itemSpiceHeaderText` set here becomes the article section header row in
     * `getArtistDetailItems`.
     */
    var baseInfo = ArtistDetailBaseInfo.apply {
        itemSpiceHeaderText = "Articles from"
        itemFavouriteIconText = "My Artist"
        buttonPlaylistText = "プレイリスト"
    }

    var isHeaderBackIconBlur = MutableLiveData<Boolean>(true)
    var isShowHeader = MutableLiveData<Boolean>(false)
    var isShownArtistName = MutableLiveData<Boolean>(false)
    val commonErrorViewStyleLiveData =
        MutableLiveData<CommonErrorStyle>().apply {
            value =
                CommonErrorStyle.defaultInit()
        }

    /**
     * Every source recomputes from the current values of all three LiveData, not just the one that
     * fired, so `dataMerger` always reflects the full set.
     */
    init {
        dataMerger.addSource(this.artist) {
            dataMerger.value = combineLatestValidation(artist, articles, nextEvent)
        }
        dataMerger.addSource(this.articles) {
            dataMerger.value = combineLatestValidation(artist, articles, nextEvent)
        }
        dataMerger.addSource(this.nextEvent) {
            dataMerger.value = combineLatestValidation(artist, articles, nextEvent)
        }


    }

    /**
     * Posts Loading, then follows the artist data source for this id. INIT loads the related data,
     * and NOT_FOUND fills empty values and reports an error. Calling it again adds further sources
     * to `dataMerger`.
     */
    fun onDataChanged(artistId: Int) {
        dataMerger.postValue(Result.Loading)
        dataMerger.addSource(DataMapper.instance.listen().artistDetail(artistId)) {
            when (it.status) {
                // The artist is posted first. Related data is then requested with its `ePlusId`,
                // falling back to an empty string when the artist or id is null.
                ArtistDetailDataSource.Status.INIT -> {
                    artist.postValue(it.data)
                    getAppViewModelScope(this).launch {
                        DataMapper.instance
                            .useCase()
                            .getGetRelatedDataOfArtistUseCase()
                            .invoke(GetRelatedDataOfArtistUseCaseParams(artistId, it.data?.ePlusId ?: "", ARTICLE_NOT_REUSED_FLG, ARTICLE_ITEM_TOTAL_LIMIT))
                            .collect { result ->
                                if (result.succeeded) {
                                    // The flow may emit several results, each routed by its type
                                    // to `articles` or `nextEvent`; results that did not succeed
                                    // are ignored here.
                                    when (val data = result.data) {
                                        is GetRelatedDataOfArtistUseCaseResult.ArticleListResult -> {
                                            articles.postValue((data as GetRelatedDataOfArtistUseCaseResult.ArticleListResult).value)
                                        }
                                        is GetRelatedDataOfArtistUseCaseResult.NextTimeTableEventResult -> {
                                            postDistinctEventValue((data as GetRelatedDataOfArtistUseCaseResult.NextTimeTableEventResult).value ?: Event.empty())
                                        }
                                        else -> {}
                                    }
                                }
                            }
                    }
                }
                // Articles and event are given empty values so every section has data. The
                // not-found error is posted last, after the artist.
                ArtistDetailDataSource.Status.NOT_FOUND -> {
                    articles.postValue(arrayListOf())
                    postDistinctEventValue(Event.empty())
                    artist.postValue(it.data)
                    dataMerger.postValue(Result.Error.notFound())
                }
            }
        }

        // Added as a `dataMerger` source, so it is only observed while `dataMerger` has active
        // observers. A true value re-fetches the next event for the loaded artist, or id 0 if none
        // is loaded yet.
        dataMerger.addSource(DataMapper.instance.listen().refreshNextTimeTable()) { isRefresh ->
            if (isRefresh){
                getNextTimeTableEvent(artist.value?.id ?: 0)
            }
        }
    }

    /**
     * Alternative loader that gets artist, articles and next event from a single use case. Loading
     * is posted first, and any Error result is posted straight to `dataMerger`.
     */
    fun getArtist(artistId: Int) {
        getAppViewModelScope(this).launch {
            dataMerger.postValue(Result.Loading)
            DataMapper.instance
                .useCase()
                .getGetAllDataOfArtistUseCase()
                .invoke(GetAllDataOfArtistUseCaseParams(artistId, ARTICLE_NOT_REUSED_FLG, ARTICLE_ITEM_TOTAL_LIMIT))
                .collect { result ->
                    if (result is Result.Success) {
                        when (val data = result.data) {
                            is GetAllDataOfArtistUseCaseResult.ArtistResult -> {
                                artist.postValue(data?.value)
                            }
                            is GetAllDataOfArtistUseCaseResult.ArticleListResult -> {
                                articles.postValue(data?.value)
                            }
                            is GetAllDataOfArtistUseCaseResult.NextTimeTableEventResult -> {
                                postDistinctEventValue(data.value ?: Event.empty())
                            }
                        }
                    } else if (result is Result.Error) {
                        dataMerger.postValue(result)
                    }
                }
        }
    }
    /**
     * A failed result becomes `Event.empty()` through `successOr(null)`, so the event value is
     * replaced rather than left stale.
     */
    fun getNextTimeTableEvent(artistId: Int){
        getAppViewModelScope(this).launch {
            DataMapper.instance.useCase().getGetNextTimeTableOfArtistUseCase()
                .invoke(artistId).collect { resultCollector ->
                    postDistinctEventValue(resultCollector.successOr(null) ?: Event.empty())
                }
        }
    }

    /**
     * Does nothing when no artist is loaded. Otherwise it requests the inverse of `isFavorite`,
     * and the artist returned on Success replaces the current one.
     */
    fun favouriteArtist() {
        artist.value?.let { artist ->
            getAppViewModelScope(this).launch {
                isActive.postValue(false)
                DataMapper.instance.useCase().getFavorArtistUseCase()
                    .invoke(FavorArtistUseCaseParams(artist.id, !artist.isFavorite)).collect { result ->
                        when (result) {
                            is Result.Success -> {
                                // The labelled reference targets the LiveData field, since the
                                // lambda parameter named `artist` shadows it.
                                this@ArtistDetailViewModel.artist.postValue(result.data)
                                isActive.postValue(true)
                            }
                            is Result.Error -> {
                                dataMerger.postValue(result)
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Only checks presence, not content. For example, an artist plus an empty list plus
     * `Event.empty()` yields `Success(true)`, while a missing event yields `Success(false)`.
     */
    private fun combineLatestValidation(artistLiveData: LiveData<Artist>, articles: LiveData<List<DMArticle>>, nextEventLiveData: LiveData<Event>): Result<Boolean> {
        val artist = artistLiveData.value
        val articles = articles.value
        val nextEvent = nextEventLiveData.value
        if (artist == null || articles == null || nextEvent==null) return Result.Success(false)
        return Result.Success(true)
    }

    /**
     * Builds rows in a fixed order: wiki, next event, links title and links, videos, flash report
     * title and link, then the article header and articles. Any section whose data is missing or
     * empty is left out, so the list can be empty.
     */
    fun getArtistDetailItems() : ArrayList<Any> {

        val itemsList = arrayListOf<Any>()

        // wiki
        artist.value?.let {
            // The wiki row is added only when the derived model has a non-empty description; the
            // model is built once to test and again to add.
            if (!TextUtils.isEmpty(ArtistDetailDetailWikiModel.getWikiModelFromArtist(it).description?.value)) {
                itemsList.add(ArtistDetailDetailWikiModel.getWikiModelFromArtist(it))
            }
        }

        // next event
        nextEvent.value?.let {
            // An event with `eventId` 0 gets no row. The row is given the current artist's id, or
            // null if no artist is loaded.
            if(it.eventId != 0){
                val artistDetailDetailNextEventModel = ArtistDetailDetailNextEventModel.getArtistDetailNextEventModelFromEvent(it).apply {
                    artistId = artist.value?.id
                }
                itemsList.add(artistDetailDetailNextEventModel)
            }
        }

        // link
        artist.value?.let {

            // The title row appears only when `isExistedLink()` holds, and each link only when its
            // own URL is non-empty. Only the official site link carries the artist image and the
            // placeholder from `artistDetailViewStyle`, which is null until that style is set.
            if (it.isExistedLink()) {
                itemsList.add(ArtistTextTitleModel.getModel(R.string.text_artist_social_link))
                if (!TextUtils.isEmpty(it.officialWebSiteUrl))
                    itemsList.add(ArtistSocialLinkModel.getModel(
                        ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_OFFICAL_WEB,
                        it.officialWebSiteUrl,
                        it.image,
                        artistDetailViewStyle.value?.imgNoArtist
                    ))
                if (!TextUtils.isEmpty(it.facebook))
                    itemsList.add(ArtistSocialLinkModel.getModel(
                        ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_FACEBOOK,
                        it.facebook))
                if (!TextUtils.isEmpty(it.twitter))
                    itemsList.add(ArtistSocialLinkModel.getModel(
                        ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_TWITTER,
                        it.twitter))
                if (!TextUtils.isEmpty(it.instagram))
                    itemsList.add(ArtistSocialLinkModel.getModel(
                        ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_INSTAGRAM,
                        it.instagram))
            }
        }

        // video: only those flagged to be shown in the app
        artist.value?.let {
            // All visible videos go into a single row; if none has `showApp`, no video row is
            // added.
            val artistVideos =  it.videos?.filter { video -> video.showApp }?.toList()
            if (! artistVideos.isNullOrEmpty()) {
               itemsList.add(ArtistDetailVideoModel.getModel(artistVideos))
            }
        }

        // flash report url
        artist.value?.let {
            if (!TextUtils.isEmpty(it.flashReportUrl)) {
                itemsList.add(ArtistTextTitleModel.getModel(R.string.text_flash_report_title_link))
                itemsList.add(ArtistSocialLinkModel.getModel(ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_FLASH_REPORT, it.flashReportUrl))
            }
        }

        // articles
        if (!articles.value.isNullOrEmpty()) {
            // Example: with the 180-day limit, an article 180 days old is kept and one 200 days
            // old is dropped. The header row is added only if at least one article survives.
            val articles = articles.value!!.filter { DateTimeUtils.calculateNoOfLastDays(it.publishedAt) <= ARTICLE_ITEM_LASTDAYS_LIMIT }
            if (! articles.isNullOrEmpty()) {
                val artistDetailDetailArticleItemModelArrayList = arrayListOf<Any>()
                articles.forEach {
                    artistDetailDetailArticleItemModelArrayList.add(ArtistDetailDetailArticleItemModel.getArticleItemModelFromDMArticle(it))
                }
                itemsList.add(ArtistDetailDetailSpiceHeaderModel(baseInfo.itemSpiceHeaderText))
                itemsList.addAll(artistDetailDetailArticleItemModelArrayList)
            }
        }
        return itemsList
    }

    /**
     * Uses `postValue`, so it may be called off the main thread; observers see the value on a
     * later main-thread dispatch.
     */
    fun setHeaderBackIconBlur(b:Boolean){
        isHeaderBackIconBlur.postValue(b)
    }

    fun setShowHeader(b:Boolean){
        isShowHeader.postValue(b)
    }

    /**
     * Compares against the current value with equals and posts only when it differs or no value
     * exists yet, so the same event does not re-notify observers or recompute `dataMerger`. A
     * value still pending from an earlier post is not what is compared.
     */
    private fun postDistinctEventValue(event: Event) {
        nextEvent.value?.let {
            if (it != event) {
                nextEvent.postValue(event)
            }
        } ?: run {
            nextEvent.postValue(event)
        }
    }
}
