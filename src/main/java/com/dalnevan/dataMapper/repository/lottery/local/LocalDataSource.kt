/*
 * Implements the local lottery store by passing every call to a single LotteryDao, unchanged, and
 * returning the DAO's Flow or LiveData directly. The only logic of its own is in
 * getListLotteryResult, which chooses between a status-filtered query and an unfiltered one.
 * Because reads return the DAO's streams, collectors see what the DAO emits after later inserts,
 * upserts or removals made through this class.
 */
package com.dalnevan.dataMapper.repository.lottery.local

import androidx.lifecycle.LiveData
import com.dalnevan.dataMapper.models.entity.DMLotteryDetail
import com.dalnevan.dataMapper.models.entity.DMLotteryResult
import com.dalnevan.dataMapper.models.entity.DMTicket
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.models.response.DMLotterySale
import kotlinx.coroutines.flow.Flow

/**
 * The DAO is the only dependency and comes in through the constructor; this class caches nothing.
 */
class LocalDataSource(private val lotteryTicketDao: LotteryDao) : ILocalDataSource {
    override fun getTickets(venueIdentifier: String, lotterySaleTimeId: Int, lotterySaleTimeTableId: Int): Flow<List<DMTicket>> {
        return lotteryTicketDao.fetchAllTickets(venueIdentifier, lotterySaleTimeId, lotterySaleTimeTableId)
    }

    override suspend fun insertTicket(tickets: List<DMTicket>) {
        lotteryTicketDao.insertTickets(tickets)
    }

    override suspend fun removeOldTicketBy(venueIdentifier: String, lotterySaleId: Int, lotterySaleTimeTableId: Int) {
        lotteryTicketDao.removeOldTicketsBy(venueIdentifier, lotterySaleId, lotterySaleTimeTableId)
    }

    override suspend fun upsertUser(user: DMUserMedical) {
        lotteryTicketDao.upsertUser(user)
    }

    override fun fetchUserMedicalInfo(venueIdentifier: String): Flow<DMUserMedical?> {
        return lotteryTicketDao.fetchUserMedicalInfo(venueIdentifier)
    }

    override fun isCompleteMedicalInterview(venueIdentifier: String): Flow<Boolean?> {
        return lotteryTicketDao.isCompleteMedicalInterview(venueIdentifier)
    }

    override suspend fun removeCurrentDataUserMedicalInterview(venueIdentifier: String) {
        lotteryTicketDao.removeCurrentDataUserMedicalInterview(venueIdentifier)
    }

    override fun getLotterySaleDetails(lotterySaleId: Int, venueIdentifier: String): Flow<List<DMLotteryDetail>> {
        return lotteryTicketDao.getLotterySaleDetails(lotterySaleId, venueIdentifier)
    }

    override suspend fun insertAllLotterySaleDetails(
        lotterySaleDetails: List<DMLotteryDetail>,
        lotterySaleId: Int,
        venueIdentifier: String
    ) {
        lotteryTicketDao.insertAllLotterySaleDetails(lotterySaleDetails, lotterySaleId, venueIdentifier)
    }

    override suspend fun removeLotteryTimeTable(id: Int, venueIdentifier: String) {
        // Calls the DAO's removeLotteryTimeTableDetail, whose name differs from this method's, and
        // passes both arguments through unchanged.
        lotteryTicketDao.removeLotteryTimeTableDetail(id, venueIdentifier)
    }

    override fun getLotterySaleInfo(lotterySaleId: Int, venueIdentifier: String): LiveData<DMLotterySale?> {
        // Unlike the other reads, this returns LiveData, so observers need a lifecycle owner
        // instead of a coroutine collector.
        return lotteryTicketDao.getLotterySaleInfo(lotterySaleId, venueIdentifier)
    }

    override fun getListLotteryResult(
        venueIdentifier: String,
        statuses: List<String>
    ): Flow<List<DMLotteryResult>> {
        // An empty statuses list means no filter. For example, emptyList() returns every cached
        // result for the venue, while listOf("A") goes to the filtered query. Callers who want all
        // results should pass an empty list rather than list every status.
        return if (statuses.isNotEmpty()) {
            lotteryTicketDao.getLotteryResults(venueIdentifier, statuses)
        } else {
            lotteryTicketDao.getAllLotteryResults(venueIdentifier)
        }
    }

    override suspend fun insertAllLotteryResult(
        lotteryResults: List<DMLotteryResult>,
        venueIdentifier: String
    ) {
        lotteryTicketDao.insertAllLotteryResult(lotteryResults, venueIdentifier)
    }

    override suspend fun updateOrInsertAllLotteryResult(list: List<DMLotteryResult>, venueIdentifier: String) {
        // Takes the same arguments as insertAllLotteryResult but makes a separate DAO call, so
        // which one to use depends on the DAO, not on this class.
        lotteryTicketDao.updateOrInsertAllLotteryResult(list, venueIdentifier)
    }

    override suspend fun clearCachedLotteryResults() {
        // No venue identifier is passed, so any scoping of the clear happens inside the DAO call.
        lotteryTicketDao.clearAllLotteryResult()
    }
}
