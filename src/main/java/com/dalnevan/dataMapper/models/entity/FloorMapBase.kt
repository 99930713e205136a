/*
 * Declares the properties every floor map subtype must supply; venue, content type, image size and
 * uuid are var so callers can change them after construction.
 */
package com.dalnevan.dataMapper.models.entity

abstract class FloorMapBase {

    abstract val id: Int
    abstract var venueIdentifier: String
    abstract val name: String
    abstract val ordering: Int
    abstract val mapImage: String
    abstract var contentType: String
    abstract var imageHeight: Int?
    abstract var imageWidth: Int?
    abstract var uuid: Int
}
