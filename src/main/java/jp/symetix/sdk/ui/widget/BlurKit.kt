package jp.symetix.sdk.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Blurs what a view shows, for the translucent header of the one-click screens. init must be
 * called once (SdkManager.initSdk does) before getInstance.
 */
class BlurKit private constructor() {

    /**
     * Draws the view into a bitmap scaled down by [downscaleFactor] and blurs it with a box blur
     * of [radius] pixels (at the reduced size).
     */
    fun fastBlur(src: View, radius: Int, downscaleFactor: Float): Bitmap {
        val width = max(1, (src.width * downscaleFactor).toInt())
        val height = max(1, (src.height * downscaleFactor).toInt())
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(downscaleFactor, downscaleFactor)
        src.draw(canvas)
        return blur(bitmap, radius)
    }

    /**
     * Horizontal then vertical box blur of the bitmap, in place.
     */
    fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        val r = max(1, min(radius, 25))
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        boxPass(pixels, out, w, h, r, true)
        boxPass(out, pixels, w, h, r, false)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    private fun boxPass(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in max(0, i - r)..min(length - 1, i + r)) {
                    val p = if (horizontal) src[line * w + k] else src[k * w + line]
                    a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                    n++
                }
                val index = if (horizontal) line * w + i else i * w + line
                dst[index] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: BlurKit? = null

        fun init(context: Context) {
            if (instance == null) instance = BlurKit()
        }

        fun getInstance(): BlurKit =
            instance ?: throw IllegalStateException("BlurKit.init must be called first")
    }
}
