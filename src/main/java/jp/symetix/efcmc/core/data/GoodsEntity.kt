package jp.symetix.efcmc.core.data

/**
 * Names the shop database's schema for AppDatabase's annotation; the tables themselves are the
 * ones AppDatabase_Impl creates.
 */
class GoodsEntity
