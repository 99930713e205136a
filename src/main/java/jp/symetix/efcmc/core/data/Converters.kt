/*
 * Room type converters that store a List<ImageResponse> as one JSON string column and parse it
 * back, each call building its Moshi adapter from AppDatabase.moshi.
 */
package jp.symetix.efcmc.core.data

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

import java.io.IOException

import jp.symetix.efcmc.core.model.response.ImageResponse

class Converters {

    @Throws(IOException::class)
    @TypeConverter
    fun fromJsonToPictures(value: String): List<ImageResponse>? {
        // The parameterized List<ImageResponse> type lets Moshi pick an adapter for the element
        // type rather than a raw List.
        val listMyData = Types.newParameterizedType(
            List::class.java,
            ImageResponse::class.java
        )
        val jsonAdapter: JsonAdapter<List<ImageResponse>> = AppDatabase.moshi.adapter(listMyData)
        // Malformed JSON makes fromJson throw, as the @Throws declaration states.
        return jsonAdapter.fromJson(value)
    }

    @TypeConverter
    fun picturesToJson(list: List<ImageResponse>): String {
        val listMyData = Types.newParameterizedType(
            List::class.java,
            ImageResponse::class.java
        )
        val jsonAdapter: JsonAdapter<List<ImageResponse>> = AppDatabase.moshi.adapter(listMyData)
        return jsonAdapter.toJson(list)
    }
}
