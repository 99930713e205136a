/*
 * Separate Room database holding CloakEntity rows at schema version 1, reached through cloakDao().
 */
package jp.symetix.efcmc.core.data

import androidx.room.Database
import androidx.room.RoomDatabase

import jp.symetix.efcmc.core.repository.local.CloakDao

@Database(entities = [CloakEntity::class], version = 1)
abstract class CloakDatabase : RoomDatabase() {
    abstract fun cloakDao(): CloakDao
}
