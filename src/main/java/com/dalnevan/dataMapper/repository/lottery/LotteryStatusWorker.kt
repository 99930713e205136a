package com.dalnevan.dataMapper.repository.lottery

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalnevan.dataMapper.DataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs when a lottery sale reaches one of its times (start, end, lottery, disclosure) and
 * refreshes the lottery state of the timetable, which schedules the next run.
 */
class LotteryStatusWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            DataMapper.lotteryAction().updateLotteryTimeTableStatuses()
        }
        return Result.success()
    }
}
