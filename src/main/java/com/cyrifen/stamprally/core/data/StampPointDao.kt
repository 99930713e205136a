/*
 * Reads and writes the stamp points of each rally, identified by idPoint together with
 * idStampRally, plus check-in records kept in a separate StampPointCheckIn table.
 */
package com.cyrifen.stamprally.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampPointCheckIn

@Dao
interface StampPointDao {
    @Query("Select * from StampPoint where idStampRally = :idStampRally")
    suspend fun getAllStampPoint(idStampRally: String): List<StampPoint>

    @Query("Select * from StampPoint where idPoint = :idPoint and idStampRally = :idStampRally")
    suspend fun getStampPoint(idPoint: String, idStampRally: String): StampPoint

    @Query("DELETE FROM StampPoint")
    fun deleteAllPoint()

    /**
     * IGNORE keeps an existing conflicting row, so reloading a list does not overwrite an isDone
     * flag already set on it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(stampRally: List<StampPoint>)

    /**
     * Returns how many rows changed; 0 means no point matched that idPoint and idStampRally pair.
     */
    @Query("Update StampPoint SET isDone = :isDone where idPoint = :idPoint and idStampRally = :idStampRally")
    suspend fun updateCheckInPoint(idPoint: String, idStampRally: String, isDone: Boolean): Int

    @Query("Select * from StampPoint where idStampRally = :idStampRally and isDone = :isDone")
    suspend fun getAllStampPointCheckIn(idStampRally: String, isDone: Boolean): List<StampPoint>

    /**
     * REPLACE overwrites any conflicting check-in, so recording the same check-in twice leaves a
     * single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPointCheckIn(stampPointCheckIn: StampPointCheckIn)

    @Query("Delete from StampPointCheckIn")
    suspend fun deleteAllPointCheckIn()
}
