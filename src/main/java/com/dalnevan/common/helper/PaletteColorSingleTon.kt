package com.dalnevan.common.helper

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException

/**
 * Loads artist and news images: into an image view (with a placeholder while loading and on
 * failure) reporting the picture's dominant colour, or as a bitmap for a notification.
 */
class PaletteColorSingleTon private constructor() {

    /** Told the dominant colour of an image once it has loaded. */
    interface IPaletteColorListener {
        fun onPaletteColorLoaded(color: Int)
    }

    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, placeHolder: Int, listener: IPaletteColorListener? = null) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(placeHolder)
            return
        }
        val context = view.context
        Glide.with(view).asBitmap().load(url)
            .placeholder(placeHolder)
            .error(placeHolder)
            .listener(BitmapCallbackListener { bitmap ->
                listener?.let {
                    PaletteColorCallback({ _, color -> it.onPaletteColorLoaded(color) }, android.R.color.transparent, context)
                        .invoke(bitmap)
                }
            })
            .into(view)
    }

    /** Hands callback the image at url as a bitmap, or null when there is none or it fails to load. */
    fun loadBitmap(context: Context, url: String?, callback: (Bitmap?) -> Unit) {
        if (url.isNullOrEmpty()) {
            callback(null)
            return
        }
        Glide.with(context.applicationContext).asBitmap().load(url)
            .listener(object : ImageResultListener<Bitmap>() {
                override fun onReady(resource: Bitmap) = callback(resource)
                override fun onFailed(e: GlideException?) = callback(null)
            })
            .submit()
    }

    companion object {
        private val sInstance = PaletteColorSingleTon()

        fun getInstance(): PaletteColorSingleTon = sInstance

        @get:JvmName("instanceValue")
        val instance: PaletteColorSingleTon
            get() = sInstance
    }
}
