/*
 * Holds the flash report list and a loading flag for a screen, fed by data mapper observers that
 * listenFlashReports ties to a lifecycle owner. A festival change empties the list and shows
 * loading, each new report list replaces the current one, and loading ends when fetching reports
 * false. Colors and the title are passed through from the style and config centers.
 */
package com.dalnevan.flashReport.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import com.dalnevan.appPattern.styles.LoadingViewStyle
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.style_center.ConfigCenter
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData
import kotlinx.coroutines.flow.collect

/**
 * Houses a list of flash reports observed from the data mapper
 */
class FlashReportViewModel: ViewModel() {

    // Flash report list
    private val flashReportCheck = MutableLiveData<List<FlashReport>>( arrayListOf() )
    val flashReports: LiveData<List<FlashReport>> = flashReportCheck

    // Loading
    private val loadingState = MutableLiveData(true)
    /**
     * Starts true so the loader shows until the first fetch finishes; only a festival change sets
     * it back to true.
     */
    val loading: LiveData<Boolean> = loadingState

    // Template Colors
    val baseColor: StyleMutableLiveData<Int> = StyleCenter.instance.listen().color().base()
    val headerColor: StyleMutableLiveData<Int> = StyleCenter.instance.listen().color().header()
    val baseLine: StyleMutableLiveData<Int> = StyleCenter.instance.listen().color().baseLine()


    //Flash Report Title
    val plashReportTitle: LiveData<String> = liveData {
        // Collects the configured title only while this LiveData is observed, emitting each new
        // value.
        ConfigCenter.instance.listen().hoConfig().flTextTitle().asFlow().collect { flashReport ->
            emit(flashReport)
        }
    }

    // Content Colors
    val primaryContentColor: StyleMutableLiveData<Int> = StyleCenter.instance.listen().color().primaryContent()
    val secondaryContentColor: StyleMutableLiveData<Int> = StyleCenter.instance.listen().color().secondaryContent()

    // Loading view style
    val loadingViewStyleLiveData: MutableLiveData<LoadingViewStyle> = MutableLiveData<LoadingViewStyle>().apply {
        // Reads the current colors once at construction, so later style changes do not reach this
        // loading style.
        val backgroundColor =  StyleCenter.instance.listen().color().base().value
        val progressBarColor = StyleCenter.instance.listen().color().secondaryContent().value
        // If either color is not yet set, the default loading style is used instead.
        value = if (backgroundColor != null && progressBarColor != null)
            LoadingViewStyle(bgColor = backgroundColor, indeterminateTintColor = progressBarColor)
        else
            LoadingViewStyle.initDefault()
    }


    /**
     * Add observers to data mapper to keep the flash report list updated
     * @param lifeCycle LifecycleOwner
     */
    fun listenFlashReports(lifeCycle: LifecycleOwner) {

        // Festival Change
        DataMapper.instance.listen().festivalChanged().observe(lifeCycle) {
            // postValue lets these updates come from any thread; the list is emptied so reports of
            // the previous festival are not shown.
            loadingState.postValue(true)
            flashReportCheck.postValue(listOf())
        }

        // Flash Report
        DataMapper.instance.listen().flashReport().observe(lifeCycle) {
            flashReportCheck.postValue(it)
        }

        DataMapper.instance.listen().flashReportFetching().observe(lifeCycle) {
            // A true value is ignored, so a fetch starting on its own does not show the loader
            // again.
            if (!it)
                loadingState.postValue(false)
        }
    }
}
