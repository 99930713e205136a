/*
 * Exposes setting-screen colors and visibility flags, read from the ConfigCenter, StyleCenter and
 * DataMapper singletons, as LiveData for the UI. Most derived values keep their defaults until
 * initData is called with a lifecycle owner. initData subscribes to festival info, the history-SDK
 * flag and the select-festival config, and republishes results through postValue. Festival info's
 * extra JSON is matched against the configured URL keys to build the list of festival links.
 */
package com.dalnevan.setting.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.setting.model.ExtraInfo
import com.dalnevan.setting.style.SettingStyle
import com.dalnevan.style_center.ConfigCenter
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.configs.models.SettingUrl
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SettingViewModel : ViewModel() {
    //extra Info
    var extraInfo:ExtraInfo? = null

    private var lifecycleOwner: LifecycleOwner? = null

    var settingStyle = MutableLiveData<SettingStyle>()

    val secondaryContentColor = StyleCenter.getInstance().listen().color().secondaryContent()
    val headerColor = ConfigCenter.getInstance().listen().settingConfig().headerColor()
    val bgColor = ConfigCenter.getInstance().listen().settingConfig().bgColor()
    val itemColor = ConfigCenter.getInstance().listen().settingConfig().itemBgColor()
    val textPrimaryColor = ConfigCenter.getInstance().listen().settingConfig().textPrimaryColor()
    val textSecondaryColor = ConfigCenter.getInstance().listen().settingConfig().textSecondaryColor()
    val lineColor = ConfigCenter.getInstance().listen().settingConfig().lineColor()
    val headerLineColor = ConfigCenter.getInstance().listen().settingConfig().headerLineColor()

    private val stSelectFestival = ConfigCenter.getInstance().listen().settingConfig().stSelectFestival()
    private val stHistorySdk = ConfigCenter.getInstance().listen().settingConfig().stVisibleHistorySdk()
    internal val visibleButtonTicket = DataMapper.getInstance().listen().visibleButtonTicket()

    private val stFestivalUrls = ConfigCenter.getInstance().listen().settingConfig().stFestivalUrls()

    /**
     * Starts false and stays so until the history-SDK observer fires; internal so the module can
     * also write it directly.
     */
    internal val isShowHistoryData = MutableLiveData<Boolean>(false)
    val isShowHistory: LiveData<Boolean>
        get() = isShowHistoryData

    private val isShowSelectFestivalData = MutableLiveData<Boolean>(true)
    val isShowSelectFestival: LiveData<Boolean>
        get() = isShowSelectFestivalData

    private val stSelectFestivalTitleData = MutableLiveData<String>("")
    val stSelectFestivalTitle: LiveData<String>
        get() = stSelectFestivalTitleData

    /**
     * Holds an empty list until the first festival info arrives, then only links whose key has a
     * non-empty value.
     */
    private val festivalUrlData = MutableLiveData<List<SettingUrl>?>(ArrayList<SettingUrl>())
    val festivalUrl: LiveData<List<SettingUrl>?>
        get() = festivalUrlData

    private val isShowSmartTicketData = MutableLiveData<Boolean>(false)
    val isShowSmartTicket: LiveData<Boolean>
        get() = isShowSmartTicketData

    fun initData(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        DataMapper.getInstance().listen().fesInfo().observe(lifecycleOwner, object :Observer<DMFesInfo>{
            override fun onChanged(t: DMFesInfo?) {
                // The same extra-info string is read twice: once into ExtraInfo and once as a raw
                // JsonObject for key lookups.
                extraInfo = ExtraInfo.toObject(t?.extraInfo)
                val extraObj = parseStringToJsonObject(t?.extraInfo)
                val urls = ArrayList<SettingUrl>()
                // For configured keys a and b with extra {"a":"x","b":""}, only a is kept, with
                // url x. The configured SettingUrl objects are changed in place. A null extraObj
                // leaves the list empty.
                stFestivalUrls?.value!!.forEach { url ->
                    if (extraObj != null) {
                        if(extraObj.has(url.key)){
                            url.url = extraObj.get(url.key).asString
                            if(!TextUtils.isEmpty(url.url)) {
                                urls.add(url)
                            }
                        }
                    }
                }
                // postValue delivers on the main thread, so the new list reaches observers
                // asynchronously.
                festivalUrlData.postValue(urls)
            }

        })
        // When the SDK flag is true, history visibility follows the second element of
        // visibleButtonTicket; when false, history is hidden.
        stHistorySdk.observe(lifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    visibleButtonTicket.observe(lifecycleOwner, object : Observer<Triple<Boolean?, Boolean, String?>> {
                        override fun onChanged(t: Triple<Boolean?, Boolean, String?>) {
                            isShowHistoryData.postValue(t.second)
                        }
                    })
                } else {
                    isShowHistoryData.postValue(t)
                }
            }
        })

        // The pair's first element drives whether the festival picker shows, and its second
        // element is the picker title.
        stSelectFestival.observe(lifecycleOwner, object : Observer<Pair<Boolean, String?>?> {
            override fun onChanged(t: Pair<Boolean, String?>?) {
                isShowSelectFestivalData.postValue(t!!.first)
                stSelectFestivalTitleData.postValue(t.second)
            }
        })
    }

    /**
     * Uses postValue, so it may be called off the main thread and takes effect asynchronously.
     */
    fun setShowSmartTicket(show: Boolean) {
        isShowSmartTicketData.postValue(show)
    }

    /**
     * Returns null for null or empty text. Malformed JSON, or JSON whose top level is not an
     * object, makes Gson throw.
     */
    private fun parseStringToJsonObject(jsonString: String?): JsonObject? {
        return if (!TextUtils.isEmpty(jsonString)) {
            // Phân tích chuỗi JSON thành JsonObject
            val jsonElement = JsonParser.parseString(jsonString)
            jsonElement.asJsonObject
        } else {
            null
        }
    }

}
