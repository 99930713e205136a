package jp.symetix.sdk.core.data

/**
 * Whether a delete removed any row.
 */
enum class RoomDeleteResult {
    SUCCESS,
    FAILED;

    companion object {
        fun of(deletedRows: Int): RoomDeleteResult = if (deletedRows > 0) SUCCESS else FAILED
    }
}
