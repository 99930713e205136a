/*
 * Declares the Retrofit endpoints of the festival API as suspend functions. Each one returns the
 * raw retrofit Response, so a caller such as NetworkHelper.getResult can turn the status and body
 * into a DataSource. Every method takes its request headers as a map from the caller, because the
 * interface adds none itself. Festival data is addressed in one of two ways: a venue_identifiers[]
 * query that lists several festivals, or a {venue} path segment for a single one. Most successful
 * bodies are wrapped in FesResponse.
 */
package com.dalnevan.dataMapper.network

import com.dalnevan.dataMapper.models.response.DMGpsTracking
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.dataMapper.network.response.ConnectKeyResponse
import com.dalnevan.dataMapper.network.response.ConnectResponse
import com.dalnevan.dataMapper.network.response.ConnectUrlResponse
import com.dalnevan.dataMapper.network.response.CongestionInfoResponse
import com.dalnevan.dataMapper.network.response.FavoriteListResponse
import com.dalnevan.dataMapper.network.response.FavoriteResponse
import com.dalnevan.dataMapper.network.response.FesDetailItem
import com.dalnevan.dataMapper.network.response.FesResponse
import com.dalnevan.dataMapper.network.response.FlashReportResponse
import com.dalnevan.dataMapper.network.response.GpsResponse
import com.dalnevan.dataMapper.network.response.NewsLastUpdateResult
import com.dalnevan.dataMapper.network.response.PromoterNewsResponse
import com.dalnevan.dataMapper.network.response.RegisterResponse
import com.dalnevan.dataMapper.network.response.RevisionResponse
import com.dalnevan.dataMapper.network.response.SubriceFirebaseResponse
import com.dalnevan.dataMapper.network.response.SyncStatusResponse
import com.dalnevan.dataMapper.network.response.WatchListResponse
import com.dalnevan.dataMapper.network.response.WatchResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The festival API (fesDomain). Every call carries the access-token header built by FesApiHeader.
 */
interface FesService {

    /**
     * Retrofit expands each array element into its own parameter. For example, ["a","b"] gives
     * venue_identifiers[]=a&venue_identifiers[]=b, so one call covers many festivals.
     */
    @GET("api/v1/revisions")
    suspend fun getRevisions(
        @HeaderMap headers: Map<String, String>,
        @Query("venue_identifiers[]") venueIdentifiers: Array<String>
    ): Response<FesResponse<RevisionResponse>>

    /**
     * Returns one FesDetailItem for each requested festival; it is the full payload that gets
     * cached for that festival.
     */
    @GET("api/v1/festivals")
    suspend fun getFestivalDetail(
        @HeaderMap headers: Map<String, String>,
        @Query("venue_identifiers[]") venueIdentifiers: Array<String>
    ): Response<FesResponse<List<FesDetailItem>>>

    /**
     * Posts device_token as a form field. The answer, RegisterResponse, carries a nullable access
     * token and user id.
     */
    @FormUrlEncoded
    @POST("api/v1/users/register")
    suspend fun register(
        @HeaderMap headers: Map<String, String>,
        @Field("device_token") deviceToken: String
    ): Response<FesResponse<RegisterResponse>>

    @FormUrlEncoded
    @POST("api/v1/users/firebase_token")
    suspend fun registerFirebaseToken(
        @HeaderMap headers: Map<String, String>,
        @Field("device_token") deviceToken: String
    ): Response<SubriceFirebaseResponse>

    /**
     * Sends the app version and the device token together as two form fields in one post.
     */
    @FormUrlEncoded
    @POST("api/v1/users/info")
    suspend fun updateUserInfo(
        @HeaderMap headers: Map<String, String>,
        @Field("app_version") appVersion: String,
        @Field("device_token") deviceToken: String
    ): Response<SubriceFirebaseResponse>

    @FormUrlEncoded
    @POST("api/v1/users/festival_active")
    suspend fun registerFestivalActive(
        @HeaderMap headers: Map<String, String>,
        @Field("venue_identifier") venueIdentifier: String
    ): Response<SubriceFirebaseResponse>

    /**
     * A single call returns every favourite id list: artists, food points, custom points and
     * timetables.
     */
    @GET("api/v1/favorites")
    suspend fun getFavorites(@HeaderMap headers: Map<String, String>): Response<FesResponse<FavoriteListResponse>>

    /**
     * The same endpoint both adds and removes a favourite; is_favorite goes out as the form text
     * true or false.
     */
    @FormUrlEncoded
    @POST("api/v1/favorites/artists")
    suspend fun favoriteArtist(
        @HeaderMap headers: Map<String, String>,
        @Field("artist_id") artistId: Int,
        @Field("is_favorite") isFavorite: Boolean
    ): Response<FavoriteResponse>

    @FormUrlEncoded
    @POST("api/v1/favorites/food_points")
    suspend fun favoriteFoodPoint(
        @HeaderMap headers: Map<String, String>,
        @Field("point_id") pointId: Int,
        @Field("is_favorite") isFavorite: Boolean
    ): Response<FavoriteResponse>

    @FormUrlEncoded
    @POST("api/v1/favorites/custom_points")
    suspend fun favoriteCustomPoint(
        @HeaderMap headers: Map<String, String>,
        @Field("point_id") pointId: Int,
        @Field("is_favorite") isFavorite: Boolean
    ): Response<FavoriteResponse>

    @GET("api/v1/watches")
    suspend fun getWatchList(@HeaderMap headers: Map<String, String>): Response<FesResponse<WatchListResponse>>

    /**
     * The same POST sets or clears a watch, depending on is_watch.
     */
    @FormUrlEncoded
    @POST("api/v1/watches")
    suspend fun watchTimeTable(
        @HeaderMap headers: Map<String, String>,
        @Field("timetable_id") timeTableId: Int,
        @Field("is_watch") isWatch: Boolean
    ): Response<WatchResponse>

    /**
     * This takes a List where getRevisions takes an Array; Retrofit expands either one into
     * repeated venue_identifiers[] parameters.
     */
    @GET("api/v1/news/last_updated")
    suspend fun getNewsLastUpdate(
        @HeaderMap headers: Map<String, String>,
        @Query("venue_identifiers[]") venueIdentifiers: List<String>
    ): Response<FesResponse<NewsLastUpdateResult>>

    /**
     * {venue} is replaced by the URL-encoded venueIdentifier, so each call covers one festival.
     */
    @GET("api/v1/festivals/{venue}/flash_reports")
    suspend fun getFlashReport(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String
    ): Response<FlashReportResponse>

    @GET("api/v1/festivals/{venue}/promoter_news")
    suspend fun getPromoterNews(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String
    ): Response<PromoterNewsResponse>

    @GET("api/v1/festivals/{venue}/congestion")
    suspend fun getCongestion(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String
    ): Response<FesResponse<CongestionInfoResponse>>

    /**
     * The tracking points are sent as a JSON body through the configured converter, not as form
     * fields. GpsResponse reports success and a count.
     */
    @POST("api/v1/festivals/{venue}/gps_tracking")
    suspend fun postGpsTracking(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String,
        @Body items: List<DMGpsTracking>
    ): Response<GpsResponse>

    @GET("api/v1/festivals/{venue}/playlist")
    suspend fun getFesPlayList(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String
    ): Response<FesResponse<List<DMSong>>>

    /**
     * artist_ids[] is repeated once for each id, so the songs of several artists come back in one
     * list.
     */
    @GET("api/v1/artists/playlist")
    suspend fun getArtistPlayList(
        @HeaderMap headers: Map<String, String>,
        @Query("artist_ids[]") artistIds: Array<Int>
    ): Response<FesResponse<List<DMSong>>>

    /**
     * Returns the client id and secret used for the e+ link. The answers of the confirm calls
     * report success only when their status equals connected.
     */
    @GET("api/v1/eplus/client_key")
    suspend fun getConnectEPlusKey(@HeaderMap headers: Map<String, String>): Response<FesResponse<ConnectKeyResponse>>

    @FormUrlEncoded
    @POST("api/v1/eplus/connect_by_sdk")
    suspend fun confirmConnectEPlusBySaleSDK(
        @HeaderMap headers: Map<String, String>,
        @Field("access_token") accessToken: String
    ): Response<FesResponse<ConnectResponse>>

    /**
     * Returns the URL of the e+ page for the deep_link given as a query parameter.
     */
    @GET("api/v1/eplus/connect_url")
    suspend fun getConnectEplusUrl(
        @HeaderMap headers: Map<String, String>,
        @Query("deep_link") deepLink: String
    ): Response<FesResponse<ConnectUrlResponse>>

    @FormUrlEncoded
    @POST("api/v1/eplus/connect")
    suspend fun confirmConnectEplus(
        @HeaderMap headers: Map<String, String>,
        @Field("token") token: String
    ): Response<FesResponse<ConnectResponse>>

    /**
     * A DELETE on the same path that confirmConnectEplus posts to; the response data is left
     * untyped as Any.
     */
    @DELETE("api/v1/eplus/connect")
    suspend fun disconnectEplus(@HeaderMap headers: Map<String, String>): Response<FesResponse<Any>>

    @GET("api/v1/eplus/sync_status")
    suspend fun getSyncStatus(@HeaderMap headers: Map<String, String>): Response<FesResponse<SyncStatusResponse>>
}
