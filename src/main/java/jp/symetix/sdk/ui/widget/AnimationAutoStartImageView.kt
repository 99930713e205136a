/*
 * Starts any AnimationDrawable that the view shows, for both the image and the background. It does
 * this whenever the drawable state changes or a new image resource is set. stopAnimationOfDrawable
 * stops only the image's animation and leaves the background running. Both paths look at the
 * drawable's `current` and call start or stop only when the running state needs to change.
 */
package jp.symetix.sdk.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

class AnimationAutoStartImageView : ImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        startAnimationOfDrawable(drawable)
        startAnimationOfDrawable(background)
    }

    private fun startAnimationOfDrawable(drawable: Drawable?) {
        if (drawable == null) return
        // Only acts when `current` is an AnimationDrawable that is not running, so repeated state
        // changes never restart it; other drawable types are left alone.
        when (val current = drawable.current) {
            is AnimationDrawable -> if(!current.isRunning) {
                current.start()
            }
            else -> {}
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // Starts the new resource's animation right after it is set, without waiting for the next
        // drawable state change.
        startAnimationOfDrawable(drawable)
        startAnimationOfDrawable(background)
    }

    /**
     * Stops only the image drawable; an animated background keeps running.
     */
    fun stopAnimationOfDrawable() {
        drawable?.run {
            when (val current = current) {
                is AnimationDrawable -> if(current.isRunning) {
                    current.stop()
                }
                else -> {}
            }
        }
    }

}
