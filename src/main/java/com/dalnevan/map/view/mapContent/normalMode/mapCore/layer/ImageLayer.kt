package com.dalnevan.map.view.mapContent.normalMode.mapCore.layer

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

/**
 * The floor picture. It is drawn through one matrix, image pixels to screen (the fit of the
 * image into the floor's content rectangle, then the user's pan and zoom), the same matrix the
 * pins are placed with.
 */
class ImageLayer : BaseFrameLayer {

    val imageView: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    fun hasImage(): Boolean = imageView.drawable != null

    /** Draws the image through this image-to-screen matrix. */
    fun setImageMatrix(matrix: Matrix) {
        imageView.imageMatrix = Matrix(matrix)
        imageView.invalidate()
    }

    override fun resetLayer() {
        imageView.imageMatrix = Matrix()
    }
}
