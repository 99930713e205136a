package jp.symetix.sdk.utils

/**
 * An item that a DiffUtil callback can compare: the same row, and the same contents. Both default
 * to equality; an item with its own identity overrides isTheSame.
 */
interface DiffUtilAvailable<T> {
    fun isTheSame(other: T): Boolean = this == other

    fun isContentsTheSame(other: T): Boolean = this == other
}
