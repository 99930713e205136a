/*
 * Declares Retrofit endpoints for listing stamp rallies, reading a stamp point, fetching a
 * version, checking in at a stamp point and completing a rally. Each method is a suspend function
 * that returns the raw Response instead of the body, so the caller sees the status code and error
 * body; BaseDataSource.getResult is built to take such a call. The relative paths are resolved
 * against the base URL of the Retrofit instance that creates the service.
 */
package com.cyrifen.stamprally.core.api

import com.cyrifen.stamprally.core.model.request.CheckInBody
import com.cyrifen.stamprally.core.model.request.CompleteBody
import com.cyrifen.stamprally.core.model.response.CheckInResponse
import com.cyrifen.stamprally.core.model.response.CompleteResponse
import com.cyrifen.stamprally.core.model.response.StampPointResponse
import com.cyrifen.stamprally.core.model.response.StampRallyListResponse
import com.cyrifen.stamprally.core.model.response.VersionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiCommonService {

    @GET("api/v1/stamp-rallies")
    suspend fun getAllStampRally(): Response<StampRallyListResponse>

    @GET("api/v1/stamp-points/{idStampPoint}")
    suspend fun getStampPointInfo(@Path("idStampPoint") idStampPoint: String): Response<StampPointResponse>

    @GET("api/v1/versions/{idStampPoint}")
    suspend fun getVersion(@Path("idStampPoint") idStampPoint: String): Response<VersionResponse>

    @POST("api/v1/stamp-points/{idStampPoint}/check-in")
    suspend fun checkInStampPoint(
        @Path("idStampPoint") idStampPoint: String,
        @Body body: CheckInBody
    ): Response<CheckInResponse>

    /**
     * The {id} path segment is filled from the isStampRally parameter.
     */
    @POST("api/v1/stamp-rallies/{id}/complete")
    suspend fun completeStampRally(
        @Path("id") isStampRally: String,
        @Body body: CompleteBody
    ): Response<CompleteResponse>
}
