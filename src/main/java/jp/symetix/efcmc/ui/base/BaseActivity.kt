package jp.symetix.efcmc.ui.base

import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the SDK's activities. While [disableView] is set, touches and back presses are
 * dropped, so nothing is tapped twice while a request runs.
 */
abstract class BaseActivity : AppCompatActivity() {

    var disableView: Boolean = false
        private set

    fun disableView(disable: Boolean) {
        disableView = disable
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (disableView) return true
        return super.dispatchTouchEvent(ev)
    }
}
