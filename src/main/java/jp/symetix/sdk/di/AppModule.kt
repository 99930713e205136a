/*
 * Builds the app's dependency graph for networking, storage and coroutines, and pulls in the
 * view-model and core-data modules. Two OkHttp clients feed three Retrofit instances: the
 * unqualified client serves the sale and authentication APIs, and the "smartTicketOkhttp" client
 * serves the smart ticket API. Every request on the unqualified client passes through the
 * default-headers interceptor, which picks its Authorization value from the URL path. Account data
 * is reached through Lazy handles, so building the clients does not build the account repository;
 * it is resolved on the first request that needs it.
 */
package jp.symetix.sdk.di

import android.app.Application
import androidx.room.Room
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.room.CommonDatabase
import jp.symetix.sdk.core.api.RetrofitAuthenticationService
import jp.symetix.sdk.core.api.RetrofitService
import jp.symetix.sdk.core.api.SmartTicketService
import jp.symetix.sdk.core.api.smartTicket.ApiInterceptions
import jp.symetix.sdk.core.api.smartTicket.SmartTicketApiInterceptor
import jp.symetix.sdk.core.data.SmartTicketDatabase
import jp.symetix.sdk.core.data.SmartTicketMigration
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.authenticationComponent.data.repository.remote.AccessTokenAuthenticator
import jp.symetix.sdk.utils.DeviceUtils
import jp.symetix.sdk.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module(includes = [ViewModelModule::class, CoreDataModule::class])
class AppModule {

    private val logger: Logger = LoggerFactory.getLogger(AppModule::class.java)

    private fun checkExpireToken(): Boolean {
        return false
    }

    /**
     * Unscoped, so each injection gets a new instance; at level NONE it passes requests and
     * responses through without logging anything.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    internal fun provideSPUtils(app: Application, moshi: Moshi): SPUtils {
        return SPUtils(app, moshi)
    }

    /**
     * Application interceptors run in the order added on the request and in reverse on the
     * response, so the logging interceptor wraps the user-agent, networking-exception,
     * server-exception and smart ticket interceptors. Stetho is a network interceptor, so it sees
     * the request after all of them have run.
     */
    @Provides
    @Named("smartTicketOkhttp")
    @Singleton
    fun provideSmartTicketOkHttp(
        moshi: Moshi,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val smartTicketApiInterceptor = SmartTicketApiInterceptor(moshi)
        val builder = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor { chain -> ApiInterceptions.interceptUserAgentHeader(chain) }
            .addInterceptor { chain -> ApiInterceptions.interceptNetworkingException(chain) }
            .addInterceptor { chain -> ApiInterceptions.interceptServerException(chain) }
            .addInterceptor(smartTicketApiInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

    /**
     * The base URL is read from SdkManager once, when this singleton is first built, so later
     * changes to that value do not reach the returned Retrofit.
     */
    @Provides
    @Named("smartTicket")
    @Singleton
    fun provideSmartTicketRetrofit(
        @Named("smartTicketMoshi") moshi: Moshi,
        @Named("smartTicketOkhttp") okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(SdkManager.baseSmartTicketUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Same base URL, Moshi and client as provideRetrofit; only the qualifier differs, giving the
     * authentication service its own Retrofit instance.
     */
    @Provides
    @Named("authentication")
    @Singleton
    fun provideAuthenticationRetrofit(
        moshi: Moshi,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(SdkManager.getBaseSaleUrl())
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        moshi: Moshi, okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(SdkManager.getBaseSaleUrl())
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Connect, write and read timeouts are each 30 seconds. The authenticator is consulted by
     * OkHttp when a response asks for authentication.
     */
    @Provides
    @Singleton
    fun provideOkHttp(
        defaultHeadersInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        authenticator: AccessTokenAuthenticator
    ): OkHttpClient =
        OkHttpClient.Builder()
            .authenticator(authenticator)
            .addInterceptor(defaultHeadersInterceptor)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    @Provides
    @Singleton
    fun provideRefreshTokenAuthenticator(accountRepository: Lazy<AccountRepository>): AccessTokenAuthenticator =
        AccessTokenAuthenticator(accountRepository)

    @Provides
    @Singleton
    fun provideDefaultHeadersInterceptor(
        app: Application, spUtils: SPUtils, accountRepository: Lazy<AccountRepository>
    ): Interceptor {
        // OkHttp's addHeader appends rather than replaces, so headers already on the request stay,
        // and these are added next to them.
        return object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val requestBuilder = chain.request().newBuilder()
                // The encoded path has no host or query, so the checks below match only path text.
                val urlPath = chain.request().url.encodedPath
                // Token endpoint uses basic auth, public APIs the app token, the rest the user token
                if (urlPath.contains("/oauth/token")) {
                    requestBuilder.addHeader(
                        "Authorization",
                        Credentials.basic(
                            RetrofitAuthenticationService.BASIC_AUTH_USERNAME,
                            RetrofitAuthenticationService.BASIC_AUTH_PASSWORD
                        )
                    )
                } else if (isPublicApi(urlPath)) {
                    // If no app token is stored, the header becomes "Bearer " with nothing after
                    // it; the request is still sent.
                    requestBuilder.addHeader(
                        "Authorization",
                        "Bearer " + accountRepository.get().getAppToken()?.accessToken.orEmpty()
                    )
                } else {
                    // Same empty-token case as above when no user or user token is stored.
                    requestBuilder.addHeader(
                        "Authorization",
                        "Bearer " + accountRepository.get().getUser()?.token.orEmpty()
                    )
                }
                requestBuilder.addHeader("Content-Type", "application/json")
                requestBuilder.addHeader("Accept", "application/json")
                requestBuilder.addHeader("X-Mobile-Device-Type", "android")
                // The UUID is taken from DeviceUtils with the application and SPUtils, and is sent
                // on every request, public or not.
                requestBuilder.addHeader(
                    "X-Mobile-Device-Uuid", DeviceUtils.getDeviceUUID(
                        app, spUtils
                    )
                )
                requestBuilder.addHeader("X-Mobile-Device-name", DeviceUtils.getDeviceName())
                requestBuilder.addHeader("User-Agent", RetrofitAuthenticationService.USER_AGENT)
                // The client-id header is added only when RetrofitAuthenticationService reports
                // its client id as initialised; otherwise it is omitted.
                if (RetrofitAuthenticationService.isClientIdInitialize()) {
                    requestBuilder.addHeader(
                        "X-Api-Client-Id",
                        RetrofitAuthenticationService.BASIC_AUTH_USERNAME
                    )
                }
                return chain.proceed(requestBuilder.build())
            }
        }
    }

    /**
     * Bound to the unqualified Retrofit, so its calls carry the default headers and the token
     * authenticator.
     */
    @Provides
    @Singleton
    internal fun provideService(retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    @Provides
    @Singleton
    fun provideAuthenticationService(@Named("authentication") retrofit: Retrofit): RetrofitAuthenticationService =
        retrofit.create(RetrofitAuthenticationService::class.java)

    @Provides
    @Singleton
    fun provideSmartTicketService(@Named("smartTicket") retrofit: Retrofit): SmartTicketService =
        retrofit.create(SmartTicketService::class.java)

    /**
     * The common database is obtained from CommonDatabase itself rather than built here; the
     * singleton scope keeps one reference in the graph.
     */
    @Provides
    @Singleton
    fun provideDb(app: Application): CommonDatabase =
        CommonDatabase.getCommonDatabase(app)

    /**
     * On upgrade Room chains the migrations, so a version 1 file runs 1 to 2, then 2 to 3, then 3
     * to 4 before the database opens.
     */
    @Provides
    @Singleton
    fun provideSmartTicketDb(app: Application): SmartTicketDatabase {
        return Room.databaseBuilder(app, SmartTicketDatabase::class.java, "smart_ticket.db")
            .addMigrations(
                SmartTicketMigration.MIGRATION_1_2,
                SmartTicketMigration.MIGRATION_2_3,
                SmartTicketMigration.MIGRATION_3_4
            )
            .build()
    }

    /**
     * Unscoped, so each injection gets a new scope on the IO dispatcher; cancelling one does not
     * cancel the others.
     */
    @Provides
    fun provideCoroutineScopeIO() = CoroutineScope(Dispatchers.IO)

    companion object {

        // Entries are matched as substrings, so a short entry also covers longer paths containing
        // it.
        private val LIST_PUBLIC_APIS = listOf(
            "users",
            "users/profile",
            "events",
            "venues",
            "genres",
            "tours",
            "sale_events",
            "consents",
            "words",
            "news",
            "sns-clients",
            "areas",
            "holidays",
            "suggestions",
            "verifications/mobile-phone-numbers",
            "verifications/mobile-phone-numbers/verify",
            "verifications/email-addresses",
            "verifications/email-addresses/verify",
            "verifications/users",
            "term",
            "master-configurations",
            "sns/login",
            "prefectures",
            "purchases/tickets/verification",
            "tour-images",
            "giants/check-member",
            "app-configurations",
            "seat-types",
            "sales"
        )

        // True when the path contains any of the public API segments
        fun isPublicApi(urlPath: String): Boolean {
            // The first entry found in the path returns true. For example "/v1/users/42/orders"
            // contains "users" and so gets the app token, while "/v1/orders" matches no entry and
            // falls through to the user token.
            LIST_PUBLIC_APIS.forEach { api ->
                if (urlPath.contains(api)) {
                    return true
                }
            }
            return false
        }
    }
}
