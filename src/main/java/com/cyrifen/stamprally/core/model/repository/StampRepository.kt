/*
 * Serves stamp-rally data to the UI by combining a local store, a remote source and a sync
 * manager. Each LiveData method first emits Loading, then emits the outcome of a remote call or
 * sync step, or rows read from the local store. The Flow method runs a sync whenever it is
 * collected and then streams local rows. Rallies in progress are matched against the current time
 * read when the method is called. For results from remote or sync calls, any Result case other
 * than Success or Failure emits nothing after Loading.
 */
package com.cyrifen.stamprally.core.model.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampPointWithCheckIn
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.repository.local.StampLocalDataSource
import com.cyrifen.stamprally.core.model.repository.remote.StampRemoteDataSource
import com.cyrifen.stamprally.core.model.request.CheckInBody
import com.cyrifen.stamprally.core.model.request.CompleteBody
import com.cyrifen.stamprally.core.model.response.CheckInResponse
import com.cyrifen.stamprally.core.model.response.CompleteResponse
import com.cyrifen.stamprally.core.model.response.VersionResponse
import com.cyrifen.stamprally.utils.Constants
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

@Singleton
class StampRepository @Inject constructor(
    private val localDataSource: StampLocalDataSource,
    private val remoteDataSource: StampRemoteDataSource,
    private val syncDataManager: SyncDataManager
) : IStampRepository {

    /**
     * The remote result is passed on unchanged, so the caller sees either the server's
     * VersionResponse or the Failure.
     */
    override fun getVersion(idStampRally: String): LiveData<Result<VersionResponse>> = liveData {
        emit(Result.Loading())
        when (val result = remoteDataSource.getVersion(idStampRally)) {
            is Result.Success -> {
                emit(result)
            }
            is Result.Failure -> {
                emit(result)
            }
            else -> {
            }
        }
    }

    override fun getStampRallyInProgress(): LiveData<Result<StampRally?>> {
        // The time is fixed here, not inside the liveData block, so it stays the moment of the
        // call even if the block only runs later when an observer becomes active.
        val calendar = Calendar.getInstance(Locale.JAPANESE)
        val date = calendar.time
        return liveData {
            emit(Result.Loading())
            // The sync runs before the local query so the query can see freshly stored rallies;
            // its result is ignored, so a failed sync still falls through to whatever is stored
            // locally.
            syncDataManager.onSyncStampRally()
            val stampRallyInprogress = localDataSource.getTimeStampRallyInProgress(date)
            val stampRally = stampRallyInprogress?.stampRally
            if (stampRally != null) {
                // The rally row and its stamp points come back as one object, so the points are
                // copied onto the rally before it is emitted.
                stampRally.stampPoints = stampRallyInprogress.stampPoints
                emit(Result.Success(stampRally))
            }
            Log.d("version", "back ${stampRally?.stampPoints?.size.toString()}")
            // When no rally matches the time, this emits Success with null rather than a Failure.
            emit(Result.Success(stampRally))
        }
    }

    override fun getStampRallyInProgressFlow(onSynced: (Boolean) -> Unit): Flow<List<StampPointWithCheckIn>> {
        val calendar = Calendar.getInstance(Locale.JAPANESE)
        val date = calendar.time
        // onStart runs the sync each time the flow is collected, before the local query emits;
        // onSynced hears whether the server's rallies were fetched and stored.
        return localDataSource.getStampRallyInProgressFlow(date).onStart { onSynced(syncDataManager.onSyncStampRally() is Result.Success) }
    }

    override fun checkInStampPoint(
        idStampPoint: String,
        body: CheckInBody
    ): LiveData<Result<CheckInResponse>> = liveData {
        emit(Result.Loading())
        // A Success is replaced by an empty CheckInResponse, so no server payload reaches the
        // caller.
        when (val result = syncDataManager.onSyncStampPointCheckIn(idStampPoint, body)) {
            is Result.Success -> {
                emit(Result.Success(CheckInResponse()))
            }
            is Result.Failure -> {
                emit(result)
            }
            else -> {
            }
        }
    }

    override fun getStampPointInfo(
        idStampPoint: String,
        idStampRally: String
    ): LiveData<Result<StampPoint?>> =
        liveData {
            emit(Result.Loading())
            // The locally stored point is emitted first, so the screen has data before the network
            // call finishes.
            val result = syncDataManager.onGetStampPointLocal(idStampPoint, idStampRally)
            // Mostrar información que ya tiene el stamp point en la db local
            emit(result)
            val fetchResult = syncDataManager.onSynStampPoint(idStampPoint, idStampRally)
            // Only a no-internet Failure is emitted; any other Failure leaves the earlier local
            // result as the last value.
            when (fetchResult) {
                is Result.Success -> {
                    emit(Result.Success(fetchResult.data))
                }
                is Result.Failure -> {
                    // no pudo obtener información del servidor porque no hay internet
                    if (fetchResult.status == Constants.NO_INTERNET_CODE) {
                        emit(fetchResult)
                    }
                }
                else -> {
                }
            }
        }

    override fun completeStampRally(
        idStampRally: String,
        body: CompleteBody
    ): LiveData<Result<CompleteResponse>> = liveData {
        emit(Result.Loading())
        // As with check-in, a Success becomes an empty CompleteResponse and only a Failure passes
        // through as is.
        when (val result = syncDataManager.onSyncStampRallyGotPrize(idStampRally, body)) {
            is Result.Success -> {
                emit(Result.Success(CompleteResponse()))
            }
            is Result.Failure -> {
                emit(result)
            }
            else -> {
            }
        }
    }

    /**
     * Unlike getStampRallyInProgress, this reads only the local store and never triggers a sync.
     */
    override fun getStampRallyLocal(): LiveData<Result<StampRally?>> {
        val calendar = Calendar.getInstance(Locale.JAPANESE)
        val date = calendar.time
        return liveData {
            emit(Result.Loading())
            val stampRally = localDataSource.getStampRallyInprogress(date)
            if (stampRally != null) {
                // Points are loaded separately by the rally's id and attached before the rally is
                // emitted.
                stampRally.stampPoints = localDataSource.getListStampPoint(stampRally.id)!!
                Log.d("sssssssss", " ${stampRally.stampPoints.size}")
            }
            emit(Result.Success(stampRally))
        }
    }
}
