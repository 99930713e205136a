/*
 * Shows a floor plan bitmap as a raster layer stretched over a LatLngQuad. Each setup removes the
 * previous layer and source and makes fresh ids. It adds the raster layer at once, then asks
 * DataMapper for the floor file. The callback decodes that file and adds the ImageSource on the
 * main thread. The timestamp kept in idLoading lets only the newest request's callback draw, and
 * SVG content is never requested.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.helper.FloorImageType
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.mapbox.mapboxsdk.geometry.LatLngQuad
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.sources.ImageSource

import java.io.File

import kotlin.random.Random

class MapboxImage(context: Context, mapboxMap: MapboxMap, style: Style) :
    MapboxLayer(context, mapboxMap, style) {
    companion object {
        private const val IMAGE_SOURCE_ID = "IMAGE_SOURCE_ID"
        private const val IMAGE_LAYER_ID = "IMAGE_LAYER_ID"
    }

    /**
     * Empty until the first setup; it gets a new value on every setup.
     */
    var imageLayerId: String = ""
    private var imageSourceId: String = ""
    /**
     * Stamp of the latest load request; callbacks that carry any other stamp are dropped.
     */
    private var idLoading: Long = 0

    fun setupMapboxImage(floorMapBox: FloorMapBox, latLngQuad: LatLngQuad) {
        setupImage(floorMapBox, latLngQuad)
    }

    private fun setupImage(floor: FloorMapBox, latLngQuad: LatLngQuad) {
        removeOldImage()
        // Time plus a random int, so two setups in the same millisecond still get different ids.
        imageSourceId = "$IMAGE_SOURCE_ID${System.currentTimeMillis()}${Random.nextInt()}"
        imageLayerId = "$IMAGE_LAYER_ID${System.currentTimeMillis()}${Random.nextInt()}"
        // The layer is added before its source exists; showImage adds the source once the file
        // arrives.
        style.addLayer(RasterLayer(imageLayerId, imageSourceId))
        loadImageFile(System.currentTimeMillis(), floor, latLngQuad)
    }

    private fun loadImageFile(timeStamp: Long, floor: FloorMapBox, latLngQuad: LatLngQuad) {
        // Set before the request starts, so any callback still pending from an earlier request no
        // longer matches.
        idLoading = timeStamp
        // For SVG the stamp is still updated, so an earlier pending load is discarded and the new
        // layer stays without a source.
        if (FloorImageType.parseType(floor.contentType) == FloorImageType.SVG) {
            // SVG floor images are not displayed
        } else {
            DataMapper.getInstance().action().getFloorResource(
                floor.mapImage, floor.contentType
            ) { mapFile ->
                showImage(mapFile, latLngQuad, timeStamp)
            }
        }
    }

    private fun showImage(file: File?, latLngQuad: LatLngQuad, loadingId: Long) {
        // Ignore results of loads that were superseded by a newer one
        if (file == null || loadingId != idLoading || !style.isFullyLoaded) return

        // Style changes are posted to the main looper, and the checks run again inside because the
        // style may change before the post runs.
        Handler(Looper.getMainLooper()).post {
            // If the source already exists, the layer and source are removed and re-added under
            // the same ids. Otherwise only the source is added, under the layer made in
            // setupImage.
            if (!style.isFullyLoaded || style.getSource(imageSourceId) != null) {
                val bitmap: Bitmap = BitmapFactory.decodeFile(file.path)
                removeOldImage()
                style.addLayer(RasterLayer(imageLayerId, imageSourceId))
                style.addSource(ImageSource(imageSourceId, latLngQuad, bitmap))
            } else {
                val bitmap: Bitmap = BitmapFactory.decodeFile(file.path)
                style.addSource(ImageSource(imageSourceId, latLngQuad, bitmap))
            }
        }
    }

    /**
     * Each removal checks that the object exists first; with empty ids before the first setup,
     * nothing is found.
     */
    private fun removeOldImage() {
        if (style.getLayer(imageLayerId) != null) {
            style.removeLayer(imageLayerId)
        }
        if (style.getSource(imageSourceId) != null) {
            style.removeSource(imageSourceId)
        }
    }
}
