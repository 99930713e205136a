/*
 * Finds the first ApiErrorCode whose value appears in a string, ignoring case; null gives null.
 */
@file:JvmName("BaseDataSourceKt")

package jp.symetix.efcmc.core.api

fun String?.toApiErrorCode(): BaseDataSource.ApiErrorCode? {
    BaseDataSource.ApiErrorCode.values().forEach { error ->
        if (this != null && this.contains(error.stringValue, true)) {
            return error
        }
    }
    return null
}
