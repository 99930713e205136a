/*
 * Implements the remote contract on top of ApiCommonService, with each method wrapping exactly one
 * service call in the getResult helper inherited from BaseDataSource. The service is picked by the
 * "service_common_api" qualifier, so changing that binding changes every endpoint used here. The
 * class adds no logic of its own: ids and bodies go to the service untouched, and whatever
 * getResult produces is returned.
 */
package com.cyrifen.stamprally.core.model.repository.remote

import com.cyrifen.stamprally.core.api.ApiCommonService
import com.cyrifen.stamprally.core.api.BaseDataSource
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.request.CheckInBody
import com.cyrifen.stamprally.core.model.request.CompleteBody
import com.cyrifen.stamprally.core.model.response.CheckInResponse
import com.cyrifen.stamprally.core.model.response.CompleteResponse
import com.cyrifen.stamprally.core.model.response.StampPointResponse
import com.cyrifen.stamprally.core.model.response.StampRallyListResponse
import com.cyrifen.stamprally.core.model.response.VersionResponse
import javax.inject.Inject
import javax.inject.Named

/**
 * Extends BaseDataSource only to get getResult, which turns each service response into a Result.
 */
class StampRemoteDataSource @Inject constructor(
    @Named("service_common_api") private val service: ApiCommonService
) : BaseDataSource(), IRemoteDataSource {

    override suspend fun getAllStampRally(): Result<StampRallyListResponse> {
        // The call is passed as a lambda, so getResult decides when the request actually runs.
        return getResult { service.getAllStampRally() }
    }

    override suspend fun checkInStampPoint(idStampPoint: String, body: CheckInBody): Result<CheckInResponse> {
        // Forwards the id and body unchanged; any check on them is left to the service and server.
        return getResult { service.checkInStampPoint(idStampPoint, body) }
    }


    override suspend fun getStampPointInfo(idStampPoint: String): Result<StampPointResponse> {
        return getResult { service.getStampPointInfo(idStampPoint) }
    }

    override suspend fun completeStampRally(isStampRally: String, body: CompleteBody): Result<CompleteResponse> {
        return getResult { service.completeStampRally(isStampRally, body) }
    }

    override suspend fun getVersion(idStampRally: String): Result<VersionResponse> {
        // Follows the same one-call pattern as the other methods, so adding an endpoint means
        // adding one getResult wrapper.
        return getResult { service.getVersion(idStampRally) }
    }

}
