/*
 * Stores stamp rallies and picks out the one in progress: a rally counts when the current date
 * lies between startDate and expiredDate, both bounds inclusive, and its prize is not yet claimed.
 * The same date test is repeated in several queries, so a change to it must be made in each of
 * them. Dates are written as strings through TimeConverter.
 */
package com.cyrifen.stamprally.core.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyrifen.stamprally.core.model.entity.StampPointWithCheckIn
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.entity.StampRallyWithStampPoints
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface StampRallyDao {
    /**
     * LiveData emits again whenever the StampRally table changes.
     */
    @Query("SELECT * from StampRally")
    fun getAllStampRally(): LiveData<List<StampRally>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stampRally: StampRally)

    @Query("DELETE FROM StampRally")
    fun deleteAllStampRally()

    @Transaction
    @Query("SELECT * from StampRally where date(startDate) <= date(:currentDate) and date(expiredDate) >= date(:currentDate) and isGotPrize = 0")
    suspend fun getTimeStampRallyInProgress(currentDate: Date): StampRallyWithStampPoints?

    @Transaction
    @Query("SELECT * from StampRally where date(startDate) <= date(:currentDate) and date(expiredDate) >= date(:currentDate) and isGotPrize = 0 and isCompleted = 0")
    fun getStampRallyInProgressFlow(currentDate: Date): Flow<List<StampPointWithCheckIn>>

    @Query("SELECT * from StampRally where date(startDate) <= date(:currentDate) and date(expiredDate) >= date(:currentDate) and isGotPrize = 0")
    suspend fun getStampRallyInProgress(currentDate: Date): StampRally?

    @Query("Update StampRally SET isCompleted = :isComplete where idRally = :idRally")
    suspend fun updateCompleteRally(idRally: String, isComplete: Boolean): Int

    /**
     * Setting isGotPrize to true drops the rally out of every in-progress query above.
     */
    @Query("Update StampRally SET isGotPrize = :isGotPrize where idRally = :idRally")
    suspend fun updateGotPrizeRally(idRally: String, isGotPrize: Boolean): Int

    @Query("Delete from StampRally where idRally not in (select idRally where date(startDate) <= date(:currentDate) and date(expiredDate) >= date(:currentDate) and isGotPrize = 0)")
    suspend fun deleteNotUseStampRally(currentDate: Date)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(stampRally: List<StampRally>)
}
