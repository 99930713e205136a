package com.dalnevan.home.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dalnevan.home.viewModels.MedicalInterviewSharedPreferences
import com.dalnevan.home.viewModels.medicalInterviewStatus

/**
 * Runs when the medical interview's window opens or closes (HomeViewModel schedules it for the
 * next of the two): the stored show flag turns over, so the ticket area shows the interview
 * button from the window's start and hides it from its end.
 */
class MedicalInterviewWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val preferences = MedicalInterviewSharedPreferences.preference(applicationContext)
        preferences.medicalInterviewStatus = !preferences.medicalInterviewStatus
        return Result.success()
    }
}
