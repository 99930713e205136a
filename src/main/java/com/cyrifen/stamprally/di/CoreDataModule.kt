/*
 * Provides the shared Moshi and the three DAOs taken from the singleton AppDatabase.
 * KotlinJsonAdapterFactory lets Moshi decode Kotlin classes by reflection and honour default
 * parameter values. Each DAO is a singleton, so every consumer shares the same DAO instance.
 */
package com.cyrifen.stamprally.di

import com.cyrifen.stamprally.core.data.AppDatabase
import com.cyrifen.stamprally.core.data.BeaconDao
import com.cyrifen.stamprally.core.data.StampPointDao
import com.cyrifen.stamprally.core.data.StampRallyDao
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class CoreDataModule {

    @Singleton
    @Provides
    internal fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Unscoped, so each injection gets a new converter factory, though all of them wrap the one
     * singleton Moshi.
     */
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    @Singleton
    @Provides
    fun providerBeaconDao(db: AppDatabase): BeaconDao = db.beaconDao

    @Singleton
    @Provides
    fun providerStampPointDao(db: AppDatabase): StampPointDao = db.stampPointDao

    @Singleton
    @Provides
    fun providerStampRallyDao(db: AppDatabase): StampRallyDao = db.stampRallyDao
}
