/*
 * Keeps the festival timetable screen in sync with shared data streams from DataMapper and builds
 * the lists that screen shows. initData must run first: it registers observers for timetable,
 * watch-list, festival and end-time updates, and removeObserve later detaches them from the same
 * owner. Incoming timetables are filtered by the chosen date and stage, stamped with stage name
 * and date, and published through mTimetablesLiveData. Lottery updates and watch changes are
 * copied into several in-memory lists (timeTablesAll, timeTablesMe, tempTimeTable) by matching
 * eventId, and the view is told through iTimeTableViewInterface. The "mine" list is rebuilt from
 * watched events only, sorted by start time, and laid out into overlap groups for side-by-side
 * display.
 */
package com.dalnevan.timetable.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnevan.common.helper.LogFileHelper
import com.dalnevan.common.utils.ConverterUtil
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.TimeTableUtil
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.datasource.TimeTableDataSource
import com.dalnevan.dataMapper.helper.CompareHelper
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.timetable.styles.TimeTableCompStyle
import com.dalnevan.timetable.ui.TimeTableFragment.TimeTableComp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

class TimeTableViewModel : ViewModel() {

    private var logHelper: LogFileHelper = LogFileHelper.getInstance()
    val fesFetching = MutableLiveData<Boolean>()
    /**
     * Receives per-event refresh calls during lottery and status updates; while it is null those
     * updates only change the data and the view is not told.
     */
    var iTimeTableViewInterface: TimeTableViewInterface? = null

    /**
     * Style
     */
    val baseColor = StyleCenter.getInstance().listen().color().base()
    val primary = StyleCenter.getInstance().listen().color().primary()
    val fixedTimetableLine = StyleCenter.getInstance().listen().color().fixedTimetableLine()
    val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()
    val primaryContentSub = StyleCenter.getInstance().listen().color().primaryContentSub()
    val secondaryContent = StyleCenter.getInstance().listen().color().secondaryContent()
    val disableContent = StyleCenter.getInstance().listen().color().disableContent()
    val header = StyleCenter.getInstance().listen().color().header()
    val sharingTimetableTextContent = StyleCenter.getInstance().listen().resource().sharingTimetableTextContent()
    val ttImageNoData20 = StyleCenter.getInstance().listen().resource().ttImageNoData20()
    val ttImageNoData10 = StyleCenter.getInstance().listen().resource().ttImageNoData10()
    val artistPlaceHolder = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
    var paddingBottomLayout = MutableLiveData<Int>()
    var isShowSwipeTitle = MutableLiveData<Boolean>()
    var isShowTabLayout = MutableLiveData<Boolean>()
    var isShowUnderLineTab = MutableLiveData<Boolean>()
    var isShowShareButton = MutableLiveData<Boolean>()
    /**
     * Starts at false. Every other MutableLiveData here starts with no value until it is first
     * set.
     */
    var isLoadDataFinished = MutableLiveData<Boolean>(false)
    /**
     * Flags
     */
    var revision: Int = 0
    /**
     * Festival revision the watch list was last synced against. initData seeds it, and the
     * eventWatched and festivalFetching observers refresh it, using 0 when no festival info is
     * loaded.
     */
    var saveWatchRevision: Int = 0
    /**
     * Set by the timeTables observer when the festival revision moved or on the first load. A true
     * value skips re-applying stored lottery statuses to the fresh data.
     */
    var revisionChanged: Boolean = false
    var saveWatchRevisionChanged: Boolean = false
    var lotteryStatusChanged = false
    var loadingLotteryStatus = false
    var isLotteryShare = false
    var timetableType: TimeTableComp? = null
    /**
     * Assigned only in initData. removeObserve reads it, so calling removeObserve before initData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Data
     */
    var mTimeTableCompStyle = MutableLiveData<TimeTableCompStyle>()
    var mTimetablesLiveData = MutableLiveData<List<TimeTable>>()
    var mTimetablesWithLotteryStatus = MutableLiveData<List<TimeTable>>()
    var watchedEvents = MutableLiveData<List<Event>>()
    var mIsShowEndTime = MutableLiveData<Boolean>()
    var mIsShowBanner = MutableLiveData<Boolean>()
    val mIsNoData = MutableLiveData<Boolean>()
    val mIsFestivalChanged = MutableLiveData<Boolean>()
    /**
     * Watched-only view of timeTablesAll, rebuilt by setDataForTimeTableMine. Each entry holds one
     * unnamed stage with overlap layout fields set.
     */
    var timeTablesMe: ArrayList<TimeTable>? = ArrayList()
    /**
     * Full per-day timetable list. Watch-flag sync, the mine list, index lookups and lottery
     * lookups all read from it.
     */
    var timeTablesAll: ArrayList<TimeTable>? = ArrayList()
    var tempTimeTable: List<TimeTable>? = null
    var savedWatchEvent: Event? = null
    /**
     * Together with chooseStageId this narrows incoming data to one day, or to one day and stage.
     * An empty date or a stage id of 0 means no narrowing.
     */
    var choosePerformanceDate: String = ""
    var chooseStageId: Int = 0
    /**
     * Flat list of every event from the latest LOTTERY emission.
     * updateLotteryStatusForCurrentLiveTimeTableData copies lottery fields from it into the live
     * list.
     */
    var listEventWithLotteryStatus = ArrayList<Event>()
    var donNotShowLoadNew = false
    /**
     * When true, updateWatchEvent clears each event's isWatched before applying the watch list.
     * When false, events missing from the list keep their current flag.
     */
    var isUpdateEmptyTimeBox = true

    fun initData(lifecycleOwner: LifecycleOwner) {
        // Seeds the watch revision before any observer fires, so the first eventWatched callback
        // only flags a change if the revision moves after this point.
        val dmFestival = DataMapper.getInstance().listen().fesInfo().value as DMFesInfo?
        saveWatchRevision = dmFestival?.revision ?: 0
        this.lifecycleOwner = lifecycleOwner
        // Each festival switch sets mIsFestivalChanged to true. Nothing in this class resets it.
        DataMapper.getInstance().listen().festivalChanged().observe(lifecycleOwner, Observer {
            mIsFestivalChanged.value = true
            DataMapper.getInstance().action().currentFestival()
        })

        DataMapper.getInstance().listen().festivalFetching().observe(lifecycleOwner, Observer { isFetching ->
            fesFetching.value = isFetching
            // When a fetch ends, the stored watch revision is realigned with the loaded festival
            // and the changed flag is cleared, so the next watch update starts from a clean
            // comparison.
            if (!isFetching) {
                saveWatchRevision = (DataMapper.getInstance().listen().fesInfo().value as DMFesInfo?)?.revision
                        ?: 0
                saveWatchRevisionChanged = false
            }
        })

        DataMapper.getInstance().listen().isShowEndTime().observe(lifecycleOwner, Observer { isShowEndTime ->
            logHelper.log("TIMETABLE-LOGS", "isShowEndTime: Trigger")
            mIsShowEndTime.value = isShowEndTime
        })

        DataMapper.getInstance().listen().eventWatched().observe(lifecycleOwner, Observer { watchList ->
            val currentFestival = DataMapper.getInstance().action().currentFestival()
            // Elvis binds tighter than !=, so this compares against the loaded revision, with 0
            // when none is loaded. A mismatch records that the watch list belongs to a newer
            // revision.
            if (saveWatchRevision != (DataMapper.getInstance().listen().fesInfo().value as DMFesInfo?)?.revision
                            ?: 0) {
                saveWatchRevisionChanged = true
                saveWatchRevision = (DataMapper.getInstance().listen().fesInfo().value as DMFesInfo?)?.revision
                        ?: 0
            }

            // Runs only after timetables have been published. It then needs either the watch flags
            // in timeTablesAll to disagree with the festival's watch list, or a pending
            // savedWatchEvent; otherwise a repeat emission does nothing.
            if (mTimetablesLiveData.value != null
                    && (!isSyncWatchCorrect(watchList?.get(currentFestival)) || savedWatchEvent != null)) {
                logHelper.log("TIMETABLE-LOGS", "eventWatched: revision changed: $saveWatchRevisionChanged")
                // Both the full list and the cached temp list get the new flags before the mine
                // list is rebuilt from timeTablesAll. The view's watch list is published last, so
                // observers see the rebuilt data.
                updateWatchEvent(watchList?.get(currentFestival), timeTablesAll)
                updateWatchEvent(watchList?.get(currentFestival), tempTimeTable)
                // Set after the two updates above, so it only changes how the next watch update
                // treats events missing from the list.
                isUpdateEmptyTimeBox = true
                setDataForTimeTableMine()
                watchedEvents.value = watchList?.get(currentFestival)
            }
        })

        // CACHE and NETWORK emissions, and any emission before the first publish, replace the
        // timetable. LOTTERY emissions only merge lottery fields into data already held.
        DataMapper.getInstance().listen().timeTables().observe(lifecycleOwner, Observer { status ->
            if (status?.status == TimeTableDataSource.Status.CACHE ||
                    status?.status == TimeTableDataSource.Status.NETWORK ||
                    mTimetablesLiveData.value == null) {
                // Example: revision 3 is stored and festival info now says 4. revisionChanged
                // becomes true, the next watch sync keeps existing flags, and revision becomes 4.
                // With 3 and 3, the data is republished with lottery statuses re-applied.
                if (revision != (DataMapper.getInstance().listen().fesInfo().value as DMFesInfo?)?.revision
                                ?: 0 || mTimetablesLiveData.value == null) {
                    revisionChanged = true
                    isUpdateEmptyTimeBox = false
                    revision = (DataMapper.getInstance().listen().fesInfo().value as DMFesInfo?)?.revision ?: 0
                } else {
                    revisionChanged = false
                    isUpdateEmptyTimeBox = true
                }
                logHelper.log("TIMETABLE-LOGS", "timeTables: revision changed: $revisionChanged")
                val data = status?.data
                if (data != null) {
                    // For the external timetable type, data is dropped when isUpdateSelectedStage
                    // says the filtered result adds nothing. Every other type always republishes.
                    if (!(timetableType == TimeTableComp.TIMETABLE_EXTERNAL && !isUpdateSelectedStage(data))) {
                        // The filter reads the current chooseStageId and choosePerformanceDate, so
                        // changing them affects only later emissions.
                        mTimetablesLiveData.value = configLogicTimeTableView(data, chooseStageId, choosePerformanceDate)

                        if (!revisionChanged) {
                            updateLotteryStatusForCurrentLiveTimeTableData()
                        }
                    }
                } else {
                    // A null payload on a refresh shows the no-data state. It is never set back to
                    // false here.
                    mIsNoData.value = true
                }
            } else if (status?.status == TimeTableDataSource.Status.LOTTERY) {
                status?.data?.let {
                    if (!(timetableType == TimeTableComp.TIMETABLE_EXTERNAL && !isUpdateSelectedStage(it))) {
                        // The same date and stage filter is applied, so lottery fields are matched
                        // only against events of the day and stage on screen.
                        val timeTabLeEventWithLotteryStatus = configLogicTimeTableView(it, chooseStageId, choosePerformanceDate)
                        val _listEventNewWithLotteryStatus = ArrayList<Event>()
                        for (tt in timeTabLeEventWithLotteryStatus) {
                            tt.stages?.forEach { stage ->
                                stage.events?.forEach { event ->
                                    _listEventNewWithLotteryStatus.add(event)
                                }
                            }
                        }
                        // The list is replaced before the update call below, because that method
                        // reads listEventWithLotteryStatus to decide what to copy.
                        listEventWithLotteryStatus.clear()
                        listEventWithLotteryStatus.addAll(_listEventNewWithLotteryStatus)
                        updateLotteryStatusForCurrentLiveTimeTableData()
                        bindingDataToLotteryStatusChanged(_listEventNewWithLotteryStatus)
                        LogUtils.d("updateTimeTable result data?.status == TimeTableDataSource.Status.LOTTERY ${status?.data}")
                        // postValue delivers on a later main-thread pass, unlike the direct value
                        // assignments above.
                        mTimetablesWithLotteryStatus.postValue(timeTabLeEventWithLotteryStatus)
                    }
                }
            }
        })

        DataMapper.getInstance().listen().listenDonNotShowLoadNew()
                .observe(lifecycleOwner, Observer { flagDonNotShowLoadNew ->
                    donNotShowLoadNew = flagDonNotShowLoadNew
                })
    }

    /**
     * For each event in the published list, this searches listEventWithLotteryStatus for the same
     * eventId. If any of the three lottery fields or isPriorityLabelShown differ, it copies
     * lotteryTimeTableStatus, lotteryApplicationStatus and lotterySaleId and notifies both views.
     * The work grows with the number of shown events times the number of lottery events.
     */
    fun updateLotteryStatusForCurrentLiveTimeTableData() {
        mTimetablesLiveData.value?.let {
            for (timeTable in it) {
                val stages = timeTable.stages
                if (stages != null) {
                    for (stage in stages) {
                        val events = stage.events
                        if (events != null) {
                            for (event in events) {
                                for (eventWithLotteryStatus in listEventWithLotteryStatus) {
                                    if (event.eventId == eventWithLotteryStatus.eventId &&
                                            (event.lotteryTimeTableStatus != eventWithLotteryStatus.lotteryTimeTableStatus
                                                    || event.lotteryApplicationStatus != eventWithLotteryStatus.lotteryApplicationStatus
                                                    || event.lotterySaleId != eventWithLotteryStatus.lotterySaleId
                                                    || eventWithLotteryStatus.isPriorityLabelShown != event.isPriorityLabelShown)) {
                                        event.lotteryTimeTableStatus = eventWithLotteryStatus.lotteryTimeTableStatus
                                        event.lotteryApplicationStatus = eventWithLotteryStatus.lotteryApplicationStatus
                                        event.lotterySaleId = eventWithLotteryStatus.lotterySaleId
                                        iTimeTableViewInterface?.updateLotteryForEvent(event)
                                        iTimeTableViewInterface?.updateLotteryForEventOfMe(event)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges lottery data from allEventNews into three caches, matching by eventId. A change in
     * isPriorityLabelShown notifies the all-view for timeTablesAll, the mine-view for
     * timeTablesMe, and only logs for tempTimeTable. Any difference in the three lottery fields is
     * copied onto the cached event.
     */
    fun bindingDataToLotteryStatusChanged(allEventNews: ArrayList<Event>) {
        /**
         * all slide [timeTablesAll]
         */
        timeTablesAll?.let {
            for (timeTable in it) {
                val stages = timeTable.stages
                if (stages != null) {
                    for (stage in stages) {
                        val events = stage.events
                        if (events != null) {
                            for (event in events) {
                                for (eventNew in allEventNews) {
                                    // This check and the field copy below are independent. One
                                    // matching event can trigger a notification, a copy, both or
                                    // neither.
                                    if (event.eventId == eventNew.eventId){
                                        if (eventNew.isPriorityLabelShown!= event.isPriorityLabelShown){
                                            iTimeTableViewInterface?.updateLotteryForEvent(event)
                                            LogUtils.d("updateTimeTable bindingDataToLotteryStatusChanged timeTablesAll" + " on " + "Event" + " " + event.eventId + " lotteryApplicationStatus " + event.lotteryApplicationStatus + " lotteryTimeTableStatus " + event.lotteryTimeTableStatus)
                                        }
                                    }

                                    if (event.eventId == eventNew.eventId &&
                                            (event.lotteryTimeTableStatus != eventNew.lotteryTimeTableStatus
                                                    || event.lotteryApplicationStatus != eventNew.lotteryApplicationStatus
                                                    || event.lotterySaleId != eventNew.lotterySaleId)) {
                                        event.lotteryTimeTableStatus = eventNew.lotteryTimeTableStatus
                                        event.lotteryApplicationStatus = eventNew.lotteryApplicationStatus
                                        event.lotterySaleId = eventNew.lotterySaleId
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * timeTable me [timeTablesMe]
         */
        timeTablesMe?.let {
            for (timeTable in it) {
                val stages = timeTable.stages
                if (stages != null) {
                    for (stage in stages) {
                        val events = stage.events
                        if (events != null) {
                            for (event in events) {
                                for (eventNew in allEventNews) {
                                    if (event.eventId == eventNew.eventId){
                                        if (eventNew.isPriorityLabelShown!= event.isPriorityLabelShown){
                                            iTimeTableViewInterface?.updateLotteryForEventOfMe(event)
                                            LogUtils.d("updateTimeTable bindingDataToLotteryStatusChanged timeTablesMe"+ " on " + "Event" + " " + event.eventId + " lotteryApplicationStatus " + event.lotteryApplicationStatus + " lotteryTimeTableStatus " + event.lotteryTimeTableStatus)
                                        }
                                    }

                                    if (event.eventId == eventNew.eventId &&
                                            (event.lotteryTimeTableStatus != eventNew.lotteryTimeTableStatus
                                                    || event.lotteryApplicationStatus != eventNew.lotteryApplicationStatus
                                                    || event.lotterySaleId != eventNew.lotterySaleId)) {
                                        event.lotteryTimeTableStatus = eventNew.lotteryTimeTableStatus
                                        event.lotteryApplicationStatus = eventNew.lotteryApplicationStatus
                                        event.lotterySaleId = eventNew.lotterySaleId
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * cache temp timeTable [tempTimeTable]
         */
        tempTimeTable?.let {
            for (timeTable in it) {
                val stages = timeTable.stages
                if (stages != null) {
                    for (stage in stages) {
                        val events = stage.events
                        if (events != null) {
                            for (event in events) {
                                for (eventNew in allEventNews) {
                                    if (event.eventId == eventNew.eventId){
                                        if (eventNew.isPriorityLabelShown!= event.isPriorityLabelShown){
                                            LogUtils.d("updateTimeTable bindingDataToLotteryStatusChanged tempTimeTable"+ " on " + "Event" + " " + event.eventId + " lotteryApplicationStatus " + event.lotteryApplicationStatus + " lotteryTimeTableStatus " + event.lotteryTimeTableStatus)
                                        }
                                    }
                                    if (event.eventId == eventNew.eventId &&
                                            (event.lotteryTimeTableStatus != eventNew.lotteryTimeTableStatus
                                                    || event.lotteryApplicationStatus != eventNew.lotteryApplicationStatus
                                                    || event.lotterySaleId != eventNew.lotterySaleId)) {
                                        event.lotteryTimeTableStatus = eventNew.lotteryTimeTableStatus
                                        event.lotteryApplicationStatus = eventNew.lotteryApplicationStatus
                                        event.lotterySaleId = eventNew.lotterySaleId
                                    } } } } } } } } }

    /**
     * Check whether every given watched event is marked as watched in [timeTablesAll]
     */
    private fun isSyncWatchCorrect(watchEvents: List<Event>?): Boolean {
        // Counts watched events in timeTablesAll that appear in watchEvents. It fails fast if a
        // watched event is missing from the list.
        var count = 0;
        timeTablesAll?.forEach { timeTable ->
            timeTable.stages?.forEach { stage ->
                stage.events?.forEach { event ->
                    if (event.isWatched) {
                        if (watchEvents != null && watchEvents.any { it.eventId == event.eventId }) {
                            count++
                        } else {
                            return false
                        }
                    }
                }
            }
        }
        // Example: watchEvents holds ids 1 and 2, but only event 1 is watched in timeTablesAll.
        // The count is 1, not 2, so the result is false. With no watched events and a null or
        // empty list, the result is true.
        return count == (watchEvents?.size ?: 0)
    }

    private fun isUpdateSelectedStage(timeTablesNew: List<TimeTable>): Boolean {
        // With no stage or date chosen, or nothing loaded yet, any new data is accepted.
        if (chooseStageId == 0
                || TextUtils.isEmpty(choosePerformanceDate)
                || timeTablesAll.isNullOrEmpty()) {
            return true
        }
        // The new data is narrowed the same way the live list would be and compared with
        // timeTablesAll. An update is reported when CompareHelper.compareTimeTable returns false.
        val listLastItemStateTemp = configLogicTimeTableView(timeTablesNew, chooseStageId, choosePerformanceDate)

        return !CompareHelper.compareTimeTable(timeTablesAll, listLastItemStateTemp)
    }

    /**
     * Returns DataMapper's stream directly, while fesFetching is a local copy fed by the observer
     * in initData.
     */
    fun getFesFetching(): LiveData<Boolean> {
        return DataMapper.getInstance().listen().festivalFetching()
    }

    private fun updateWatchEvent(watchedEvents: List<Event>?, timeTableRaw: List<TimeTable>?) {
        timeTableRaw?.forEach { timetable ->
            timetable.stages?.forEach { stage ->
                stage.events?.forEach { event ->
                    if (isUpdateEmptyTimeBox){
                        event.isWatched = false
                    }
                    watchedEvents?.let { watchList ->
                        for (watchedEvent in watchList) {
                            // The first watch entry with the same eventId sets the flag. Events
                            // with no entry are cleared only when isUpdateEmptyTimeBox is true.
                            if (watchedEvent.eventId == event.eventId) {
                                event.isWatched = watchedEvent.isWatched
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    private fun configLogicTimeTableView(timeTables: List<TimeTable>, chooseStageId: Int = 0, choosePerformanceDate: String = ""): List<TimeTable> {

        // The share-watch type narrows by date only and keeps every stage. Other types narrow by
        // date and stage.
        val listConfigTimeTable = if (timetableType == TimeTableComp.TIMETABLE_SHARE_WATCH) {
            getTimeTableForSelectedDate(timeTables, choosePerformanceDate)
        } else {
            getTimeTableForSelectedDateAndStage(timeTables, chooseStageId, choosePerformanceDate)
        }

        // Each event gets its stage's name and its day's performanceDate, or an empty string when
        // the day has none. When no narrowing applies, the returned list is the caller's list, so
        // those objects are stamped in place.
        for (i in listConfigTimeTable.indices) {
            listConfigTimeTable[i].stages?.let { lstStage ->
                for (j in lstStage.indices) {
                    lstStage.get(j).events?.let { lstEvent ->
                        for (k in lstEvent.indices) {
                            listConfigTimeTable[i].stages?.get(j)?.events?.get(k)?.stageName = lstStage.get(j).name
                            listConfigTimeTable[i].stages?.get(j)?.events?.get(k)?.performanceDate = listConfigTimeTable[i].performanceDate ?: ""
                        }
                    }
                }
            }
        }
        return listConfigTimeTable
    }

    private fun getTimeTableForSelectedDateAndStage(timeTables: List<TimeTable>, chooseStageId: Int, choosePerformanceDate: String): List<TimeTable> {
        // A stage id of 0 or an empty date returns the input unchanged.
        if (chooseStageId == 0 || TextUtils.isEmpty(choosePerformanceDate)) {
            return timeTables
        }
        // Example: date D with stage 5 chosen, where D's timetable has stages 3 and 5. The result
        // is one copied timetable for D holding only stage 5. If no day on D has stage 5, the full
        // input comes back.
        val item = timeTables.firstOrNull { it.performanceDate == choosePerformanceDate && it.stages?.firstOrNull { it.id == chooseStageId } != null }
        item?.let { TimeTable.copy(it) }?.let {
            // If several stages share the id, the last one is kept. The match above only checks
            // that one exists.
            val stage = it.stages?.lastOrNull { stage -> stage.id == chooseStageId }
            stage?.let { stageTemp ->
                val lstStage = arrayListOf<Stage>()
                lstStage.add(stageTemp)
                it.stages = lstStage
                return listOf(it)
            }
        }
        return timeTables
    }

    private fun getTimeTableForSelectedDate(timeTables: List<TimeTable>, choosePerformanceDate: String): List<TimeTable> {
        if (TextUtils.isEmpty(choosePerformanceDate)) {
            return timeTables
        }

        // The first day whose performanceDate equals the chosen date is copied and returned alone.
        // With no match, the full input is returned.
        timeTables.firstOrNull { it.performanceDate == choosePerformanceDate }?.let {
            return listOf(TimeTable.copy(it))
        } ?: run {
            return timeTables
        }
    }

    /**
     * True as soon as any event in the given stages is watched. Null or empty stages, or stages
     * without events, give false.
     */
    fun checkExistedWatchedEventInTimeTable(stages: List<Stage>?): Boolean {
        stages?.forEach { stage ->
            stage.events?.forEach { event ->
                if (event.isWatched) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Whether the timetable at [position] contains any watched event
     */
    fun isHaveWatchEventOnTT20(position: Int): Boolean {
        // Out-of-range positions and a null list give false instead of throwing.
        if (timeTablesAll != null && position >= 0 && position < timeTablesAll!!.size) {
            val watchTimeTable = timeTablesAll!![position]
            val stages = watchTimeTable.stages
            stages?.forEach { stage ->
                stage.events?.forEach { event ->
                    if (event.isWatched) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Works on copies, because sortTimeTableForMine reassigns stages on each timetable it
     * receives. timeTablesMe is cleared before refilling, so it never keeps entries from a
     * previous rebuild.
     */
    fun setDataForTimeTableMine() {
        if (timeTablesAll == null) {
            return
        }
        try {
            val timetables = cloneTimeTableList(timeTablesAll!!)
            timeTablesMe?.clear()
            val timeTablesMine = sortTimeTableForMine(timetables)
            if (timeTablesMine != null) {
                timeTablesMe?.addAll(timeTablesMine)
            }
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
    }

    @Throws(CloneNotSupportedException::class)
    fun cloneTimeTableList(list: List<TimeTable>): List<TimeTable> {
        val cloned: MutableList<TimeTable> = ArrayList(list.size)
        for (timeTable in list) {
            val newTimeTable = timeTable.copy()
            cloned.add(newTimeTable)
        }
        return cloned
    }

    private fun sortTimeTableForMine(timetables: List<TimeTable>?): List<TimeTable>? {
        if (timetables == null) {
            return null
        }
        val watchTT20 = java.util.ArrayList<TimeTable>()
        for (tt in timetables) {
            val events = java.util.ArrayList<Event>()
            // Each timetable must have non-null stages, or this line throws.
            for (stage in tt.stages!!) {
                stage.events?.forEach { event ->
                    if (event.isWatched) {
                        events.add(event)
                    }
                }
            }
            // Watched events from all stages of a day are merged into one default Stage, in stage
            // order, so the stage grouping is lost in the mine list.
            val stage = Stage()
            stage.events = events
            val arrStages = java.util.ArrayList<Stage>()
            arrStages.add(stage)
            tt.stages = arrStages
            watchTT20.add(tt)
        }

        //Sort event in a TimeTable
        for (tt in watchTT20) {
            for (s in tt.stages!!) {
                // Events are sorted by start time. When either start is null the comparator
                // returns 0, and since Collections.sort is stable those events keep their merged
                // order.
                Collections.sort(s.events) { lhs, rhs ->
                    if (lhs.startAt != null && rhs.startAt != null) {
                        val lhsWatchedEventStartTime: Long = TimeTableUtil.getTimeHHmmInMillis(lhs.startAt, 0)
                        val rhsWatchedEventStartTime: Long = TimeTableUtil.getTimeHHmmInMillis(rhs.startAt, 0)
                        lhsWatchedEventStartTime.compareTo(rhsWatchedEventStartTime)
                    } else {
                        0
                    }
                }
            }
        }
        // The overlap layout relies on the ascending start order set just above.
        sortBlockDetailOverlay(watchTT20)
        return watchTT20
    }

    private fun sortBlockDetailOverlay(watchTimeTable: List<TimeTable>) {
        var i = 0
        while (i < watchTimeTable.size) {
            val tt = watchTimeTable[i]

            var level = 0
            // Each call lays out one overlap group starting at level and returns the index after
            // it, which is always past level while events remain, so the loop ends. The stages and
            // events dereferenced here are never null, because sortTimeTableForMine builds exactly
            // one stage with a non-null event list.
            level = sortBlockDetailOverlayTimeTableLevel(tt, level)
            while (level < tt.stages!!.get(0).events!!.size) {
                level = sortBlockDetailOverlayTimeTableLevel(tt, level)
            }
            i++
        }
    }

    /**
     * From loopFrom, events join a group while they start before the group's running latest end.
     * Example: A 10:00-11:00, B 10:30-11:30, C 11:30-12:00. Starting at 0, A sets the end to
     * 11:00. B starts earlier, so it joins and extends the end to 11:30. C starts at 11:30, so it
     * breaks and 2 is returned. A and B get key 2 with columnLevel 1 and 2. The next call gives C
     * key 1 and columnLevel 1.
     */
    private fun sortBlockDetailOverlayTimeTableLevel(timetable: TimeTable, loopFrom: Int): Int {
        var maxEndTime: Long = 0
        var nextIndex = 0
        for (s in timetable.stages!!) {
            val overlayEvents: MutableList<Int> = ArrayList()
            var lastIndex = 0
            var i = loopFrom
            while (i < s.events!!.size) {
                // If the loop runs to the end without breaking, this leaves nextIndex at the event
                // count, which stops the caller's loop.
                nextIndex = i + 1
                val event: Event = s.events!![i]

                if (i == loopFrom) {
                    maxEndTime = TimeTableUtil.getTimeHHmmInMillis(event.startAt, event.lifetimeMinute)
                    overlayEvents.add(event.eventId)
                } else {
                    val startTimeHHmm: Long = TimeTableUtil.getTimeHHmmInMillis(event.startAt, 0)
                    val endTimeHHmm: Long = TimeTableUtil.getTimeHHmmInMillis(event.startAt, event.lifetimeMinute)

                    // level 1 should be left to right
                    if (startTimeHHmm >= maxEndTime) {
                        // this event starts the next overlay group
                        nextIndex = i
                        break
                    }

                    // update max end time
                    if (maxEndTime < endTimeHHmm) {
                        maxEndTime = endTimeHHmm
                    }
                    // this block is event overlay at level loopFrom
                    overlayEvents.add(event.eventId)
                }
                lastIndex = i
                i++
            }

            // add level of this overlay
            i = 0
            while (i < overlayEvents.size) {
                val id = overlayEvents[i]
                for (j in 0 until s.events!!.size) {
                    if (id == s.events!![j].eventId) {
                        s.events!![j].key = lastIndex - loopFrom + 1
                        s.events!![j].columnLevel = i + 1
                    }
                }
                i++
            }
        }
        return nextIndex
    }

    /**
     * Detaches this ViewModel's observers from the owner given to initData. Without this they stay
     * attached until that owner is destroyed.
     */
    fun removeObserve() {
        DataMapper.getInstance().listen().timeTables().removeObservers(lifecycleOwner)
        DataMapper.getInstance().listen().festivalFetching().removeObservers(lifecycleOwner)
        DataMapper.getInstance().listen().festivalChanged().removeObservers(lifecycleOwner)
        DataMapper.getInstance().listen().isShowEndTime().removeObservers(lifecycleOwner)
        DataMapper.getInstance().listen().eventWatched().removeObservers(lifecycleOwner)
        DataMapper.getInstance().listen().loadingLotteryStatus().removeObservers(lifecycleOwner)
        DataMapper.getInstance().listen().listenDonNotShowLoadNew().removeObservers(lifecycleOwner)
    }

    /**
     * Returns the date of the first day in timeTablesAll containing the id, or null if none does.
     */
    fun getPerformanceDateByEvent(eventId: Int): String? {
        timeTablesAll?.forEach { timeTable ->
            timeTable.stages?.forEach { stage ->
                stage.events?.forEach { event ->
                    if (event.eventId == eventId) {
                        return timeTable.performanceDate
                    }
                }
            }
        }
        return null
    }


    /**
     * Applies only to the external type. It finds the event with the latest end minute on the day
     * at index currentDate and compares its end time with the current time. Any other type, a
     * missing day, or a day with no events gives false.
     */
    fun isOverLastEventOfDay(currentDate: Int): Boolean {
        if (TimeTableComp.TIMETABLE_EXTERNAL == timetableType) {
            var max = Int.MIN_VALUE
            var endEvent: Event? = null
            val timeTableMain = ConverterUtil.getListItem(timeTablesAll, currentDate) as? TimeTable
            timeTableMain?.stages?.forEach { lst ->
                lst.events?.forEach { item ->
                    val endTime = TimeTableUtil.getTimeHHmmInMinute(item.startAt, item.lifetimeMinute)
                    endTime?.let {
                        // A strict comparison, so when two events end at the same minute the
                        // earlier one in stage order is kept.
                        if (it > max) {
                            max = it
                            endEvent = item
                        }
                    }
                }
            }
            endEvent?.let {
                // The time portion of performanceDate is dropped and endAt plus seconds is
                // appended. For example, endAt 21:30 gives the day's date followed by 21:30:00,
                // parsed with format TYPE_16.
                val dateTimeStr = "${it.performanceDate?.replace(" 00:00:00", "")} ${it.endAt}:00"
                val timeLastEvent = TimerUtils.getTimeInMillis(dateTimeStr, TimerUtils.FormatType.TYPE_16)
                val timeCurrent = TimerUtils.getTimeCurrentMillis()
                if (timeCurrent > timeLastEvent) {
                    return true
                }
            }
            return false
        } else {
            return false
        }
    }

    fun checkDataNextDateIfPossible() {
        // Update time Table date next
        val dateNextStr = getNextDate(choosePerformanceDate)

        if (!TextUtils.isEmpty(dateNextStr)) {
            dateNextStr?.let {
                DataMapper.getInstance().action().timetable(dateNextStr) { timeTable ->
                    GlobalScope.launch(Dispatchers.Main) {
                        mTimetablesLiveData.value = arrayListOf(timeTable)
                        updateLotteryStatusForCurrentLiveTimeTableData()
                    }
                }
            }
        }
    }

    /**
     * Parses the date with TYPE_16, adds one calendar day and formats it back the same way. If
     * parsing returns null, the result is null.
     */
    private fun getNextDate(date: String?): String? {
        val nextDateCalendar = TimerUtils.convertStringToCalendar(date, TimerUtils.FormatType.TYPE_16)
        nextDateCalendar?.let {
            nextDateCalendar.add(Calendar.DATE, 1)
            return TimerUtils.convertCalendarToString(nextDateCalendar, TimerUtils.FormatType.TYPE_16)
        }
        return null
    }

    /**
     * Lottery
     */
    fun getTimeTableForLottery(eventSelected: Event?): TimeTable? {
        var timeTableResult: TimeTable? = null
        // Every day matching the chosen date is processed without stopping, so if several match,
        // the last one wins. It returns null when none match.
        timeTablesAll?.forEach { table ->
            if (table.performanceDate == choosePerformanceDate) {
                timeTableResult = getTimeTableContainEventSelected(TimeTable.copy(table), eventSelected)
            }
        }
        return timeTableResult
    }

    /**
     * Keeps only the stages that contain eventSelected, each trimmed to that event alone. Example:
     * stages 1 (events 7, 8) and 2 (event 9) with event 8 selected leave stage 1 holding only
     * event 8. A null eventSelected returns the timetable as given. The stages list must be an
     * ArrayList, or the cast fails.
     */
    private fun getTimeTableContainEventSelected(timeTable: TimeTable, eventSelected: Event?): TimeTable {
        if (eventSelected != null) {
            val stages = timeTable.stages as ArrayList<Stage>
            val resultStages = arrayListOf<Stage>()
            stages.forEach { stage ->
                val events: ArrayList<Event>? = stage.events as? ArrayList<Event>
                val eventsForSave: ArrayList<Event> = arrayListOf()
                // eventsForSave collects the events that do not match, and the removeAll below
                // deletes them, so the selected event is what remains.
                events?.forEach { event ->
                    if (event.eventId != eventSelected.eventId) {
                        eventsForSave.add(event)
                    }
                }

                if (!isStageContainEvent(stage, eventSelected)) {
                    resultStages.add(stage)
                }
                //Remove
                events?.removeAll(eventsForSave)
            }
            //Remove Stage
            stages.removeAll(resultStages)
            timeTable.stages = stages
        }
        return timeTable
    }

    /**
     * False for a null stage, null events or a null eventSelected. Otherwise it is true on the
     * first eventId match.
     */
    fun isStageContainEvent(stage: Stage?, eventSelected: Event?): Boolean {
        stage?.events?.forEach { event ->
            if (eventSelected != null && event.eventId == eventSelected.eventId)
                return true
        }
        return false
    }

    fun updateLotterySalesAndTimeTableStatus() {
        // Runs on the IO dispatcher inside viewModelScope, so the request is cancelled when this
        // ViewModel is cleared. Nothing is returned here.
        viewModelScope.launch(Dispatchers.IO) {
            DataMapper.getInstance().lotteryAction().updateLotteryTimeTableStatuses()
        }
    }

    // Applies the lottery status and watched flag to every loaded copy of the event
    fun updateLotteryTimeTableStateForEvent(timeTableId: Int, lotteryTimeTableStatus: LotteryTimeTableStatus, isWatched: Boolean) {
        // Only the published list notifies the view interface. The copies in timeTablesAll,
        // timeTablesMe and tempTimeTable are updated without any view call.
        mTimetablesLiveData.value?.forEach {
            it.stages?.forEach {
                it.events?.forEach {
                    if (timeTableId == it.eventId) {
                        it.lotteryTimeTableStatus = lotteryTimeTableStatus
                        it.isWatched = isWatched
                        iTimeTableViewInterface?.updateLotteryForEvent(it)
                        iTimeTableViewInterface?.updateLotteryForEventOfMe(it)
                    }
                }
            }
        }
        timeTablesAll?.forEach {
            it.stages?.forEach {
                it.events?.forEach {
                    if (timeTableId == it.eventId) {
                        it.lotteryTimeTableStatus = lotteryTimeTableStatus
                        it.isWatched = isWatched
                    }
                }
            }
        }
        timeTablesMe?.forEach {
            it.stages?.forEach {
                it.events?.forEach {
                    if (timeTableId == it.eventId) {
                        it.lotteryTimeTableStatus = lotteryTimeTableStatus
                        it.isWatched = isWatched
                    }
                }
            }
        }
        tempTimeTable?.forEach {
            it.stages?.forEach {
                it.events?.forEach {
                    if (timeTableId == it.eventId) {
                        it.lotteryTimeTableStatus = lotteryTimeTableStatus
                        it.isWatched = isWatched
                    }
                }
            }
        }
    }
}
