package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * Pixel and dp conversions by the system display density, and the screen height.
 */
object ScreenUtils {

    fun dpToPx(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

    fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
