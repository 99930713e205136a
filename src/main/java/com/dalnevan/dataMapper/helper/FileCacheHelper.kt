/*
 * Caches floor-map images as files in a private app directory, under a name derived from the image
 * URL's path and content type. loadFloorResource and preFetchAllFloor compute that name and fetch
 * through ImageHelper only when no such file exists yet. Every lookup goes through getDirectory,
 * which creates the directory when needed.
 */
package com.dalnevan.dataMapper.helper

import android.content.Context
import android.net.Uri
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class FileCacheHelper(var context: Context) {

    companion object {
        const val TAG = "FileCacheHelper"
        const val DIRECTORY_NAME = "fes_floor_images"
    }

    suspend fun loadFloorResource(mapImage: String, contentType: String): File? {
        val fileName = createFloorImageFileName(mapImage, contentType)
        // On a miss, the result is the file ImageHelper returned, not the copy in the cache
        // directory; on a hit, it is the cached file.
        return if (!existFile(fileName)) {
            storeFileInInternalStorage(mapImage, fileName)
        } else {
            createFile(fileName)
        }
    }

    private fun existFile(fileName: String): Boolean {
        val file = File(getDirectory(), fileName)
        return file.exists()
    }

    private fun createFile(fileName: String): File {
        return File(getDirectory(), fileName)
    }

    private fun getDirectory(): File {
        val directory = context.getDir(DIRECTORY_NAME, Context.MODE_PRIVATE)
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                LogUtils.e(TAG, "Error creating directory ${directory}")
            }
        }
        return directory
    }

    internal suspend fun storeFileInInternalStorage(url: String, fileName: String): File? {
        val file = ImageHelper.getFileAsync(context, url)

        // Nothing is copied when the fetch gives null or a missing file, and that value is still
        // returned.
        if (file != null && file.exists()) {
            // Opened outside the try: a failure to open the source propagates to the caller
            val inputStream = FileInputStream(file)
            try {
                FileOutputStream(createFile(fileName)).use { fos ->
                    inputStream.use { fis ->
                        fis.copyTo(fos)
                    }
                }
            } catch (e: Exception) {
                // Copy failures are printed and swallowed, so the caller still receives the
                // fetched file.
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * Query strings are stripped, so two URLs differing only in query share one file; a URL with
     * no path maps to "_".
     */
    private fun createFloorImageFileName(mapImage: String, contentType: String): String {
        return "${
            Uri.parse(mapImage).buildUpon().clearQuery().build().encodedPath
                ?.takeIf { it.isNotEmpty() }?.let { Uri.encode(it) } ?: "_"
        }${
            FloorImageType.parseType(contentType).extension()
        }"
    }

    suspend fun preFetchAllFloor(floors: List<FloorMapBase>) {
        floors.forEach { floor ->
            val floorImageFileName = createFloorImageFileName(floor.mapImage, floor.contentType)

            // Cached floors are skipped, and fetches run one after another in list order.
            if (!existFile(floorImageFileName)) {
                storeFileInInternalStorage(floor.mapImage, floorImageFileName)
            }
        }
    }

}
