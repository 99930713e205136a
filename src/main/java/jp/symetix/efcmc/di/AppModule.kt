/*
 * Dagger module for the SDK's storage and HTTP stack. Room builds separate goods and cloak
 * databases. Each request passes through the app_me interceptor, then the header interceptor,
 * which picks goods or cloak credentials and company by the X-HTTP-Mode header, then logging. 401
 * responses go to the exchange token authenticator. Retrofit joins that client with Moshi and a
 * base URL that is read once, when the singleton is built.
 */
package jp.symetix.efcmc.di

import android.app.Application
import androidx.room.Room
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import jp.symetix.efcmc.CloakManager
import jp.symetix.efcmc.EfcmcManager
import jp.symetix.efcmc.core.api.RetrofitService
import jp.symetix.efcmc.core.data.AppDatabase
import jp.symetix.efcmc.core.data.CloakDatabase
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.core.repository.remote.AppMeInterceptor
import jp.symetix.efcmc.core.repository.remote.ExchangeTokenAuthenticator
import jp.symetix.efcmc.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * Network, storage and preference bindings of the AppComponent.
 */
@Module(includes = [CoreDataModule::class])
class AppModule {

    companion object {
        const val DATABASE_NAME = "efcmc-goods-db"
        const val CLOAK_DATABASE_NAME = "efcmc-cloak-db"
        private const val TIMEOUT_SECONDS = 30L

        /**
         * Paths that need no company: the token exchange, app_me itself, analytics sessions and
         * the user's own data (addresses, cards) and the address master data.
         */
        private val NO_COMPANY_ID_APIS = listOf(
            "tokens", "app_me", "analytic_sessions", "prefectures", "areas", "shipping_addresses", "credit_cards"
        )

        /**
         * True when the request of this path is made for a company, so app_me must have given its
         * id first.
         */
        @JvmStatic
        fun isNeedCompanyIdApi(url: String): Boolean {
            // Whole segments are compared, not substrings. "/v1/shipping_addresses/3/" loses its
            // trailing slash and contains shipping_addresses, so it gets no company header.
            // "/v1/products/3" matches nothing in the list, so it gets one.
            val lastSegments = url.trimEnd('/').split('/')
            return NO_COMPANY_ID_APIS.none { api -> lastSegments.contains(api) }
        }
    }

    @Singleton
    @Provides
    fun provideDb(app: Application, moshi: Moshi): AppDatabase {
        // The static is assigned before Room builds the database, so it is already in place once
        // the database exists.
        AppDatabase.moshi = moshi
        // Because of fallbackToDestructiveMigration, a schema version change without a migration
        // makes Room drop and recreate the tables, and local rows are lost.
        return Room.databaseBuilder(app, AppDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideCloakDb(app: Application): CloakDatabase {
        return Room.databaseBuilder(app, CloakDatabase::class.java, CLOAK_DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Unscoped, so each injection point gets a new SPUtils.
     */
    @Provides
    internal fun provideSPUtils(app: Application, moshi: Moshi): SPUtils = SPUtils(app, moshi)

    /**
     * Also unscoped, so each injection gets a fresh IO scope. The SupervisorJob stops one failed
     * child from cancelling its siblings.
     */
    @Provides
    fun provideCoroutineScopeIO(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Adds the client credentials, the user's access token once there is one, and the company of
     * the request's mode where the path needs it.
     */
    @Singleton
    @Provides
    fun provideDefaultHeadersInterceptor(spUtils: SPUtils): Interceptor = Interceptor { chain ->
        val request = chain.request()
        // A request without the mode header is treated as goods mode.
        val mode = request.header("X-HTTP-Mode") ?: RetrofitService.GOODS_MODE
        val builder = request.newBuilder().header("Accept", "application/json")
        val isCloak = mode == RetrofitService.CLOAK_MODE
        // Credentials come only from a manager that reports them initialized; until then, neither
        // client header is sent.
        val clientId = if (isCloak) CloakManager.takeIf { it.isClientIdAndSecretInitialized() }?.clientId
        else EfcmcManager.takeIf { it.isClientIdAndSecretInitialized() }?.clientId
        val clientSecret = if (isCloak) CloakManager.takeIf { it.isClientIdAndSecretInitialized() }?.clientSecret
        else EfcmcManager.takeIf { it.isClientIdAndSecretInitialized() }?.clientSecret
        clientId?.let { builder.header("X-Client-Id", it) }
        clientSecret?.let { builder.header("X-Client-Secret", it) }
        // An Authorization header already on the request is kept. Otherwise the stored user's
        // access token, if there is one, is sent.
        if (request.header("Authorization") == null) {
            spUtils.getUser()?.accessToken?.let { builder.header("Authorization", it) }
        }
        // encodedPath excludes the host and query. When festival info or this mode's company id is
        // missing, no company header is sent.
        if (isNeedCompanyIdApi(request.url.encodedPath)) {
            val festivalInfo = spUtils.festivalInfo
            (if (isCloak) festivalInfo?.cloakCompanyId else festivalInfo?.goodsCompanyId)
                ?.let { builder.header("X-Company-Id", it) }
        }
        chain.proceed(builder.build())
    }

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Lazy defers creating the repository until the authenticator first calls get().
     */
    @Singleton
    @Provides
    fun provideRefreshExchangeTokenAuthenticator(
        accountRepository: Lazy<EfcmcRepository>,
        spUtils: SPUtils
    ): ExchangeTokenAuthenticator = ExchangeTokenAuthenticator(accountRepository, spUtils)

    @Singleton
    @Provides
    fun provideAppMeInterceptor(
        accountRepository: Lazy<EfcmcRepository>,
        spUtils: SPUtils
    ): AppMeInterceptor = AppMeInterceptor(accountRepository, spUtils)

    /**
     * Interceptors run in the order they are added, so logging sees the request after the header
     * step. The authenticator is asked for a retry request when a response is 401.
     */
    @Singleton
    @Provides
    fun provideOkHttp(
        defaultHeadersInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        authenticator: ExchangeTokenAuthenticator,
        appMeInterceptor: AppMeInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(appMeInterceptor)
        .addInterceptor(defaultHeadersInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(authenticator)
        .build()

    /**
     * The base URL is the one the host set through EfcmcManager.initBaseUrl, else the SDK's own.
     */
    @Singleton
    @Provides
    fun provideRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(EfcmcManager.baseUrl ?: RetrofitService.ENDPOINT)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Injection points must use the same retrofit_common qualifier to receive this service.
     */
    @Singleton
    @Provides
    @Named("retrofit_common")
    internal fun provideService(retrofit: Retrofit): RetrofitService = retrofit.create(RetrofitService::class.java)
}
