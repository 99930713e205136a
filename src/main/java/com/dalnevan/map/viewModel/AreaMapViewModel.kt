/*
 * Serves the area map screen by exposing theme colors and drawable resources from StyleCenter, and
 * by handing out DataMapper's streams for floors, catalogs, congestion points, stages and
 * favorites. Actions in DataMapper that report through a callback are adapted here into a suspend
 * result, a fresh LiveData, or a plain string callback. A single Timer posts delayed values that
 * the view observes to open a catalog sheet. The timer is cancelled in onCleared, so
 * openCatalogSheet must not be called after that, because a cancelled Timer throws
 * IllegalStateException on schedule.
 */
package com.dalnevan.map.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnevan.common.commonErrorView.style.CommonEmptyStyle
import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.map.style.AreaMapEmptyStyle
import com.dalnevan.map.style.AreaMapViewStyle
import com.dalnevan.map.style.MyAreaMapEmptyStyle
import com.dalnevan.map.view.bottomView.style.BottomSheetViewStyle
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.ResourceStyleLiveData
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AreaMapViewModel : BaseViewModel(), IAreaMapViewModel {

    /**
     * One background thread runs the tasks from both openCatalogSheet overloads in order. Because
     * the tasks run off the main thread, they publish with postValue.
     */
    private val timer = Timer()

    /**
     * Each color and resource handle below is fetched once, when the view model is built, from
     * StyleCenter's listen side, and kept as a field for the view to bind.
     */
    val colorPrimaryContentSub2 = StyleCenter.getInstance().listen().color().primaryContentSub2()

    val colorPrimaryContentSub = StyleCenter.getInstance().listen().color().primaryContentSub()

    val colorPrimary = StyleCenter.getInstance().listen().color().primary()

    val colorHeader = StyleCenter.getInstance().listen().color().header()

    val colorBase = StyleCenter.getInstance().listen().color().base()

    val colorSecondaryContent = StyleCenter.getInstance().listen().color().secondaryContent()

    val colorPrimaryContent = StyleCenter.getInstance().listen().color().primaryContent()

    val colorPinTextSub = StyleCenter.getInstance().listen().color().pinTextSub()

    val colorPin = StyleCenter.getInstance().listen().color().pin()

    val colorPinText = StyleCenter.getInstance().listen().color().pinText()

    val colorFloatPanel = StyleCenter.getInstance().listen().color().floatPanel()

    val resourceAmEmptyNormalBackground =
        StyleCenter.getInstance().listen().resource().amEmptyNormalBackground()

    val resourceAmEmptyFavoriteBackground =
        StyleCenter.getInstance().listen().resource().amEmptyFavoriteBackground()

    val resourceAmPlaceholderResource =
        StyleCenter.getInstance().listen().resource().amPlaceholderResource()

    val resourceArtistPlaceHolder =
        StyleCenter.getInstance().listen().resource().artistPlaceHolder()

    val resourceAmDisableStageIcon =
        StyleCenter.getInstance().listen().resource().amDisableStageIcon()

    val resourceAmBalloonStageMusic =
        StyleCenter.getInstance().listen().resource().amBalloonStageMusic()

    val resourceAmEnableStageIcon = StyleCenter.getInstance().listen().resource().amEnableStageIcon()

    val resourceAmFoodStageIcon = StyleCenter.getInstance().listen().resource().amFoodStageIcon()

    val resourceAmCustomStageIcon = StyleCenter.getInstance().listen().resource().amCustomStageIcon()

    val resourceAmCongestionLevelOneIcon =
        StyleCenter.getInstance().listen().resource().amCongestionLevelOneIcon()

    val resourceAmCongestionLevelTwoIcon =
        StyleCenter.getInstance().listen().resource().amCongestionLevelTwoIcon()

    val resourceAmCongestionLevelThreeIcon =
        StyleCenter.getInstance().listen().resource().amCongestionLevelThreeIcon()

    val resourceAmCongestionLevelFourIcon =
        StyleCenter.getInstance().listen().resource().amCongestionLevelFourIcon()

    val resourceAmCongestionLevelFiveIcon =
        StyleCenter.getInstance().listen().resource().amCongestionLevelFiveIcon()

    val resourceAmHighLightNormal = StyleCenter.getInstance().listen().resource().amHighLightNormal()

    val resourceAmHighLightCongestionLevelOne =
        StyleCenter.getInstance().listen().resource().amHighLightCongestionLevelOne()

    val resourceAmHighLightCongestionLevelTwo =
        StyleCenter.getInstance().listen().resource().amHighLightCongestionLevelTwo()

    val resourceAmHighLightCongestionLevelThree =
        StyleCenter.getInstance().listen().resource().amHighLightCongestionLevelThree()

    val resourceAmHighLightCongestionLevelFour =
        StyleCenter.getInstance().listen().resource().amHighLightCongestionLevelFour()

    val resourceAmHighLightCongestionLevelFive =
        StyleCenter.getInstance().listen().resource().amHighLightCongestionLevelFive()

    val resourceAmCatalogTabConnerBackground =
        StyleCenter.getInstance().listen().resource().amCatalogTabConnerBackground()

    /**
     * This handle comes from DataMapper rather than StyleCenter, so whether end times are shown
     * follows the data layer and not the theme.
     */
    val showEndTimeLiveDate = DataMapper.getInstance().listen().isShowEndTime()

    val bottomSheetViewStyleLiveData = MutableLiveData(BottomSheetViewStyle())

    /**
     * Receives the catalog id from the integer openCatalogSheet overload after its delay.
     */
    val timerOpenSheetLiveData = MutableLiveData<Int>()

    /**
     * Receives the category name from the string openCatalogSheet overload after its delay.
     */
    val timerOpenCustomCategoryLiveData = MutableLiveData<String>()

    var playerViewVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val areaMapViewStyle = MutableLiveData<AreaMapViewStyle>()

    val emptyNormalViewStyleLiveData: MutableLiveData<CommonEmptyStyle> =
        MutableLiveData(AreaMapEmptyStyle())

    val emptyFavoriteViewStyleLiveData: MutableLiveData<CommonEmptyStyle> =
        MutableLiveData(MyAreaMapEmptyStyle())

    var onOpenBalloonAndCloseBottomSheet: MutableLiveData<Boolean> = MutableLiveData(false)

    val clearUserDataEvent = DataMapper.getInstance().listen().eventClearUserData()

    /**
     * The delay is in milliseconds. For example, openCatalogSheet(300, 5) posts 5 to
     * timerOpenSheetLiveData about 300 ms later. Timer.schedule rejects a negative delay with
     * IllegalArgumentException.
     */
    fun openCatalogSheet(time: Long, catalogId: Int) {
        timer.schedule(object : TimerTask() {
            override fun run() {
                // postValue hands the value to the main thread. If several tasks post before it is
                // dispatched, observers get only the last value.
                timerOpenSheetLiveData.postValue(catalogId)
            }
        }, time)
    }

    /**
     * Same delayed flow as the id overload, but it feeds the custom category stream with a name.
     */
    fun openCatalogSheet(time: Long, catalogName: String) {
        timer.schedule(object : TimerTask() {
            override fun run() {
                timerOpenCustomCategoryLiveData.postValue(catalogName)
            }
        }, time)
    }

    /**
     * Maps negative catalog ids to fixed tabs: -1 to stage, -2 to food and -3 to congestion. Any
     * other id, including every positive one, keeps the custom tab. For example,
     * getIconCatalog(-2) returns amTabFood, while getIconCatalog(7) returns amTabCustom. All four
     * lookups run before the choice is made.
     */
    fun getIconCatalog(catalogId: Int): ResourceStyleLiveData<Int?> {
        var d = StyleCenter.getInstance().listen().resource().amTabCustom()
        val s = StyleCenter.getInstance().listen().resource().amTabStage()
        val f = StyleCenter.getInstance().listen().resource().amTabFood()
        val c = StyleCenter.getInstance().listen().resource().amTabCongestion()
        when (catalogId) {
            -1 -> {
                d = s
            }
            -2 -> {
                d = f
            }
            -3 -> {
                d = c
            }
        }
        return d
    }

    /**
     * Suspends the caller until getFloorDetail invokes its callback, then resumes with that floor
     * or null. If the callback never fires, the coroutine stays suspended. If it fires twice, the
     * second resume throws.
     */
    override suspend fun getFloorById(floorId: Int): FloorMapBase? {
        return suspendCoroutine { continuation ->
            DataMapper.getInstance().action().getFloorDetail(floorId){
                continuation.resume(it)
            }
        }
    }

    /**
     * Each call creates a new LiveData that stays empty until the lookup posts its result, so
     * observers must attach to the returned instance.
     */
    override fun getFloorByCongestionIdAsync(congestionId: Int): LiveData<CongestionPoint?> {
        val data = MutableLiveData<CongestionPoint?>()
        DataMapper.getInstance().action().findCongestionDetail(congestionId){ cp ->
            data.postValue(cp)
        }
        return data
    }

    /**
     * Returns DataMapper's festival-change stream unchanged. The reset itself is left to whoever
     * observes each emitted value.
     */
    override fun resetMap(): LiveData<String> {
        return DataMapper.getInstance().listen().festivalChanged()
    }

    override fun getFloorsAsync(): LiveData<List<FloorMapBase>> {
        return DataMapper.getInstance().listen().floors()
    }

    override fun getCatalog(): LiveData<List<DMCatalog>> {
        return DataMapper.getInstance().listen().catalogs()
    }

    override fun getBottomDataDetail(): LiveData<List<BaseMapModel>?> {
        return DataMapper.getInstance().listen().catalogDetail()
    }

    override fun getCongestionPoints(): LiveData<List<CongestionPoint>?> {
        return DataMapper.getInstance().listen().congestions()
    }

    /**
     * The fetch is aimed at the currently selected festival and returns nothing. Its results are
     * expected through the stream from getCongestionPoints.
     */
    override fun fetchCongestionPoints() {
        val festId = DataMapper.getInstance().action().currentFestival()
        DataMapper.getInstance().action().fetchCongestion(festId)
    }

    override fun getFesFetching(): LiveData<Boolean> {
        return DataMapper.getInstance().listen().festivalFetching()
    }

    override fun getStageDetail(stageId: Int): LiveData<Stage?> {
        return DataMapper.getInstance().listen().stageDetail(stageId)
    }

    /**
     * The callback gets an empty string on success. On an Error it gets the error message only
     * when its code is 0. For example, Error(code = 0, message = "x") yields "x", while an Error
     * with code 500 yields "".
     */
    override fun setFavouriteFoodAsync(
        markerId: Int,
        currentStatus: Boolean,
        requestStatus: Boolean,
        callback: (String) -> Unit
    ) {
        // Starts empty on every call, so any result not matched below reports an empty string.
        var message = ""
        DataMapper.getInstance().action().favoriteFoodPoint(markerId, requestStatus){
            when (it) {
                is DataSource.Success -> message = ""
                is DataSource.Error -> if (it.code == 0) message =
                    it.message
                else -> {
                    // Other results keep the current message
                }
            }
            callback(message)
        }
    }

    /**
     * Follows the same message rules as setFavouriteFoodAsync, but sends the request through
     * favoriteCustomPoint.
     */
    override fun setFavouriteCustomAsync(
        markerId: Int,
        currentStatus: Boolean,
        requestStatus: Boolean,
        callback: (String) -> Unit
    ) {
        var message = ""
        DataMapper.getInstance().action().favoriteCustomPoint(markerId, requestStatus){
            when (it) {
                is DataSource.Success -> message = ""
                is DataSource.Error -> if (it.code == 0)
                    message = it.message
                else -> {
                    // Other results keep the current message
                }
            }
            callback(message)
        }
    }

    /**
     * Favorite entries come from their own DataMapper stream, separate from the general catalog
     * detail in getBottomDataDetail.
     */
    override fun getFavoriteSheet(): LiveData<List<BaseMapModel>?> {
        return DataMapper.getInstance().listen().catalogDetailFavorite()
    }

    /**
     * Cancelling the timer first drops any pending sheet-opening tasks, so none posts after the
     * view model is cleared.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }
}
