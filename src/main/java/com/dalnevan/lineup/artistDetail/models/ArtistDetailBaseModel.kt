package com.dalnevan.lineup.artistDetail.models

/**
 * Base interface to bring all artist details in one structure separating the types on a different items
 */
interface ArtistDetailBaseModel<T> : Comparable<T> {
	/**
	 * Each model's itemType selects its row layout, so the values below must stay distinct.
	 */
	val itemType: Int

	companion object {
		const val TYPE_WIKI = 1
		const val TYPE_NEXT_TIMETABLE = 2
		const val TYPE_SPICE_HEADER = 3
		const val TYPE_SPICE_ITEM = 4
		const val TYPE_VIDEO_CONTENT = 5
		const val TYPE_TITLE = 6
        const val TYPE_SOCIAL_LINK = 7
	}
}
