/*
 * Caches floor images as PNG files on disk, named from the last URL path segment with the query
 * removed. Both entry points derive the file name, check for the file, and download through
 * ImageHelper only when it is missing, saving what comes back. The external flag picks the folder:
 * the app's private directory or a folder under public pictures. The folder is created on demand
 * before each check and each open, so no setup call is needed.
 */
package com.dalnevan.dataMapper.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.utils.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class ImageCacheHelper(var context: Context) {
	private var directoryName = "fes_floor_images"
	private var external = false


	/**
	 * Downloads run one after another; a null result writes no file, so that URL is tried again on
	 * the next call.
	 */
	suspend fun preFetchAllFloor(urls: Array<String>) {
		urls.forEach {
			val fileName = parseFileNameByUrl(it)
			val isExist = existFile(fileName)
			if (!isExist) {
				val img = ImageHelper.getBitmapAsync(context, it)
				if (img != null) saveBitmap(img, fileName)
			}
		}
	}

	suspend fun loadBitmapImage(url: String): Bitmap? {
		val fileName = parseFileNameByUrl(url)
		val isExist = existFile(fileName)
		// A cached file that fails to decode returns null without downloading again.
		if (isExist) return getBitmapFrom(fileName)
		else {
			val img = ImageHelper.getBitmapAsync(context, url)
			if (img != null) saveBitmap(img, fileName)
			return img
		}
	}

	private fun parseFileNameByUrl(url: String): String {
		val imageUrl = Uri.parse(url).buildUpon().clearQuery().build()
		return "${imageUrl.lastPathSegment ?: "_"}.png"
	}

	private fun saveBitmap(bitmapImage: Bitmap, fileName: String) {
		var fos: FileOutputStream? = null
		try {
			fos = FileOutputStream(createFile(fileName))
			// PNG is lossless, so the quality value 100 has no effect.
			bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				fos?.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}
	}

	private fun getBitmapFrom(fileName: String): Bitmap? {
		var fIn: FileInputStream? = null
		try {
			fIn = FileInputStream(createFile(fileName))
			return BitmapFactory.decodeStream(fIn)
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				fIn?.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}
		return null
	}

	private fun createFile(fileName: String): File {
		// Public pictures directory when external, otherwise the app's private directory.
		val imgDir: File = if (external) {
			getAlbumStorageDir(directoryName)
		} else {
			context.getDir(directoryName, Context.MODE_PRIVATE)
		}
		if (!imgDir.exists()) {
			// A failed mkdirs is only logged; the open or existence check that follows then fails
			// on the missing folder.
			if (!imgDir.mkdirs()) {
				LogUtils.e("ImageCacheHelper", "Error creating directory $imgDir")
			}
		}
		return File(imgDir, fileName)
	}

	private fun getAlbumStorageDir(albumName: String): File {
		// Get the directory for the user's public pictures directory.
		val file = File(
			Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES
			), albumName
		)
		return file
	}

	private fun existFile(fileName: String): Boolean {
		// Public pictures directory when external, otherwise the app's private directory.
		val imgDir: File = if (external) {
			getAlbumStorageDir(directoryName)
		} else {
			context.getDir(directoryName, Context.MODE_PRIVATE)
		}
		if (!imgDir.exists()) {
			if (!imgDir.mkdirs()) {
				LogUtils.e("ImageCacheHelper", "Error creating directory $imgDir")
			}
		}
		return File(imgDir, fileName).exists()
	}

}
