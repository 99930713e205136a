/*
 * Holds one next-timetable row built from an Event and tagged TYPE_NEXT_TIMETABLE, plus a
 * background color and a text color from StyleCenter; compareTo tells whether two rows show the
 * same data.
 */
package com.dalnevan.lineup.artistDetail.models

import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.style_center.StyleCenter

class ArtistDetailDetailNextEventModel(
	var eventId: Int = 0,
	var startAt: String,
	var stageName: String?,
	var stageId: Int? = 0,
	var performanceDate: String?,
	var isCancelled: Boolean = false
) : ViewModel(), ArtistDetailBaseModel<ArtistDetailDetailNextEventModel> {
	override val itemType = ArtistDetailBaseModel.TYPE_NEXT_TIMETABLE
	/**
	 * Neither the constructor nor the factory sets this, and compareTo ignores it; it stays 0
	 * until a caller assigns it.
	 */
	var artistId: Int? = 0

	/**
	 * Returns 0 only when all six constructor fields match and 1 otherwise; for example, two rows
	 * that differ only in isCancelled return 1, while null stage names on both sides count as
	 * equal.
	 */
	override fun compareTo(other: ArtistDetailDetailNextEventModel): Int {
		if (this.eventId != other.eventId
			|| this.startAt != other.startAt
			|| !this.stageName.equals(other.stageName)
			|| this.stageId != other.stageId
			|| !this.performanceDate.equals(other.performanceDate)
			|| this.isCancelled != other.isCancelled
		)
			return 1
		return 0
	}

    companion object {
        fun getArtistDetailNextEventModelFromEvent(event: Event): ArtistDetailDetailNextEventModel {
            return ArtistDetailDetailNextEventModel(
                event.eventId,
                event.startAt,
                event.stageName,
                event.stageId,
                event.performanceDate,
                event.isCancelled
            )
        }
    }

    val color = StyleCenter.getInstance().listen().color().base()
    val textcolor = StyleCenter.getInstance().listen().color().primaryContent()
}
