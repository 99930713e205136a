/*
 * Inflates one of two popup layouts into itself on creation, choosing the small-screen layout when
 * the screen height converted by pxToDp is under 700 and the other layout otherwise.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import jp.symetix.efcmc.R

import unnamed.ScreenUtils

class PopupView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    init {
        when {
            ScreenUtils.pxToDp(ScreenUtils.getScreenHeight(context)) < 700 -> View.inflate(
                context,
                R.layout.efcmc_banner_popup_small_screen,
                this
            )
            else -> View.inflate(context, R.layout.efcmc_banner_popup_lagre_screen, this)
        }
    }
}
