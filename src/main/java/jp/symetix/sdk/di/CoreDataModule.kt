/*
 * Supplies two Moshi instances, the DAOs of the common and smart-ticket databases, and the account
 * data sources. Each method is marked @Singleton, so the component builds each value once and
 * reuses it. The DAOs are read from the database instances the component injects. The account data
 * sources are built on top of those DAOs and the service, and are exposed only through their
 * interfaces.
 */
package jp.symetix.sdk.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.room.CommonDatabase
import jp.symetix.edsdk.common.core.room.EventDao
import jp.symetix.edsdk.common.core.room.SaleDao
import jp.symetix.edsdk.common.core.room.UserDao
import jp.symetix.sdk.core.api.MoshiHelper
import jp.symetix.sdk.core.api.RetrofitAuthenticationService
import jp.symetix.sdk.core.data.SmartTicketDatabase
import jp.symetix.sdk.core.repository.local.SmartTicketDao
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountRemoteDataSource
import jp.symetix.sdk.ui.authenticationComponent.data.repository.local.AccountLocalDataSource
import jp.symetix.sdk.ui.authenticationComponent.data.repository.remote.AccountRemoteDataSource
import jp.symetix.sdk.utils.SPUtils

/**
 * JSON, the DAOs of both databases and the account data sources.
 */
@Module
class CoreDataModule {

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes through reflection;
     * adapters added through the builder are tried before Moshi's built-in ones.
     */
    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    @Named("smartTicketMoshi")
    internal fun provideSmartTicketMoshi(): Moshi = MoshiHelper.smartTicketMoshi()

    @Provides
    @Singleton
    fun provideUserDao(db: CommonDatabase): UserDao = db.userDao()

    @Provides
    @Singleton
    fun provideEventDao(db: CommonDatabase): EventDao = db.eventDao()

    @Provides
    @Singleton
    fun provideSaleDao(db: CommonDatabase): SaleDao = db.saleDao()

    /**
     * Reads from SmartTicketDatabase, not CommonDatabase, so the smart-ticket table lives in a
     * separate database.
     */
    @Provides
    @Singleton
    fun provideSmartTicketDao(db: SmartTicketDatabase): SmartTicketDao = db.smartTicketDao()

    /**
     * Binds the interface to AccountLocalDataSource, which combines SPUtils preferences with the
     * UserDao from above, so consumers depend only on IAccountLocalDataSource.
     */
    @Provides
    @Singleton
    fun provideAccountLocalDataSource(spUtils: SPUtils, userDao: UserDao): IAccountLocalDataSource =
        AccountLocalDataSource(spUtils, userDao)

    /**
     * Binds the interface to AccountRemoteDataSource, which wraps the authentication Retrofit
     * service, so callers can be given another implementation without changing their code.
     */
    @Provides
    @Singleton
    fun provideAccountRemoteDataSource(service: RetrofitAuthenticationService): IAccountRemoteDataSource =
        AccountRemoteDataSource(service)
}
