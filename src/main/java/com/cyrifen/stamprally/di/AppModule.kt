/*
 * Supplies the Room database, the preferences helper and the Retrofit network stack. Each request
 * goes through OkHttp, where the common interceptor adds Accept, device and festival headers and
 * the auth interceptor adds Authorization. The logging interceptor then logs the request, and
 * Retrofit decodes the reply with the shared Moshi. Database, SPUtils, client, Retrofit and
 * service are singletons; interceptors and coroutine scopes are made anew each time they are
 * injected.
 */
package com.cyrifen.stamprally.di

import android.app.Application
import androidx.room.Room
import com.cyrifen.stamprally.core.api.ApiCommonService
import com.cyrifen.stamprally.core.data.AppDatabase
import com.cyrifen.stamprally.core.model.repository.AuthHelper
import com.cyrifen.stamprally.manager.EpfsManager
import com.cyrifen.stamprally.utils.SPUtils
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideDb(app: Application, moshi: Moshi): AppDatabase {
        // Moshi is set on AppDatabase before the build, so it is already in place when the
        // database is returned.
        AppDatabase.moshi = moshi
        // With fallbackToDestructiveMigration, a schema version change that has no migration drops
        // and recreates the tables, so stored rows are lost.
        return Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    internal fun provideSPUtils(application: Application, moshi: Moshi): SPUtils = SPUtils(application, moshi)

    /** Every request says which device and festival it comes from. */
    @Provides
    @Named("interceptor_common")
    fun provideInterceptorCommon(spUtils: SPUtils): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("X-Device-Id", spUtils.deviceId ?: "")
            .header("X-Fes-Id", spUtils.fesId ?: "")
            .build()
        // A null device or festival id is sent as an empty header, not left out; header() replaces
        // any value the call already set.
        chain.proceed(request)
    }

    /** Every request carries a fresh token "key:time:signature" made from the host's app key. */
    @Provides
    @Named("interceptor_base_auth")
    fun provideInterceptorBaseAuth(): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header("Authorization", AuthHelper.createNewServiceToken())
            .build()
        chain.proceed(request)
    }

    /**
     * Unscoped, but in the shown graph only the singleton OkHttp client takes it, so one instance
     * is made in practice.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Interceptors run in the order they are added: headers first, then Authorization, then
     * logging, so the logger sees the final request. Connect and read each time out after 30
     * seconds.
     */
    @Singleton
    @Provides
    fun provideOkHttp(
        @Named("interceptor_common") interceptorCommon: Interceptor,
        @Named("interceptor_base_auth") interceptorBasicAuth: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptorCommon)
        .addInterceptor(interceptorBasicAuth)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** The server's address comes from the host's EpfsBuildConfig. */
    @Singleton
    @Provides
    fun provideRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(EpfsManager.epfsBuildConfig.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Singleton
    @Provides
    @Named("service_common_api")
    internal fun provideService(retrofit: Retrofit): ApiCommonService =
        retrofit.create(ApiCommonService::class.java)

    /**
     * Each injection gets its own scope running on Dispatchers.IO, separate from any other scope
     * made here.
     */
    @Provides
    fun provideCoroutineScopeIO(): CoroutineScope = CoroutineScope(Dispatchers.IO)
}
