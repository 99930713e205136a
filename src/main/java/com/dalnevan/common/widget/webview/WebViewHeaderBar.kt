/*
 * A RelativeLayout wrapping a Toolbar that shows a URL as its title and offers copy,
 * open-in-browser and share actions from an overflow menu. Each constructor runs initView, which
 * inflates the layout, swaps in the overflow icon, inflates the menu, applies the default colors
 * and wires the click handlers. The host passes the URL all three actions use through setUrl, and
 * registers for navigation clicks through setWebViewHeaderBarListener. Each color setter updates
 * both the stored field and the toolbar.
 */
package com.dalnevan.common.widget.webview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dalnevan.common.R
import com.dalnevan.common.utils.AppUtils

class WebViewHeaderBar : RelativeLayout {
    private lateinit var mToolbar: Toolbar
    /**
     * Stays null until setWebViewHeaderBarListener is called, and until then navigation clicks do
     * nothing.
     */
    private var mListener: IWebViewHeaderBarListener? = null

    /**
     * Shared by the title and all three menu actions; null until setUrl runs.
     */
    private var mUrl: String? = null
    /**
     * These defaults are applied by setStyles during construction, before any setter can run.
     */
    private var mBackgroundColor = Color.parseColor("#CC161616")
    private var mTitleTextColor = Color.parseColor("#FFFFFFFF")

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the inflated layout to this view, so the toolbar
        // lookup below finds the child.
        val view = View.inflate(context, R.layout.partial_web_view_header, this)
        mToolbar = view.findViewById(R.id.web_view_header_tool_bar)
        val ivControls = ContextCompat.getDrawable(context, R.drawable.ic_option_menu)
        mToolbar.overflowIcon = ivControls
        mToolbar.inflateMenu(R.menu.webview_menu)
        setStyles()
        setEvents()
    }

    private fun setStyles() {
        //set background color for title bar
        mToolbar.setBackgroundColor(mBackgroundColor)
        mToolbar.setTitleTextColor(mTitleTextColor)
    }

    private fun setEvents() {
        mToolbar.setNavigationOnClickListener { mListener?.onCloseClicked() }
        // Always returns true, marking every click as handled, including ids that match no branch.
        mToolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            val id = menuItem.itemId
            if (id == R.id.action_copy_link) {
                AppUtils.setClipboard(context, mUrl)
            } else if (id == R.id.action_open_brows) {
                // Skips the browser launch for a null or empty URL.
                if (!TextUtils.isEmpty(mUrl) && context != null) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The trim drops leading and trailing characters at or below space, such
                        // as newlines and tabs, so " abc\n" parses as "abc".
                        intent.data = Uri.parse(mUrl?.trim { it <= ' ' })
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (id == R.id.action_share_via) {
                shareTextUrl()
            }
            true
        }
    }

    private fun shareTextUrl() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        // The chosen share activity is cleared from this task when the task is reset from the
        // launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

        // Add data to the intent, the receiving app will decide what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post")
        share.putExtra(Intent.EXTRA_TEXT, mUrl)
        // The chooser shows the app picker each time rather than using a default handler.
        context.startActivity(Intent.createChooser(share, "Share link!"))
    }

    /**
     * Overrides View.setBackgroundColor so the color goes onto the toolbar and is kept in
     * mBackgroundColor, leaving this layout's own background untouched.
     */
    override fun setBackgroundColor(color: Int) {
        mBackgroundColor = color
        mToolbar.setBackgroundColor(color)
    }

    fun setTitleTextColor(color: Int) {
        mTitleTextColor = color
        mToolbar.setTitleTextColor(color)
    }


    fun setUrl(url: String?) {
        mUrl = url
        mToolbar.title = url
    }

    /**
     * Also tints the icons with the text color, so the title and icons match.
     */
    fun setStyleColor(colorBg: Int, colorText: Int) {
        mBackgroundColor = colorBg
        mTitleTextColor = colorText
        mToolbar.setTitleTextColor(colorText)
        mToolbar.setBackgroundColor(colorBg)
        setColorIcon(colorText)
    }

    /**
     * This variant leaves mBackgroundColor holding the last int color.
     */
    fun setStyleColor(drawableBg: Drawable, colorText: Int) {
        mTitleTextColor = colorText
        mToolbar.setTitleTextColor(colorText)
        mToolbar.background = drawableBg
        setColorIcon(colorText)
    }

    fun setColorIcon(colorIcon: Int) {
        // LightingColorFilter multiplies each channel by colorIcon/255 and then adds colorIcon,
        // clamping at 255. With a channel value of 0x40, a black pixel becomes 0x40 and a white
        // pixel becomes 0x80.
        val layer = LightingColorFilter(colorIcon, colorIcon)
        val drawable = mToolbar.navigationIcon
        if (drawable != null) {
            drawable.colorFilter = layer
        }
        val overflowIcon = mToolbar.overflowIcon
        drawable!!.colorFilter = layer
        if (overflowIcon != null) {
            // Wrapping and mutating gives a private copy to tint, and setting it back makes the
            // toolbar show that tinted copy.
            val wrappedDrawable = DrawableCompat.wrap(overflowIcon)
            DrawableCompat.setTint(wrappedDrawable.mutate(), colorIcon)
            mToolbar.overflowIcon = wrappedDrawable
        }
    }

    fun getToolbar(): Toolbar {
        return mToolbar
    }

    interface IWebViewHeaderBarListener {
        fun onCloseClicked()
    }

    fun setWebViewHeaderBarListener(listener: IWebViewHeaderBarListener) {
        mListener = listener
    }
}
