/*
 * Downloads Mapbox offline tile regions for the floors published by DataMapper. The init block
 * must run in its current order: it installs a native library loader, then initialises Mapbox with
 * the config's access token, and only then obtains the OfflineManager. After startService, each
 * floors emission is processed for every FloorMapBox. Its map quad is widened into bounds by
 * getDownloadZone, and a region is created whose JSON metadata carries the floor id. stopService
 * detaches the same observer instance that startService attached.
 */
package com.dalnevan.map.util

import android.content.Context

import androidx.lifecycle.Observer

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.map.view.mapContent.utils.MapBoxHelper
import com.dalnevan.map.view.mapContent.utils.MapBoxUtils
import com.dalnevan.protocol.configs.AreaMapConfig
import com.dalnevan.protocol.service.IService
import com.mapbox.mapboxsdk.LibraryLoader
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.LatLngQuad
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.mapbox.mapboxsdk.offline.OfflineRegionError
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition

import org.json.JSONObject

class MapboxOffline constructor(
    private val context: Context,
    areaMapConfig: AreaMapConfig,
    private val styleURL: String = "mapbox://styles/mapbox/streets-v11",
):IService {
    /**
     * Assigned in init, after Mapbox has been initialised.
     */
    private val offlineManager: OfflineManager

    init {
        // Registered before Mapbox.getInstance so that the SDK's native libraries are resolved
        // through System.loadLibrary.
        LibraryLoader.setLibraryLoader(object :LibraryLoader() {
            override fun load(name: String) {
                System.loadLibrary(name)
            }

        })
        // OfflineManager.getInstance below relies on Mapbox already being initialised with this
        // token.
        Mapbox.getInstance(context, areaMapConfig.mapboxAccessToken)
        offlineManager = OfflineManager.getInstance(context)
    }

    /**
     * Covers zoom levels 10 to 20 at the screen's pixel density; if the metadata cannot be built,
     * no region is created.
     */
    private fun download(regionName: String, latLngBounds: LatLngBounds) {
        val definition =
            OfflineTilePyramidRegionDefinition(
                styleURL,
                latLngBounds,
                10.0,
                20.0,
                context.resources.displayMetrics.density
            )

        getMetaData(regionName)?.let {
            downloadMap(definition, it)
        }
    }

    /**
     * The region is created asynchronously in the offline database, and its tiles are fetched once
     * onCreate sets it to STATE_ACTIVE.
     */
    private fun downloadMap(definition: OfflineTilePyramidRegionDefinition, metadata: ByteArray) {
        offlineManager.createOfflineRegion(
            definition,
            metadata,
            object :
                OfflineManager.CreateOfflineRegionCallback {

                override fun onCreate(offlineRegion: OfflineRegion) {
                    offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE)
                    offlineRegion.setObserver(object : OfflineRegion.OfflineRegionObserver {
                        override fun onStatusChanged(status: OfflineRegionStatus) {
                        }

                        override fun onError(error: OfflineRegionError) {
                        }

                        override fun mapboxTileCountLimitExceeded(limit: Long) {
                        }
                    })
                }

                override fun onError(error: String) {
                }
            })
    }

    /**
     * Produces the UTF-8 bytes of a one-field JSON object keyed by JSON_FIELD_REGION_NAME. Returns
     * null if JSONObject.put throws.
     */
    private fun getMetaData(regionName: String): ByteArray? {
        return try {
            val json = JSONObject()
            json.put(JSON_FIELD_REGION_NAME, regionName)
            val value = json.toString()
            value.toByteArray()

        }catch (_: Exception) {
            null
        }
    }

    /**
     * Deletes the last region in the list returned by the manager. An empty list leaves everything
     * untouched.
     */
    private fun deleteOfflineMode() {
        offlineManager?.listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion?>) {
                if (offlineRegions.isNotEmpty()) {
                    val offlineRegion = offlineRegions[offlineRegions.size - 1]
                    offlineRegion!!.delete(object : OfflineRegion.OfflineRegionDeleteCallback {
                        override fun onDelete() {

                        }

                        override fun onError(error: String) {

                        }
                    })
                }
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * Treats half the distance between the top-left and bottom-right corners as a radius and
     * scales the quad by ratio = (radius + extra) * scale / radius. For example, a radius of 100
     * with extra 50 and scale 2 gives 150 * 2 / 100 = 3. A null quad yields null.
     */
    private fun getDownloadZone(
        quad: LatLngQuad?,
        extraBoundsInMet: Int,
        extraScale: Float
    ): LatLngBounds? {
        if(quad != null) {
            val radius = MapBoxUtils.distance2Point(
                quad.topLeft,
                quad.bottomRight
            ) / 2
            val ratio = (radius + extraBoundsInMet) * extraScale /  radius
            return MapBoxUtils.newBoundWithRatio(
                quad,
                ratio
            )
        }
        return null
    }

    /**
     * Each emission starts one download for every FloorMapBox whose quad resolves, with the floor
     * id as the region name; other floor types are skipped. With extra 0 and scale 5 the ratio is
     * 5 for any nonzero radius.
     */
    private val observerFloor = object : Observer<List<FloorMapBase>>{
        override fun onChanged(t: List<FloorMapBase>) {
            t.forEach {
                if(it is FloorMapBox) {
                    val mapSize = MapBoxHelper.getMapQuad(it)
                    getDownloadZone(mapSize, 0, 5.0f)?.let { mapSize ->
                        download(it.id.toString(), mapSize)
                    }
                }
            }
        }
    }

    override fun startService() {
        // observeForever has no lifecycle owner, so the observer stays attached until stopService
        // removes it.
        DataMapper.getInstance().listen().floors().observeForever(observerFloor)
    }

    override fun stopService() {
        DataMapper.getInstance().listen().floors().removeObserver(observerFloor)
    }

    companion object {
        private const val JSON_FIELD_REGION_NAME = "FIELD_REGION_NAME"
    }
}
