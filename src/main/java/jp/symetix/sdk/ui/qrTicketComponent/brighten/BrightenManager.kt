/*
 * Raises the activity window's brightness to full while the screen is resumed or touched, and
 * restores the user's own brightness ten seconds after the last touch or at once on pause. Both
 * changes are Runnables posted to one main-thread Handler, so removeCallbacks can cancel a pending
 * restore before a new raise. mIsAbsolutelyBright marks a finger held down, and while it is set
 * onResume and further ACTION_DOWN events skip raising. The host must forward onResume, onPause
 * and dispatchTouchEvent, and allowBrightness is asked before every raise.
 */
package jp.symetix.sdk.ui.qrTicketComponent.brighten

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

data class BrightenManager(
    val activity: Activity,
    private val allowBrightness: () -> Boolean
) {
    companion object {
        /**
         * Converted to 10_000 ms at each postDelayed call.
         */
        private const val SECONDS_KEEP_BRIGHTNESS = 10
    }

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Built once, so the same instance can be found and removed from the handler by reference.
     */
    private val mBrightenUp by lazy { BrightnessOverrideTask(activity, true) }
    private val mBrightenDown by lazy { BrightnessOverrideTask(activity, false) }
    private var mIsAbsolutelyBright = false

    fun onResume() {
        if (!mIsAbsolutelyBright && allowBrightness()) {
            // Cancel any pending restore first, so an earlier 10-second timer cannot dim the
            // screen right after this raise.
            mHandler.removeCallbacks(mBrightenDown)
            mHandler.post(mBrightenUp)
            mHandler.postDelayed(
                mBrightenDown,
                TimeUnit.SECONDS.toMillis(SECONDS_KEEP_BRIGHTNESS.toLong())
            )
            mIsAbsolutelyBright = false
        }
    }

    fun onPause() {
        mHandler.removeCallbacks(mBrightenUp)
        mHandler.post(mBrightenDown)
        mIsAbsolutelyBright = false
    }

    /**
     * ACTION_DOWN raises with no timer, so the screen stays bright while touched, and ACTION_UP
     * starts the 10-second restore.
     */
    fun dispatchTouchEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!mIsAbsolutelyBright && allowBrightness()) {
                    mHandler.removeCallbacks(mBrightenDown)
                    mHandler.post(mBrightenUp)
                    mIsAbsolutelyBright = true
                }
            }
            MotionEvent.ACTION_UP -> {
                mHandler.postDelayed(
                    mBrightenDown,
                    TimeUnit.SECONDS.toMillis(SECONDS_KEEP_BRIGHTNESS.toLong())
                )
                mIsAbsolutelyBright = false
            }

            MotionEvent.ACTION_CANCEL -> {
                if (allowBrightness()) {
                    mHandler.removeCallbacks(mBrightenDown)
                    mHandler.post(mBrightenUp)
                    mHandler.postDelayed(
                        mBrightenDown,
                        TimeUnit.SECONDS.toMillis(SECONDS_KEEP_BRIGHTNESS.toLong())
                    )
                    mIsAbsolutelyBright = false
                }
            }
            else -> {
                mIsAbsolutelyBright = false
            }
        }
    }

    /**
     * When run, sets the window's screenBrightness to 1 (full) or to -1, which leaves brightness
     * to the user's setting.
     */
    class BrightnessOverrideTask(activity: Activity, doOverride: Boolean) : Runnable {
        private var mValue = -1f
        /**
         * Held weakly so a queued task does not keep the activity reachable, and run does nothing
         * once it is cleared.
         */
        private val wActivity: WeakReference<Activity>

        init {
            mValue = if (doOverride) 1F else -1F
            wActivity = WeakReference(activity)
        }

        override fun run() {
            val activity = wActivity.get() ?: return

            if (activity.isFinishing) return

            val window = activity.window

            val attributes = window.attributes
            attributes.screenBrightness = mValue
            // The attributes must be assigned back to the window for the change to take effect.
            window.attributes = attributes
        }
    }

}
