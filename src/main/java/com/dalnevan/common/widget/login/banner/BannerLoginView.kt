package com.dalnevan.common.widget.login.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dalnevan.common.R
import com.dalnevan.common.widget.IClosureSupporter
import com.dalnevan.common.widget.login.style.BannerLoginViewStyle

/**
 * The banner that asks a signed-out user to log in: its message with an arrow, and a close
 * button. Tapping the banner tells the listeners to open the login popup, the close button to
 * just close it; the screen then hides the banner. Its look comes from a [BannerLoginViewStyle].
 */
class BannerLoginView : FrameLayout {

    private val listeners = arrayListOf<OnBannerLoginViewListener>()
    private var isPreventActionClick = false

    private lateinit var mTvMessage: TextView
    private lateinit var mIvRight: ImageView
    private lateinit var mIvClose: ImageView
    private lateinit var mRlBanner: View

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.partial_banner_login_view, this, true)
        mRlBanner = findViewById(R.id.rl_banner)
        mTvMessage = findViewById(R.id.partial_banner_login_tv_message)
        mIvRight = findViewById(R.id.partial_banner_login_iv_right)
        mIvClose = findViewById(R.id.partial_banner_login_iv_close)
        mRlBanner.setOnClickListener { notifyHide(true) }
        mIvClose.setOnClickListener { notifyHide(false) }
        setBannerLoginStyle(BannerLoginViewStyle())
    }

    private fun notifyHide(openPopupLogin: Boolean) {
        if (isPreventActionClick) return
        listeners.toList().forEach { it.onHideBanner(openPopupLogin) }
    }

    fun addOnBannerLoginViewListener(listener: OnBannerLoginViewListener?) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener)
    }

    fun removeOnBannerLoginViewListener(listener: OnBannerLoginViewListener?) {
        listeners.remove(listener)
    }

    /** While prevented (the banner is faded out but still laid out) taps do nothing. */
    fun onPreventActionClick(isPrevent: Boolean) {
        isPreventActionClick = isPrevent
    }

    fun setBannerLoginStyle(style: BannerLoginViewStyle?) {
        style ?: return
        mRlBanner.setBackgroundColor(style.backgroundBannerColor)
        mTvMessage.text = style.textMessageLogin
        mTvMessage.setTextColor(style.textMessageLoginColor)
        ResourcesCompat.getFont(context, style.fontTextMessage)?.let { mTvMessage.typeface = it }
        mIvRight.setImageResource(style.iconRightRes)
        mIvClose.setImageResource(style.iconCloseRes)
        if (style.iconTintColor != Color.TRANSPARENT) {
            mIvRight.setColorFilter(style.iconTintColor)
            mIvClose.setColorFilter(style.iconTintColor)
        } else {
            mIvRight.clearColorFilter()
            mIvClose.clearColorFilter()
        }
    }

    /** Shows the banner, fading it in. */
    fun show() {
        animate().cancel()
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
    }

    /** Fades the banner out and leaves it invisible; then tells [closure], if any. */
    fun hide(closure: IClosureSupporter?) {
        animate().cancel()
        animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction {
            visibility = View.INVISIBLE
            closure?.onCompleted(null)
        }.start()
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
