package com.dalnevan.map.view.mapContent.utils

import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.map.view.mapContent.normalMode.mapCore.HandlerStageEventCenter

/**
 * A stage's state on the map, from the festival's stages as the data layer holds them now:
 * ENABLE while a performance of today is going on or to come, CANCEL when today's remaining
 * performances are all cancelled, DISABLE otherwise (nothing today, or all over).
 */
object StageUtils {

    enum class StageStatus {
        ENABLE,
        DISABLE,
        CANCEL
    }

    private fun findStage(stageId: Int): Stage? =
        DataMapper.getInstance().listen().stages().value?.firstOrNull { it.id == stageId }

    fun getStatus(stageId: Int): StageStatus = when {
        getActiveEvents(stageId).isNotEmpty() -> StageStatus.ENABLE
        getCancelledEvents(stageId).isNotEmpty() -> StageStatus.CANCEL
        else -> StageStatus.DISABLE
    }

    /** Today's performances on the stage that are on or to come. */
    fun getActiveEvents(stageId: Int): List<Event> =
        findStage(stageId)?.let { HandlerStageEventCenter.filterEventActiveOf(it) } ?: emptyList()

    /** All of today's performances on the stage that are not cancelled. */
    fun getAllEvents(stageId: Int): List<Event> =
        findStage(stageId)?.let { stage -> HandlerStageEventCenter.filterTodayEventsOf(stage).filter { !it.isCancelled } }
            ?: emptyList()

    /** Today's cancelled performances on the stage that are on or to come. */
    fun getCancelledEvents(stageId: Int): List<Event> =
        findStage(stageId)?.let { stage ->
            HandlerStageEventCenter.filterTodayEventsOf(stage)
                .filter { it.isCancelled && TimerUtils.isEventValid(it.performanceDate, it.startAt, it.lifetimeMinute) }
        }
            ?: emptyList()
}
