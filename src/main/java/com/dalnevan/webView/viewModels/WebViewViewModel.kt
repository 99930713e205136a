/*
 * Holds the state for a web view screen: the URL to load, the HTML content and the header title.
 * Each is written through a private MutableLiveData and exposed read-only, and sits alongside
 * colours, resources and styles taken from the shared style and config centers. The setters use
 * postValue, so they can be called from any thread, and observers see the new value later on the
 * main thread.
 */
package com.dalnevan.webView.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData

import com.dalnevan.appPattern.styles.LoadingViewStyle
import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.style_center.ConfigCenter
import com.dalnevan.style_center.StyleCenter

import kotlinx.coroutines.flow.collect

open class WebViewViewModel : ViewModel() {

    private val urlData = MutableLiveData("")
    val url: LiveData<String> = urlData
    private val htmlData = MutableLiveData("")
    val html: LiveData<String> = htmlData
    private val headerTitleData = MutableLiveData("")
    val headerTitle: LiveData<String> = headerTitleData

    fun setWebViewUrl(url: String) = urlData.postValue(url)

    /**
     * Posts only when the HTML differs from the value already set, so observers are not triggered
     * again for identical content.
     */
    fun setWebViewContent(html: String) {
        if (htmlData.value != html) htmlData.postValue(html)
    }

    fun setHeaderTitle(title: String) = headerTitleData.postValue(title)

    //region for style

    val baseColor = StyleCenter.getInstance().listen().color().base()
    val baseLine = StyleCenter.getInstance().listen().color().baseLine()
    val headerColor = StyleCenter.getInstance().listen().color().header()

    //endregion

    val primaryColor = StyleCenter.getInstance().listen().color().primary()
    val primaryContentColor = StyleCenter.getInstance().listen().color().primaryContent()
    val primaryContentSubColor = StyleCenter.getInstance().listen().color().primaryContentSub()
    val secondaryContentColor = StyleCenter.getInstance().listen().color().secondaryContent()

    /**
     * Built once, from the base and secondary content colours as they stand at creation. If either
     * colour has no value yet, it falls back to the default loading style, and later colour
     * changes do not rebuild it.
     */
    val loadingViewStyleLiveData: MutableLiveData<LoadingViewStyle> = MutableLiveData<LoadingViewStyle>().apply {
        val backgroundColor = StyleCenter.getInstance().listen().color().base().value
        val primaryColor = StyleCenter.getInstance().listen().color().secondaryContent().value
        value = if (backgroundColor != null && primaryColor != null) {
            LoadingViewStyle(bgColor = backgroundColor, indeterminateTintColor = primaryColor)
        } else LoadingViewStyle.initDefault()
    }

    /**
     * Re-emits every value of the flTextTitle config source. The liveData builder runs this
     * collection only while the LiveData has active observers, so emissions stop once no one is
     * observing.
     */
    val plashReportTitle: LiveData<String> = liveData {
        ConfigCenter.getInstance().listen().hoConfig().flTextTitle().asFlow().collect {
            emit(it)
        }
    }

    val buttonRetryResource = StyleCenter.getInstance().listen().resource().commonBGButtonRetry()

    /**
     * Starts from the default error style; because the field is mutable, the screen can replace it
     * later.
     */
    val emptyViewStyleLiveData: MutableLiveData<CommonErrorStyle> = MutableLiveData<CommonErrorStyle>().apply {
        value = CommonErrorStyle.defaultInit()
    }
}
