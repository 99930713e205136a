/*
 * Decides which lottery ticket action to show for the current fes and publishes it, paired with
 * the banner info, into viewModel.lotteryTicketInfo. Each time the fes info, the banner or the end
 * time of the last event changes, combine runs the block again, and banners with no resource type
 * publish nothing. For a network banner the server timestamp flow is collected and a result is
 * posted on each emission it makes. Any other resource type posts one result worked out from local
 * time.
 */
package com.dalnevan.home.viewModels

import android.os.SystemClock
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.PublishedLotteryResourceType
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse
import com.dalnevan.dataMapper.models.api.lottery.TimestampResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class HomeViewModelVerifyLotteryTicketWithServerTime(private val viewModel: HomeViewModel) {
    /**
     * Works out the lottery ticket action for the current fes.
     * For network resources the event start and end times are compared with the timestamp from the server,
     * falling back to the local time when the request fails; other resources use the local time.
     */
    suspend operator fun invoke() {
        combine(
            viewModel.fesInfo,
            viewModel.lotteryTicketBanner,
            viewModel.endTimeOfLastEventInFes
        ) { fesInfo, lotteryInfo, endTimeOfLastEventInFes ->
            lotteryInfo.resourceType?.let { resourceType ->
                if (resourceType == PublishedLotteryResourceType.NETWORK) {
                    // Set to the elapsed-realtime mark when Loading arrives. On Success it becomes
                    // the time the request took, which is added to the server time to allow for
                    // latency.
                    var loadingTime = 0L
                    DataMapper.getInstance().lotteryAction().getTimestamp()
                        .collect {
                            if (it is Result.Loading) {
                                loadingTime = SystemClock.elapsedRealtime()
                            }
                            // Reset for every emission, so Loading or any other result that is
                            // neither Success nor Failure posts LotteryTicketAction.NONE.
                            var lotteryTicketAction: LotteryTicketAction = LotteryTicketAction.NONE

                            if (it is Result.Success) {
                                // This is the current time used when the response carries no time.
                                // The JP calendar time is formatted in the Tokyo zone with TYPE_16
                                // and parsed back, so it keeps only what TYPE_16 holds.
                                val cal = viewModel.getCalendarWithJPTimeZone()
                                val jpDateTime = TimerUtils.getDateTimeByMillisWithTimeZoneAndLocale(
                                    cal.timeInMillis,
                                    TimerUtils.FormatType.TYPE_16,
                                    TimerUtils.getTimeZone("Asia/Tokyo"),
                                    Locale.JAPANESE
                                )
                                var date = TimerUtils.convertStringToDate(jpDateTime, TimerUtils.FormatType.TYPE_16)
                                var jpTimeStamp: Long = date.time

                                val lotteryResponse: BaseLotteryResponse<TimestampResponse> =
                                    it.data as BaseLotteryResponse<TimestampResponse>
                                // Example: Loading at elapsed 10,000 ms and Success at 10,350 ms
                                // give loadingTime 350, so a server time T becomes jpTimeStamp T +
                                // 350.
                                loadingTime = SystemClock.elapsedRealtime() - loadingTime

                                // When result or its time is null, jpTimeStamp keeps the local JP
                                // value computed above.
                                lotteryResponse.result?.time?.apply {
                                    date = TimerUtils.getDateFromString(this, TimerUtils.FormatType.TYPE_16)
                                    jpTimeStamp = date.time + loadingTime
                                }

                                // Check time valid (using JP TimeStamp from server as current time)
                                lotteryTicketAction = viewModel.getLotteryActionViaServerTime(
                                    fesInfo.startAt,
                                    fesInfo.endAt,
                                    endTimeOfLastEventInFes,
                                    jpTimeStamp
                                )
                                LogUtils.d("BigFish - LotteryTicket Result.Success $lotteryTicketAction")
                            }
                            // Any failed request falls back to the device clock, so the action is
                            // still posted without server time.
                            if (it is Result.Failure) {
                                // No data from server -> use local time
                                lotteryTicketAction = viewModel.getLotteryActionViaLocalTime(
                                    fesInfo.startAt, fesInfo.endAt, endTimeOfLastEventInFes
                                )
                                LogUtils.d("BigFish - LotteryTicket Result.Failure $lotteryTicketAction")
                            }

                            // Runs for every emission of the timestamp flow, so one combination
                            // can post several values. postValue hands them to the main thread,
                            // where only the latest pending value may be delivered.
                            viewModel.lotteryTicketInfo.postValue(
                                LotteryTicketInfo(lotteryInfo, lotteryTicketAction)
                            )
                        }
                } else {
                    // Local resource: use local time
                    val lotteryTicketAction = viewModel.getLotteryActionViaLocalTime(
                        fesInfo.startAt, fesInfo.endAt, endTimeOfLastEventInFes
                    )
                    LogUtils.d("BigFish - LotteryTicket getLotteryActionViaLocalTime $lotteryTicketAction")
                    // Local resources post exactly once per combination, with no server request.
                    viewModel.lotteryTicketInfo.postValue(
                        LotteryTicketInfo(lotteryInfo, lotteryTicketAction)
                    )
                }
            }
        }.collectLatest { }
    }
}
