package com.dalnevan.map.util

import android.graphics.Rect
import android.graphics.RectF
import android.view.View

// gets View current position located on screen
val View.screenLocation: IntArray
    get() = IntArray(2).also {
        // Fills index 0 with x and index 1 with y, in screen pixels.
        getLocationOnScreen(it)
    }

// gets View bounds (location and size) on screen
val View.boundingBox: Rect
    get() = screenLocation.let { loc ->
        Rect(loc[0], loc[1], loc[0] + width, loc[1] + height)
    }

// same but as RectF
val View.boundingBoxRectF: RectF
    get() = screenLocation.let { loc ->
        RectF(Rect(loc[0], loc[1], loc[0] + width, loc[1] + height))
    }
