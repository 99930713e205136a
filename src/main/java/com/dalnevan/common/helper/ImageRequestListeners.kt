package com.dalnevan.common.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/*
 * The Glide request listeners of ImageHelper. Each reports a finished or failed load to its
 * caller; none consumes the result (onResourceReady returns false), so Glide still sets the
 * image on its target.
 */

/** Hands a base class the two outcomes of a load. */
abstract class ImageResultListener<T> : RequestListener<T> {
    abstract fun onReady(resource: T)
    abstract fun onFailed(e: GlideException?)

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        onReady(resource)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        onFailed(e)
        return false
    }
}

/** Icons fade in when they come from the network or disk, and show at once from memory. */
object LoadIconTransitionFactory : TransitionFactory<Drawable> {
    private val crossFade = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> =
        if (dataSource == DataSource.MEMORY_CACHE) NoTransition.get() else crossFade.build(dataSource, isFirstResource)
}

/** A bitmap loaded for a context: handed to the listener. */
class ContextBitmapListener(private val listener: ImageHelper.ImageHelperListener?) : ImageResultListener<Bitmap>() {
    override fun onReady(resource: Bitmap) { listener?.onRequestBitmapFinish(resource) }
    override fun onFailed(e: GlideException?) {}
}

/** A bitmap loaded for an activity: handed to the listener. */
class ActivityBitmapListener(private val listener: ImageHelper.ImageHelperListener?) : ImageResultListener<Bitmap>() {
    override fun onReady(resource: Bitmap) { listener?.onRequestBitmapFinish(resource) }
    override fun onFailed(e: GlideException?) {}
}

/** A bitmap loaded for a fragment: handed to the listener. */
class FragmentBitmapListener(private val listener: ImageHelper.ImageHelperListener?) : ImageResultListener<Bitmap>() {
    override fun onReady(resource: Bitmap) { listener?.onRequestBitmapFinish(resource) }
    override fun onFailed(e: GlideException?) {}
}

/**
 * A loaded bitmap handed to a callback on the main thread: its callers set it on views, and a
 * submit()ted load reports on Glide's own thread.
 */
class BitmapCallbackListener(private val callback: (Bitmap) -> Unit) : ImageResultListener<Bitmap>() {
    override fun onReady(resource: Bitmap) {
        if (Looper.myLooper() == Looper.getMainLooper()) callback(resource)
        else Handler(Looper.getMainLooper()).post { callback(resource) }
    }

    override fun onFailed(e: GlideException?) {}
}

/**
 * Hands callback the bitmap and its dominant colour: the most frequent colour of a small copy,
 * or defaultColorRes when the bitmap has no opaque pixel.
 */
class PaletteColorCallback(
    private val callback: (Bitmap, Int) -> Unit,
    @ColorRes private val defaultColorRes: Int,
    private val context: Context
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        callback(bitmap, dominantColor(bitmap) ?: ContextCompat.getColor(context, defaultColorRes))
    }

    private fun dominantColor(bitmap: Bitmap): Int? {
        val small = Bitmap.createScaledBitmap(bitmap, SAMPLE_SIZE, SAMPLE_SIZE, true)
        val counts = HashMap<Int, Int>()
        for (x in 0 until small.width) for (y in 0 until small.height) {
            val pixel = small.getPixel(x, y)
            if (Color.alpha(pixel) < OPAQUE) continue
            // Colours are grouped in steps of 16 per channel, so near shades count as one.
            val key = Color.rgb(Color.red(pixel) and 0xF0, Color.green(pixel) and 0xF0, Color.blue(pixel) and 0xF0)
            counts[key] = (counts[key] ?: 0) + 1
        }
        return counts.maxByOrNull { it.value }?.key
    }

    private companion object {
        const val SAMPLE_SIZE = 24
        const val OPAQUE = 128
    }
}

/** Resumes a coroutine with the loaded bitmap, or with the load's failure. */
class BitmapContinuationListener(private val continuation: Continuation<Bitmap>) : ImageResultListener<Bitmap>() {
    override fun onReady(resource: Bitmap) = continuation.resume(resource)
    override fun onFailed(e: GlideException?) =
        continuation.resumeWithException(e ?: IllegalStateException("image load failed"))
}

/** Resumes a coroutine with the loaded drawable, or with the load's failure. */
class DrawableContinuationListener(private val continuation: Continuation<Drawable>) : ImageResultListener<Drawable>() {
    override fun onReady(resource: Drawable) = continuation.resume(resource)
    override fun onFailed(e: GlideException?) =
        continuation.resumeWithException(e ?: IllegalStateException("image load failed"))
}

/** Resumes a coroutine with the downloaded file, or with the load's failure. */
class FileContinuationListener(private val continuation: Continuation<File>) : ImageResultListener<File>() {
    override fun onReady(resource: File) = continuation.resume(resource)
    override fun onFailed(e: GlideException?) =
        continuation.resumeWithException(e ?: IllegalStateException("image load failed"))
}

/**
 * Shows a loaded bitmap in imageView with roundRadius corners, on the bitmap's dominant colour;
 * a failed load shows the placeholder.
 */
class PaletteImageListener(
    private val imageView: ImageView,
    private val placeholder: Int,
    private val context: Context,
    private val roundRadius: Int
) : ImageResultListener<Bitmap>() {
    override fun onReady(resource: Bitmap) {
        imageView.post {
            val drawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
            drawable.cornerRadius = roundRadius.toFloat()
            imageView.setImageDrawable(drawable)
            PaletteColorCallback({ _, color -> imageView.setBackgroundColor(color) }, android.R.color.transparent, context)
                .invoke(resource)
        }
    }

    override fun onFailed(e: GlideException?) {
        imageView.post { imageView.setImageResource(placeholder) }
    }
}

/** SVG pictures draw only in software, so the target view gets a software layer; reports the outcome. */
class SvgSoftwareLayerSetter(
    private val onLoadImageListener: ImageHelper.OnLoadImageListener<Drawable>?
) : RequestListener<PictureDrawable> {
    override fun onResourceReady(resource: PictureDrawable, model: Any?, target: Target<PictureDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        ((target as? ImageViewTarget<*>)?.view)?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        onLoadImageListener?.onResourceReady(resource)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>?, isFirstResource: Boolean): Boolean {
        ((target as? ImageViewTarget<*>)?.view)?.setLayerType(View.LAYER_TYPE_NONE, null)
        onLoadImageListener?.onLoadFailed(e?.message ?: "")
        return false
    }
}

/** Reports a loaded PNG (from a URL) to the caller. */
class PngImageListener(private val onLoadImageListener: ImageHelper.OnLoadImageListener<Drawable>?) : ImageResultListener<Drawable>() {
    override fun onReady(resource: Drawable) { onLoadImageListener?.onResourceReady(resource) }
    override fun onFailed(e: GlideException?) { onLoadImageListener?.onLoadFailed(e?.message ?: "") }
}

/** Reports a loaded PNG (from a file) to the caller. */
class PngFileListener(private val onLoadImageListener: ImageHelper.OnLoadImageListener<Drawable>?) : ImageResultListener<Drawable>() {
    override fun onReady(resource: Drawable) { onLoadImageListener?.onResourceReady(resource) }
    override fun onFailed(e: GlideException?) { onLoadImageListener?.onLoadFailed(e?.message ?: "") }
}

/** Reports a loaded image (shown with a loading placeholder) to the caller. */
class UrlLoadingListener(private val onLoadImageListener: ImageHelper.OnLoadImageListener<Drawable>?) : ImageResultListener<Drawable>() {
    override fun onReady(resource: Drawable) { onLoadImageListener?.onResourceReady(resource) }
    override fun onFailed(e: GlideException?) { onLoadImageListener?.onLoadFailed(e?.message ?: "") }
}

/** A fitted image keeps FIT_CENTER; when it fails, the placeholder shows centred inside. */
class FitCenterListener(private val imageView: ImageView, private val placeHolder: Int) : ImageResultListener<Drawable>() {
    override fun onReady(resource: Drawable) {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun onFailed(e: GlideException?) {
        imageView.post {
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.setImageResource(placeHolder)
        }
    }
}
