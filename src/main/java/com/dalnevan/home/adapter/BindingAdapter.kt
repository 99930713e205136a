/*
 * Defines data-binding adapters for the home screen's layout attributes. They set padding,
 * margins, sizes, text styling, images, tints, visibility and tap handling on views. Data binding
 * calls each function when its bound values change. Adapters with several attributes are used only
 * where all of those attributes are set. Most tap adapters install a listener that keeps its own
 * last-tap time, so each rebinding replaces the listener and restarts its one-second filter. Tint
 * adapters use DrawableCompat.setTint on API 22 and above and a SRC_ATOP color filter on API 21
 * and below. Private margin and tint helpers near the end are shared by the logo and setting
 * adapters.
 */
package com.dalnevan.home.adapter

import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.common.utils.AnimationUtils
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.widget.login.banner.BannerLoginView
import com.dalnevan.common.widget.login.style.BannerLoginViewStyle
import com.dalnevan.home.R
import com.dalnevan.home.extensions.click
import com.dalnevan.home.interfaces.IBannerEventListener
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.interfaces.IFlashReportListener
import com.dalnevan.home.interfaces.IGoodsListener
import com.dalnevan.home.interfaces.IHeaderListener
import com.dalnevan.home.interfaces.IPriorityAreaLotteryListener
import com.dalnevan.home.interfaces.ITicketListener
import com.dalnevan.home.models.HomeItemModel
import com.dalnevan.home.viewModels.LotteryTicketAction
import com.dalnevan.home.views.HomeIconWithLoadingView
import com.dalnevan.home.views.HomeSwipeHeaderStyle
import com.dalnevan.home.views.HomeSwipeHeaderView
import com.dalnevan.protocol.listener.IHomeClickListener
import java.text.SimpleDateFormat

/**
 * Only the top padding changes. The other three sides are read from the view's current padding and
 * written back, so padding values set by other adapters survive. The value is in pixels.
 */
@BindingAdapter("paddingTop")
fun View.bindPaddingTop(paddingTop: Int) {
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

/**
 * Same as paddingTop, but only the bottom side is replaced.
 */
@BindingAdapter("paddingBottom")
fun View.bindPaddingBottom(paddingBottom: Int) {
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

/**
 * Forwards a tap on release and dims the view to half opacity while it is pressed. The listener
 * object keeps its own last-tap time, so each binding starts a fresh filter at zero.
 */
@BindingAdapter("listener", "artistId")
fun View.bindOnItemArtistTouchListener(listener: IHomeClickListener?, artistId: Int) {
    setOnTouchListener(object : View.OnTouchListener {
        private var mLastClickTime: Long = 0L

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Returning true on ACTION_DOWN claims the gesture. Without it, the view would not
                // receive the later ACTION_UP and the tap would never reach the listener.
                MotionEvent.ACTION_DOWN -> {
                    alpha = 0.5F
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    alpha = 1.0F
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return true
                    }
                    // The time is stored only for taps that pass, so the window counts from the
                    // last forwarded tap. Taps at 5000, 5600 and 6100 ms forward the first and
                    // third, because 6100 - 5000 = 1100.
                    mLastClickTime = SystemClock.elapsedRealtime()
                    listener?.onClickedToOpenArtistDetail(artistId)
                }
                // A cancelled gesture, such as one taken over by a scrolling parent, only restores
                // opacity and forwards nothing.
                MotionEvent.ACTION_CANCEL -> {
                    alpha = 1.0F
                }
            }
            // UP and CANCEL fall through to here. ACTION_MOVE and other actions also return false
            // without changing opacity.
            return false
        }
    })
}

@BindingAdapter("listener", "artistId", "viewPlayAnimation")
fun ImageView.bindOnPlayArtistListener(listener: IHomeClickListener?, artistId: Int, viewFakePlayAnimation: View) {
    val context = context
    setOnClickListener {
        AnimationUtils.animationRippleInside(viewFakePlayAnimation, 300)
        isEnabled = false
        // Offline, the listener is not called. The image stays disabled until the dialog's OK
        // callback re-enables it. A null context skips the network check and goes straight to the
        // listener.
        if (context != null && !NetworkUtil.isNetworkAvailable(context)) {
            DialogCenter.showNetWorkErrorMessage(context, object :
                DialogCenter.IDialogListener {
                override fun onOkClicked() {
                    isEnabled = true
                }
            }, DialogStyle())
            return@setOnClickListener
        }
        // Online, the image is re-enabled right after the listener call returns, so the disabled
        // state only spans that synchronous call.
        listener?.onClickedToOpenArtistPlayer(artistId)
        isEnabled = true
    }
}

@BindingAdapter("imageFromUrl", "imagePlaceHolder")
fun ImageView.bindImageFromUrl(imageUrl: String?, imagePlaceHolder: Int) {
    val context = context
    context?.apply {
        if (TextUtils.isEmpty(imageUrl)) {
            ImageHelper.clear(context, this@bindImageFromUrl)
        }
        PaletteColorSingleTon.instance.loadImage(
            this@bindImageFromUrl,
            imageUrl,
            imagePlaceHolder
        )
    }
}

@BindingAdapter("text_color")
fun TextView.bindTextColor(color: Int) {
    context?.apply {
        setTextColor(ContextCompat.getColor(context, color))
    }
}

@BindingAdapter("textColorInt")
fun TextView.bindTextColorInt(color: Int) {
    setTextColor(color)
}

@BindingAdapter("text_size")
fun TextView.bindTextSize(size: Float) {
    context?.apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

@BindingAdapter("text_size_dp")
fun TextView.bindTextSizeDp(size: Float) {
    context?.apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}

@BindingAdapter("text_font")
fun TextView.bindTextFont(font: Int) {
    context?.apply {
        typeface = ResourcesCompat.getFont(context, font)
    }
}

@BindingAdapter("marginStart")
fun View.bindMarginStart(marginStart: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(marginStart, params.topMargin, params.marginEnd, params.bottomMargin)
    layoutParams = params
}

@BindingAdapter("marginEnd")
fun View.bindMarginEnd(marginEnd: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.marginStart, params.topMargin, marginEnd, params.bottomMargin)
    layoutParams = params
}

@BindingAdapter("marginTop")
fun View.bindMarginTop(marginTop: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.marginStart, marginTop, params.marginEnd, params.bottomMargin)
    layoutParams = params
}

@BindingAdapter("marginBottom")
fun View.bindMarginBottom(marginBottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.marginStart, params.topMargin, params.marginEnd, marginBottom)
    layoutParams = params
}

@BindingAdapter("backgroundResource")
fun View.bindBackgroundResource(resource: Int) {
    context?.apply {
        setBackgroundResource(resource)
    }
}

@BindingAdapter("backgroundColor")
fun View.bindBackgroundColor(color: Int) {
    context?.apply {
        setBackgroundColor(color)
    }
}

@BindingAdapter("imageResource")
fun ImageView.bindImageResource(resource: Int) {
    context?.apply {
        setImageResource(resource)
    }
}

@BindingAdapter("iconLeft", "completeIconLeft", "isFullFlow")
fun TextView.bindTextViewIconLeft(iconLeft: Int, completeIconLeft: Int, isFullFlow: Boolean) {
    context?.apply {
        val request = if (isFullFlow) completeIconLeft else iconLeft
        setCompoundDrawablesWithIntrinsicBounds(request, 0, 0, 0)
    }
}

@BindingAdapter("onBuyClickListener")
fun View.bindOnBuyClicked(listener: ITicketListener?) {
    setOnClickListener {
        listener?.onBuyClicked()
    }
}

@BindingAdapter("onMedicalInterviewClickListener")
fun View.bindOnMedicalInterviewClicked(listener: ITicketListener?) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            listener?.onMedicalInterviewClicked()
        }
    })
}

@BindingAdapter("onHistoryClickListener")
fun View.bindHistoryClicked(listener: ITicketListener?) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            listener?.onHistoryClicked()
        }
    })
}
@BindingAdapter("onBuyGoodsClickListener", "enableFunction")
fun View.bindOnBuyGoodsClicked(listener: IGoodsListener?, enableFunction: Boolean) {
    if (enableFunction){
        isEnabled = true
        alpha = 1.0f
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onBuyClicked()
            }
        })
    }else{
        alpha = 0.5f
        isEnabled = false
        setOnClickListener(null)
    }
}

@BindingAdapter("onHistoryV2ClickListener")
fun TextView.bindHistoryV2Clicked(listener: ITicketListener?) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            listener?.onHistoryClicked()
        }
    })
}

@BindingAdapter("onHistoryGoodsV2ClickListener")
fun TextView.bindHistoryGoodsV2Clicked(listener: IGoodsListener?) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            listener?.onHistoryClicked()
        }
    })
}

@BindingAdapter("onSettingClickListener")
fun View.bindOnClickSettingButton(listener: IHeaderListener?) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            listener?.onSettingClicked()
        }
    })
}

@BindingAdapter("onChangeVenueListener")
fun View.bindOnClickChangeVenue(listener: IHeaderListener?) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            listener?.onChangeFesClicked()
        }
    })
}

@BindingAdapter("onButtonClickListener", "app_creen", "url", "used_url")
fun View.bindOnClickHomeButton(
    listener: IButtonListener?,
    transition_app_screen: String,
    transition_url: String,
    is_used_url: Int
) {
    // Same pressed-opacity and one-second release filter as the artist touch listener.
    setOnTouchListener(object : View.OnTouchListener {
        private var mLastClickTime: Long = 0L

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    alpha = 0.5F
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    alpha = 1.0F
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return true
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    if (is_used_url == 1) {
                        //onClick by url
                        listener?.onButtonClickedToOpenTransitionUrl(transition_url)
                    } else {
                        //onClick by app_screen
                        listener?.onButtonClickedToOpenTransitionAppScreen(transition_app_screen)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    alpha = 1.0F
                }
            }
            return false
        }
    })
}

@BindingAdapter("iconButtonStart")
fun Button.bindIconButtonStart(iconStart: Int) {
    context?.apply {
        setCompoundDrawablesWithIntrinsicBounds(iconStart, 0, 0, 0)
    }
}

@BindingAdapter("textButtonSize")
fun Button.bindTextButtonSize(size: Float) {
    context?.apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

@BindingAdapter("textButtonFont")
fun Button.bindTextButtonFont(font: Int) {
    context?.apply {
        typeface = ResourcesCompat.getFont(context, font)
    }
}

@BindingAdapter("textButtonColor")
fun Button.bindTextButtonColor(color: Int) {
    context?.apply {
        setTextColor(ContextCompat.getColor(context, color))
    }
}

@BindingAdapter("bindWidth")
fun View.bindWidth(width: Int) {
    val layoutParams = layoutParams as ViewGroup.LayoutParams
    layoutParams.width = width
    this.layoutParams = layoutParams
}

@BindingAdapter("bindHeight")
fun View.bindHeight(height: Int) {
    val layoutParams = layoutParams as ViewGroup.LayoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}

@BindingAdapter("bindFooterHeight")
fun View.bindFooterHeight(height: Int) {
    val layoutParams = layoutParams as ViewGroup.LayoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}

@BindingAdapter("bindSettingListener", "alpha")
fun View.bindSettingListener(listener: IHomeClickListener?, alpha: Float) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (alpha > 0f) {
                listener?.onClickedToOpenSetting()
            }
        }
    })
}

@BindingAdapter("bindPromoterIconListener", "alpha")
fun View.bindPromoterIconListener(listener: IHomeClickListener?, alpha: Float) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (alpha > 0f) {
                listener?.onClickedToOpenPromoter()
            }
        }
    })
}

/**
 * The url goes to the web view when isOpenDetailByWebViewUrl is set or there is no HTML data.
 * Otherwise promoterId opens the promoter page. For example, a false flag with hasHtmlData true
 * uses promoterId, while false with false uses url. All of this applies only when the bound alpha
 * is positive.
 */
@BindingAdapter(
    "bindPromoterTitleListener",
    "url",
    "promoterId",
    "alpha",
    "isOpenDetailByWebViewUrl",
    "hasHtmlData"
)
fun View.bindPromoterTitleListener(
    listener: IHomeClickListener?,
    url: String,
    promoterId: Int,
    alpha: Float,
    isOpenDetailByWebViewUrl: Boolean,
    hasHtmlData: Boolean
) {
    setOnTouchListener(object : View.OnTouchListener {
        private var mLastClickTime: Long = 0L

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The qualified this@ form targets the view's opacity. A bare alpha inside
                    // this listener refers to the bound parameter.
                    this@bindPromoterTitleListener.alpha = 0.5F
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    this@bindPromoterTitleListener.alpha = 1.0F
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return true
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    if (alpha > 0F) {
                        if (isOpenDetailByWebViewUrl || !hasHtmlData) {
                            listener?.onClickedToOpenWebView(url)
                        } else {
                            listener?.onClickedToOpenPromoterWebView(promoterId)
                        }
                    }

                }
                MotionEvent.ACTION_CANCEL -> {
                    this@bindPromoterTitleListener.alpha = 1.0F
                }
            }
            return false
        }
    })
}

@BindingAdapter("homeData", "isFavorited")
fun RecyclerView.bindHomeData(items: List<HomeItemModel>, isFavorited: Boolean) {
    LogUtils.e("HOMEINFO bindHomeData isFavorited : $isFavorited")
    // The snapshot must be taken before setDataSource. Taken after, it would capture the state
    // left by the data change instead of the one the user saw.
    val recyclerViewState = layoutManager?.onSaveInstanceState()
    (adapter as? HomeVerticalAdapter)?.setDataSource(items)
    if (isFavorited) {
        layoutManager?.onRestoreInstanceState(recyclerViewState)
    }
}

@BindingAdapter("bindAlpha")
fun View.bindAlpha(alpha: Float) {
    this@bindAlpha.alpha = alpha
    if (alpha <= 0f) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("bindInAlpha", "show")
fun View.bindInAlpha(alpha: Float, isShow: Boolean) {
    this@bindInAlpha.alpha = alpha
    // Alpha 0 or below removes the view from the layout. With isShow true, the view is set to
    // VISIBLE.
    if (alpha <= 0f) {
        visibility = View.GONE
    } else {
        // With a positive alpha and isShow false, visibility is left as it was. A view that is
        // already GONE stays gone while its alpha rises.
        if (isShow) {
            visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("bindInAlphaV2", "showV2")
fun View.bindInAlphaV2(alpha: Float, isShow: Boolean) {
    this@bindInAlphaV2.alpha = alpha
    if (alpha <= 0f) {
        visibility = View.INVISIBLE
    } else {
        if (isShow) {
            visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("bindBannerAlpha", "show")
fun BannerLoginView.bindBannerAlpha(alpha: Float, isShow: Boolean) {
    this@bindBannerAlpha.alpha = alpha
    if (alpha <= 0f) {
        visibility = View.INVISIBLE
        onPreventActionClick(true)
    } else {
        if (isShow) {
            visibility = View.VISIBLE
        }
        onPreventActionClick(false)
    }
}

@BindingAdapter("bindScaleX", "bindScaleY")
fun View.bindScale(scaleX: Float, scaleY: Float) {
    this@bindScale.scaleX = scaleX
    this@bindScale.scaleY = scaleY
}

@BindingAdapter("bindTranslationY")
fun View.bindTranslationY(translateY: Float) {
    this@bindTranslationY.translationY = translateY
}

@BindingAdapter("text", "tags")
fun TextView.bindText(text: String, tags: List<String>) {
    val sb = StringBuilder()
    for (i in tags.indices) {
        if (tags[i] != "") {
            sb.append("【" + tags[i] + "】 ")
        }
    }
    // length is taken before the text is appended, so it marks where the bold span ends.
    val length = sb.length
    sb.append(text)
    val spannable = SpannableString(sb)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

@BindingAdapter("imageResource")
fun ImageView.bindImageResource(url: String) {
    if (context != null && url != "") {
        PaletteColorSingleTon.instance.loadImage(
            this,
            url,
            R.drawable.shape_loading
        )
    } else {
        setImageResource(android.R.color.transparent)
    }
}

@BindingAdapter("imageVisible")
fun ImageView.bindImageVisible(url: String?) {
    context?.let {
        if (url != null) {
            if (url != "") {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        } else {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("formatDate")
fun TextView.bindTextFormatDate(dateStr: String) {
    context?.apply {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val output = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val date = sdf.parse(dateStr)
        val formattedTime = output.format(date)
        this@bindTextFormatDate.text = formattedTime
    }
}

@BindingAdapter("bindFlashReportHeaderClickListener")
fun View.bindFlashReportHeaderClickListener(listener: IFlashReportListener?) {
    setOnTouchListener(object : View.OnTouchListener {
        private var mLastClickTime: Long = 0L

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    alpha = 0.5F
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    alpha = 1.0F
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return true
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    listener?.onClickedToOpenFlashReport()

                }
                MotionEvent.ACTION_CANCEL -> {
                    alpha = 1.0F
                }
            }
            return false
        }
    })
}

@BindingAdapter("bindFlashReportItemClickListener", "url", "flashReportId")
fun View.bindFlashReportItemClickListener(
    listener: IFlashReportListener?,
    url: String,
    flashReportId: Int
) {
    setOnTouchListener(object : View.OnTouchListener {
        private var mLastClickTime: Long = 0L

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // The children are looked up by id on every event. Any that the layout lacks come back
            // null and are skipped, so rows without some of them still work.
            val imgFlashReport = findViewById<ImageView>(R.id.img_flashreport)
            val tvPromoterTitle = findViewById<TextView>(R.id.tv_promoter_title)
            val guideline = findViewById<View>(R.id.guideline)
            val tvPromoterDate = findViewById<TextView>(R.id.tv_promoter_date)
            val promoterLine = findViewById<ImageView>(R.id.promoter_line)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (imgFlashReport != null) {
                        imgFlashReport.alpha = 0.5F
                    }
                    if (tvPromoterTitle != null) {
                        tvPromoterTitle.alpha = 0.5F
                    }
                    if (guideline != null) {
                        guideline.alpha = 0.5F
                    }
                    if (tvPromoterDate != null) {
                        tvPromoterDate.alpha = 0.5F
                    }
                    if (promoterLine != null) {
                        promoterLine.alpha = 1.0F
                    }

                    // Returning true here keeps the gesture, so this listener receives the
                    // matching UP or CANCEL.
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    if (imgFlashReport != null) {
                        imgFlashReport.alpha = 1.0F
                    }
                    if (tvPromoterTitle != null) {
                        tvPromoterTitle.alpha = 1.0F
                    }
                    if (guideline != null) {
                        guideline.alpha = 1.0F
                    }
                    if (tvPromoterDate != null) {
                        tvPromoterDate.alpha = 1.0F
                    }
                    if (promoterLine != null) {
                        promoterLine.alpha = 1.0F
                    }
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return true
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // The children's opacity is restored before the tap filter runs, so even a
                    // filtered tap ends with everything at full opacity.
                    listener?.onClickedToOpenFlashReportDetail(url, flashReportId)
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (imgFlashReport != null) {
                        imgFlashReport.alpha = 1.0F
                    }
                    if (tvPromoterTitle != null) {
                        tvPromoterTitle.alpha = 1.0F
                    }
                    if (guideline != null) {
                        guideline.alpha = 1.0F
                    }
                    if (tvPromoterDate != null) {
                        tvPromoterDate.alpha = 1.0F
                    }
                    if (promoterLine != null) {
                        promoterLine.alpha = 1.0F
                    }
                }
            }
            return false
        }
    })
}
@BindingAdapter("piBgColor")
fun View.bindPIBgColor(piBgColor: Int) {
    context?.apply {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(background, piBgColor)
        } else {
            background.setColorFilter(piBgColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

@BindingAdapter("piTextColor")
fun TextView.bindPITextColor(piTextColor: Int) {
    context?.apply {
        setTextColor(piTextColor)
    }
}

@BindingAdapter("piIconColor")
fun ImageView.bindPIIconColors(piIconColor: Int) {
    context?.apply {
        if (piIconColor != 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.setTint(drawable, piIconColor)
            } else {
                drawable.setColorFilter(piIconColor, PorterDuff.Mode.SRC_ATOP)

            }
        }
    }
}

@BindingAdapter("piResource")
fun ImageView.bindPIIconResource(piResource: Int) {
    context?.apply {
        if (piResource != 0) {
            setImageResource(piResource)
        }
    }
}

@BindingAdapter("fesBgColor")
fun View.bindFesBgColor(fesBgColor: Int) {
    context?.apply {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(background, fesBgColor)
        } else {
            background.setColorFilter(fesBgColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

@BindingAdapter("fesTextColor")
fun TextView.bindFesTextColor(fesTextColor: Int) {
    context?.apply {
        setTextColor(fesTextColor)
    }
}

@BindingAdapter("fesIconColor")
fun ImageView.bindFesIconColor(fesIconColor: Int) {
    context?.apply {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(drawable, fesIconColor)
        } else {
            drawable.setColorFilter(fesIconColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

@BindingAdapter("logo", "marginStart", "marginEnd", "marginBottom", "scaleType")
fun ImageView.bindLogoFes(
    logo: Int,
    marginStart: Int,
    marginEnd: Int,
    marginBottom: Int,
    scaleType: ImageView.ScaleType
) {
    context?.apply {
        setImageResource(logo)
        this@bindLogoFes.setMargin(marginStart, marginEnd, null, marginBottom)
        this@bindLogoFes.scaleType = scaleType
    }
}

@BindingAdapter("logo", "scaleType")
fun ImageView.bindLogoAndType(logo: Int, scaleType: ImageView.ScaleType) {
    context?.apply {
        setImageResource(logo)
        this@bindLogoAndType.scaleType = scaleType
    }
}

@BindingAdapter("logoMarginBottom")
fun ImageView.bindLogoMarginBottom(marginBottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.marginStart, params.topMargin, params.marginEnd, marginBottom)
    layoutParams = params
}

@BindingAdapter("settingResource", "settingColor", "settingMarginTop", "statusBarHeight")
fun ImageView.bindSettingFes(
    settingResource: Int,
    settingColor: Int,
    settingMarginTop: Int,
    statusBarHeight: Int
) {
    context?.apply {
        this@bindSettingFes.setImageViewWithColor(settingResource, settingColor)
        this@bindSettingFes.setMargin(null, null, settingMarginTop + statusBarHeight, null)
    }
}

/**
 * Sets the background from the resource, then tints it only when color is nonzero. The default
 * color of 0 therefore applies the resource alone.
 */
private fun View.setViewWithColor(defaultDrawableRes: Int, color: Int = 0) {
    context?.apply {
        setBackgroundResource(defaultDrawableRes)
        if (color != 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.setTint(background, color)
            } else {
                background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

            }
        }
    }
}

/**
 * Each argument is skipped when it is 0. Passing only a color retints whatever image is already
 * shown.
 */
private fun ImageView.setImageViewWithColor(defaultDrawableRes: Int = 0, color: Int = 0) {
    context?.apply {
        if (defaultDrawableRes != 0) {
            setImageResource(defaultDrawableRes)
        }
        if (color != 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.setTint(drawable, color)
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}

/**
 * Applies an ARGB color, a size in sp and a font resource id. The default empty text leaves the
 * current text untouched.
 */
private fun TextView.setTextView(font: Int, color: Int, size: Float, text: String = "") {
    setTextColor(color)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    typeface = ResourcesCompat.getFont(context, font)
    if (text.isNotEmpty()) {
        this.text = text
    }
}

/**
 * The argument order is start, end, top, bottom, unlike setMargins, which takes left, top, right,
 * bottom. Each null keeps the current margin, so setMargin(null, null, 40, null) changes only the
 * top.
 */
private fun ImageView.setMargin(start: Int?, end: Int?, top: Int?, bottom: Int?) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        start ?: params.marginStart,
        top ?: params.topMargin,
        end ?: params.marginEnd,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

@BindingAdapter("bgColor", "textColor", "iconColor")
fun Button.bindButtonPlayFesColor(bgColor: Int, textColor: Int, iconColor: Int) {
    context?.apply {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(background, bgColor)
            DrawableCompat.setTint(compoundDrawables[0], iconColor)
        } else {
            background.setColorFilter(bgColor, PorterDuff.Mode.SRC_ATOP)
        }
        setTextColor(textColor)
    }
}

@BindingAdapter("bannerBGColor", "bannerTextColor", "bannerIConColor", "bannerIconArrow", "bannerTitleFont")
fun BannerLoginView.bindBanner(bannerBGColor: Int, bannerTextColor: Int, bannerIConColor: Int, bannerIconArrow: Int, bannerTitleFont: Int) {
    // All five values must be nonzero. If any is 0, for example an unset font with all colors
    // given, the banner keeps its previous style.
    if (bannerBGColor != 0 && bannerTextColor != 0 && bannerIConColor != 0 && bannerIconArrow != 0 && bannerTitleFont != 0 ) {
        this@bindBanner.setBannerLoginStyle(BannerLoginViewStyle(
            backgroundBannerColor = bannerBGColor,
            textMessageLoginColor = bannerTextColor,
            fontTextMessage = bannerTitleFont,
            iconRightRes = bannerIconArrow,
            iconTintColor = bannerIConColor,
        ))
    }
}

@BindingAdapter("setBannerStyle")
fun BannerLoginView.bindBannerStyle(style: BannerLoginViewStyle) {
    setBannerLoginStyle(style)
}


@BindingAdapter("plIconColor")
fun ImageView.bindPLIconColor(plIconColor: Int) {
    setColorFilter(plIconColor, PorterDuff.Mode.SRC_ATOP);
}

@BindingAdapter("plItemLineColor")
fun ImageView.bindPLItemLineColor(plItemLineColor: Int) {
    setColorFilter(plItemLineColor, PorterDuff.Mode.SRC_ATOP);
}

@BindingAdapter("plBgColor")
fun RecyclerView.bindPLBgColor(plBgColor: Int) {
    context?.apply {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(background, plBgColor)
        } else {
            background.setColorFilter(plBgColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

@BindingAdapter("BgColor", "MainColor", "IconColor", "TextColor", "TextFont", "PrevIcon", "NextIcon", "DisableColor")
fun HomeSwipeHeaderView.bindSwipeHeaderTitleView(
    swBgColor: Int,
    swMainColor: Int,
    swIconColor: Int,
    swTextColor: Int,
    swTextFont: Int,
    swPrevIcon: Int,
    swNextIcon: Int,
    swDisableColor: Int,
) {
    // Only icon color, text color, font and disable color are checked. Background, main color and
    // both icons are passed into the style even when they are 0.
    if (swIconColor != 0 && swTextColor != 0 && swTextFont != 0 && swDisableColor != 0) {
        this@bindSwipeHeaderTitleView.setStyles(
            HomeSwipeHeaderStyle(
                bgColor = swBgColor,
                mainColor = swMainColor,
                enableIconColor = swIconColor,
                disableIconColor = swDisableColor,
                iconPrev = swPrevIcon,
                iconNext = swNextIcon,
                textTitleColor = swTextColor,
                textTitleFont = swTextFont,
            )
        )
    }
}

@BindingAdapter("swItemLineColor")
fun ImageView.bindSwItemLineColor(swItemLineColor: Int) {
    context?.apply {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(drawable, swItemLineColor)
        } else {
            drawable.setColorFilter(swItemLineColor, PorterDuff.Mode.SRC_ATOP)

        }
    }
}

@BindingAdapter("buttonIconResource")
fun ImageView.bindButtonIconResource(resource: Int) {
    context?.apply {
        if (resource == 0) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
            setImageResource(resource)
        }
    }
}

@BindingAdapter("canPlay", "isVisible")
fun View.bindViewVisible(canPlay: Boolean, isVisible: Boolean) {
    if (canPlay && isVisible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("guidePercent")
fun Guideline.bindLayoutConstraintGuidePercent(ratio: Float) {
    setGuidelinePercent(ratio)
}

@BindingAdapter("textLetterSpacing")
fun TextView.bindLetterSpacing(space: Float) {
    this@bindLetterSpacing.letterSpacing = space
}

@BindingAdapter("setElevation")
fun View.bindElevation(value: Float) {
    this@bindElevation.elevation = value
}

@BindingAdapter("touchStart", "touchTop", "touchEnd", "touchBottom")
fun View.bindTouchArea(touchStart: Int, touchTop: Int, touchEnd: Int, touchBottom: Int) {
    setPadding(touchStart, touchTop, touchEnd, touchBottom)
}

@BindingAdapter("imageUrl", "placeHolder")
fun ImageView.bindHomeIconButton(imageUrl: String, placeHolder: Int) {
    if (TextUtils.isEmpty(imageUrl)) {
        this@bindHomeIconButton.setImageResource(placeHolder)
    } else {
        ImageHelper.load(context, imageUrl, this@bindHomeIconButton, placeHolder, placeHolder)
    }
}

@BindingAdapter("backgroundResourceTicket", "backgroundResourceTicketVisible")
fun ViewGroup.bindBackgroundResourceTicket(resource: Int, isVisible: Boolean = true) {
    if (isVisible) {
        visibility = View.VISIBLE
        context?.apply {
            setBackgroundResource(resource)
        }
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("backgroundResourceButton")
fun ViewGroup.bindBackgroundResourceButton(resource: Int) {
    context?.apply {
        setBackgroundResource(resource)
    }
}

@BindingAdapter("alertText")
fun TextView.bindAlertText(numberItemUnRead: Int) {
    text = if (numberItemUnRead > 9) "9+" else numberItemUnRead.toString()
}

@BindingAdapter("alertVisible")
fun View.bindAlertVisible(numberItemUnRead: Int) {
    visibility = if (numberItemUnRead == 0) View.GONE else View.VISIBLE
}

@BindingAdapter("setListener", "setAlpha")
fun View.bindPromoterItem(listener: IHomeClickListener?, alpha: Float) {
    val isShow = alpha > 0f
    this@bindPromoterItem.alpha = alpha
    if (!isShow) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
    }
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0L

        override fun onClick(v: View?) {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (isShow) {
                listener?.onClickedToOpenPromoter()
            }
        }
    })
}

@BindingAdapter("setAlpha", "numberItemUnRead")
fun View.bindAlphaAndNumberUnread(alpha: Float, numberItemUnRead: Int) {
    val visible = numberItemUnRead != 0 && alpha > 0f
    this@bindAlphaAndNumberUnread.alpha = alpha
    if (!visible) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("curveRadius")
fun bindCurveRadius(image: View, curveRadius: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        image.outlineProvider = object : ViewOutlineProvider() {
            // Width and height are read each time the outline is rebuilt, so the rounded rectangle
            // follows the view's current size.
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view!!.width, view.height, curveRadius)
            }
        }
        image.clipToOutline = true
    }
}

@BindingAdapter("onBannerEventClickListener", "app_creen", "url", "used_url")
fun View.bindOnBannerEventClicked(listener: IBannerEventListener?, transition_app_screen: String, transition_url: String, is_used_url: Int) {
    setOnTouchListener(object : View.OnTouchListener {
        private var mLastClickTime: Long = 0L

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    alpha = 0.5F
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    alpha = 1.0F
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return true
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    if (is_used_url == 1) {
                        //onClick by url
                        listener?.onButtonClickedToOpenTransitionUrl(transition_url)
                    } else {
                        //onClick by app_screen
                        listener?.onButtonClickedToOpenTransitionAppScreen(transition_app_screen)
                    }

                }
                MotionEvent.ACTION_CANCEL -> {
                    alpha = 1.0F
                }
            }
            return false
        }
    })
}

@BindingAdapter("backgroundResourceEvent")
fun ViewGroup.bindBackgroundResourceEvent(resource: Int) {
    context?.apply {
        setBackgroundResource(resource)
    }
}

@BindingAdapter("backgroundResourceButtons")
fun ViewGroup.bindBackgroundResourceButtons(resource: Int) {
    context?.apply {
        setBackgroundResource(resource)
    }
}

@BindingAdapter("backgroundResourceGoods")
fun ViewGroup.backgroundResourceGoods(resource: Int) {
    context?.apply {
        setBackgroundResource(resource)
    }
}

@BindingAdapter("banerGoodsVisible")
fun ViewGroup.bindBanerGoodsVisible(isVisible: Boolean = true) {
    if (isVisible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("text_line_height", "text_size_dp")
fun TextView.bindTextLineHeight(lineHeight: Float, size: Float) {
    context?.apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
    // The line spacing is the extra space on top of the text size. For example, lineHeight 20 and
    // size 14 add 6dp. A lineHeight smaller than the size gives a negative extra and tightens the
    // lines.
    val extra = lineHeight-size
    // applyDimension converts the dp extra into pixels. The multiplier of 1.0 leaves the
    // proportional line spacing unchanged.
    setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, extra, resources.displayMetrics), 1.0f)
}

@BindingAdapter("buttonImageUrl", "buttonPlaceHolder", "progressBarColorInt")
fun HomeIconWithLoadingView.bindHomeIconButtonsAndProgress(imageUrl: String, placeHolder: Int, color: Int) {
    setLoadingColor(color)
    if (TextUtils.isEmpty(imageUrl)) {
        setIconImageResource(placeHolder)
    } else {
        loadIconUrl(imageUrl, placeHolder, placeHolder)
    }
}

@BindingAdapter("setECommercerDetailVisible")
fun View.bindECommercerDetailVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("hasProduce", "historyTitle", "historyTitleInNoProduce")
fun TextView.bindHistoryTitle(hasProduce: Boolean, historyTitle: String, historyTitleInNoProduce: String) {
    if (hasProduce) {
        text = historyTitle
    } else {
        text = historyTitleInNoProduce
    }
}

@BindingAdapter("eventImageUrl", "eventPlaceHolder", "eventProgressBarColorInt")
fun HomeIconWithLoadingView.bindHomeIconEventAndProgress(imageUrl: String, placeHolder: Int, color: Int) {
    setLoadingColor(color)
    if (TextUtils.isEmpty(imageUrl)) {
        setIconImageResource(placeHolder)
    } else {
        loadIconUrl(imageUrl, placeHolder, placeHolder)
    }
}

@BindingAdapter("priorityAreaLotteryListener", "goto")
fun TextView.bindOnGotoAS12(listener: IPriorityAreaLotteryListener?, action: LotteryTicketAction) {
    this@bindOnGotoAS12.click {
        if (action == LotteryTicketAction.AS10) {
            listener?.gotoAS10()
        }
        if (action == LotteryTicketAction.AS12) {
            listener?.gotoAS12()
        }
    }
}

@BindingAdapter("gotoTT10_1", "haveLotteryAvailableForApply", "lotterySaleId")
fun View.bindOnGotoTT10_1(listener: IPriorityAreaLotteryListener?, haveLotteryAvailableForApply: Boolean, lotterySaleId: Int) {
    this@bindOnGotoTT10_1.click {
        if (haveLotteryAvailableForApply) {
            listener?.gotoTT10_1(lotterySaleId)
        } else {
            listener?.gotoAS10()
        }
    }
}

@BindingAdapter("bgCardViewColor")
fun CardView.bindBgCardViewColor(color: Int) {
    setCardBackgroundColor(color)
}

@BindingAdapter("cardViewElevation")
fun CardView.bindCardViewElevation(value: Float) {
    cardElevation = value
}

@BindingAdapter("cardViewCornerRadius")
fun CardView.bindCardViewCornerElevation(value: Float) {
    radius = value
}
