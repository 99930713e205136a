package jp.symetix.efcmc.core.repository.local

/**
 * The cloakroom's ("C") tables: the same schema as the shop's, in their own database.
 */
interface CloakDao : GoodsDao
