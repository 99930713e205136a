/*
 * Declares the local storage contract for lottery data, keyed mostly by a venue identifier:
 * tickets, the user's medical record, sale details, sale info and results. Reads come back as Flow
 * streams, or as LiveData for sale info, so callers observe changes instead of polling. Writes and
 * removals are suspend functions and must run inside a coroutine.
 */
package com.dalnevan.dataMapper.repository.lottery.local

import androidx.lifecycle.LiveData
import com.dalnevan.dataMapper.models.entity.DMLotteryDetail
import com.dalnevan.dataMapper.models.entity.DMLotteryResult
import com.dalnevan.dataMapper.models.entity.DMTicket
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.models.response.DMLotterySale
import kotlinx.coroutines.flow.Flow

interface ILocalDataSource {
    fun getTickets(
        venueIdentifier: String,
        lotterySaleTimeId: Int,
        lotterySaleTimeTableId: Int
    ): Flow<List<DMTicket>>

    suspend fun insertTicket(tickets: List<DMTicket>)
    suspend fun removeOldTicketBy(venueIdentifier: String, lotterySaleId: Int, lotterySaleTimeTableId: Int)
    suspend fun upsertUser(user: DMUserMedical)
    fun fetchUserMedicalInfo(venueIdentifier: String): Flow<DMUserMedical?>
    /**
     * The Boolean is nullable, so collectors must treat a null emission separately from false.
     */
    fun isCompleteMedicalInterview(venueIdentifier: String): Flow<Boolean?>
    suspend fun removeCurrentDataUserMedicalInterview(venueIdentifier: String)

    fun getLotterySaleDetails(
        lotterySaleId: Int,
        venueIdentifier: String
    ): Flow<List<DMLotteryDetail>>

    suspend fun insertAllLotterySaleDetails(
        lotterySaleDetails: List<DMLotteryDetail>,
        lotterySaleId: Int,
        venueIdentifier: String
    )

    suspend fun removeLotteryTimeTable(id: Int, venueIdentifier: String)
    fun getLotterySaleInfo(
        lotterySaleId: Int,
        venueIdentifier: String
    ): LiveData<DMLotterySale?>

    /**
     * This contract leaves open what an empty statuses list means.
     */
    fun getListLotteryResult(
        venueIdentifier: String,
        statuses: List<String>
    ): Flow<List<DMLotteryResult>>

    suspend fun insertAllLotteryResult(
        lotteryResults: List<DMLotteryResult>,
        venueIdentifier: String
    )

     suspend fun updateOrInsertAllLotteryResult(list: List<DMLotteryResult>, venueIdentifier: String)
     /**
      * Unlike the other result methods, this one takes no venue identifier.
      */
     suspend fun clearCachedLotteryResults()
}
