/*
 * Holds performer names and timetable strings, mapped by Moshi, for two stages, and any of these
 * fields may be null.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class QRStartTime(
  @Json(name = "name1") val name1: String?, // ステージ①出演者名
  @Json(name = "time1") val time1: String?, // ステージ①タイムテーブル
  @Json(name = "name2") val name2: String?, // ステージ②出演者名
  @Json(name = "time2") val time2: String? // ステージ②タイムテーブル
)
