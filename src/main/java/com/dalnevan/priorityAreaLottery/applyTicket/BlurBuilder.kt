package com.dalnevan.priorityAreaLottery.applyTicket

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

object BlurBuilder {
    /**
     * bit map scale ratio from 0 to 1. 1 will produce no change
     */
    private const val BITMAP_SCALE = 0.4f

    /**
     * Radius to blur the image. Supported range 0 < radius <= 25
     */
    private const val BLUR_RADIUS = 7.5f
    fun blur(context: Context, view: View): Bitmap? {
        val bitmap = getBitmapFromView(view)
        if (bitmap!=null){
            // Blurring the smaller copy is cheaper and widens the visible blur once scaled back,
            // e.g. 1000x500 becomes 400x200.
            val width = Math.round(bitmap.width * BITMAP_SCALE)
            val height = Math.round(bitmap.height * BITMAP_SCALE)
            val inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
            // The output starts as a copy of the input so both allocations have the same size and
            // format.
            val outputBitmap = Bitmap.createBitmap(inputBitmap)
            val rs = RenderScript.create(context)
            // U8_4 is four bytes per pixel, which matches the ARGB_8888 bitmap from
            // getBitmapFromView.
            val theIntrinsic= ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
            val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
            theIntrinsic.setRadius(BLUR_RADIUS)
            theIntrinsic.setInput(tmpIn)
            theIntrinsic.forEach(tmpOut)
            tmpOut.copyTo(outputBitmap)
            tmpIn.destroy()
            tmpOut.destroy()
            theIntrinsic.destroy()
            rs.destroy()
            return  outputBitmap
        }else{
            return  null
        }
    }

    /**
     * The view must already be laid out. A zero width or height makes createBitmap throw.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(
            view.getWidth(),
            view.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }
}
