/*
 * Supplies one shared Moshi with Kotlin reflection support, a converter factory over it, and the
 * two DAOs, each taken from its own database.
 */
package jp.symetix.efcmc.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import jp.symetix.efcmc.core.data.AppDatabase
import jp.symetix.efcmc.core.data.CloakDatabase
import jp.symetix.efcmc.core.repository.local.CloakDao
import jp.symetix.efcmc.core.repository.local.GoodsDao
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

/**
 * JSON and DAO bindings of the AppComponent.
 */
@Module
class CoreDataModule {

    @Singleton
    @Provides
    internal fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Unscoped, so each injection wraps the shared Moshi in a new factory.
     */
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    @Singleton
    @Provides
    fun provideGoodsDao(db: AppDatabase): GoodsDao = db.goodsDao()

    @Singleton
    @Provides
    fun provideCloakDao(db: CloakDatabase): CloakDao = db.cloakDao()
}
