/*
 * Fulfils the local contract by forwarding each call to either StampRallyDao or StampPointDao,
 * adding no caching or state of its own. Insert and delete paths log through SLF4J, and point
 * inserts first assign each point a generated _id. Every flag update passes a fixed true to the
 * DAO, so rallies and points can only be marked, never unmarked, through this class. Both DAOs
 * come in through constructor injection, so the class owns neither of them.
 */
package com.cyrifen.stamprally.core.model.repository.local

import com.cyrifen.stamprally.core.data.StampPointDao
import com.cyrifen.stamprally.core.data.StampRallyDao
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampPointCheckIn
import com.cyrifen.stamprally.core.model.entity.StampPointWithCheckIn
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.entity.StampRallyWithStampPoints
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import org.slf4j.LoggerFactory
import java.util.Date
import javax.inject.Inject

class StampLocalDataSource @Inject constructor(
    private val stampRallyDao: StampRallyDao,
    private val stampPointDao: StampPointDao
) : IStampLocalDataSource {

    /**
     * Logger name looked up on each log call instead of a logger held in a field.
     */
    private var TAG = "StampLocalDataSource"

    override suspend fun insertStampRallies(stampRallies: List<StampRally>) {
        LoggerFactory.getLogger(TAG).debug("Data rally insert: ${stampRallies.size}")
        stampRallyDao.insertAll(stampRallies)
    }

    override suspend fun insertStampPoints(stampPoints: List<StampPoint>) {
        // Serializes the whole list with a fresh Gson instance on every call, so the cost grows
        // with list size even when debug logging is off.
        LoggerFactory.getLogger(TAG).debug("Data point insert: ${stampPoints.size}${Gson().toJson(stampPoints)}")
        // Presized to the input size, since exactly one entry is added per input point.
        val newListPoint = ArrayList<StampPoint>(stampPoints.size)
        stampPoints.forEach {
            // Overwrites _id on the caller's own objects, so the list passed in also sees the new
            // ids; newListPoint holds those same instances, not copies.
            it._id = it.makeId()
            newListPoint.add(it)
        }
        LoggerFactory.getLogger(TAG).debug("Data point new insert: ${newListPoint.size}${Gson().toJson(newListPoint)}")
        // Inserts only after every point has its _id, so the DAO never receives a point whose id
        // has not been made.
        stampPointDao.insertAll(newListPoint)
    }


    override suspend fun deleteNotUseStampRally(currentDate: Date) {
        LoggerFactory.getLogger(TAG).debug("Data delete rally not use: ${currentDate.toString()}")
        stampRallyDao.deleteNotUseStampRally(currentDate)
    }

    override suspend fun getTimeStampRallyInProgress(currentDate: Date): StampRallyWithStampPoints? {
        // Passes the DAO result through unchanged, including null.
        return stampRallyDao.getTimeStampRallyInProgress(currentDate)
    }

    /**
     * Not suspend: the DAO flow is returned as is, so the query runs only when the caller collects
     * it.
     */
    override fun getStampRallyInProgressFlow(currentDate: Date): Flow<List<StampPointWithCheckIn>> {
        return stampRallyDao.getStampRallyInProgressFlow(currentDate)
    }

    override suspend fun getListStampPoint(idRally: String): List<StampPoint> {
        return stampPointDao.getAllStampPoint(idRally)
    }

    override suspend fun updateCheckInPoint(idPoint: String, idRally: String) {
        // The check-in flag is always written as true.
        stampPointDao.updateCheckInPoint(idPoint, idRally, true)
    }

    override suspend fun getStampPoint(idPoint: String, idRally: String): StampPoint? {
        return stampPointDao.getStampPoint(idPoint, idRally)
    }

    override suspend fun updateCompleteRally(idRally: String) {
        // Completion is always stored as true for the given rally.
        stampRallyDao.updateCompleteRally(idRally, true)
    }

    override suspend fun updateGotPrizeRally(idRally: String) {
        // The prize flag is always stored as true.
        stampRallyDao.updateGotPrizeRally(idRally, true)
    }

    override suspend fun deleteAllPoint() {
        stampPointDao.deleteAllPoint()
    }

    override suspend fun getStampRallyInprogress(currentDate: Date): StampRally? {
        return stampRallyDao.getStampRallyInProgress(currentDate)
    }

    override suspend fun insertPointCheckIn(pointCheckIn: StampPointCheckIn) {
        stampPointDao.insertPointCheckIn(pointCheckIn)
    }

    override suspend fun getAllStampPointCheckIn(idRally: String): List<StampPoint> {
        // The true argument limits the DAO query to points whose check-in flag matches it.
        return stampPointDao.getAllStampPointCheckIn(idRally, true)
    }

    override suspend fun deteleAllStampPointCheckIn() {
        stampPointDao.deleteAllPointCheckIn()
    }

}
