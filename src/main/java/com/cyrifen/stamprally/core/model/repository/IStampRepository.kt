/*
 * Contract for stamp rally data. It covers loading the local or in-progress rally, reading a stamp
 * point's details, checking in at a point, completing a rally and fetching the version for a rally
 * id. All calls except one return LiveData that wraps a Result. The in-progress data also comes as
 * a Flow of points paired with their check-ins.
 */
package com.cyrifen.stamprally.core.model.repository

import androidx.lifecycle.LiveData
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampPointWithCheckIn
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.request.CheckInBody
import com.cyrifen.stamprally.core.model.request.CompleteBody
import com.cyrifen.stamprally.core.model.response.CheckInResponse
import com.cyrifen.stamprally.core.model.response.CompleteResponse
import com.cyrifen.stamprally.core.model.response.VersionResponse
import kotlinx.coroutines.flow.Flow

interface IStampRepository {
    fun getStampRallyLocal(): LiveData<com.cyrifen.stamprally.core.data.Result<StampRally?>>
    fun getStampRallyInProgress(): LiveData<com.cyrifen.stamprally.core.data.Result<StampRally?>>
    /**
     * onSynced defaults to a no-op, so callers may leave it out. It receives a Boolean from the
     * implementation.
     */
    fun getStampRallyInProgressFlow(onSynced: (Boolean) -> Unit = {}): Flow<List<StampPointWithCheckIn>>
    fun getStampPointInfo(idStampPoint: String, idStampRally: String): LiveData<com.cyrifen.stamprally.core.data.Result<StampPoint?>>
    fun checkInStampPoint(idStampPoint: String, body: CheckInBody): LiveData<com.cyrifen.stamprally.core.data.Result<CheckInResponse>>
    fun completeStampRally(isStampRally: String, body: CompleteBody): LiveData<com.cyrifen.stamprally.core.data.Result<CompleteResponse>>
    fun getVersion(idStampRally: String): LiveData<Result<VersionResponse>>
}
