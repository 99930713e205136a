/*
 * Stores flash reports and promoter news for each festival, with every row tagged by its venue
 * identifier, plus one add_on_data row per venue that holds the server stamps of the last stored
 * copy of each list. The two @Transaction update methods are the write path. Each one clears the
 * venue's rows, inserts the new list tagged with that venue, and then creates or updates the
 * venue's stamp row. All of this runs in one transaction, so a reader never sees a list and its
 * stamp out of step, and a failure part-way rolls back the delete as well.
 */
package com.dalnevan.dataMapper.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalnevan.dataMapper.models.AddOnData
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.dataMapper.network.response.PromoterNews

/**
 * News kept per festival (flash reports, promoter news with their read state) and the server
 * stamps of the last stored copy. The generated AddOnDao_Impl holds the SQL.
 */
@Dao
interface AddOnDao {

    /**
     * IGNORE means a conflicting row is left as it is and nothing new is written. The update
     * methods below only reach this insert after getAddOnData has found no row for the venue.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAddOnData(addOnData: AddOnData): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPromoterNews(items: List<PromoterNews>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlashReport(items: List<FlashReport>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAddOnData(addOnData: AddOnData)

    /**
     * Replaces the festival's promoter news, keeping the read state of the items that stay, and
     * records the server stamp.
     */
    @Transaction
    suspend fun updatePromoterNews(venueIdentifier: String, items: List<PromoterNews>, lastUpdate: String) {
        // The read ids are collected before the delete because the delete drops the stored read
        // flags. For example, stored ids 3 (read) and 4 (unread), followed by new items 3 and 5,
        // leave 3 marked read and 5 with whatever hasRead it arrived with.
        val readIds = getPromoterNews(venueIdentifier).filter { it.hasRead != 0 }.map { it.id }
        deletePromoterNews(venueIdentifier)
        // onEach changes the caller's own item objects in place, so the passed list ends up
        // carrying the venue and the restored read flags too.
        insertPromoterNews(items.onEach {
            it.venueIdentifier = venueIdentifier
            if (readIds.contains(it.id)) it.hasRead = 1
        })
        val addOnData = getAddOnData(venueIdentifier)
        // If the venue has no stamp row yet, a new one is inserted; otherwise only the
        // promoter-news stamp is changed and the flash-report stamp is kept.
        if (addOnData == null) {
            insertAddOnData(AddOnData(null, lastUpdate, venueIdentifier))
        } else {
            addOnData.promoterNewsLastUpdated = lastUpdate
            updateAddOnData(addOnData)
        }
    }

    /** Replaces the festival's flash reports and records the server stamp. */
    @Transaction
    suspend fun updateFlashReport(venueIdentifier: String, items: List<FlashReport>, lastUpdate: String) {
        deleteFlashReport(venueIdentifier)
        // onEach tags the caller's objects in place with the venue, which the venue reads and
        // deletes of this DAO depend on.
        insertFlashReport(items.onEach { it.venueIdentifier = venueIdentifier })
        val addOnData = getAddOnData(venueIdentifier)
        // The same create-or-update as for promoter news, but here only the flash-report stamp is
        // set on an existing row.
        if (addOnData == null) {
            insertAddOnData(AddOnData(lastUpdate, null, venueIdentifier))
        } else {
            addOnData.flashReportLastUpdated = lastUpdate
            updateAddOnData(addOnData)
        }
    }

    @Query("DELETE FROM promoter_news_table WHERE venue_identifier == :venueIdentifier")
    suspend fun deletePromoterNews(venueIdentifier: String)

    @Query("DELETE FROM flash_report_table WHERE venue_identifier == :venueIdentifier")
    suspend fun deleteFlashReport(venueIdentifier: String)

    @Query("UPDATE promoter_news_table SET has_read=:hasRead WHERE id=:id")
    fun updatePromoterNewsStatusAsHasRead(hasRead: Int, id: Int)

    @Query("SELECT * FROM promoter_news_table WHERE venue_identifier = :venueIdentifier")
    fun getPromoterNews(venueIdentifier: String): List<PromoterNews>

    /**
     * Counts only rows whose has_read is 0. updatePromoterNews treats any nonzero value as read,
     * so both places agree on what counts as unread.
     */
    @Query("SELECT COUNT(id) FROM promoter_news_table WHERE has_read = 0 AND venue_identifier = :venueIdentifier")
    fun amountPromoterNewsHasNotRead(venueIdentifier: String): Int

    @Query("SELECT * FROM flash_report_table WHERE venue_identifier = :venueIdentifier")
    fun getFlashReport(venueIdentifier: String): List<FlashReport>

    @Query("SELECT * FROM add_on_data WHERE venue_identifier = :venueIdentifier")
    fun getAddOnData(venueIdentifier: String): AddOnData?
}
