/*
 * Keeps the local stamp-rally store in step with the server and reports each server call back as a
 * Result. A full sync prunes old local rallies, fetches every rally and carries the locally
 * recorded done, complete and prize flags over to the in-progress rally before writing the rallies
 * and their points back. Check-ins, point lookups and prize claims each need a connection and
 * change local rows only after the server accepts them. Local state is spread over the database
 * and PreferencesHelper, which holds the current in-progress rally and a flag that is cleared
 * whenever local check-ins are wiped.
 */
package com.cyrifen.stamprally.core.model.repository

import android.app.Application
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.data.afterProgress
import com.cyrifen.stamprally.core.data.beforeProgress
import com.cyrifen.stamprally.core.data.inProgress
import com.cyrifen.stamprally.core.data.stampPoints
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampPointCheckIn
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.repository.local.StampLocalDataSource
import com.cyrifen.stamprally.core.model.repository.remote.StampRemoteDataSource
import com.cyrifen.stamprally.core.model.request.CheckInBody
import com.cyrifen.stamprally.core.model.request.CompleteBody
import com.cyrifen.stamprally.core.model.response.CheckInResponse
import com.cyrifen.stamprally.core.model.response.CompleteResponse
import com.cyrifen.stamprally.core.model.response.StampRallyListResponse
import com.cyrifen.stamprally.utils.Constants
import com.cyrifen.stamprally.utils.PreferencesHelper
import com.cyrifen.stamprally.utils.isNetworkConnected
import org.slf4j.LoggerFactory
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SyncDataManager @Inject constructor(
    private val application: Application,
    private val remoteDataSource: StampRemoteDataSource,
    private val stampLocalDataSource: StampLocalDataSource
) {
    /**
     * Logger name used by most debug lines in this class; savingDataToDB and
     * updateStatusPointLocal log under the class instead.
     */
    private var _tag = "SyncDataManager"
    suspend fun onSyncStampRally(): Result<StampRallyListResponse> {
        val pref = PreferencesHelper(application.baseContext)
        // A Date is an instant, so the locale passed here does not shift the time used for the
        // pruning and lookup below.
        val timeNow = Calendar.getInstance(Locale.JAPANESE).time
        // Pruning runs before the connectivity check, so it also happens when the sync then fails
        // offline.
        stampLocalDataSource.deleteNotUseStampRally(timeNow)
        if (!application.baseContext.isNetworkConnected())
            return Result.Failure(Constants.NO_INTERNET_MSG, Constants.NO_INTERNET_CODE, null)
        val response = remoteDataSource.getAllStampRally()
        if (response is Result.Success) {
            val stampRallys = response.data.stampRallies
            val stampRallysInProgress = stampRallys.inProgress()
            val stampRallysBefore = stampRallys.beforeProgress()

            // With no rally in progress, the check-in table and the preference flag are reset
            // together, so a later rally starts from zero.
            if (stampRallysInProgress.isEmpty()) {
                stampLocalDataSource.deteleAllStampPointCheckIn()
                pref.clearFlagDataRally()
            } else {
                // Only the first in-progress rally is tracked; any others are saved as they came
                // from the server.
                val rallyInProgress = stampRallysInProgress.first()
                val stampPointsInProgress = rallyInProgress.stampPoints
                val rallyInProgressLocal = stampLocalDataSource.getTimeStampRallyInProgress(timeNow)
                if (rallyInProgressLocal != null) {
                    // Local progress is reused only when the stored in-progress rally has the same
                    // id as the server's. Otherwise the old rally's check-ins would be counted
                    // against the new one.
                    if (rallyInProgressLocal.stampRally != null && rallyInProgress.id == rallyInProgressLocal.stampRally.id) {
                        mappingRallyProgressWithLocal(
                            stampPointsInProgress,
                            stampRallysInProgress,
                            rallyInProgressLocal.stampRally,
                            rallyInProgress.id
                        )
                    } else {
                        pref.clearFlagDataRally()
                        LoggerFactory.getLogger(_tag).debug("Version Delete point checked!")
                        stampLocalDataSource.deteleAllStampPointCheckIn()
                    }
                } else {
                    pref.clearFlagDataRally()
                    stampLocalDataSource.deteleAllStampPointCheckIn()
                    LoggerFactory.getLogger(_tag).debug("Version Rally progress null")
                }

                //Save current rally in progress
                pref.setDataRallyInprogress(rallyInProgress)
            }
            //Save all rallies to DB
            val stampRallysData =
                stampRallysInProgress + stampRallysBefore
            // Rallies that are in neither list are not written here.
            val stampPointsData =
                stampRallysInProgress.stampPoints() + stampRallysBefore.stampPoints()
            LoggerFactory.getLogger(_tag).debug("Data rally: remote = ${stampRallys.size} before = ${stampRallys.afterProgress().size} in-progress = ${stampRallysInProgress.size} after = ${stampRallys.beforeProgress().size}")
            // These objects were changed in place by mappingRallyProgressWithLocal, so the insert
            // keeps local progress rather than overwriting it with the server's defaults.
            savingDataToDB(stampPointsData, stampRallysData)
            return response
        } else {
            return response
        }
    }

    /**
     * Copies local progress onto the server's in-progress rally. It works by mutating the passed
     * objects and returns nothing.
     */
    private suspend fun mappingRallyProgressWithLocal(
        stampPointsInProgress: List<StampPoint>,
        stampRallysInProgress: List<StampRally>,
        rallyInProgressLocal: StampRally,
        idRallyInprogress: String
    ) {
        val listPointCheckInLocal =
            stampLocalDataSource.getListStampPoint(idRallyInprogress)
        if (listPointCheckInLocal != null) {
            // Points are matched by stampPointId. For example, if the server sends points A and B
            // and only A is done locally, A is set done and B keeps the server's value.
            for (point in stampPointsInProgress) {
                for (pointCheckInLocal in listPointCheckInLocal) {
                    if (point.stampPointId == pointCheckInLocal.stampPointId) {
                        point.setDone(pointCheckInLocal.isDone)
                    }
                }
            }
        }

        // Item 0 is the same object as rallyInProgress, which the caller saves afterwards.
        // Reassigning its points list puts the updated points onto that object.
        stampRallysInProgress[0].stampPoints = stampPointsInProgress
        stampRallysInProgress[0].isCompleteRally = rallyInProgressLocal.isCompleteRally
        stampRallysInProgress[0].isGotPrize = rallyInProgressLocal.isGotPrize
    }

    /**
     * Rallies are inserted before their points.
     */
    private suspend fun savingDataToDB(
        stampPointsData: List<StampPoint>,
        stampRallysData: List<StampRally>
    ) {
        stampLocalDataSource.insertStampRallies(stampRallysData)
        stampLocalDataSource.insertStampPoints(stampPointsData)
        LoggerFactory.getLogger(SyncDataManager::class.java).debug("Sync data")
    }

    suspend fun onSyncStampPointCheckIn(
        idPoint: String,
        body: CheckInBody
    ): Result<CheckInResponse> {
        if (!application.baseContext.isNetworkConnected()) {
            return Result.Failure(Constants.NO_INTERNET_MSG, Constants.NO_INTERNET_CODE, null)
        }
        // Taken before the request, so the stored check-in time is when the user checked in, not
        // when the server answered.
        val time = Calendar.getInstance(Locale.JAPANESE).time

        val response = remoteDataSource.checkInStampPoint(idPoint, body)
        if (response is Result.Success) {
            //Mapping local
            updateStatusPointLocal(idPoint, body.stampRallyId, time)
        }
        if (response is Result.Failure) {
            // A 400 whose errors say is_checked_in means the server already holds this check-in.
            // It is recorded locally the same way as a success, but the failure is still returned
            // to the caller.
            if (response.status == 400) {
                try {
                    // A missing errors object or field ends up in the catch below
                    val errors = response.errors
                    if (errors?.getBoolean("is_checked_in")!!) {
                        updateStatusPointLocal(idPoint, body.stampRallyId, time)
                    }
                } catch (e: Exception) {
                    LoggerFactory.getLogger(_tag).debug("CheckIn Not have field check in!")
                }
            }
        }
        return response
    }

    /**
     * Marks the point checked, stores a check-in row, then re-checks completion. The insert comes
     * first so the new check-in is included in the count.
     */
    private suspend fun updateStatusPointLocal(idPoint: String, idRally: String, time: Date) {
        stampLocalDataSource.updateCheckInPoint(idPoint, idRally)
        val stampPointCheckIn = StampPointCheckIn(
            id = "${idRally}-$idPoint",
            stampPointId = idPoint,
            stampRallyId = idRally,
            isChecked = true,
            time = time.toString()
        )
        LoggerFactory.getLogger(SyncDataManager::class.java).debug("Point CheckIn: $stampPointCheckIn")
        stampLocalDataSource.insertPointCheckIn(pointCheckIn = stampPointCheckIn)
        if (checkUpdateCompleteRally(idRally))
            stampLocalDataSource.updateCompleteRally(idRally)
    }

    /**
     * Completion is decided by count alone: 5 stored check-ins for a rally with 5 points returns
     * true.
     */
    private suspend fun checkUpdateCompleteRally(idRally: String): Boolean {
        val listStampPointChecked = stampLocalDataSource.getAllStampPointCheckIn(idRally)
        val listAllPoint = stampLocalDataSource.getListStampPoint(idRally)
        return listStampPointChecked?.size == listAllPoint?.size
    }

    suspend fun onSynStampPoint(idPoint: String, idRally: String): Result<StampPoint> {
        if (!application.baseContext.isNetworkConnected()) {
            return Result.Failure(Constants.NO_INTERNET_MSG, Constants.NO_INTERNET_CODE, null)
        }

        val response = remoteDataSource.getStampPointInfo(idPoint)
        if (response is Result.Success) {
            // The local point for this rally must already exist, because its isDone flag is copied
            // onto the fresh server copy so the screen shows local progress.
            val point = response.data.stampPoint!!
            val pointLocal = stampLocalDataSource.getStampPoint(idPoint, idRally)
            point.setDone(pointLocal?.isDone!!)
            return Result.Success(point)
        } else {
            // Any remote failure is mapped to the no-internet result.
            return Result.Failure(Constants.NO_INTERNET_MSG, Constants.NO_INTERNET_CODE, null)
        }
    }

    /**
     * Reads only the database, with no connectivity check. A missing point comes back as Success
     * with a null value.
     */
    suspend fun onGetStampPointLocal(idPoint: String, idRally: String): Result.Success<StampPoint?> {
        val point = stampLocalDataSource.getStampPoint(idPoint, idRally)
        return Result.Success(point)
    }

    suspend fun onSyncStampRallyGotPrize(
        idRally: String,
        body: CompleteBody
    ): Result<CompleteResponse> {
        if (!application.baseContext.isNetworkConnected()) {
            return Result.Failure(Constants.NO_INTERNET_MSG, Constants.NO_INTERNET_CODE, null)
        }
        val response = remoteDataSource.completeStampRally(idRally, body)
        if (response is Result.Success) {
            // The prize flag is set locally only after the server accepts the completion, so an
            // offline or rejected claim leaves local state unchanged.
            stampLocalDataSource.updateGotPrizeRally(idRally)
        }
        return response
    }
}
