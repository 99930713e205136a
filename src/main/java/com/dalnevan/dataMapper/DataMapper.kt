package com.dalnevan.dataMapper

import android.content.Context
import com.dalnevan.dataMapper.define.NOTIFY_INIT_NULL
import com.dalnevan.dataMapper.listeners.ListenerPool
import com.dalnevan.dataMapper.network.NetworkConfig
import com.dalnevan.dataMapper.protocol.IDataAction
import com.dalnevan.dataMapper.protocol.IDataListener
import com.dalnevan.dataMapper.repository.HorizonRepository
import com.dalnevan.dataMapper.repository.MedicalInterviewStore
import com.dalnevan.dataMapper.repository.lottery.LotteryRepository
import com.dalnevan.dataMapper.usecase.UseCases

/**
 * The one entry to the data layer: actions (action()), observable state (listen()), the lottery
 * and medical-interview calls (lotteryAction()) and the use cases (useCase()). The application
 * calls [init] once with the network settings before any screen reads it.
 *
 * Reached as DataMapper.getInstance(), DataMapper.instance, and through the static forms
 * DataMapper.listen() and DataMapper.lotteryAction().
 */
class DataMapper private constructor(
    context: Context,
    networkConfig: NetworkConfig,
    isUseSaleSDK: Boolean
) {
    private val listenerPool = ListenerPool()
    private val core = DataMapperCore(context.applicationContext, networkConfig, listenerPool, isUseSaleSDK)
    private val lotteryRepository = LotteryRepository(context.applicationContext, core)
    private val horizonRepository = HorizonRepository(core)
    private val userAnswer = MedicalInterviewStore(context.applicationContext, "medical_interview_user_answer")
    private val latestQuestionnaire = MedicalInterviewStore(context.applicationContext, "medical_interview_latest_questionnaire")

    fun action(): IDataAction = core

    fun listen(): IDataListener = listenerPool

    fun lotteryAction(): LotteryRepository = lotteryRepository

    fun useCase(): UseCases = core.useCases

    fun horizonRepository(): HorizonRepository = horizonRepository

    fun medicalInterviewUserAnswer(): MedicalInterviewStore = userAnswer

    fun isPublishedLatestMedicalInterviewQuestionnaireRepository(): MedicalInterviewStore = latestQuestionnaire

    companion object {
        private var sInstance: DataMapper? = null

        /**
         * Builds the data layer; a second call replaces the first (the tests start each app
         * afresh).
         */
        @JvmStatic
        @Synchronized
        fun init(context: Context, networkConfig: NetworkConfig, isUseSaleSDK: Boolean = false): DataMapper =
            DataMapper(context, networkConfig, isUseSaleSDK).also { sInstance = it }

        @JvmStatic
        fun getInstance(): DataMapper = sInstance ?: throw IllegalStateException(NOTIFY_INIT_NULL)

        @get:JvmName("instanceValue")
        val instance: DataMapper
            get() = getInstance()

        fun listen(): IDataListener = getInstance().listen()

        fun lotteryAction(): LotteryRepository = getInstance().lotteryAction()
    }
}
