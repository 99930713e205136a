/*
 * Fetches a map floor's image file through DataMapper, then loads it into an ImageView as SVG or
 * as PNG sized to the viewport, publishing results through LiveData. loadMapImageAsync raises the
 * loading flag and requests the file. On success it switches to the main looper to call
 * loadFloorImage, and the shared listener posts the drawable and clears the loading flag.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.helper.FloorImageType
import com.dalnevan.map.model.MapFloor
import java.io.File

class MapViewPortViewModel : BaseViewModel() {

    val mapViewPortManager = MapViewPortManager()
    val mapFloorImageLoaderLiveData = MutableLiveData<Drawable>()
    /**
     * Starts as null so that no outcome is reported before a request; it is later posted as true
     * or false.
     */
    val mapFloorSourceLiveData = MutableLiveData<Boolean?>(null)

    fun loadMapImageAsync(
        context: Context,
        mapFloor: MapFloor,
        imageView: ImageView
    ) {
        mOnLoadingLiveData.postValue(true)
        DataMapper.getInstance()
            .action()
            .getFloorResource(mapFloor.imageUrl, mapFloor.contentType.orEmpty()) { targetFile ->
                if (targetFile != null) {
                    // Image loading has to run on the main thread
                    Handler(Looper.getMainLooper()).post {
                        loadFloorImage(context, mapFloor.imageType, targetFile, imageView)
                    }
                } else {
                    // Only the missing-file path clears loading here; the success path keeps it
                    // set until the image listener reports.
                    mOnLoadingLiveData.postValue(false)
                }
                // This is posted before decoding finishes, so true means a file was obtained, not
                // that the image displayed.
                mapFloorSourceLiveData.postValue(targetFile != null)
            }
    }

    /**
     * Both image formats share this listener; each callback ends the loading state, and a failure
     * posts null in place of a drawable.
     */
    private val listenImageLoader = object : ImageHelper.OnLoadImageListener<Drawable> {
        override fun onLoadFailed(e: String) {
            mapFloorImageLoaderLiveData.postValue(null)
            mOnLoadingLiveData.postValue(false)
        }

        override fun onResourceReady(resource: Drawable) {
            mapFloorImageLoaderLiveData.postValue(resource)
            mOnLoadingLiveData.postValue(false)
        }
    }

    private fun loadFloorImage(
        context: Context,
        imageType: FloorImageType,
        targetFile: File,
        imageView: ImageView
    ) {

        when (imageType) {
            FloorImageType.SVG -> {
                ImageHelper.loadSvgFromFile(
                    context,
                    targetFile,
                    imageView,
                    null,
                    listenImageLoader
                )
            }

            else -> {
                ImageHelper.loadPngFromFile(
                    context,
                    targetFile,
                    imageView,
                    null,
                    mapViewPortManager.contentRect.width().toInt(),
                    mapViewPortManager.contentRect.height().toInt(),
                    listenImageLoader
                )
            }
        }
    }
}
