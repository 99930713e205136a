/*
 * Supplies the promoter news screen with its list, loading flag and colours. listenPromoter must
 * be called with a lifecycle owner to connect the list and flag to DataMapper's streams. The
 * colours are taken from StyleCenter's stream objects when the view model is built. The loading
 * view style is computed once from the base and secondary content colours.
 */
package com.dalnevan.promoter.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.appPattern.styles.LoadingViewStyle
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.network.response.PromoterNews
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData

/**
 * Holds the promoter news list observed from the data mapper, the loading state and the template
 * colours of the screen.
 */
class PromoterViewModel : ViewModel() {

    /**
     * Starts empty, while loading starts true, so the screen shows loading until the first fetch
     * ends.
     */
    private val promoterData = MutableLiveData<List<PromoterNews>>(arrayListOf())
    val promoters: LiveData<List<PromoterNews>> = promoterData

    private val loadingState = MutableLiveData(true)
    val loading: LiveData<Boolean> = loadingState

    val baseColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().base()
    val headerColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().header()
    val baseLine: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().baseLine()
    val primaryContentColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().primaryContent()
    val secondaryContentColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().secondaryContent()

    /**
     * Built once from the colours present at construction and not rebuilt when they change. If
     * either colour is missing, the default style is used.
     */
    val loadingViewStyleLiveData: MutableLiveData<LoadingViewStyle> = MutableLiveData<LoadingViewStyle>().apply {
        val backgroundColor = baseColor.value
        val progressBarColor = secondaryContentColor.value
        value = if (backgroundColor != null && progressBarColor != null)
            LoadingViewStyle(bgColor = backgroundColor, indeterminateTintColor = progressBarColor)
        else
            LoadingViewStyle.initDefault()
    }

    /**
     * Keeps the list in step with the data mapper: a festival change empties it and shows loading
     * until the next fetch of the festival's news ends.
     */
    fun listenPromoter(lifeCycle: LifecycleOwner) {
        // A festival change clears the old festival's list and shows loading again; postValue
        // applies both on the main thread.
        DataMapper.getInstance().listen().festivalChanged().observe(lifeCycle) {
            loadingState.postValue(true)
            promoterData.postValue(listOf())
        }
        DataMapper.getInstance().listen().promoterNews().observe(lifeCycle) {
            promoterData.postValue(it)
        }
        // Only the end of a fetch clears loading; true is ignored here, since loading is raised by
        // the initial value or a festival change. Each call to listenPromoter adds another set of
        // observers.
        DataMapper.getInstance().listen().promoterNewsFetching().observe(lifeCycle) {
            if (!it) loadingState.postValue(false)
        }
    }
}
