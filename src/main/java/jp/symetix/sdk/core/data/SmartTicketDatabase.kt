/*
 * Room database holding the smart tickets kept on the device. Room generates the implementation,
 * creates one table per listed entity and hands out the single DAO through smartTicketDao. With
 * exportSchema false, no schema file is written at build time. The version number has to match the
 * highest target in SmartTicketMigration.
 */
package jp.symetix.sdk.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import jp.symetix.sdk.core.model.entity.smartTicket.EventImage
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketDistribute
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import jp.symetix.sdk.core.repository.local.SmartTicketDao

/**
 * The smart tickets kept on the device (smart_ticket.db, version 4); Room finds
 * SmartTicketDatabase_Impl by name.
 */
@Database(
    entities = [SmartTicketOrder::class, SmartTicket::class, SmartTicketDistribute::class,
        DownloadSmartTicket::class, EventImage::class],
    version = 4,
    exportSchema = false
)
abstract class SmartTicketDatabase : RoomDatabase() {
    abstract fun smartTicketDao(): SmartTicketDao
}
