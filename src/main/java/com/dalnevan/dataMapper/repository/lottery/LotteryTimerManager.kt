/*
 * Schedules background WorkManager jobs that refresh lottery statuses when they are due.
 * checkForTheNextRunToRefresh takes the lottery list and the server time and picks one of two
 * paths. If any lottery is processing, it queues a looping job 15 seconds out. Otherwise it
 * collects every future disclosure, start, end and lottery date, sorts them, and queues one job at
 * the earliest date plus 3 seconds. Each path cancels the other path's unique job, and REPLACE
 * means a new call replaces the pending job.
 */
package com.dalnevan.dataMapper.repository.lottery

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.LotteryStatus
import com.dalnevan.dataMapper.models.api.lottery.LotteryApi
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LotteryTimerManager(var context: Context) {

    companion object {
        /**
         * Milliseconds added to each dated delay, so a job due at a date runs about 3 seconds
         * after that date.
         */
        const val EXTRA_DELAY_TIME_FOR_SERVER_PROCESS_CHANGING_STATUS = 3000
        const val LOTTERY_STATUS_WORK_NAME = "lottery_status_work_name"
        const val LOTTERY_STATUS_LOOPING_WORK_NAME = "lottery_status_looping_work_name"
    }


    // A lottery in processing state is polled by the looping worker; otherwise a single
    // check is scheduled at the next upcoming lottery date.
    fun checkForTheNextRunToRefresh(
        lotterySaleData: List<LotteryApi>,
        serverTimeMillis: Long,
    ) {
        val milliseconds = serverTimeMillis
        // One processing lottery is enough to choose the looping path; only the first match is
        // logged.
        val lotteryProcessing = lotterySaleData.firstOrNull {
            it.lotteryStatus == LotteryStatus.PROCESSING
        }
        if(lotteryProcessing != null) {
            LogUtils.d("LotteryStatusWorker", " triggerCheckForLotterySale Looping check  LotteryStatus.PROCESSING ${lotteryProcessing.id} ${lotteryProcessing.lotteryName}")
            LogUtils.d("LotteryStatusWorker", " 0. triggerCheckForLotterySale lotteryID ${lotteryProcessing.id} name ${lotteryProcessing.lotteryName} status ${lotteryProcessing.lotteryStatus?.name} start ${lotteryProcessing.startAt} end ${lotteryProcessing.endAt} lotteryDate ${lotteryProcessing.lotteryDate}")
            // The pending dated job is dropped so it cannot run while the looping job is in
            // charge.
            cancelWorker()
            startWorkCheckLoopingLotteries()
        }
        else {
            // No lottery is processing, so any pending looping job is stopped before a dated job
            // is scheduled.
            cancelLoopingWorker()
            val listNextLotteryScheduledTime = getListTimeAfterCurrentTimes(lotterySaleData, serverTimeMillis)
            // The list is sorted ascending, so the first entry is the earliest upcoming date; an
            // empty list gives null.
            val nextRunMilliseconds = listNextLotteryScheduledTime.firstOrNull()
            if(nextRunMilliseconds != null) {
                val now = Date(milliseconds);
                LogUtils.d("LotteryStatusWorker", " triggerCheckForLotterySale next check after ${nextRunMilliseconds.time - now.time}")

                // Example: server time 10:00:00 and earliest date 10:05:00 give 300000 ms here,
                // and 303000 ms once the extra delay is added.
                startWorkManager(nextRunMilliseconds.time - now.time)
            }
            else{
                LogUtils.d("LotteryStatusWorker", " No more lottery need to check!!!!")
                // No future date remains, so the pending dated job is cancelled and nothing new is
                // queued.
                cancelWorker()
            }
        }

    }

    /**
     * Each lottery adds up to four dates parsed in TYPE_16 format. The !! throws
     * NullPointerException if any of the four strings is null. A date equal to the server time is
     * skipped, because after is strict.
     */
    private fun getListTimeAfterCurrentTimes(lotterySaleData: List<LotteryApi>, serverTimes: Long): List<Date> {
        val listNextLotteryScheduledTime: MutableList<Date> = mutableListOf()
        val now = Date(serverTimes);
        lotterySaleData.forEach {
            val disclosureDate =
                TimerUtils.convertStringToDate(it.disclosureDate!!, TimerUtils.FormatType.TYPE_16)
            val startDate =
                TimerUtils.convertStringToDate(it.startAt!!, TimerUtils.FormatType.TYPE_16)
            val endDate = TimerUtils.convertStringToDate(it.endAt!!, TimerUtils.FormatType.TYPE_16)
            val lotteryDateEl =
                TimerUtils.convertStringToDate(it.lotteryDate!!, TimerUtils.FormatType.TYPE_16)
            if (disclosureDate.after(now)) {
                listNextLotteryScheduledTime.add(disclosureDate)
                LogUtils.d("LotteryStatusWorker", " 1. triggerCheckForLotterySale valid lottery lotteryID ${it.id} name ${it.lotteryName} status ${it.lotteryStatus?.name} start ${it.startAt} end ${it.endAt} lotteryDate ${it.lotteryDate}")
            }
            if (startDate.after(now)) {
                listNextLotteryScheduledTime.add(startDate)
                LogUtils.d("LotteryStatusWorker", " 2. triggerCheckForLotterySale valid lottery lotteryID ${it.id} name ${it.lotteryName} status ${it.lotteryStatus?.name} start ${it.startAt} end ${it.endAt} lotteryDate ${it.lotteryDate}")
            }
            if (endDate.after(now)) {
                listNextLotteryScheduledTime.add(endDate)
                LogUtils.d("LotteryStatusWorker", " 3. triggerCheckForLotterySale valid lottery lotteryID ${it.id} name ${it.lotteryName} status ${it.lotteryStatus?.name} start ${it.startAt} end ${it.endAt} lotteryDate ${it.lotteryDate}")
            }
            if (lotteryDateEl.after(now)) {
                listNextLotteryScheduledTime.add(lotteryDateEl)
                LogUtils.d("LotteryStatusWorker", " 4. triggerCheckForLotterySale valid lottery lotteryID ${it.id} name ${it.lotteryName} status ${it.lotteryStatus?.name} start ${it.startAt} end ${it.endAt} lotteryDate ${it.lotteryDate}")
            }
        }

        // Sorted ascending by epoch milliseconds, so the caller can take the first entry as the
        // next run.
        if (listNextLotteryScheduledTime.count() > 1) {
            listNextLotteryScheduledTime.sortBy { it.time }
        }
        return listNextLotteryScheduledTime
    }

    /**
     * The pending dated job is cancelled before the delay check, so a negative delay leaves no
     * dated job queued.
     */
    private fun startWorkManager(timeInMilliseconds: Long) {
        cancelWorker()
        if(timeInMilliseconds < 0) {
            LogUtils.d("LotteryStatusWorker", "Not valid time to Start startWorkManager $timeInMilliseconds")
            return
        }
        LogUtils.d("LotteryStatusWorker", "Start startWorkManager")
        startWorkCheckLotteries(timeInMilliseconds)
    }

    private fun startWorkCheckLotteries(timeInMilliseconds: Long) {
        val initialDelayDuration =
            timeInMilliseconds + EXTRA_DELAY_TIME_FOR_SERVER_PROCESS_CHANGING_STATUS.toLong()
        LogUtils.d(
            "LotteryStatusWorker",
            " Timing for work after ${initialDelayDuration / 1000} seconds = ${initialDelayDuration / 60000} minutes"
        )
        // Any job already under this unique name is dropped, so only one dated job is pending at a
        // time.
        WorkManager.getInstance(context).cancelUniqueWork(LOTTERY_STATUS_WORK_NAME)

        // WorkManager treats the initial delay as a minimum, so the job may start later than the
        // computed time.
        val workRequest= OneTimeWorkRequest
            .Builder(LotteryStatusWorker::class.java)
            .setInitialDelay(initialDelayDuration, TimeUnit.MILLISECONDS)
            .build()
        val pushWork = WorkManager.getInstance(context).beginUniqueWork(
            LOTTERY_STATUS_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        pushWork.enqueue()

    }


    private fun startWorkCheckLoopingLotteries() {
        // A fixed 15-second delay that does not depend on any lottery dates.
        val initialDelayDuration = 15000L
        LogUtils.d(
            "LotteryStatusWorker",
            " Timing for work CheckLoopingLotteries after ${initialDelayDuration / 1000} seconds"
        )
        WorkManager.getInstance(context).cancelUniqueWork(LOTTERY_STATUS_LOOPING_WORK_NAME)

        val workRequest= OneTimeWorkRequest
            .Builder(LotteryStatusLoopingWorker::class.java)
            .setInitialDelay(initialDelayDuration, TimeUnit.MILLISECONDS)
            .build()
        val pushWork = WorkManager.getInstance(context).beginUniqueWork(
            LOTTERY_STATUS_LOOPING_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        pushWork.enqueue()
    }

    private fun cancelWorker(){
        LogUtils.d("LotteryStatusWorker", " cancelWorker ")
        WorkManager.getInstance(context).cancelUniqueWork(LOTTERY_STATUS_WORK_NAME)
    }

    private fun cancelLoopingWorker(){
        LogUtils.d("LotteryStatusWorker", " cancelLoopingWorker ")
        WorkManager.getInstance(context).cancelUniqueWork(LOTTERY_STATUS_LOOPING_WORK_NAME)
    }

    /**
     * Cancels both unique works, so nothing this class queued stays pending until
     * checkForTheNextRunToRefresh runs again.
     */
    fun onDestroy() {
        cancelWorker()
        cancelLoopingWorker()
    }





    /**
     * Nested (not inner) with a (Context, WorkerParameters) constructor, which WorkManager's
     * default worker factory needs in order to create it from the class.
     */
    class LotteryStatusLoopingWorker(ctx: Context, params: WorkerParameters) :
        CoroutineWorker(ctx, params) {
        override suspend fun doWork(): Result {
            LogUtils.d("LotteryStatusWorker", " Started do work looping")
            // Runs the status update on the IO dispatcher; doWork suspends until the update
            // returns.
            withContext(Dispatchers.IO) {

                LogUtils.d("LotteryStatusWorker", " Started do work looping launched")
                DataMapper.lotteryAction().updateLotteryTimeTableStatuses()
            }

            // Reports success whenever the update returns; an exception thrown by the update
            // propagates out of doWork, which WorkManager records as a failure.
            return Result.success()
        }
    }
}
