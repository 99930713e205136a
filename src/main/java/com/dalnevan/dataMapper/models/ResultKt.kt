/*
 * Helpers for Result: succeeded needs non-null Success data, and the others return the data, the
 * fallback or null.
 */
package com.dalnevan.dataMapper.models

val Result<*>.succeeded
    get() = this is Result.Success<*> && data != null

fun <T> Result<T>.successOr(fallback: T): T {
    return (this as? Result.Success<T>)?.data ?: fallback
}

val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data
