package com.dalnevan.dataMapper.network

import com.dalnevan.dataMapper.network.response.SpiceArticleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The SPICE article API (spiceDomain), reached with its own basic-auth header.
 */
interface SpiceService {
    @GET("api/articles")
    suspend fun getSpiceArticle(
        @Query("flag") flag: Int,
        @Query("limit") limit: Int,
        @Query("eplus_id") ePlusId: String
    ): Response<SpiceArticleResponse>
}
