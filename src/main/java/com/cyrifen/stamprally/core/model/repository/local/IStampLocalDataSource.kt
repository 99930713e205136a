/*
 * Declares the suspend-based contract for keeping stamp rallies, their points and point check-ins
 * on the device, keyed by rally and point ids and filtered by a caller-supplied current date.
 * Callers insert rallies and points, read the rally in progress for a date, flag points and
 * rallies, and clear stored points or check-ins. Apart from the in-progress flow, every member is
 * a suspend function.
 */
package com.cyrifen.stamprally.core.model.repository.local

import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampPointCheckIn
import com.cyrifen.stamprally.core.model.entity.StampPointWithCheckIn
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.entity.StampRallyWithStampPoints
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface IStampLocalDataSource {
    suspend fun insertStampRallies(stampRallies: List<StampRally>)
    suspend fun insertStampPoints(stampPoints: List<StampPoint>)
    suspend fun deleteNotUseStampRally(currentDate: Date)
    /**
     * The nullable return means callers must handle a date for which no rally with points is
     * found.
     */
    suspend fun getTimeStampRallyInProgress(currentDate: Date): StampRallyWithStampPoints?
    fun getStampRallyInProgressFlow(currentDate: Date): Flow<List<StampPointWithCheckIn>>
    suspend fun getListStampPoint(idRally: String): List<StampPoint>
    /**
     * Takes only ids, so the check-in flag can be set through this contract but never cleared.
     */
    suspend fun updateCheckInPoint(idPoint: String, idRally: String)
    suspend fun getStampPoint(idPoint: String, idRally: String): StampPoint?
    suspend fun updateCompleteRally(idRally: String)
    suspend fun updateGotPrizeRally(idRally: String)
    suspend fun deleteAllPoint()
    suspend fun getStampRallyInprogress(currentDate: Date): StampRally?
    suspend fun insertPointCheckIn(pointCheckIn: StampPointCheckIn)
    /**
     * Yields StampPoint rows rather than StampPointCheckIn entities, so checked-in state is read
     * back from the points themselves.
     */
    suspend fun getAllStampPointCheckIn(idRally: String): List<StampPoint>
    suspend fun deteleAllStampPointCheckIn()
}
