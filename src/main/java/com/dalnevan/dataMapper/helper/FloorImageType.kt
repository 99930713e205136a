/*
 * Maps image MIME types to file extensions for cached floor images. parseType falls back to PNG
 * for null or unrecognised values, so those images are named with .png.
 */
package com.dalnevan.dataMapper.helper

/**
 * Floor image type
 */
enum class FloorImageType {
    SVG, PNG, JPEG, JPG, BMP;

    fun extension(): String {
        return when (this) {
            SVG -> ".svg"
            PNG -> ".png"
            JPEG -> ".jpeg"
            JPG -> ".jpg"
            BMP -> ".bmp"
        }
    }

    companion object {
        fun parseType(value: String?) = when (value) {
            "image/svg+xml" -> SVG
            "image/png" -> PNG
            "image/jpeg" -> JPEG
            "image/jpg" -> JPG
            "image/bmp" -> BMP
            else -> PNG
        }
    }
}
