/*
 * Holds a stage read from JSON and turns it into a Stage model through the companion convert.
 * convert can narrow the events to one performance date, copies the stage's display fields, and
 * takes location, floor, coordinates and map type from an optional point mapping.
 */
package com.dalnevan.dataMapper.models.response

import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.entity.PointMappingBase
import com.dalnevan.dataMapper.models.entity.getCoordinates
import com.dalnevan.dataMapper.models.entity.getLocationX
import com.dalnevan.dataMapper.models.entity.getLocationY
import com.squareup.moshi.Json

data class DMStage(
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "image_key")
    var imageKey: String?,
    @Json(name = "color_code")
    var colorCode: String?,
    @Json(name = "bg_color_code")
    var bgColorCode: String?,
    @Json(name = "ordering")
    var ordering: Int,
    @Json(name = "content_type")
    val contentType: String?
) {
    var uuid: Int = 0

    var venueIdentifier: String? = null

    companion object Factory {
        fun convert(
            dmStage: DMStage,
            events: List<Event>?,
            pointMapping: PointMappingBase?,
            date: String?
        ) : Stage {
            var stageEvents = events
            // With a null date, all passed events are kept unchanged; otherwise only what
            // filterEventByPerformanceDate returns for that date is used.
            if (date != null) {
                stageEvents = Event.filterEventByPerformanceDate(events, date)
            }

            // Latitude and longitude are always 0.0 here. With a null mapping, locationX,
            // locationY, floorId and coordinates are null, and mapType is whatever getMapType
            // returns for null.
            return Stage(
                id = dmStage.id,
                name = dmStage.name,
                ordering = dmStage.ordering,
                latitude = 0.0,
                longitude = 0.0,
                logoUrl = dmStage.imageKey,
                color = dmStage.colorCode,
                backgroundColor = dmStage.bgColorCode,
                events = stageEvents,
                contentType = dmStage.contentType,
                locationX = pointMapping?.getLocationX(),
                locationY = pointMapping?.getLocationY(),
                floorId = pointMapping?.floorId,
                coordinates = pointMapping?.getCoordinates(),
                mapType = PointMappingBase.getMapType(pointMapping)
            )
        }
    }
}
