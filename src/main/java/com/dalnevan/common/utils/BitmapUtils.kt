package com.dalnevan.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/** Hands a drawn bitmap (a captured screen) to the apps that take a shared image. */
object BitmapUtils {

    private const val SHARE_DIR = "shared_images"
    private const val SHARE_FILE = "share.png"
    private const val SHARE_AUTHORITY_SUFFIX = ".share.fileprovider"

    /**
     * Saves [bitmap] as a PNG in the app's cache and opens the share chooser with it and [text].
     * Nothing happens without a context or a bitmap.
     */
    fun shareBitmapToIntent(context: Context?, bitmap: Bitmap?, text: String) {
        if (context == null || bitmap == null) return
        val dir = File(context.cacheDir, SHARE_DIR).apply { mkdirs() }
        val file = File(dir, SHARE_FILE)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + SHARE_AUTHORITY_SUFFIX, file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, text)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}

/** Serves the images [BitmapUtils] shares to the app that receives them (cache/shared_images). */
class BitmapShareFileProvider : FileProvider()
