package jp.symetix.edsdk.common.core.room

import androidx.room.TypeConverter

/**
 * Booleans of the common database are stored as 0/1.
 */
class OrderTypeConverters {
    @TypeConverter
    fun fromBoolean(value: Boolean?): Int? = value?.let { if (it) 1 else 0 }

    @TypeConverter
    fun toBoolean(value: Int?): Boolean? = value?.let { it != 0 }
}
