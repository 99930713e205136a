/*
 * Coroutine wrapper over the lottery's HTTP API. Each public call builds an OkHttp request under
 * the base URL plus api/v1 and hands it to execute. execute runs the blocking call on the IO
 * dispatcher and folds status codes and I/O errors into a Result. One OkHttp client is shared by
 * every instance.
 */
package com.cyrifen.lottery.api

import android.content.Context
import com.cyrifen.lottery.model.ApiResponse
import com.cyrifen.lottery.model.CouponDetail
import com.cyrifen.lottery.model.ErrorType
import com.cyrifen.lottery.model.Result
import com.cyrifen.lottery.protocol.EpflManager
import com.cyrifen.lottery.util.DeviceUtils
import com.cyrifen.lottery.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The coupon server's calls: draw (or re-read) this device's coupon for a lottery code, and use a
 * won coupon by its tracking code. Replies are {"data": coupon detail}; 404 means no such lottery
 * or coupon, 5xx or no connection an error the user may retry, other 4xx a refused request.
 */
class CouponRepository(private val context: Context) {

    private val gson = Gson()
    /**
     * TypeToken keeps the generic argument that erasure would drop, so Gson builds CouponDetail
     * objects inside ApiResponse rather than plain maps.
     */
    private val detailType = object : TypeToken<ApiResponse<CouponDetail>>() {}.type

    /**
     * A getter, not a stored value: the id is fetched again for every request.
     */
    private val deviceId: String
        get() = DeviceUtils.getDeviceUUID(context, SPUtils(context))

    suspend fun getCouponDetail(lotteryCode: String): Result<ApiResponse<CouponDetail>> {
        // addPathSegment percent-encodes its argument, so a code containing "/" stays one segment.
        // For example, code L1 gives …/api/v1/lotteries/L1/coupon?device_id=<id>.
        val url = apiUrl().addPathSegment("lotteries").addPathSegment(lotteryCode)
            .addPathSegment("coupon").addQueryParameter("device_id", deviceId).build()
        return execute(Request.Builder().url(url).get().build())
    }

    suspend fun useCoupon(trackingCode: String): Result<ApiResponse<CouponDetail>> {
        val url = apiUrl().addPathSegment("coupons").addPathSegment(trackingCode)
            .addPathSegment("use").build()
        // Here the device id travels in a JSON body {"device_id": …}, while getCouponDetail sends
        // it as a query parameter.
        val body = gson.toJson(mapOf("device_id" to deviceId))
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        return execute(Request.Builder().url(url).post(body).build())
    }

    /**
     * toHttpUrl throws IllegalArgumentException if EpflManager.baseUrl is not an http or https
     * URL. addPathSegments splits "api/v1" into two segments.
     */
    private fun apiUrl(): HttpUrl.Builder =
        EpflManager.baseUrl.toHttpUrl().newBuilder().addPathSegments("api/v1")

    private suspend fun execute(request: Request): Result<ApiResponse<CouponDetail>> =
        withContext(Dispatchers.IO) {
            try {
                // use closes the response on every branch, including the failure ones that never
                // read the body.
                client.newCall(request).execute().use { response ->
                    when {
                        response.isSuccessful ->
                            Result.Success(gson.fromJson<ApiResponse<CouponDetail>>(response.body!!.string(), detailType))
                        response.code == 404 -> Result.Failure(ErrorType.NOT_FOUND, response.message)
                        response.code >= 500 -> Result.Failure(ErrorType.INTERNAL_SERVER, response.message)
                        else -> Result.Failure(ErrorType.BAD_REQUEST, response.message)
                    }
                }
            } catch (e: IOException) {
                // Only IOException is turned into a Failure here; a Gson parse error on a 2xx
                // reply leaves this function as an exception.
                Result.Failure(ErrorType.INTERNAL_SERVER, e.message)
            }
        }

    companion object {
        /**
         * Held in the companion so all repositories share one client. Each call may wait 15 s to
         * connect and 15 s between reads.
         */
        private val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
}
