/*
 * Backs the custom point detail screen by exposing StyleCenter colors as live values, fetching a
 * point's detail and menu through DataMapper, and sending favorite toggles to DataMapper actions.
 * Header visibility and back icon blur live in LiveData that the setters update by posting, so
 * those setters can be called from any thread. mergeCustomData pairs the detail and menu streams
 * for one id, so an observer can wait on both.
 */
package com.dalnevan.map.view.customCategoryDetail.viewModel

import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.response.DMCustomMenu
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.services.FesLocationManager
import com.dalnevan.map.util.CombineLiveData
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData

import kotlin.Pair

class CustomCategoryDetailViewModel : ViewModel(),
    ICustomCategoryDetailViewModel {

    var customDetailViewStyle = MutableLiveData<CustomCategoryDetailViewStyle>()

    //Color
    val baseColor: StyleMutableLiveData<Int> = StyleCenter.getInstance()
        .listen()
        .color()
        .base()

    val baseLine: StyleMutableLiveData<Int> = StyleCenter.getInstance()
        .listen()
        .color()
        .baseLine()

    val headerColor: StyleMutableLiveData<Int> = StyleCenter.getInstance()
        .listen()
        .color()
        .header()

    val primaryContent: StyleMutableLiveData<Int> = StyleCenter.getInstance()
        .listen()
        .color()
        .primaryContent()

    val pinTextInverse: StyleMutableLiveData<Int> = StyleCenter.getInstance()
        .listen()
        .color()
        .pinTextInverse()

    /**
     * Starts as true, and this class never writes it again.
     */
    override var isFavoriteCustomPointActive: MutableLiveData<Boolean> = MutableLiveData(true)

    val primaryText: StyleMutableLiveData<Int> = StyleCenter.getInstance()
        .listen()
        .color()
        .primaryText()

    val secondaryContent: StyleMutableLiveData<Int> = StyleCenter.getInstance()
        .listen()
        .color()
        .secondaryContent()

    var isShowHeader: MutableLiveData<Boolean> = MutableLiveData(false)

    var isHeaderBackIconBlur: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Taken from FesLocationManager.lastUserLocation once, when the view model is built.
     */
    val location: MutableLiveData<FesLocation?> =
        FesLocationManager.lastUserLocation

    val gradientColor: Int = Color.parseColor("#000000")

    /**
     * Seeded with CommonErrorStyle.defaultInit(), so an observer gets a value as soon as it
     * subscribes.
     */
    val commonErrorViewStyleLiveData = MutableLiveData<CommonErrorStyle>().apply {
        value = CommonErrorStyle.defaultInit()
    }


    /**
     * Each call builds new detail and menu LiveData for customId through the two getters below and
     * combines them. Keep the returned object rather than calling this again for each observer.
     */
    fun mergeCustomData(customId: Int): CombineLiveData<CustomPoint, List<DMCustomMenu>> {
        return CombineLiveData(getCustomDetail(customId), getCustomMenu(customId))
    }

    override fun getCustomDetail(customId: Int): LiveData<CustomPoint> {
        return com.dalnevan.dataMapper.DataMapper.getInstance().listen().customPointDetail(customId)
    }

    override fun getCustomMenu(customId: Int): LiveData<List<DMCustomMenu>> {
        return com.dalnevan.dataMapper.DataMapper.getInstance().listen().customPointMenu(customId)
    }

    override fun setFavoriteCustomPoint(
        customPointId: Int,
        isFavorite: Boolean,
        callback: (Pair<Int, Boolean>) -> Unit
    ) {
        com.dalnevan.dataMapper.DataMapper.getInstance().action().favoriteCustomPoint(
            customPointId,
            isFavorite
        ) {
            // The callback reports the state to show: the requested isFavorite on
            // DataSource.Success, or its negation on any other result. For example, asking to
            // favorite id 5 and failing gives (5, false).
            if (it is DataSource.Success) {
                callback.invoke(Pair(customPointId, isFavorite))
            } else {
                callback.invoke(Pair(customPointId, !isFavorite))
            }
        }
    }

    /**
     * postValue dispatches later on the main thread, and if several posts arrive before that, only
     * the last one is delivered.
     */
    fun setShowHeader(isShow: Boolean) {
        isShowHeader.postValue(isShow)
    }

    fun setHeaderBackIconBlur(isBlur: Boolean) {
        isHeaderBackIconBlur.postValue(isBlur)
    }
}
