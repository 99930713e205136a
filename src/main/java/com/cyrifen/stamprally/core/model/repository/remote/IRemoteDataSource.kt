/*
 * Declares the network operations the stamp rally features rely on, each a suspend function whose
 * payload arrives wrapped in Result. Rally ids and point ids select the remote resources, and
 * check-in and completion also send a request body.
 */
package com.cyrifen.stamprally.core.model.repository.remote

import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.request.CheckInBody
import com.cyrifen.stamprally.core.model.request.CompleteBody
import com.cyrifen.stamprally.core.model.response.CheckInResponse
import com.cyrifen.stamprally.core.model.response.CompleteResponse
import com.cyrifen.stamprally.core.model.response.StampPointResponse
import com.cyrifen.stamprally.core.model.response.StampRallyListResponse
import com.cyrifen.stamprally.core.model.response.VersionResponse

interface IRemoteDataSource {
    suspend fun getAllStampRally(): Result<StampRallyListResponse>
    /**
     * Sends a CheckInBody together with the point id and returns the server's check-in response.
     */
    suspend fun checkInStampPoint(idStampPoint: String, body: CheckInBody): Result<CheckInResponse>
    suspend fun getStampPointInfo(idStampPoint: String): Result<StampPointResponse>
    suspend fun completeStampRally(isStampRally: String, body: CompleteBody): Result<CompleteResponse>
    /**
     * Fetches version data for a single rally.
     */
    suspend fun getVersion(idStampRally: String): Result<VersionResponse>
}
