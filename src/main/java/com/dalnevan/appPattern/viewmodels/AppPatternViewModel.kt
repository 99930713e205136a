/*
 * Exposes style colors and an error-view style to the UI, and starts a news-sequence request. The
 * header, base and base-line colors come straight from StyleCenter listeners. The secondary
 * content color is mirrored into a private MutableLiveData only after init is called with a
 * LifecycleOwner, so until then it keeps its initial parsed color. getNewsSequence builds use-case
 * params from the festival id and current network availability, then collects the resulting flow
 * inside viewModelScope.
 */
package com.dalnevan.appPattern.viewmodels

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AppPatternViewModel : BaseViewModel() {

    var isUseMapBox: Boolean? = null
    /**
     * This is the backing holder for secondaryContentColor. Only the observer registered in init
     * updates it.
     */
    private val secondaryContentColorData:MutableLiveData<Int> = MutableLiveData(Color.parseColor("#00000000"))
    val secondaryContentColor: LiveData<Int> = secondaryContentColorData
    /**
     * It starts with CommonErrorStyle.defaultInit(), so observers get a value right away.
     */
    val commonErrorViewStyleLiveData: MutableLiveData<CommonErrorStyle> = MutableLiveData<CommonErrorStyle>().apply {
        value = CommonErrorStyle.defaultInit()
    }
    val headerColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().header()
    val baseColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().base()
    val baseLine: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().baseLine()

    fun init(lifecycleOwner: LifecycleOwner) {
        StyleCenter.getInstance().listen().color().secondaryContent().observe(lifecycleOwner, object : Observer<Int?> {
            override fun onChanged(color: Int?) {
                // postValue forwards each color, including null, and allows the update to come
                // from any thread.
                secondaryContentColorData.postValue(color)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun getNewsSequence(context: Context?, festivalId: String) {
        viewModelScope.launch {
            // Network availability is sampled once, when the coroutine runs, and passed into the
            // params together with festivalId.
            val params = GetFestivalUseCaseParams(festivalId, NetworkUtil.isNetworkAvailable(context))

            // the emitted results are not used here
            DataMapper.getInstance().useCase().getGetNewsSequenceUseCase().invoke(params).collect { 
            }
        }
    }
}
