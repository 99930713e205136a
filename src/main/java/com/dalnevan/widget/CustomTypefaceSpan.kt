/*
 * A text span that draws and measures its range with the given Typeface and an optional text size.
 * It fakes bold or italic when the paint's previous style asked for one that the new typeface
 * lacks.
 */
package com.dalnevan.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String,
    private val newType: Typeface,
    private val textSize: Float? = null
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyCustomTypeFace(ds, newType, textSize)

    override fun updateMeasureState(paint: TextPaint) = applyCustomTypeFace(paint, newType, textSize)

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface, textSize: Float?) {
        val oldStyle = paint.typeface?.style ?: 0
        // Keeps the style bits the old paint had but tf lacks. For example, old BOLD_ITALIC (3)
        // with an ITALIC (2) typeface leaves 1, so only fake bold is applied.
        val oldStyleShouldBeApplied = oldStyle and tf.style.inv()

        //  Means that a new typeface does not support this style.
        if (oldStyleShouldBeApplied and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (oldStyleShouldBeApplied and Typeface.ITALIC != 0) paint.textSkewX = -0.25f

        paint.typeface = tf
        // A null size leaves the paint's text size unchanged.
        textSize?.let { paint.textSize = it }
    }
}
