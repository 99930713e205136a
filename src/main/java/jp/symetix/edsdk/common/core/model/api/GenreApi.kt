/*
 * A genre's Int id with its list of child genres, which is non-nullable.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class GenreApi(
  @Json(name = "id") val id: Int,
  @Json(name = "child_genres") val child_genres: List<ChildGenreApi>,
)
