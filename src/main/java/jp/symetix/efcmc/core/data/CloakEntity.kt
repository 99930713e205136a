package jp.symetix.efcmc.core.data

/**
 * Names the cloakroom database's schema for CloakDatabase's annotation; the tables themselves
 * are the ones CloakDatabase_Impl creates.
 */
class CloakEntity
