/*
 * Builds each lottery and medical-interview call as a Flow of Result. Most calls wrap one network
 * call in resultFlowNoCache. Cached reads go through resultFlow or resultFlowMedicalInterview,
 * each with a query, a call and a save step. The sale list and sale detail emit Loading and then
 * map the response themselves. updateLotteryTimeTableStatuses is the refresh path: it fills the
 * startAt, endAt and serverTime flows, hands the per-slot states to DataMapperCore, posts the
 * loading and published states, and schedules the next run.
 */
package com.dalnevan.dataMapper.repository.lottery

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapperCore
import com.dalnevan.dataMapper.datasource.LoadingLotteryStatus
import com.dalnevan.dataMapper.datasource.LotteryApplicationStatus
import com.dalnevan.dataMapper.datasource.LotteryStatus
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.datasource.PublishedLotteryResourceType
import com.dalnevan.dataMapper.datasource.PublishedLotteryStatus
import com.dalnevan.dataMapper.define.IGNORE_LOTTERY_LIST
import com.dalnevan.dataMapper.define.PREF_APP_DATA
import com.dalnevan.dataMapper.helper.FesApiHeader
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.LotterySaleDetail
import com.dalnevan.dataMapper.models.LotteryTimeTable
import com.dalnevan.dataMapper.models.api.lottery.AddressApi
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse
import com.dalnevan.dataMapper.models.api.lottery.CancelApplicationResponse
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.models.api.lottery.LotteryApi
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse
import com.dalnevan.dataMapper.models.api.lottery.TimestampResponse
import com.dalnevan.dataMapper.models.entity.DMTicket
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.models.response.DMLotterySale
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.dataMapper.repository.lottery.data.resultFlow
import com.dalnevan.dataMapper.repository.lottery.data.resultFlowMedicalInterview
import com.dalnevan.dataMapper.repository.lottery.data.resultFlowNoCache
import com.dalnevan.dataMapper.repository.lottery.local.LocalDataSource
import com.dalnevan.dataMapper.repository.lottery.remote.RemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody

/**
 * The priority-area lottery and medical-interview calls behind DataMapper.lotteryAction(): the
 * lottery API through RemoteDataSource, its cache through LocalDataSource, and the lottery state
 * of each timetable slot, which it recomputes and posts to the timetable.
 */
class LotteryRepository internal constructor(
    private val context: Context,
    private val core: DataMapperCore
) {
    /**
     * Every remote call below goes through this one instance built from the core's lottery API.
     */
    private val remote = RemoteDataSource(core.lotteryApi)
    private val local = LocalDataSource(core.fesDatabase.lotteryDao())
    private val timerManager = LotteryTimerManager(context)
    /**
     * Holds IGNORE_LOTTERY_LIST, the set of sale ids added by ignoreShowLotteryDescriptionModal,
     * stored as strings.
     */
    private val preferences = context.getSharedPreferences(PREF_APP_DATA, Context.MODE_PRIVATE)
    /**
     * startAt and endAt stay null until a refresh gets a sale list. They then hold the open sale's
     * times, or the first sale's times when none is open, and return to null when the list is
     * empty.
     */
    private val startAt = MutableStateFlow<String?>(null)
    private val endAt = MutableStateFlow<String?>(null)
    /**
     * Starts at the device clock and is replaced only when the timestamp call succeeds and carries
     * a time; otherwise it keeps its last value.
     */
    private val serverTime = MutableStateFlow(System.currentTimeMillis())

    /** The slot the user is applying for, kept while the lottery screens run. */
    var currentLotteryEventSelected: Event? = null

    /**
     * Evaluated on every use, so after a festival switch the next call targets the new venue
     * without rebuilding the repository.
     */
    private val venue get() = core.currentFestival()

    private fun headers() = FesApiHeader.build(context)

    /**
     * Exposed as read-only Flows, so only this class changes the three values.
     */
    fun startAt(): Flow<String?> = startAt

    fun endAt(): Flow<String?> = endAt

    fun serverTime(): Flow<Long> = serverTime

    fun setCurrentTimeSlotImageGeneratedForLotterySale(bitmap: Bitmap?) =
        core.listenerPool.setCurrentTimeSlotImageGeneratedForLotterySale(bitmap)

    fun handleForceUpdateApp(isForce: Boolean) = core.listenerPool.updateHasForceUpdate(isForce)

    suspend fun updateDoNotShowLoadNew(dontShow: Boolean) = core.listenerPool.markDonNotShowLoadNewOnTT10(dontShow)

    /**
     * True when the ignored set holds any id at all, whichever sale it belongs to; an empty or
     * missing set gives false.
     */
    fun isSkipShowLotteryModal(): Boolean =
        preferences.getStringSet(IGNORE_LOTTERY_LIST, emptySet())?.isNotEmpty() == true

    fun ignoreShowLotteryDescriptionModal(lotterySaleId: Int) {
        // Copies into a new set before adding, because the set returned by getStringSet must not
        // be modified in place. Adding an id already present leaves the set unchanged.
        val ignored = preferences.getStringSet(IGNORE_LOTTERY_LIST, emptySet())?.toMutableSet() ?: mutableSetOf()
        ignored.add(lotterySaleId.toString())
        preferences.edit().putStringSet(IGNORE_LOTTERY_LIST, ignored).apply()
    }

    /**
     * The only call here that takes neither headers nor venue.
     */
    fun getTimestamp(): Flow<Result<BaseLotteryResponse<TimestampResponse>>> =
        resultFlowNoCache({ remote.getTimestamp() })

    /**
     * An absent result or item list becomes an empty list. Every failure field is copied across
     * because the Result type changes. A SuccessEmptyBody or Loading from the remote call emits
     * nothing after the first Loading.
     */
    fun getLotterySaleList(): Flow<Result<List<LotteryApi>>> = flow {
        emit(Result.Loading())
        when (val result = remote.getLotterySaleList(headers(), venue)) {
            is Result.Success -> emit(Result.Success(result.data.result?.items ?: emptyList()))
            is Result.Failure -> emit(Result.Failure(result.errorId, result.message, result.code, result.subErrorCode, result.title, result.errors))
            else -> Unit
        }
    }

    /**
     * Reads only the stored lottery_sale_table row for this id and the current venue; it is null
     * when no row exists.
     */
    fun getLotterySaleInfo(lotterySaleId: Int): LiveData<DMLotterySale?> = local.getLotterySaleInfo(lotterySaleId, venue)

    /** One lottery sale with each of its slots, as the server has them now. */
    fun getLotterySaleDetail(lotterySaleId: Int): Flow<Result<LotterySaleDetail>> = flow {
        emit(Result.Loading())
        when (val result = remote.getLotterySaleDetail(headers(), lotterySaleId, venue)) {
            is Result.Success -> {
                // Converted once, so the same list is both stored and turned into timetable
                // details.
                val details = result.data.result?.items?.map { it.getDMLotterySaleDetail() } ?: emptyList()
                // onEach sets the venue on each detail in place and returns the same list. The
                // stored details for this sale and venue are then replaced by it, so an empty list
                // leaves none.
                local.insertAllLotterySaleDetails(details.onEach { it.venueIdentifier = venue }, lotterySaleId, venue)
                // A slot whose timetable id the data pool does not know gets Event.empty() rather
                // than being dropped, so there is one detail per server item.
                val items = details.map { detail ->
                    detail.toLotteryTimeTableDetail(core.dataPool.getEventDetail(detail.timetableId) ?: Event.empty())
                }
                // lotterySaleInfo is passed through as received, possibly null.
                emit(Result.Success(LotterySaleDetail(result.data.result?.lotterySaleInfo, items)))
            }
            is Result.Failure -> emit(Result.Failure(result.errorId, result.message, result.code, result.subErrorCode, result.title, result.errors))
            else -> Unit
        }
    }

    fun cancelLotteryApplication(lotterySaleTimeTableId: Int): Flow<Result<CancelApplicationResponse>> =
        resultFlowNoCache({ remote.cancelLotteryApplication(headers(), lotterySaleTimeTableId, venue) })

    /** The won slots, grouped by performance date; from the cache only when isCallApi is false. */
    fun getWinLotteryResults(isCallApi: Boolean): Flow<Result<List<LotteryTimeTable>>> =
        resultFlowMedicalInterview(
            isCallApi = isCallApi,
            databaseQuery = { local.getListLotteryResult(venue, listOf(LotteryTimeTableStatus.WIN.value)) },
            networkCall = { remote.getLotteryResults(headers(), listOf(LotteryTimeTableStatus.WIN.value), venue) },
            saveCallResult = { response ->
                local.insertAllLotteryResult(
                    response.result?.items?.map { it.getDMLotteryResult().apply { venueIdentifier = venue } } ?: emptyList(),
                    venue
                )
            }
        ).map { result ->
            if (result is Result.Success) {
                // Each result is joined with its event, then grouped by performance date, with a
                // missing date grouped under the empty string. groupBy keeps first-seen order.
                // Example: results dated A, B, A give two tables, A with two details and B with
                // one.
                Result.Success(result.data.map { it.toLotteryTimeTableDetail(core.dataPool.getEventDetail(it.timetableId) ?: Event.empty()) }
                    .groupBy { it.event?.performanceDate ?: "" }
                    .map { (date, details) -> LotteryTimeTable(date, details) })
            } else {
                // Loading and Failure carry no data, so the cast only changes the type parameter.
                @Suppress("UNCHECKED_CAST")
                result as Result<List<LotteryTimeTable>>
            }
        }

    /**
     * The save step clears this slot's stored tickets before inserting the ones from the response.
     */
    fun fetchAllTicket(lotterySaleId: Int, lotteryTimeTableId: Int): Flow<Result<List<DMTicket>>> = resultFlow(
        databaseQuery = { local.getTickets(venue, lotterySaleId, lotteryTimeTableId) },
        networkCall = { remote.fetchListMyTickets(headers(), venue, lotterySaleId, lotteryTimeTableId) },
        saveCallResult = { response ->
            local.removeOldTicketBy(venue, lotterySaleId, lotteryTimeTableId)
            local.insertTicket(response.result.items?.map {
                // apply changes each parsed ticket in place. The venue, sale id and slot id then
                // come from the request arguments, not from the server.
                it.ticket.apply {
                    venueIdentifier = venue
                    this.lotterySaleId = lotterySaleId
                    lotterySaleTimetableId = lotteryTimeTableId
                }
            } ?: emptyList())
        }
    )

    fun enterSerials(serials: List<String>): Flow<Result<EnterAndApplySerialResponse>> =
        resultFlowNoCache({ remote.enterSerials(headers(), venue, serials) })

    fun applyTicketsForLottery(lotterySaleId: Int, lotteryTimeTableId: Int, ticketIds: List<String>): Flow<Result<EnterAndApplySerialResponse>> =
        resultFlowNoCache({ remote.applyTicketsForLottery(headers(), venue, lotterySaleId, lotteryTimeTableId, ticketIds) })

    /**
     * Phone verification and OTP resend send no venue.
     */
    fun verifyPhoneNumber(medicalId: String, otpCode: String): Flow<Result<EnterAndApplySerialResponse>> =
        resultFlowNoCache({ remote.verifyPhoneNumber(headers(), medicalId, otpCode) })

    fun resendOtpCode(medicalId: String, phoneNumber: String): Flow<Result<EnterAndApplySerialResponse>> =
        resultFlowNoCache({ remote.resendOtpCode(headers(), medicalId, phoneNumber) })

    fun requestRecoverOtp(phoneNumber: String): Flow<Result<EnterAndApplySerialResponse>> =
        resultFlowNoCache({ remote.requestRecoverOtp(headers(), venue, phoneNumber) })

    fun recoverApplication(phoneNumber: String, otpCode: String): Flow<Result<EnterAndApplySerialResponse>> =
        resultFlowNoCache({ remote.recoverApplication(headers(), venue, phoneNumber, otpCode) })

    fun searchAddress(postCode: String): Flow<Result<BaseLotteryResponse<AddressApi>>> =
        resultFlowNoCache({ remote.searchAddress(headers(), postCode) })

    fun uploadPhoto(medicalId: String, image: MultipartBody.Part): Flow<Result<TicketResultsResponse<SaveUserApi>>> =
        resultFlowNoCache({ remote.uploadPhoto(headers(), medicalId, image) })

    /** The medical-interview user: the server's profile stored locally first when fromApi. */
    fun fetchUserInfo(fromApi: Boolean): Flow<Result<DMUserMedical>> = resultFlowMedicalInterview(
        isCallApi = fromApi,
        databaseQuery = { local.fetchUserMedicalInfo(venue).map { it ?: DMUserMedical(venueIdentifier = venue) } },
        networkCall = { remote.fetchUserInfor(headers()) },
        saveCallResult = { response ->
            response.result?.profile?.getUserMedicalInfor()?.let { local.upsertUser(it.apply { venueIdentifier = venue }) }
        }
    )

    /**
     * apply sets the venue on the caller's own object, so the argument is changed as well as
     * stored.
     */
    suspend fun saveUserInforLocal(userInfo: DMUserMedical) = local.upsertUser(userInfo.apply { venueIdentifier = venue })

    fun saveUserInfor(
        email: String, phoneNumber: String, family_name: String, furigana_family_name: String,
        name: String, furigana_name: String, post_code: String, prefecture: String,
        address: String, city: String, house_name: String
    ): Flow<Result<TicketResultsResponse<SaveUserApi>>> = resultFlowNoCache({
        // The response is returned as it is; nothing is written to the cache here.
        remote.saveUserInfor(
            headers(), email, phoneNumber, family_name, furigana_family_name, name, furigana_name,
            post_code, prefecture, address, city, house_name
        )
    })

    /**
     * Emits null when this venue has no stored medical-interview user.
     */
    fun isCompleteMedicalInterview(): Flow<Boolean?> = local.isCompleteMedicalInterview(venue)

    /** Sets one slot's lottery state in the cache and on the timetable. */
    suspend fun updateLotteryTimeTableStatusForEvent(timetableId: Int, status: LotteryTimeTableStatus, isApplied: Boolean) {
        // isApplied true gives APPLIED and false gives null. The third element, the sale id in the
        // full refresh, is null here.
        core.applyLotteryStatus(mapOf(timetableId to Triple(status, if (isApplied) LotteryApplicationStatus.APPLIED else null, null)))
    }

    /**
     * Asks the server for the festival's lottery sales and the user's results, gives each slot of
     * the timetable its lottery state, posts it, and schedules the next check.
     */
    suspend fun updateLotteryTimeTableStatuses() {
        // Posted before any network call, so loading covers the whole refresh.
        core.listenerPool.updateLoadingLotteryStatus(LoadingLotteryStatus.LOADING)
        // Both calls finish before any state changes, so a failed sale list leaves the flows and
        // the timetable as they were.
        val sales = remote.getLotterySaleList(headers(), venue)
        val timestamp = remote.getTimestamp()
        // A failed timestamp, or one without a time, leaves serverTime untouched; the string is
        // parsed as TYPE_16.
        if (timestamp is Result.Success) {
            timestamp.data.result?.time?.let {
                serverTime.value = TimerUtils.convertStringToDate(it, TimerUtils.FormatType.TYPE_16).time
            }
        }
        // Without a sale list, nothing is recomputed and no next run is scheduled; only the CACHED
        // state and the end of loading are posted.
        if (sales !is Result.Success) {
            core.listenerPool.updatePublishedLotteryStatus(PublishedLotteryStatus(resourceType = PublishedLotteryResourceType.CACHED))
            core.listenerPool.updateLoadingLotteryStatus(LoadingLotteryStatus.FINISHED_LOADING)
            return
        }
        val lotteries = sales.data.result?.items ?: emptyList()
        // The first sale that is accepting applications counts as open. Example: with sales
        // [COMING_SOON id 1, ACCEPTING_APPLICATION id 2], sale 2 is open and supplies startAt and
        // endAt. With no open sale, sale 1 supplies them.
        val open = lotteries.firstOrNull { it.lotteryStatus == LotteryStatus.ACCEPTING_APPLICATION }
        startAt.value = (open ?: lotteries.firstOrNull())?.startAt
        endAt.value = (open ?: lotteries.firstOrNull())?.endAt
        val statuses = HashMap<Int, Triple<LotteryTimeTableStatus, LotteryApplicationStatus?, Int?>>()
        // Fetches each sale's detail in turn. A sale whose detail call fails adds no slots and
        // does not stop the loop.
        lotteries.forEach { lottery ->
            val detail = remote.getLotterySaleDetail(headers(), lottery.id, venue)
            if (detail is Result.Success) {
                detail.data.result?.items?.forEach { item ->
                    val application = when (lottery.lotteryStatus) {
                        LotteryStatus.COMING_SOON -> LotteryApplicationStatus.BEFORE_LOTTERY
                        LotteryStatus.ACCEPTING_APPLICATION ->
                            if (item.status == LotteryTimeTableStatus.CAN_CANCEL) LotteryApplicationStatus.APPLIED
                            else LotteryApplicationStatus.AVAILABLE
                        LotteryStatus.FINISH_RECEPTION, LotteryStatus.PROCESSING -> LotteryApplicationStatus.FINISH_RECEPTION
                        else -> LotteryApplicationStatus.FINISHED_LOTTERY
                    }
                    // Keyed by timetable id, so a slot listed in two sales keeps the entry of the
                    // later sale. A missing slot status becomes NONE.
                    statuses[item.timetableId] = Triple(item.status ?: LotteryTimeTableStatus.NONE, application, lottery.id)
                }
            }
        }
        // Applied once with the whole map, after every detail call has returned.
        core.applyLotteryStatus(statuses)
        // isHaveLotteryDataAvailable is true when there is any sale at all, while the apply flag
        // and the id come only from the open sale.
        core.listenerPool.updatePublishedLotteryStatus(
            PublishedLotteryStatus(
                isHaveLotteryDataAvailable = lotteries.isNotEmpty(),
                isHaveLotteryAvailableForApply = open != null,
                dmLotterySaleAvailableId = open?.id,
                resourceType = PublishedLotteryResourceType.NETWORK
            )
        )
        core.listenerPool.updateLoadingLotteryStatus(LoadingLotteryStatus.FINISHED_LOADING)
        // Scheduling needs all four times on every sale, so one incomplete sale skips it for all
        // of them. An empty list passes, because all on an empty list is true.
        if (lotteries.all { it.startAt != null && it.endAt != null && it.lotteryDate != null && it.disclosureDate != null }) {
            // The reference time is the server's, or the device clock if no timestamp has arrived
            // yet.
            timerManager.checkForTheNextRunToRefresh(lotteries, serverTime.value)
        }
    }
}
