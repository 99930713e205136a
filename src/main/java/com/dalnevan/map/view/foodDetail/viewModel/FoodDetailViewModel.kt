/*
 * Backs the food detail screen: it reads a food point's detail and menu from DataMapper as
 * LiveData, pairs them through CombineLiveData, and asks DataMapper to change the favourite state,
 * reporting the resulting state through a callback. It also holds StyleCenter colour streams, the
 * last user location and UI flags for the header, back icon blur and food name, which the view
 * observes and sets.
 */
package com.dalnevan.map.view.foodDetail.viewModel

import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.response.DMFoodMenu
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.services.FesLocationManager
import com.dalnevan.map.util.CombineLiveData
import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData

class FoodDetailViewModel : ViewModel(), IFoodDetailViewModel {

    var foodDetailViewStyle: MutableLiveData<FoodDetailViewStyle> = MutableLiveData()

    /**
     * Colour streams are taken from StyleCenter once, when the ViewModel is constructed.
     */
    val baseColor: StyleMutableLiveData<Int> = StyleCenter.instance.listen().color().base()
    val headerColor: StyleMutableLiveData<Int> = StyleCenter.instance.listen().color().header()

    override var isFavoriteFoodPointActive: MutableLiveData<Boolean> = MutableLiveData(true)

    val primaryContent = StyleCenter.instance.listen().color().primaryContent()
    val pinTextInverse = StyleCenter.instance.listen().color().pinTextInverse()
    val baseLine = StyleCenter.instance.listen().color().baseLine()

    var isShowHeader: MutableLiveData<Boolean> = MutableLiveData(false)

    var isHeaderBackIconBlur: MutableLiveData<Boolean> = MutableLiveData(true)

    val primaryText = StyleCenter.instance.listen().color().primaryText()

    val secondaryContent = StyleCenter.instance.listen().color().secondaryContent()

    var isShownFoodName: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds the same LiveData object that FesLocationManager exposes at construction, so location
     * updates posted there reach observers here.
     */
    val location: MutableLiveData<FesLocation?> = FesLocationManager.lastUserLocation

    val gradientColor = Color.parseColor("#000000")

    /**
     * Starts with CommonErrorStyle.defaultInit(), so the first observer gets a style without
     * waiting for an update.
     */
    val commonErrorViewStyleLiveData = MutableLiveData<CommonErrorStyle>().apply {
        value = CommonErrorStyle.defaultInit()
    }
    /**
     * Merge FoodPointDetail and FoodMenu data
     */
    fun mergeFoodData(foodId: Int): CombineLiveData<FoodPoint, List<DMFoodMenu>> =
        CombineLiveData(getFoodPointDetail(foodId), getFoodPointMenu(foodId))

    override fun getFoodPointDetail(foodId: Int): LiveData<FoodPoint> =
        DataMapper.instance.listen().foodPointDetail(foodId)

    override fun getFoodPointMenu(foodId: Int): LiveData<List<DMFoodMenu>> =
        DataMapper.instance.listen().foodPointMenu(foodId)

    override fun setFavoriteFoodPoint(
        foodPointId: Int,
        isFavorite: Boolean,
        callback: (Pair<Int, Boolean>) -> Unit
    ) {
        DataMapper.instance.action()
            .favoriteFoodPoint(pointId = foodPointId, isFavorite = isFavorite) {
                // Success reports the requested state and any other result reports its opposite:
                // id 7 with isFavorite true gives (7, true) on success and (7, false) otherwise,
                // so the caller can restore the previous state.
                if (it is DataSource.Success) callback(
                    Pair(
                        foodPointId,
                        isFavorite
                    )
                ) else callback(Pair(foodPointId, !isFavorite))
            }
    }

    /**
     * postValue allows calls off the main thread; observers get the value later on the main
     * thread, and of several quick posts only the last is delivered.
     */
    fun setShowHeader(isShow: Boolean) {
        isShowHeader.postValue(isShow)
    }

    fun setHeaderBackIconBlur(isBlur: Boolean) {
        isHeaderBackIconBlur.postValue(isBlur)
    }
}
