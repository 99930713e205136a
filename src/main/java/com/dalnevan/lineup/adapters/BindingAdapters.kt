/*
 * Data binding adapters that let layout XML attributes style views and attach click or touch
 * handlers. Most color adapters come in two forms: one takes a color resource id and resolves it
 * with ContextCompat.getColor, the "style" or "active" form takes an already resolved ARGB int and
 * applies it directly. The touch adapters share one pattern: ACTION_DOWN dims the view to half
 * alpha and claims the gesture, ACTION_UP restores alpha and calls the listener unless less than
 * 1000 ms passed since the last accepted tap. Several play and remove handlers check network
 * availability first and show a dialog instead of calling the listener. A rebind installs a new
 * listener object, so its throttle time starts again from zero.
 */
package com.dalnevan.lineup.adapters

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.common.utils.AnimationUtils
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.utils.ResourceUtils
import com.dalnevan.lineup.R
import com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener
import com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel
import com.dalnevan.protocol.listener.ILineUpClickListener
import com.google.android.material.tabs.TabLayout

import kotlin.math.roundToInt

@BindingAdapter("setMarginFirstPosition")
fun setMarginFirstPosition(view: View, isFirst: Boolean) {
    // The cast requires the view's direct parent to be a ConstraintLayout; any other parent makes
    // this throw ClassCastException. The params object is changed in place.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    if (isFirst) {
        // The first item gets a 13 dp start margin, converted to pixels by DimenUtils, and every
        // other item gets zero, so a recycled view loses a margin it no longer needs.
        params.marginStart = DimenUtils.dpToPx(13)
    } else {
        params.marginStart = 0
    }
}

@BindingAdapter(
    "tab_indicator_color"
)
/**
 * tabIndicatorColor is a color resource id, not a color value; see bindTabActiveIndicatorColor for
 * the form that takes a resolved color.
 */
fun bindTabIndicatorColor(
    tabLayout: TabLayout,
    tabIndicatorColor: Int
) {
    if (tabLayout.context != null) {
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(tabLayout.context, tabIndicatorColor))
    }
}

@BindingAdapter(
        "tab_active_indicator_color"
)
fun bindTabActiveIndicatorColor(
        tabLayout: TabLayout,
        tabIndicatorColor: Int
) {
    if (tabLayout.context != null) {
        // The int goes straight to the TabLayout as an ARGB color, so passing a resource id here
        // would give a wrong color rather than an error.
        tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor)
    }
}

@BindingAdapter(
    "applyColor"
)
/**
 * This shares its name with the TabLayout adapter above and is told apart by its ImageView
 * parameter. ImageView.setColorFilter(int) tints the image with SRC_ATOP.
 */
fun bindTabIndicatorColor(
        imageView: ImageView,
        color: Int
) { imageView.setColorFilter(color) }

@BindingAdapter("backgroundColor")
fun bindBackgroundColor(view: View, color: Int) {
    if (view.context != null) {
        // color is a resource id here; bindStyleBackgroundColor below takes a resolved color
        // instead.
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }
}

@BindingAdapter("styleBackgroundColor")
fun bindStyleBackgroundColor(view: View, color: Int) {
    if (view.context != null) {
        view.setBackgroundColor(color)
    }
}

@BindingAdapter("searchFocus")
fun bindSearchFocusCancelButton(view: View, searchFocus: Boolean) {
    if (view.context != null) {
        if (searchFocus) {
            view.visibility = View.VISIBLE
            // getDimension returns pixels as a float and toInt truncates it, so 48.7 px becomes a
            // width of 48.
            view.layoutParams.width = view.context.resources.getDimension(R.dimen.text_search_cancel_lineup).toInt()
        } else {
            // When focus is lost the view is GONE and its width is set to 1 pixel, so it takes no
            // space in the layout.
            view.visibility = View.GONE
            view.layoutParams.width = 1
        }
    }
}

@BindingAdapter("background_artist_item")
fun bindBackgroundItemColor(view: RelativeLayout, color: Int) {
    // The background must be a GradientDrawable, such as a shape drawable, or the cast throws.
    // setColor replaces that shape's fill color.
    val drawable = view.background as GradientDrawable
    drawable.setColor(color)
}

@BindingAdapter("background_artist_remove")
fun bindBackgroundItemRemoveColor(view: RelativeLayout, color: Int) {
    // Does the same as bindBackgroundItemColor, under a separate XML attribute name.
    val drawable = view.background as GradientDrawable
    drawable.setColor(color)
}

@BindingAdapter("text_color_state_normal", "text_color_state_pressed")
fun bindTextColorState(txtview: TextView, enable: Int, pressed: Int) {
    // ColorStateList returns the first match, so the pressed state set comes first. Any other
    // state without state_active gets the normal color.
    val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_active)
    )
    val colors = intArrayOf(
            pressed, enable
    )

    txtview.setTextColor(ColorStateList(states, colors))
}

@BindingAdapter(
        "tab_text_color",
        "tab_text_selectedColor"
)
fun bindTabTextColors(
        tabLayout: TabLayout,
        tabTextColor: Int,
        tabTextSelectedColor: Int
) {
    val context = tabLayout.context
    // Both values are color resource ids, resolved against the tab layout's context before they
    // are handed to setTabTextColors.
    context?.let {
        tabLayout.setTabTextColors(
                ContextCompat.getColor(it, tabTextColor),
                ContextCompat.getColor(it, tabTextSelectedColor)
        )
    }
}

@BindingAdapter(
        "style_tab_text_color",
        "style_tab_text_selectedColor"
)
fun bindStyleTabTextColors(
        tabLayout: TabLayout,
        tabTextColor: Int,
        tabTextSelectedColor: Int
) {
    if (tabLayout.context != null) {
        // The two values are used as resolved ARGB colors, unlike bindTabTextColors, which
        // resolves resource ids.
        tabLayout.setTabTextColors(tabTextColor, tabTextSelectedColor)
    }
}

@BindingAdapter("swipeablePager")
fun bindSwipeableViewPager(viewPager: ViewPager2, swipeable: Boolean) {
    if (viewPager.context != null) {
        // With false, swipe gestures no longer change pages, but setCurrentItem calls from code
        // still do.
        viewPager.isUserInputEnabled = swipeable
    }
}

@BindingAdapter("backgroundResource")
fun bindBackgroundResource(view: View, resource: Int) {
    if (view.context != null) {
        view.setBackgroundResource(resource)
    }
}

@BindingAdapter("backgroundImageResource", "backgroundColorTint")
fun bindBackgroundResourceTintColor(view: View, resource: Int, color: Int) {
    if (view.context != null) {
        // The resource is set first so the tint below applies to the new background drawable, not
        // the previous one.
        view.setBackgroundResource(resource)
        // SDK_INT > LOLLIPOP means API 22 and up use DrawableCompat.setTint. API 21 and lower fall
        // back to an SRC_ATOP color filter.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(view.background, color)
        } else {
            view
                    .background
                    .setColorFilter(
                            color,
                            PorterDuff.Mode.SRC_ATOP
                    )
        }
    }
}

@BindingAdapter("backgroundResourceTintColor")
fun bindBackgroundResourceTinColor(view: View, color: Int) {
    if (view.context != null) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Tints whatever background the view already has, so the view needs a background set
            // before this adapter runs.
            DrawableCompat.setTint(view.background, color)
        } else {
            view
                    .background
                    .setColorFilter(
                            color,
                            PorterDuff.Mode.SRC_ATOP
                    )
        }
    }
}

@BindingAdapter("iconButtonStart")
fun bindIconButtonStart(button: Button, drawable: Int) {
    if (button.context != null) {
        // The drawable resource id goes in the left slot and the other three slots get 0, which
        // means no drawable there. Bounds come from the drawable's intrinsic size.
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }
}

@BindingAdapter("textButtonSize")
fun bindTextButtonSize(button: Button, size: Float) {
    if (button.context != null) {
        // size is read as scaled pixels, so it follows the user's font size setting.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

@BindingAdapter("textButtonFont")
fun bindTextButtonFont(button: Button, font: Int) {
    if (button.context != null) {
        // font is a font resource id; ResourcesCompat.getFont loads it synchronously.
        button.typeface = ResourcesCompat.getFont(button.context, font)
    }
}

@BindingAdapter("textButtonColor")
fun bindTextButtonColor(button: Button, color: Int) {
    if (button.context != null) {
        // color is a resource id resolved against the button's context.
        button.setTextColor(ContextCompat.getColor(button.context, color))
    }
}


@BindingAdapter("marginBottom")
fun bindMarginBottom(view: View, bottomMargin: Float) {
    // The cast requires the current layout params to be MarginLayoutParams; the left, top and
    // right margins are kept as they are.
    val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
    layoutParams.let { params ->
        params.setMargins(params.leftMargin,
                params.topMargin,
                params.rightMargin,
                bottomMargin.roundToInt())
    }
    // Assigning the params back to the view makes it request a new layout, so the new margin shows
    // up.
    view.layoutParams = layoutParams
}

@BindingAdapter("marginTop")
fun bindMarginTop(view: View, topMargin: Float) {
    val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
    layoutParams.let { params ->
        params.setMargins(params.leftMargin,
            topMargin.toInt(),
            params.rightMargin,
            params.bottomMargin)
    }
    view.layoutParams = layoutParams
}

@BindingAdapter("swipeTitleStyle")
fun bindSwipeTitleViewStyle(view: SwipeHeaderTitleView, style: SwipeHeaderTitleViewStyle) {
    view.setStyles(style)
}

@BindingAdapter("socialListener", "urlSocial", "socialType")
fun bindArtistSocialListener(view: View, socialListener: IArtistDetailsListener?, urlSocial: String?, socialType: ArtistSocialLinkModel.ArtistSocialLinkType?) {
    // A new listener object is created on each bind, so lastClickTime belongs to this binding
    // only.
    view.setOnTouchListener(object : View.OnTouchListener {
        private var lastClickTime: Long = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning true on ACTION_DOWN claims the gesture, so this listener also
                    // receives the later ACTION_UP or ACTION_CANCEL for it.
                    view.alpha = 0.5f
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    // Alpha is restored before the throttle check, so a throttled tap still undims
                    // the view.
                    view.alpha = 1f
                    // Throttle: if the last accepted tap was at 5000 ms, an UP at 5600 ms gives
                    // 600 < 1000 and is swallowed, while one at 6100 ms is accepted. Because
                    // lastClickTime starts at 0, the first tap passes once the device has been up
                    // for more than a second.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return true
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    // The URL and link type are passed through as they are, null included; nothing
                    // happens if no listener is bound.
                    socialListener?.onClickItem(urlSocial, socialType)
                    return false
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture, such as a parent list taking over a scroll, only undims
                    // the view and never calls the listener.
                    view.alpha = 1f
                    return false
                }
                else -> return false

            }
        }
    })
}

@BindingAdapter("imageFromUrl", "imagePlaceHolder")
fun bindImageFromUrl(view: ImageView, imageUrl: String?, imagePlaceHolder: Int) {
    if (view.context != null) {
        // URL loading and the placeholder are left entirely to PaletteColorSingleTon. A null URL
        // is passed on unchanged.
        PaletteColorSingleTon.getInstance().loadImage(view, imageUrl, imagePlaceHolder)
    }
}

@BindingAdapter("imageFromUrlWithTag", "imagePlaceHolder")
fun bindImageFromUrlWithTag(view: ImageView, imageUrl: String?, imagePlaceHolder: Int) {
    view.context?.let { context ->
        if (imageUrl.isNullOrEmpty()) {
            ImageHelper.clear(context, view)
            view.setImageResource(imagePlaceHolder)
        } else {
            PaletteColorSingleTon.getInstance().loadImage(view, imageUrl, imagePlaceHolder)
        }
    }
}

@BindingAdapter("text_color")
fun bindTextColor(view: TextView, color: Int) {
    if (view.context != null) {
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }
}

@BindingAdapter("style_text_color")
fun bindStyleTextColor(view: TextView, color: Int) {
    if (view.context != null) {
        // color is used as a resolved ARGB value, unlike bindTextColor above, which resolves a
        // resource id.
        view.setTextColor(color)
    }
}
@BindingAdapter("text_size")
fun bindTextSize(view: TextView, size: Float) {
    if (view.context != null) {
        // Size is in sp, the same as textButtonSize.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

@BindingAdapter("text_font")
fun bindTextFont(view: TextView, font: Int) {
    if (view.context != null) {
        view.setTypeface(ResourcesCompat.getFont(view.context, font))
    }
}

@BindingAdapter("tab_titles")
fun bindTabTitles(tab: TabLayout, tabTitles: Array<String>) {
    // Each title is added after the tabs already present, and none are removed first, so binding
    // again with the same titles adds them a second time.
    tabTitles.forEach {
        tab.addTab(tab.newTab().setText(it))
    }
}

@BindingAdapter("listener", "artistId")
fun bindOnItemArtistTouchListener(view: View, listener: ILineUpClickListener?, artistId: Int) {
    view.setOnTouchListener(object : View.OnTouchListener {
        private var lastClickTime: Long = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.alpha = 0.5f
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    view.alpha = 1f
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return true
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    listener?.onClickedToOpenArtistDetail(artistId)
                    return false
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.alpha = 1f
                    return false
                }
                else -> return false

            }
        }
    })
}

@BindingAdapter("listener", "artistId", "viewPlayAnimation", "dialogStyle")
fun bindOnPlayArtistListener(imgPlay: ImageView, listener: ILineUpClickListener?, artistId: Int, viewFakePlayAnimation: View, dialogStyle: DialogStyle) {
    val imgPlayContext = imgPlay.context
    // This handler has no time throttle. Instead, the view is disabled while the click is handled.
    imgPlay.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // The ripple runs on a separate view for 300 ms and starts before the network check,
            // so the user gets feedback even when offline.
            AnimationUtils.animationRippleInside(viewFakePlayAnimation, 300)
            imgPlay.isEnabled = false
            imgPlayContext?.let {
                // When offline, the button stays disabled until the user presses OK in the dialog,
                // which enables it again, and the listener is never called.
                if (!NetworkUtil.isNetworkAvailable(it)) {
                    DialogCenter.showNetWorkErrorMessage(imgPlayContext, object : DialogCenter.IDialogListener {
                        override fun onOkClicked() {
                            imgPlay.isEnabled = true
                        }
                    }, dialogStyle)
                    // let is inline, so this return exits onClick itself, not just the lambda.
                    return
                }
            }
            listener?.onClickedToOpenArtistPlayer(artistId)
            // When online, the button is enabled again right after the listener returns, so it is
            // only disabled while the listener call runs.
            imgPlay.isEnabled = true
        }
    })
}

@BindingAdapter("listener", "viewPlayAnimation", "url", "showApp")
fun bindOnPlayArtistVideoListener(imgPlay: ImageView, listener: IArtistDetailsListener?, viewFakePlayAnimation: View, url: String?, showApp: Int?) {
    imgPlay.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // The check is strictly greater than 1000, so a second click exactly 1000 ms later is
            // still ignored. A click that is ignored does not reset the timer.
            if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                lastClickTime = SystemClock.elapsedRealtime()
                AnimationUtils.animationRippleInside(viewFakePlayAnimation, 300)
                imgPlay.isEnabled = false
                // The image view itself is passed to the listener along with the url and showApp
                // values, either of which may be null.
                listener?.onClickedToOpenArtistVideo(url, showApp, imgPlay)
                imgPlay.isEnabled = true
            }
        }
    })
}


@BindingAdapter("listener", "url", "showApp")
fun bindOnItemArtistVideoTouchListener(view: View, listener: IArtistDetailsListener?, url: String?, showApp: Int?) {
    view.setOnTouchListener(object : View.OnTouchListener {
        private var lastClickTime: Long = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.alpha = 0.5f
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    view.alpha = 1f
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return true
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    // The touched row view is passed as the third argument, where the play button
                    // variant passes the image view.
                    listener?.onClickedToOpenArtistVideo(url, showApp, view)
                    return false
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.alpha = 1f
                    return false
                }
                else -> return false

            }
        }
    })
}

@BindingAdapter("onPlayFesListener", "dialogStyle")
fun bindbinding(btnPlay: Button, listener: ILineUpClickListener?, dialogStyle: DialogStyle) {
    val btnContext = btnPlay.context
    btnPlay.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // If the button has no context, the network check is skipped and the listener is
            // called anyway.
            btnContext?.let {
                if (!NetworkUtil.isNetworkAvailable(it)) {
                    DialogCenter.showNetWorkErrorMessage(btnContext, object : DialogCenter.IDialogListener {
                        override fun onOkClicked() {
                            btnPlay.isEnabled = true
                        }
                    }, dialogStyle)
                    // Non-local return from the inline let: when offline,
                    // onClickedToOpenFestivalPlayer is not called.
                    return
                }
            }
            listener?.onClickedToOpenFestivalPlayer()
        }
    })
}

@BindingAdapter("clipToOutline")
fun bindClipToOutLine(view: View, isClipToOutline: Boolean) {
    // Whether the view's drawing is cut to its outline, for example the rounded shape of its
    // background.
    view.clipToOutline = isClipToOutline
}

@BindingAdapter("imgSrc")
fun bindImageResource(imageView: ImageView, imgResource: Int) {
    imageView.setImageResource(imgResource)
}

@BindingAdapter("openArtistDetailListener", "artistId", "swipeItemManager")
fun bindOnClickOpenArtistDetail(view: View, listener: ILineUpClickListener?, artistId: Int, swipeItemManager: SwipeItemRecyclerMangerImpl?) {
    view.setOnTouchListener(object : View.OnTouchListener {
        private var lastClickTime: Long = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.alpha = 0.5f
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    view.alpha = 1f
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return true
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Any open swipe rows are closed before the detail screen is requested, so the
                    // list shows no revealed swipe actions.
                    swipeItemManager?.closeAllItems()
                    listener?.onClickedToOpenArtistDetail(artistId)
                    return false
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.alpha = 1f
                    return false
                }
                else -> return false
            }
        }
    })
}

@BindingAdapter("removeItemArtistListener", "artistId", "dialogStyle")
fun bindOnClickRemoveItemArtist(view: View, listener: MyArtistAdapter.IMyArtistAdapterListener?, artistId: Int, dialogStyle: DialogStyle) {

    val viewContext = view.context
    view.setOnTouchListener(object : View.OnTouchListener {
        private var lastClickTime: Long = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.alpha = 0.5f
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    view.alpha = 1f
                    // Inside the throttle window the tap is consumed and neither the network check
                    // nor the listener runs.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return true
                    }
                    viewContext?.let {
                        if (!NetworkUtil.isNetworkAvailable(it)) {
                            DialogCenter.showNetWorkErrorMessage(it, object : DialogCenter.IDialogListener {
                                override fun onOkClicked() {
                                    view.isEnabled = true
                                }
                            }, dialogStyle)
                            // The offline branch does not update lastClickTime, so the next tap
                            // after OK is not held back by the throttle.
                            return true
                        }
                    }
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return true
                    }
                    // The timestamp is set only on the path that actually calls
                    // onRemoveFavoriteArtist, so only real removals start the 1000 ms window.
                    lastClickTime = SystemClock.elapsedRealtime()
                    listener?.onRemoveFavoriteArtist(artistId)
                    return false
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.alpha = 1f
                    return false
                }
                else -> return false
            }
        }
    })
}

@BindingAdapter("paddingTop")
fun bindPaddingTop(view: View, paddingTop: Int) {
    // paddingTop is a raw pixel value, with no dp conversion.
    view.setPadding(view.paddingStart, paddingTop, view.paddingEnd, view.paddingBottom)
}

@BindingAdapter("emptyMyArtistDes", "emptyBaseColor")
fun bindEmptyMyArtistDescription(textView: TextView, iconSubContent: Int, color: Int) {
    val context = textView.context
    if (context == null) return
    val contentFirst = context.getString(R.string.empty_my_artist_des_start)
    val contentLast = context.getString(R.string.empty_my_artist_des_end)
    // The two strings are joined with one space, and the icon later replaces exactly that space.
    val content = "$contentFirst $contentLast"
    val spannableString = SpannableString(content)
    var icon: Drawable? = ContextCompat.getDrawable(context, iconSubContent)
    // A drawable with no bounds draws nothing inside an ImageSpan, so the bounds are set to its
    // intrinsic size. If getDrawable returns null, the text is shown without an icon.
    icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    icon?.let {
        // The span covers index contentFirst.length up to that index plus one. For a first part 5
        // characters long, that is index 5, the joining space.
        spannableString.setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), contentFirst.length, contentFirst.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    icon?.let {
        // The filter is set after the span is attached, but the span holds the same drawable
        // object, so the tint still shows when the text is drawn.
        it.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
    textView.text = spannableString
}

@BindingAdapter("bgColor", "textColor", "iconColor")
fun bindButtonPlayFesColor(button: Button, bgColor: Int, textColor: Int, iconColor: Int) {
    if (button.context != null) {
        // On API 22 and up, both the background and the icon in the left compound slot are tinted.
        // Below that, only the background gets an SRC_ATOP filter and the icon keeps its own
        // colors.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(button.background, bgColor)
            DrawableCompat.setTint(button.compoundDrawables[0], iconColor)
        } else {
            button
                    .background
                    .setColorFilter(
                            bgColor,
                            PorterDuff.Mode.SRC_ATOP
                    )
        }
        // Text color is applied on every API level and is a resolved ARGB value.
        button.setTextColor(textColor)
    }
}

@BindingAdapter("gradientLeft", "gradientRight")
fun setGradientResourceLeftRight(view: View, gradientStart: Int, gradientEnd: Int) {
    // The start color goes through ResourceUtils.adjustAlpha with 0.1f, and the end color is used
    // as given. The gradient runs from left to right.
    val colors = intArrayOf(ResourceUtils.adjustAlpha(gradientStart, 0.1f), gradientEnd)
    // The new GradientDrawable replaces any background the view had before, including one set from
    // XML.
    view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
}

@BindingAdapter("canPlay", "isShownPlayIcon")
fun bindViewVisible(view: View, canPlay: Boolean, isShownPlayIcon: Boolean) {
    // The view is shown only when both flags are true; any other combination hides it with GONE,
    // so it takes no space.
    if (canPlay && isShownPlayIcon) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}
