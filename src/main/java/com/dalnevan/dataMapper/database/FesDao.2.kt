package com.dalnevan.dataMapper.database

import androidx.room.Dao
import androidx.room.Transaction
import com.dalnevan.dataMapper.models.UserFavorite
import com.dalnevan.dataMapper.models.UserWatch
import com.dalnevan.dataMapper.models.response.DMLotterySale

// Default implementations for carrying read-term state across lottery sales
// and for replacing the stored favorite and watch lists.
@Dao
interface FesDao {
    @Transaction
    suspend fun keepReadTermForOldLottery(
        oldLotteries: List<DMLotterySale>?,
        lotterySales: List<DMLotterySale>
    ): List<DMLotterySale> {
        // A null old list leaves lotterySales returned unchanged.
        oldLotteries?.let { hasReadTermLotteries ->
            for (item in hasReadTermLotteries) {
                // For each old sale, only the first new sale with a matching id gets its readTerm;
                // old sales with no match are ignored.
                val lottery = lotterySales.firstOrNull { it.id == item.id }
                lottery?.readTerm = item.readTerm
            }
        }
        return lotterySales
    }

    @Transaction
    suspend fun updateUserFavorite(items: List<UserFavorite>) {
        // The delete comes before the insert inside one transaction, so readers never see a mix of
        // old and new favorites.
        deleteAllUserFavorite()
        insertAllUserFavorite(items)
    }

    @Transaction
    suspend fun updateUserWatch(items: List<UserWatch>) {
        deleteAllUserWatch()
        insertAllUserWatch(items)
    }
}
