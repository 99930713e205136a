/*
 * Declares the Room database for the event, sale, ticket order, seat-status, mapping, image,
 * config and holiday tables, and hands out one shared instance of it. Callers go through
 * getCommonDatabase, which records the Application and returns the lazily built database. Its
 * eventDao, saleDao and userDao give access to the tables.
 */
package jp.symetix.edsdk.common.core.room

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.EventImage
import jp.symetix.edsdk.common.core.model.entity.EventMapping
import jp.symetix.edsdk.common.core.model.entity.EventSale
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.EventSeatTypeStatus
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.model.entity.TicketOrder
import jp.symetix.edsdk.common.core.model.entity.TicketOrderDetail

/**
 * Raising version without a Room migration makes the builder below drop and recreate the tables,
 * losing stored rows, because of fallbackToDestructiveMigration; with exportSchema false no schema
 * file is written for checking migrations.
 */
@Database(
    entities = [Event::class, EventSale::class, TicketOrder::class, EventImage::class, EventSeatTypeStatus::class,
        TicketOrderDetail::class, EventMapping::class,
        MasterConfig::class, Holiday::class, EventSaleOrder::class],
    version = 8,
    exportSchema = false
)
/**
 * Declared at database level, so OrderTypeConverters applies to every entity and DAO of this
 * database.
 */
@TypeConverters(OrderTypeConverters::class)
abstract class CommonDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun saleDao(): SaleDao
    abstract fun userDao(): UserDao

    companion object {
        private lateinit var application: Application
        private fun createCommonDataBase(app: Application): CommonDatabase {
            return Room.databaseBuilder(
                app,
                CommonDatabase::class.java,
                "sale_sdk.db"
            ).fallbackToDestructiveMigration().build()
        }

        // Built on first access, using the application set by getCommonDatabase
        private val instance: CommonDatabase by lazy {
            createCommonDataBase(application)
        }

        /**
         * Only the Application passed on the first call builds the database; later calls overwrite
         * the field but return the same instance.
         */
        fun getCommonDatabase(app: Application): CommonDatabase {
            application = app
            return instance
        }
    }
}
