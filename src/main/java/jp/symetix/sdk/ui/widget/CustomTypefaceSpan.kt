/*
 * A text span that forces one given Typeface when text is both drawn and measured. The family name
 * passed to TypefaceSpan is not used by these overrides.
 */
package jp.symetix.sdk.ui.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String,
    private val newType: Typeface
) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(
            ds,
            newType
        )
    }

    override fun updateMeasureState(paint: TextPaint) {
        // Measuring with the same typeface keeps measured widths in line with drawn text.
        applyCustomTypeFace(
            paint,
            newType
        )
    }


    /**
     * Styles the old typeface had but tf lacks are faked. Example: old BOLD_ITALIC (3) with tf
     * NORMAL (0) gives fake 3, so fake bold and a -0.25 skew are applied before the swap. A paint
     * with no typeface counts as style 0.
     */
    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int = paint.typeface?.style ?: 0
        val fake: Int = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
