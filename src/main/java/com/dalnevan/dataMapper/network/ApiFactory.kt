/*
 * Builds the app's HTTP service interfaces from a NetworkConfig, all eagerly in the constructor.
 * One OkHttp client adds JSON, app-identity and device headers to each request and backs both
 * FesService and LotteryService against fesDomain. A second client only adds an Authorization
 * header and backs SpiceService against spiceDomain. Both log full bodies only when isDebug is
 * set, and callers reach the ready services through the three getters.
 */
package com.dalnevan.dataMapper.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiFactory(
    private val networkConfig: NetworkConfig
) {

    private val fesApi: FesService
    private val spiceApi: SpiceService
    private val lotteryApi: LotteryService

    /**
     * addHeader appends rather than replaces, so a header the caller already set on the request is
     * sent twice.
     */
    private val authInterceptor = Interceptor { chain ->
        chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("app_identifier", networkConfig.appIdentifier)
                .addHeader("app_version", networkConfig.appVersionName)
                .addHeader("device_id", networkConfig.deviceId)
                .addHeader("app_signature", networkConfig.appSignature)
                .addHeader("User-Agent", networkConfig.userAgent)
                .build()
        )
    }

    /**
     * Interceptors run in the order added, so the logger shows this first interceptor's headers
     * but not changes made by the interceptor added after it.
     */
    private val fesClient = OkHttpClient()
        .newBuilder()
        .addInterceptor(authInterceptor)
        .addInterceptor(HttpLoggingInterceptor().apply {
            level =
                if (networkConfig.isDebug) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
        })
        .addInterceptor(AuthenticationInterceptor(networkConfig.basicAuthUser, networkConfig.basicAuthPassword))
        .readTimeout(networkConfig.readTimeout, TimeUnit.SECONDS)
        .writeTimeout(networkConfig.writeTimeout, TimeUnit.SECONDS)
        .build()

    private val authInterceptorSpice = Interceptor { chain ->
        chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Authorization", networkConfig.spiceBasicAuth)
                .build()
        )
    }

    private val spiceClient = OkHttpClient()
        .newBuilder()
        .addInterceptor(authInterceptorSpice)
        .addInterceptor(HttpLoggingInterceptor().apply {
            level =
                if (networkConfig.isDebug) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
        })
        .readTimeout(networkConfig.readTimeout, TimeUnit.SECONDS)
        .writeTimeout(networkConfig.writeTimeout, TimeUnit.SECONDS)
        .build()

    /**
     * Runs after the clients above are initialized, since Kotlin initializes properties and init
     * blocks in declaration order; moving this block above them would hand Retrofit a null client.
     */
    init {
        fesApi = retrofitFes().create(FesService::class.java)
        spiceApi = retrofitSpice().create(SpiceService::class.java)
        // Calls retrofitFes again, so lotteryApi gets its own Retrofit and Moshi instance while
        // sharing fesClient and its headers.
        lotteryApi = retrofitFes().create(LotteryService::class.java)
    }

    private fun retrofitFes(): Retrofit =
        Retrofit.Builder()
            .client(fesClient)
            .baseUrl(networkConfig.fesDomain)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()

    private fun retrofitSpice(): Retrofit =
        Retrofit.Builder()
            .client(spiceClient)
            .baseUrl(networkConfig.spiceDomain)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()

    fun getFesApi() = fesApi
    fun getSpiceApi() = spiceApi
    fun getLotteryApi() = lotteryApi
}
