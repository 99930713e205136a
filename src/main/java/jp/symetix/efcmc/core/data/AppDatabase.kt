/*
 * Room database for GoodsEntity rows at schema version 2, with Converters handling column types.
 */
package jp.symetix.efcmc.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.squareup.moshi.Moshi

import jp.symetix.efcmc.core.repository.local.GoodsDao

@Database(entities = [GoodsEntity::class], version = 2)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun goodsDao(): GoodsDao

    companion object {
        /**
         * Converters reads this, so it must be assigned before any converted column is used, or
         * access throws.
         */
        lateinit var moshi: Moshi
    }
}
