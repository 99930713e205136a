package jp.symetix.efcmc.core.repository.local;

import androidx.room.RoomDatabase;

/**
 * Room implementation of CloakDao: the same statements as GoodsDao_Impl, run against the
 * cloakroom database.
 */
public final class CloakDao_Impl extends GoodsDao_Impl implements CloakDao {
  public CloakDao_Impl(RoomDatabase __db) {
    super(__db);
  }
}
