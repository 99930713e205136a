/*
 * Pairs Room's generated inserts, updates, deletes and queries for the lottery tables with default
 * methods that combine them. The delete-then-insert methods replace one sale's details or one
 * venue's results as a whole. upsertUser and updateOrInsertAllLotteryResult work row by row
 * instead. The Flow and LiveData reads re-emit when their tables change. Every delete and query
 * filters on venue_identifier except clearAllLotteryResult.
 */
package com.dalnevan.dataMapper.repository.lottery.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalnevan.dataMapper.models.entity.DMLotteryDetail
import com.dalnevan.dataMapper.models.entity.DMLotteryResult
import com.dalnevan.dataMapper.models.entity.DMTicket
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.models.response.DMLotterySale
import kotlinx.coroutines.flow.Flow

/**
 * Lottery tickets, sale details, results and the medical-interview user, per festival. The
 * generated LotteryDao_Impl holds the SQL; the default bodies below run inside its transactions.
 */
@Dao
interface LotteryDao {

    /**
     * With REPLACE, a row with a clashing key is deleted and the new one inserted; the returned
     * Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicket(ticket: DMTicket): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: DMUserMedical): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLotterySaleDetails(lotterySaleDetails: List<DMLotteryDetail>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLotteryResult(lotteryResult: DMLotteryResult)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLotteryResults(lotteryResults: List<DMLotteryResult>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUser(user: DMUserMedical)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAllLotteryResult(lotteryResults: List<DMLotteryResult>)

    @Query("DELETE FROM lottery_ticket_table WHERE venue_identifier = :venueIdentifier AND lottery_sale_id = :lotterySaleId AND lottery_sale_timetable_id = :lotterySaleTimeTableId")
    suspend fun removeOldTicketsBy(venueIdentifier: String, lotterySaleId: Int, lotterySaleTimeTableId: Int)

    @Query("DELETE FROM user_medical_table WHERE venue_identifier = :venueIdentifier")
    suspend fun removeCurrentDataUserMedicalInterview(venueIdentifier: String)

    @Query("DELETE FROM lottery_detail_table WHERE lottery_sale_id = :lotterySaleId AND venue_identifier = :venueIdentifier")
    suspend fun removeLotterySaleDetails(lotterySaleId: Int, venueIdentifier: String)

    /**
     * Deletes a single detail by its id, whereas removeLotterySaleDetails deletes every detail of
     * a sale.
     */
    @Query("DELETE FROM lottery_detail_table WHERE id = :id AND venue_identifier = :venueIdentifier")
    suspend fun removeLotteryTimeTableDetail(id: Int, venueIdentifier: String)

    @Query("DELETE FROM lottery_result_table WHERE venue_identifier = :venueIdentifier")
    suspend fun removeAllLotteryResult(venueIdentifier: String)

    /**
     * The only delete here that is not limited to one venue.
     */
    @Query("DELETE FROM lottery_result_table")
    suspend fun clearAllLotteryResult()

    @Transaction
    suspend fun insertTickets(tickets: List<DMTicket>) {
        // Runs inside one transaction, so an exception part-way rolls back the tickets already
        // inserted.
        tickets.forEach { insertTicket(it) }
    }

    @Transaction
    suspend fun upsertUser(user: DMUserMedical) {
        // A row id of -1 from the insert sends the same user to updateUser.
        if (insertUser(user) == -1L) {
            updateUser(user)
        }
    }

    /** Replaces the stored details of one lottery sale. */
    @Transaction
    suspend fun insertAllLotterySaleDetails(lotterySaleDetails: List<DMLotteryDetail>, lotterySaleId: Int, venueIdentifier: String) {
        // Delete, then insert, in one transaction. Readers never see the sale half-replaced, and
        // an empty list leaves the sale with no details.
        removeLotterySaleDetails(lotterySaleId, venueIdentifier)
        insertLotterySaleDetails(lotterySaleDetails)
    }

    /** Replaces every stored result of the festival. */
    @Transaction
    suspend fun insertAllLotteryResult(lotteryResults: List<DMLotteryResult>, venueIdentifier: String) {
        // Drops all of this venue's results before inserting, so results absent from the new list
        // are gone; other venues keep theirs.
        removeAllLotteryResult(venueIdentifier)
        insertLotteryResults(lotteryResults)
    }

    /** Updates the results already stored and adds the new ones. */
    @Transaction
    suspend fun updateOrInsertAllLotteryResult(lotteryResults: List<DMLotteryResult>, venueIdentifier: String) {
        // Each result is looked up by id and venue, inserted when absent and updated otherwise.
        // Stored rows not in the list are kept, unlike in insertAllLotteryResult.
        lotteryResults.forEach { result ->
            if (getDMLotteryResultById(result.id, venueIdentifier).isEmpty()) {
                insertLotteryResult(result)
            } else {
                updateAllLotteryResult(listOf(result))
            }
        }
    }

    @Query("SELECT * FROM lottery_ticket_table WHERE venue_identifier = :venueIdentifier AND lottery_sale_id = :lotterySaleId AND lottery_sale_timetable_id = :lotterySaleTimetableId")
    fun fetchAllTickets(venueIdentifier: String, lotterySaleId: Int, lotterySaleTimetableId: Int): Flow<List<DMTicket>>

    @Query("SELECT * FROM user_medical_table WHERE venue_identifier = :venueIdentifier")
    fun fetchUserMedicalInfo(venueIdentifier: String): Flow<DMUserMedical?>

    /**
     * Emits null when the venue has no user row.
     */
    @Query("SELECT is_completed FROM user_medical_table WHERE venue_identifier = :venueIdentifier")
    fun isCompleteMedicalInterview(venueIdentifier: String): Flow<Boolean?>

    @Query("SELECT * FROM lottery_detail_table WHERE lottery_sale_id = :lotterySaleId AND venue_identifier = :venueIdentifier")
    fun getLotterySaleDetails(lotterySaleId: Int, venueIdentifier: String): Flow<List<DMLotteryDetail>>

    /**
     * LiveData rather than Flow; null when no row matches both id and venue.
     */
    @Query("SELECT * FROM lottery_sale_table WHERE id = :id AND venue_identifier = :venueIdentifier")
    fun getLotterySaleInfo(id: Int, venueIdentifier: String): LiveData<DMLotterySale?>

    /**
     * Room expands the list into one bound value per entry, so an empty list matches no rows.
     */
    @Query("SELECT * FROM lottery_result_table WHERE venue_identifier = :venueIdentifier AND status IN (:status)")
    fun getLotteryResults(venueIdentifier: String, status: List<String>): Flow<List<DMLotteryResult>>

    @Query("SELECT * FROM lottery_result_table WHERE venue_identifier = :venueIdentifier")
    fun getAllLotteryResults(venueIdentifier: String): Flow<List<DMLotteryResult>>

    /**
     * Returns a list, empty when nothing matches, which updateOrInsertAllLotteryResult tests for
     * emptiness.
     */
    @Query("SELECT * FROM lottery_result_table WHERE id = :id AND venue_identifier = :venueIdentifier")
    suspend fun getDMLotteryResultById(id: Int, venueIdentifier: String): List<DMLotteryResult>
}
