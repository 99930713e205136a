/*
 * Backs the home screen: it holds one optional model per row type plus a list of artist rows, and
 * each add or remove rebuilds the ordered row list and posts it to observers. Header animation
 * values (alpha, scales, translation, sticky and news flags) are kept as private MutableLiveData
 * with read-only views. Setup starts background collectors on viewModelScope that load the blocks.
 * Depending on two constructor flags, it also tracks medical-interview status changes and
 * recomputes the lottery-ticket action from start, end and server times. A one-time
 * MedicalInterviewWorker is scheduled under a unique name and cancelled when the view model is
 * cleared.
 */
package com.dalnevan.home.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.home.models.HomeArtistModel
import com.dalnevan.home.models.HomeBannerEventModel
import com.dalnevan.home.models.HomeButtonV3Model
import com.dalnevan.home.models.HomeFlashReportHeaderModel
import com.dalnevan.home.models.HomeFlashReportModel
import com.dalnevan.home.models.HomeFooterModel
import com.dalnevan.home.models.HomeGoodsV3Model
import com.dalnevan.home.models.HomeHeaderModel
import com.dalnevan.home.models.HomeItemModel
import com.dalnevan.home.models.HomeLineUpHeaderModel
import com.dalnevan.home.models.HomeLineUpSwipeModel
import com.dalnevan.home.models.HomePriorityAreaLotteryModel
import com.dalnevan.home.models.HomePromoterFirstNewsModel
import com.dalnevan.home.models.HomeTicketV2Model
import com.dalnevan.home.style.HomeTicketV2AreaStyle
import com.dalnevan.home.worker.MedicalInterviewWorker
import com.dalnevan.style_center.ConfigCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The two Boolean flags are read only in init and decide whether the medical-interview and
 * lottery-ticket coroutines start at all; context is kept for the WorkManager calls.
 */
class HomeViewModel(
        internal val context: Context,
        private val isEnableMedicalInterview: Boolean,
        private val enableLotteryTicket: Boolean,
        internal val numberOfDaysWillShowMI: Int
) : ViewModel() {

    companion object {

        /**
         * Unique work name that onCleared cancels, so a medical-interview worker scheduled under
         * this name does not outlive the view model.
         */
        const val MEDICAL_INTERVIEW_WORK_NAME = "medical_interview_work_name"
    }

    private val calendarWithTimeZone: Calendar by lazy { Calendar.getInstance() }

    private val calendarWithJPTimeZone: Calendar by lazy {
        Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPANESE)
    }

    /**
     * Each state pair keeps a private MutableLiveData, written through the setters, and a
     * read-only LiveData view handed out by the matching getter, so views can observe the value
     * but not write it.
     */
    private val headerHeightData = MutableLiveData<Int>()
    private val headerHeight : LiveData<Int> = headerHeightData

    private val promoterFirstNewsData = MutableLiveData(HomePromoterFirstNewsModel())
    private val promoterFirstNews : LiveData<HomePromoterFirstNewsModel> = promoterFirstNewsData

    private val promoterNewsDataCounterNotReadYet = MutableLiveData(0)
    private val promoterNewsCounterNotReadYet : LiveData<Int> = promoterNewsDataCounterNotReadYet

    private val isShowButtonPlayFesData = MutableLiveData(false)
    private val isShowButtonPlayFes : LiveData<Boolean> = isShowButtonPlayFesData

    /**
     * Replaced wholesale by notifyUpdateData with a fresh ArrayList on every rebuild; it starts
     * empty until the first add.
     */
    private val itemsHomeData = MutableLiveData(ArrayList<HomeItemModel>())
    private val itemsHome : LiveData<ArrayList<HomeItemModel>> = itemsHomeData

    private val alphaData = MutableLiveData(1f)
    private val alpha : LiveData<Float> = alphaData

    /**
     * The logo scales and translation start at 0, while alpha and the background scales start at
     * 1.
     */
    private val logoScaleXData = MutableLiveData(0f)
    private val logoScaleX : LiveData<Float> = logoScaleXData

    private val logoScaleYData = MutableLiveData(0f)
    private val logoScaleY : LiveData<Float> = logoScaleYData

    private val translateYData = MutableLiveData(0f)
    private val translateY : LiveData<Float> = translateYData

    private val bgScaleXData = MutableLiveData(1f)
    private val bgScaleX : LiveData<Float> = bgScaleXData

    private val bgScaleYData = MutableLiveData(1f)
    private val bgScaleY : LiveData<Float> = bgScaleYData

    private val isShowPromoterFirstNewsData = MutableLiveData(false)
    private val isShowPromoterFirstNews : LiveData<Boolean> = isShowPromoterFirstNewsData

    private val isShowStickyData = MutableLiveData(false)
    private val isShowSticky : LiveData<Boolean> = isShowStickyData

    private val isFavoritedData = MutableLiveData(false)
    private val isFavorited : LiveData<Boolean> = isFavoritedData

    /**
     * Set to true when a medical-interview status change arrives; no code in this class sets it
     * back to false.
     */
    internal val _resetMedicalInterviewData = MutableLiveData(false)
    private val resetMedicalInterviewData : LiveData<Boolean> = _resetMedicalInterviewData

    /**
     * Artist rows sit between the line-up swipe row and the footer in the built list, and addItems
     * replaces all of them at once.
     */
    private val homeListArtistModel: MutableList<HomeArtistModel> = mutableListOf()

    /**
     * Style values come from the home config in ConfigCenter and are fetched once, when the view
     * model is constructed.
     */
    val swStickyBgColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().swStickyBgColor()

    val swIconColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().swIconColor()

    val swPrevious: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().swPrevious()

    val swNext: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().swNext()

    val swTextTileColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().swTextTileColor()

    val swTitleFont: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().swTitleFont()

    val swLineColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().swLineColor()

    val swDisableColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().swDisableColor()

    //LiveData
    internal val hoConfig = ConfigCenter.getInstance().listen().hoConfig().hoConfig().asFlow()

    /**
     * asFlow turns each DataMapper LiveData into a Flow that the IO coroutines collect; each
     * collector first receives the current value, if one is set, and then every later change.
     */
    internal val buttonInfo = DataMapper.getInstance().listen().buttonInfo().asFlow()

    internal val ticketInfo = DataMapper.getInstance().listen().visibleButtonTicket().asFlow()

    internal val bannerInfo = DataMapper.getInstance().listen().bannerInfo().asFlow()

    internal val completeMI = DataMapper.getInstance().lotteryAction().isCompleteMedicalInterview()

    internal val lotteryTicketBanner = DataMapper.getInstance().listen().publishedLotteryStatus().asFlow()

    internal val fesInfo = DataMapper.getInstance().listen().fesInfo().asFlow()

    internal val medicalInterviewStatusChange = DataMapper.getInstance().listen().listenMedicalInterviewStatusChange().asFlow()

    /**
     * Read once with firstOrNull each time the lottery action is computed, so only its latest
     * value at that moment is used.
     */
    internal val endTimeOfLastEventInFes = DataMapper.getInstance().listen().listenEndTimeOfLastEventInFes().asFlow()

    internal val fesCommerceInformation = DataMapper.getInstance().listen().listenFesCommerceInformation().asFlow()

    /**
     * Changed only through updateMedicalInterviewStatus, which posts a value only when it differs
     * from the current one.
     */
    internal val medicalInterviewStatus = MutableLiveData(false)

    /**
     * Starts with a null id and NONE, and keeps them until verifyingLotteryTicketWithServerTime
     * posts its first result.
     */
    internal val lotteryTicketInfo =  MutableLiveData(LotteryTicketInfo(null, LotteryTicketAction.NONE))

    /**
     * One slot per row type: null means the row is absent, and notifyUpdateData emits the non-null
     * slots in a fixed order.
     */
    private var homeHeaderModel: HomeHeaderModel? = null

    private var homeTicketV2Model: HomeTicketV2Model? = null

    private var homePriorityAreaLotteryModel: HomePriorityAreaLotteryModel? = null

    private var homeButtonV3Model: HomeButtonV3Model? = null

    private var homeBannerEventModel: HomeBannerEventModel? = null

    private var homeFlashReportHeaderModel: HomeFlashReportHeaderModel? = null

    private var homeFlashReportModel: HomeFlashReportModel? = null

    private var homeLineUpHeaderModel: HomeLineUpHeaderModel? = null

    private var homeLineUpSwipeModel: HomeLineUpSwipeModel? = null

    private var homeFooterModel: HomeFooterModel? = null

    private var homeGoodsV3Model: HomeGoodsV3Model? = null

    init {
        // The rows that follow the festival's data: each collector adds, updates or removes its
        // row as the home config and the data arrive.
        viewModelScope.launch(Dispatchers.IO) { collectHoButton() }
        viewModelScope.launch(Dispatchers.IO) { collectHoEventBanner() }
        // Each block loader gets this view model and runs in its own coroutine. Because
        // viewModelScope uses a SupervisorJob, one loader failing does not cancel its siblings.
        viewModelScope.launch(Dispatchers.IO) { GetHoTicketBlock(this@HomeViewModel).load() }
        viewModelScope.launch(Dispatchers.IO) { GetHoGoodsBlock(this@HomeViewModel).load() }
        viewModelScope.launch(Dispatchers.IO) { GetHoPriorityAreaLotteryBlock(this@HomeViewModel).load() }
        if (isEnableMedicalInterview) {
            viewModelScope.launch(Dispatchers.IO) {
                verifyingMedicalInterviewWithServerTime()
            }
            // Shows the medical interview from its window's start to its end (server time).
            viewModelScope.launch(Dispatchers.IO) {
                // The check object is invoked with this coroutine's scope, so its work is
                // cancelled together with viewModelScope.
                MedicalInterviewTimeCheckCoroutine(this@HomeViewModel)(this)
            }
        }
        if (enableLotteryTicket) {
            viewModelScope.launch(Dispatchers.IO) {
                verifyingLotteryTicketWithServerTime()
            }
        }
    }

    fun getHeaderHeight() : LiveData<Int> {
        return headerHeight
    }

    fun getPromoterFirstNews() : LiveData<HomePromoterFirstNewsModel> {
        return promoterFirstNews
    }

    fun getPromoterNewsCounterNotReadYet() : LiveData<Int> {
        return promoterNewsCounterNotReadYet
    }

    fun isShowButtonPlayFes() : LiveData<Boolean> {
        return isShowButtonPlayFes
    }

    fun getItemsHome() : LiveData<ArrayList<HomeItemModel>> {
        return itemsHome
    }

    fun getAlpha() : LiveData<Float> {
        return alpha
    }

    fun getLogoScaleX() : LiveData<Float> {
        return logoScaleX
    }

    fun getLogoScaleY() : LiveData<Float> {
        return logoScaleY
    }

    fun getTranslateY() : LiveData<Float> {
        return translateY
    }

    fun getBgScaleX() : LiveData<Float> {
        return bgScaleX
    }

    fun getBgScaleY() : LiveData<Float> {
        return bgScaleY
    }

    fun isShowPromoterFirstNews() : LiveData<Boolean> {
        return isShowPromoterFirstNews
    }

    fun isShowSticky() : LiveData<Boolean> {
        return isShowSticky
    }

    fun isFavorited() : LiveData<Boolean> {
        return isFavorited
    }

    fun getResetMedicalInterviewData() : LiveData<Boolean> {
        return resetMedicalInterviewData
    }

    /**
     * The setters use postValue, so they may be called from any thread. If several posts land
     * before the main thread runs, observers see only the last one.
     */
    fun setPromoterFirstNewsShow(isShow : Boolean) {
        isShowPromoterFirstNewsData.postValue(isShow)
    }

    fun setStickyShow(isShow: Boolean) {
        isShowStickyData.postValue(isShow)
    }

    fun setLogoScaleX(scX : Float) {
        logoScaleXData.postValue(scX)
    }

    fun setLogoScaleY(scY : Float) {
        logoScaleYData.postValue(scY)
    }

    fun setTranslateY(tra : Float) {
        translateYData.postValue(tra)
    }

    fun setAlpha(al : Float) {
        alphaData.postValue(al)
    }

    fun setBGScaleX(scX : Float) {
        bgScaleXData.postValue(scX)
    }

    fun setBGScaleY(scY : Float) {
        bgScaleYData.postValue(scY)
    }

    fun setButtonPlayShow(isShow : Boolean) {
        isShowButtonPlayFesData.postValue(isShow)
    }

    fun setPromoterFirstNews(model : HomePromoterFirstNewsModel) {
        promoterFirstNewsData.postValue(model)
    }
    /**
     * This needs the ticket-area style value to be a HomeTicketV2AreaStyle, because the cast
     * throws otherwise. It must run on the main thread because it assigns value directly. Example:
     * parentHeight 200, height 150 and marginBottom 10 give an offset of 40, so a height of 300 is
     * stored as 340.
     */
    fun setHeaderHeight(height: Int) {
        val styleTicketV2Area = ConfigCenter.getInstance().listen().hoConfig().hoTicketAreaStyle().value as HomeTicketV2AreaStyle
        val offset = styleTicketV2Area.parentHeight - styleTicketV2Area.height - styleTicketV2Area.baseStyle.marginBottom
        headerHeightData.value =  height + offset
    }

    /**
     * An empty list drops all artist rows but keeps the line-up header and swipe rows; the list is
     * rebuilt immediately.
     */
    fun addItems(listItem : List<HomeArtistModel>) {
        homeListArtistModel.clear()
        homeListArtistModel.addAll(listItem)
        notifyUpdateData()
    }

    /**
     * Reading this property launches a new load every time, because the getter builds a fresh Job
     * on each access; any exception from the load is caught and discarded.
     */
    val hoButton: Job
        get() = viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                DataMapper.getInstance().horizonRepository().loadServiceButton()
            }
        }

    fun setFavoritedData(favorited: Boolean) {
        isFavoritedData.postValue(favorited)
    }

    fun setPromoterNewsItemCountNotReadYet(amountPromoterNewsNotReadYet: Int) {
        promoterNewsDataCounterNotReadYet.postValue(amountPromoterNewsNotReadYet)
    }

    /**
     * The model is stored by runtime type, so a second model of the same type replaces the first.
     * Types not listed, including artist models, are ignored here. Pass notifyUpdate = false to
     * batch several adds and rebuild once at the end.
     */
    fun addItem(model: HomeItemModel, notifyUpdate: Boolean = true) {
        when(model) {
            is HomeHeaderModel -> homeHeaderModel = model
            is HomeTicketV2Model -> homeTicketV2Model = model
            is HomePriorityAreaLotteryModel -> homePriorityAreaLotteryModel = model
            is HomeGoodsV3Model -> homeGoodsV3Model = model
            is HomeButtonV3Model -> homeButtonV3Model = model
            is HomeBannerEventModel -> homeBannerEventModel = model
            is HomeFlashReportHeaderModel -> homeFlashReportHeaderModel = model
            is HomeFlashReportModel -> homeFlashReportModel = model
            is HomeLineUpHeaderModel -> homeLineUpHeaderModel = model
            is HomeLineUpSwipeModel -> homeLineUpSwipeModel = model
            is HomeFooterModel -> homeFooterModel = model
            else -> {}
        }
        if (notifyUpdate) notifyUpdateData()
    }

    /**
     * The order here defines the on-screen order, and any null slot is simply skipped. Example:
     * with a header, a ticket, a footer and two artists set, the result is [header, ticket,
     * artist1, artist2, footer].
     */
    private fun notifyUpdateData() {
        val listItem = arrayListOf<HomeItemModel>()
        homeHeaderModel?.let {
            listItem.add(it)
        }
        homeTicketV2Model?.let {
            listItem.add(it)
        }
        homePriorityAreaLotteryModel?.let {
            listItem.add(it)
        }
        homeGoodsV3Model?.let {
            listItem.add(it)
        }
        homeButtonV3Model?.let {
            listItem.add(it)
        }
        homeBannerEventModel?.let {
            listItem.add(it)
        }
        homeFlashReportHeaderModel?.let {
            listItem.add(it)
        }
        homeFlashReportModel?.let {
            listItem.add(it)
        }
        homeLineUpHeaderModel?.let {
            listItem.add(it)
        }
        homeLineUpSwipeModel?.let {
            listItem.add(it)
        }
        // Artists go after the line-up rows and before the footer, so the footer always stays
        // last.
        listItem.addAll(homeListArtistModel)
        homeFooterModel?.let {
            listItem.add(it)
        }
        itemsHomeData.postValue(listItem)
    }

    internal fun removeHomeButtonV3Model() {
        homeButtonV3Model = null
        notifyUpdateData()
    }

    internal fun removeHomeBannerEventModel() {
        homeBannerEventModel = null
        notifyUpdateData()
    }

    /**
     * The flash report and its header are cleared together, so the list never shows one without
     * the other.
     */
    fun removeFlashReportModel() {
        homeFlashReportModel = null
        homeFlashReportHeaderModel = null
        notifyUpdateData()
    }

    /**
     * The line-up header, the swipe row and all artists are cleared in one rebuild.
     */
    fun removeArtistModel() {
        homeLineUpHeaderModel = null
        homeLineUpSwipeModel = null
        homeListArtistModel.clear()
        notifyUpdateData()
    }

    internal fun removePriorityAreaLotteryModel() {
        homePriorityAreaLotteryModel = null
        notifyUpdateData()
    }

    /**
     * The header and priority-area lottery slots are kept. No rebuild is posted, so the old list
     * stays visible until the next add or remove calls notifyUpdateData.
     */
    fun resetModel() {
        homeTicketV2Model = null
        homeGoodsV3Model = null
        homeButtonV3Model = null
        homeBannerEventModel = null
        homeFlashReportHeaderModel = null
        homeFlashReportModel = null
        homeLineUpHeaderModel = null
        homeLineUpSwipeModel = null
        homeListArtistModel.clear()
        homeFooterModel = null
    }

    /**
     * Any pending work under the name is cancelled, then a MedicalInterviewWorker is enqueued to
     * run after the given delay in milliseconds. REPLACE also swaps out any work still registered
     * under that name. A delay of zero lets the work run as soon as WorkManager allows.
     */
    internal fun startWorkManager(timeInMilliseconds: Long, workerName: String) {
        WorkManager.getInstance(context).cancelUniqueWork(workerName)
        val request: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(MedicalInterviewWorker::class.java)
                        .setInitialDelay(timeInMilliseconds, TimeUnit.MILLISECONDS)
                        .build()
        WorkManager.getInstance(context)
                .beginUniqueWork(
                        workerName, ExistingWorkPolicy.REPLACE, request
                )
                .enqueue()
    }

    internal fun cancelWorker(workerName: String) {
        WorkManager.getInstance(context).cancelUniqueWork(workerName)
    }

    /**
     * Only the medical-interview work name is cancelled here; work started under other names is
     * left alone.
     */
    override fun onCleared() {
        cancelWorker(MEDICAL_INTERVIEW_WORK_NAME)
        super.onCleared()
    }

    /**
     * A null status is treated as false. On true, the reset flag is posted for observers, and the
     * stored questionnaire-published flag and user answers are cleared in the background.
     */
    private suspend fun verifyingMedicalInterviewWithServerTime() = viewModelScope.launch(Dispatchers.IO) {
        medicalInterviewStatusChange.collect { _resetData ->
            val data = _resetData ?: false
            LogUtils.d("Green Owl - medicalInterviewStatusChange ${data}")
            if(data){
                _resetMedicalInterviewData.postValue(true)
                _resetData?.let { removeCurrentDataUserMedicalInterview() }
            }
        }
    }

    /**
     * The check is against the current value, so repeating the same status does not notify
     * observers again.
     */
    internal fun updateMedicalInterviewStatus(value: Boolean) {
        if (medicalInterviewStatus.value != value) {
            medicalInterviewStatus.postValue(value)
            LogUtils.d("GreenOwl - updateMedicalInterviewStatus : $value")
        }
    }

    /**
     * The collectors are nested, so each server-time value is evaluated against the start and end
     * values current in the enclosing collectors. Null start or end strings become empty strings
     * before parsing. serverTime must be a Long for the cast to succeed, and the posted info pairs
     * the latest horizon id with the computed action.
     */
    private suspend fun verifyingLotteryTicketWithServerTime() = viewModelScope.launch(Dispatchers.IO) {
        lotteryTicketBanner
            .collect {
                DataMapper.getInstance().lotteryAction().endAt()
                    .collect { endAt ->
                        DataMapper.getInstance().lotteryAction().startAt()
                            .collect { startAt ->
                                DataMapper.getInstance().lotteryAction().serverTime()
                                    .collect { serverTime ->
                                        LogUtils.d("Green Owl - updateLotteryTicketAction $startAt - $endAt - $serverTime")
                                        val action = getLotteryActionViaServerTime(
                                            startAt.orEmpty(),
                                            endAt.orEmpty(),
                                            endTimeOfLastEventInFes.firstOrNull(),
                                            serverTime as Long
                                        )
                                        LogUtils.d("Green Owl - updateLotteryTicketAction action $action")
                                        lotteryTicketInfo.postValue(
                                            LotteryTicketInfo(
                                                DataMapper.getInstance()
                                                    .listen().horizonId().firstOrNull(),
                                                action
                                            )
                                        )
                                    }
                            }
                    }
            }
    }

    /**
     * The effective end is the last event's end when one is given and either the lottery ends
     * before it or the server time is past it; otherwise it is the lottery end. The result is AS10
     * before the start, AS12 from the start until the effective end, and HIDE after that or when
     * the effective end precedes the start. Example: start 10:00, end 16:00, last event end 14:00,
     * server time 15:00 gives an effective end of 14:00, so HIDE.
     */
    internal fun getLotteryActionViaServerTime(
            startAt: String, endAt: String, endTimeOfLastEventInFes: String?, serverTime: Long
    ): LotteryTicketAction {
        var actionLottery: LotteryTicketAction
        // CHECK ACTION FROM SERVER
        val startTimeLongValue = TimerUtils.convertStringToDate(
                startAt,
                TimerUtils.FormatType.TYPE_16
        ).time
        val endTimeLongValue = TimerUtils.convertStringToDate(
                endAt,
                TimerUtils.FormatType.TYPE_16
        ).time
        // The server time is formatted and parsed back with TYPE_16, so it is compared with the
        // last event's end at that format's precision. The raw millis are used in the window
        // checks below.
        val serverLong = TimerUtils.convertStringToDate(
                TimerUtils.getDateTimeByMillis(serverTime, TimerUtils.FormatType.TYPE_16),
                TimerUtils.FormatType.TYPE_16
        )
        val endTimeLotteryTicketInfoLong = if (endTimeOfLastEventInFes != null) {
            val endTimeO = TimerUtils.convertStringToDate(
                endTimeOfLastEventInFes,
                TimerUtils.FormatType.TYPE_16
            )
            val endTimeOneLong = TimerUtils.convertStringToDate(
                    endAt,
                    TimerUtils.FormatType.TYPE_16
            )
            // Example: lottery end 12:00 and last event end 14:00 means the lottery ends first, so
            // 14:00 is used; at a server time of 13:00 with start 10:00 the action is AS12.
            if (endTimeOneLong.before(endTimeO) || serverLong.after(endTimeO)) {
                endTimeO.time
            } else endTimeOneLong.time
        } else endTimeLongValue
        // Boundaries: a server time exactly at the start gives AS12, not AS10, and exactly at the
        // effective end gives HIDE, because both checks use a strict greater-than on the
        // difference.
        actionLottery = if (endTimeLotteryTicketInfoLong < startTimeLongValue) {
            LotteryTicketAction.HIDE
        } else if ((startTimeLongValue - serverTime) > 0) {
            LotteryTicketAction.AS10
        } else if ((endTimeLotteryTicketInfoLong - serverTime) > 0) {
            LotteryTicketAction.AS12
        } else {
            LotteryTicketAction.HIDE
        }

        return actionLottery
    }

    /**
     * Same window rules and boundaries as the server-time version. Here the device clock is
     * formatted in Asia/Tokyo with the Japanese locale, parsed back with TYPE_16, and used instead
     * of the server time.
     */
    internal fun getLotteryActionViaLocalTime(
        startAt: String,
        endAt: String,
        endTimeOfLastEventInFes: String?
    ): LotteryTicketAction {
        val localDate = TimerUtils.convertStringToDate(
                TimerUtils.getDateTimeByMillisWithTimeZoneAndLocale(
                        System.currentTimeMillis(),
                        TimerUtils.FormatType.TYPE_16,
                        TimerUtils.getTimeZone("Asia/Tokyo"),
                        Locale.JAPANESE
                ),
                TimerUtils.FormatType.TYPE_16
        )
        val localTimeLongValue = localDate.time
        val startTimeLongValue = TimerUtils.convertStringToDate(
                startAt,
                TimerUtils.FormatType.TYPE_16
        ).time
        val endTimeLongValue = TimerUtils.convertStringToDate(
                endAt,
                TimerUtils.FormatType.TYPE_16
        ).time
        val endTimeLotteryTicketInfoLong = if (endTimeOfLastEventInFes != null) {
            val endTimeO = TimerUtils.convertStringToDate(
                endTimeOfLastEventInFes,
                TimerUtils.FormatType.TYPE_16
            )
            val endTimeOneLong = TimerUtils.convertStringToDate(
                    endAt,
                    TimerUtils.FormatType.TYPE_16
            )
            if (endTimeOneLong.before(endTimeO) || localDate.after(endTimeO)) {
                endTimeO.time
            } else endTimeOneLong.time
        } else endTimeLongValue
        return if (endTimeLotteryTicketInfoLong < startTimeLongValue) {
            LotteryTicketAction.HIDE
        } else if ((startTimeLongValue - localTimeLongValue) > 0) {
            LotteryTicketAction.AS10
        } else if ((endTimeLotteryTicketInfoLong - localTimeLongValue) > 0) {
            LotteryTicketAction.AS12
        } else {
            LotteryTicketAction.HIDE
        }
    }

    /**
     * Each loader returns its Job so the caller can join or cancel it. runCatching swallows any
     * exception from the repository load, so failures are not reported.
     */
    fun getHoTicket() : Job {
       return viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                DataMapper.getInstance().horizonRepository().loadTicket()
            }
        }
    }

    fun getHoGoods() : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                DataMapper.getInstance().horizonRepository().loadInMusuemGoods()
            }
        }
    }

    fun getHoEventBanner() : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                DataMapper.getInstance().horizonRepository().loadEventBanner()
            }
        }
    }
    fun getHoPriorityAreaLottery() : Job {
        return viewModelScope.launch(Dispatchers.IO){
            kotlin.runCatching {
                DataMapper.getInstance().horizonRepository().loadPriorityAreaLottery()
            }
        }
    }

    /**
     * Both stores are cleared in a background coroutine that the caller does not wait for: first
     * the published-questionnaire flag, then the saved user answers.
     */
    fun removeCurrentDataUserMedicalInterview() {
        viewModelScope.launch(Dispatchers.IO) {
            DataMapper.getInstance().isPublishedLatestMedicalInterviewQuestionnaireRepository().clear()
            DataMapper.getInstance().medicalInterviewUserAnswer().clear()
        }
    }

}
