/*
 * Data Binding adapters for the artist detail screen, each applied by the generated binding class
 * when its XML attribute (or, for multi-attribute adapters, its full attribute set) is bound. Most
 * adapters simply push a colour, drawable, font, size, margin or image onto a view. A few shared
 * types link them: ArtistDetailWikiStyle drives the expandable wiki text and its toggle icon,
 * which find each other through their common parent by id. NextTimeTableStyle drives the
 * background and spanned text of the next-event row. IArtistDetailClickListener receives play
 * taps.
 */
package com.dalnevan.lineup.artistDetail.adapters

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.common.utils.AnimationUtils
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.utils.ResourceUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.lineup.R
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailNextEventModel
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailWikiStyle
import com.dalnevan.lineup.artistDetail.styles.BasicStyle
import com.dalnevan.lineup.artistDetail.styles.NextTimeTableStyle
import com.dalnevan.lineup.artistDetail.utils.ArtistDetailUtil
import com.dalnevan.lineup.artistDetail.utils.CustomTypefaceSpan
import com.dalnevan.lineup.artistDetail.views.ExpandableTextView
import com.dalnevan.protocol.listener.IArtistDetailClickListener

/**
 * The colour is a resource id, resolved against the view's context before use.
 */
@BindingAdapter("bindBackgroundColor")
fun bindBackgroundColor(view: View, @ColorRes color: Int) {
    if (view.context != null) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }
}

@BindingAdapter("bindBackgroundResource")
fun bindBackgroundResource(view: View, @DrawableRes resource: Int) {
    if (view.context != null) {
        view.setBackgroundResource(resource)
    }
}

@BindingAdapter("bindIconButtonStart")
fun bindIconButtonStart(button: TextView, @DrawableRes drawable: Int) {
    if (button.context != null) {
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }
}

/**
 * A non-empty URL is loaded with the placeholder used for both loading and error states. A null or
 * empty URL clears any pending load first, so a late result cannot overwrite the placeholder.
 */
@BindingAdapter("bindImageFromUrl", "bindImageFromPlaceHolder")
fun bindImageFromUrl(view: ImageView, imageUrl: String?, @DrawableRes imagePlaceHolder: Int) {
    view.context?.let {
        if (!imageUrl.isNullOrEmpty()) {
            ImageHelper.load(it, imageUrl, view, imagePlaceHolder, imagePlaceHolder)
        } else {
            ImageHelper.clear(it, view)
            view.setImageResource(imagePlaceHolder)
        }
    }
}

/**
 * Same branching as bindImageFromUrl, but non-empty URLs go through the palette singleton, which
 * is also handed the listener.
 */
@BindingAdapter("bindImageArtistFromUrl", "bindImageArtistFromPlaceHolder", "imageListener")
fun bindImageArtistFromUrl(view: ImageView, imageUrl: String?, @DrawableRes imagePlaceHolder: Int, listener: PaletteColorSingleTon.IPaletteColorListener) {
    view.context?.let {
        if (!imageUrl.isNullOrEmpty()) {
            PaletteColorSingleTon.getInstance().loadImage(view, imageUrl, imagePlaceHolder, listener)
        } else {
            ImageHelper.clear(it, view)
            view.setImageResource(imagePlaceHolder)
        }
    }
}

/**
 * The view's background must already be a GradientDrawable, for example a shape drawable, or the
 * cast throws ClassCastException.
 */
@BindingAdapter("bindBackgroundResourceColor")
fun bindBackgroundResourceColor(view: View, @ColorInt color: Int) {
    if (view.context != null) {
        (view.background as GradientDrawable).setColor(color)
    }
}

/**
 * The value is used directly as a colour int; unlike bindImageTintColor, it is not resolved as a
 * resource.
 */
@BindingAdapter("bindImageViewTintColor")
fun bindImageViewTintColor(view: ImageView, @ColorInt resId: Int) {
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(resId))
}

/**
 * The comparison ignores case, so "YouTube" or "YOUTUBE" shows the icon; null or any other type
 * hides it with GONE.
 */
@BindingAdapter("bindSpiceItemPlayIcon")
fun bindSpiceItemPlayIcon(view: ImageView, mediaType: String?) {
    when (mediaType?.toLowerCase() == "youtube".toLowerCase()) {
        true -> view.visibility = View.VISIBLE
        false -> view.visibility = View.GONE
    }
}

/**
 * On a null or empty URL nothing happens, so the view keeps whatever image it already shows.
 */
@BindingAdapter("bindImageUrl")
fun bindImageUrl(view: ImageView, imageUrl: String?) {
    view.context?.let {
        if (!imageUrl.isNullOrEmpty()) {
            ImageHelper.load(it, view, imageUrl)
        }
    }
}

@BindingAdapter("bindTextColor")
fun bindTextColor(view: TextView, @ColorInt color: Int) {
    if (view.context != null) {
        view.setTextColor(color)
    }
}

/**
 * The size is read as scaled pixels, so 14f follows the user's font scale.
 */
@BindingAdapter("bindTextSize")
fun bindTextSize(view: TextView, @Dimension(unit = Dimension.SP) size: Float) {
    if (view.context != null) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

@BindingAdapter("bindTextFont")
fun bindTextFont(view: TextView, @FontRes font: Int) {
    if (view.context != null) {
        val typeface = ResourcesCompat.getFont(view.context, font)
        view.typeface = typeface
    }
}

@BindingAdapter("bindSpiceArticleItemText")
fun bindSpiceArticleItemText(view: TextView, text: String) {
    view.context?.let {
        view.text = ArtistDetailUtil.formatDateWithSameUI(text)
    }
}

@BindingAdapter("bindImageResource")
fun bindImageResource(imageView: ImageView, @DrawableRes imgResource: Int) {
    imageView.setImageResource(imgResource)
}

/**
 * The toggle icon is looked up by id in the text view's parent. If it is not there, only the text
 * is set and no listener or visibility logic is attached.
 */
@BindingAdapter("bindWikiExpandableStyle", "bindWikiExpandableText")
fun bindWikiExpandable(view: ExpandableTextView, style: ArtistDetailWikiStyle, text: String?) {
    val wikiToggleIcon = (view.parent as View).findViewById<ImageView>(R.id.ivToggleIcon)
    view.text = text.orEmpty()

    if (wikiToggleIcon != null) {
        /* SET INITIAL TOGGLE IMAGE STYLE */
        when (view.isExpanded) {
            true -> setWikiToggleIconStyle(wikiToggleIcon, style.wikiCollapseIconStyle)
            false -> setWikiToggleIconStyle(wikiToggleIcon, style.wikiExpandedIconStyle)
        }

        setWikiExpandableEndAction(view, wikiToggleIcon, style)
        bindWikiToggleIconVisibility(wikiToggleIcon, style.isAlwaysShowToggleIcon)
    }
}

/**
 * Keeps the icon in sync after user interaction by swapping its style on every expand or collapse
 * event; the end of the animation needs no action.
 */
private fun setWikiExpandableEndAction(view: ExpandableTextView, wikiToggleIcon: ImageView, style: ArtistDetailWikiStyle) {
    view.addOnExpandListener(object : ExpandableTextView.OnExpandListener {
        override fun onExpand(view: ExpandableTextView) {
            setWikiToggleIconStyle(wikiToggleIcon, style.wikiCollapseIconStyle)
        }

        override fun onCollapse(view: ExpandableTextView) {
            setWikiToggleIconStyle(wikiToggleIcon, style.wikiExpandedIconStyle)
        }

        override fun onEndAnimation() {}
    })
}

/**
 * The drawable comes from bgRes, and its tint comes from a colour state list resolved from
 * tintColorRes.
 */
private fun setWikiToggleIconStyle(wikiToggleIcon: ImageView, imageViewStyle: BasicStyle.ImageViewStyle) {
    wikiToggleIcon.setImageResource(imageViewStyle.bgRes)
    ImageViewCompat.setImageTintList(
        wikiToggleIcon, ContextCompat.getColorStateList(
            wikiToggleIcon.context, imageViewStyle.tintColorRes
        )
    )
}

/**
 * Binding adapter for showing/hiding toggle
 * If toggle is always visible, it's button is visible, otherwise it's visible only if text is longer than maximum lines
 * set in expandable text view
 *
 * @param view [ImageView]
 * @param isAlwaysShow [Boolean]
 */
@BindingAdapter("bindWikiToggleIconVisibility")
fun bindWikiToggleIconVisibility(view: ImageView, isAlwaysShow: Boolean) {
    if (isAlwaysShow) {
        view.visibility = View.VISIBLE
    } else {
        // The text has no layout until the next layout pass, so the line check runs in a global
        // layout listener.
        val wikiToggleIcon = view
        val wikiDescView = (view.parent as View).findViewById<ExpandableTextView>(R.id.evWikiDescription)
        wikiDescView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // With maxLines 0 or less there is no line limit to check, and visibility is left
                // unchanged.
                if (wikiDescView.maxLines > 0) {
                    val params = wikiDescView.layoutParams as ViewGroup.MarginLayoutParams

                    // Shows the toggle only when the last allowed line is ellipsized. For example,
                    // with maxLines 3, line index 2 must have a non-zero ellipsis count; text that
                    // fits in 3 lines hides the toggle.
                    if (wikiDescView.layout.lineCount >= wikiDescView.maxLines && wikiDescView.layout.getEllipsisCount(wikiDescView.maxLines - 1) > 0) {
                        wikiToggleIcon.setVisibility(View.VISIBLE)
                    } else {
                        wikiToggleIcon.setVisibility(View.GONE)
                    }
                    wikiDescView.layoutParams = params
                }
                // Removed after the first callback, so the check runs once per binding and not on
                // every later layout.
                wikiDescView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}

@BindingAdapter("bindNextTimeTableBgStyle", "bindNextTimeTableBgEvent")
fun bindNextTimeTableBg(view: View, style: NextTimeTableStyle, eventData: ArtistDetailDetailNextEventModel?) {
    // Priority order: cancelled, then the date is today, then a start time of at least 86,400,000
    // ms (24 hours), whose date is moved one day forward before the today check; everything else
    // uses the future background. A null event leaves the background untouched.
    if (eventData != null) {
        val date = TimerUtils.convertPerformanceDate(eventData.performanceDate.orEmpty())
        when {
            eventData.isCancelled -> view.setBackgroundResource(style.bgTimeTableCancelled)
            TimerUtils.isToday(date) -> view.setBackgroundResource(style.bgTimeTableToday)
            TimerUtils.getTimeInMillis(eventData.startAt) >= 24 * 60 * 60 * 1000L -> {
                val tomorrow = TimerUtils.addDayByDate(date, 1)
                when {
                    TimerUtils.isToday(tomorrow) -> view.setBackgroundResource(style.bgTimeTableToday)
                    else -> view.setBackgroundResource(style.bgTimeTableFuture)
                }
            }
            else -> view.setBackgroundResource(style.bgTimeTableFuture)
        }
    }
}

/**
 * Unlike bindImageViewTintColor, this takes a colour resource id and resolves it first.
 */
@BindingAdapter("bindImageTintColor")
fun bindImageTintColor(view: ImageView, @ColorRes resId: Int) {
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, resId)))
}

/**
 * Only adds bottom padding when shown. Passing false leaves any earlier padding in place, and a
 * missing context gives 0.
 */
@BindingAdapter("bindPaddingPlaylistBtn")
fun bindPaddingPlaylistBtn(view: View, isShown: Boolean) {
    if (isShown) {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.context?.resources?.getDimensionPixelSize(R.dimen.artist_detail_spice_container_padding_bottom) ?: 0
        )
    }
}

@BindingAdapter("listener", "artistId", "viewPlayAnimation", "dialogStyle")
fun bindOnPlayArtistListener(imgPlay: ImageView, listener: IArtistDetailClickListener?, artistId: Int, viewFakePlayAnimation: View, dialogStyle: DialogStyle) {
    val context = imgPlay.context
    imgPlay.setOnClickListener {
        AnimationUtils.animationRippleInside(viewFakePlayAnimation, 300)
        imgPlay.isEnabled = false

        if (context != null && !NetworkUtil.isNetworkAvailable(context)) {
            DialogCenter.showNetWorkErrorMessage(context, object : DialogCenter.IDialogListener {
                override fun onOkClicked() {
                    imgPlay.isEnabled = true
                }
            }, dialogStyle)
            return@setOnClickListener
        }
        listener?.onClickedToOpenArtistPlayer(artistId)
        imgPlay.isEnabled = true
    }
}

@BindingAdapter("bindNextTimeTableStyle", "bindNextTimeTableEvent")
fun bindNextTimeTableInfo(textView: TextView, style: NextTimeTableStyle, eventData: ArtistDetailDetailNextEventModel?) {
    eventData?.let {
        val date = TimerUtils.convertPerformanceDate(eventData.performanceDate.orEmpty())
        // A start hour above 23 means the show runs past midnight, so the displayed date is moved
        // one day forward. The time part comes from TimerUtils.getTimeOver24.
        val performanceDate = TimerUtils.convertStringFromDate(if (TimerUtils.getHourFromString(eventData.startAt) > 23) TimerUtils.addDays(date, 1) else date, TimerUtils.FormatType.TYPE_19) + " " + TimerUtils.getTimeOver24(eventData.startAt)
        val statusString = if (eventData.isCancelled) textView.context.resources.getString(R.string.appearance_cancelled) else textView.context.resources.getString(R.string.appear_at)
        // Layout is: date and time, a tilde resource, two spaces, stage name, a space, status. The
        // three spans below split this string by the lengths of the first and last pieces.
        val fullContent = performanceDate + textView.context.resources.getString(R.string.tilde_char_full_size) + "  " + eventData.stageName + " " + statusString
        val eventTimeFont = ResourcesCompat.getFont(textView.context, style.eventTimeFont)
        val stageNameFont = ResourcesCompat.getFont(textView.context, style.stageNameFont)
        val eventInfoFont = ResourcesCompat.getFont(textView.context, style.eventInfoFont)

        val text = SpannableStringBuilder(fullContent)
        text.setSpan(if (eventTimeFont != null) CustomTypefaceSpan("", eventTimeFont) else null, 0, performanceDate.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The middle span covers everything between the date part and the status, including the
        // tilde and separators. For example, a 16-character date and an 11-character status in a
        // 40-character string give the range 16 to 29.
        text.setSpan(if (stageNameFont != null) CustomTypefaceSpan("", stageNameFont) else null, performanceDate.length, fullContent.length - statusString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        text.setSpan(if (eventInfoFont != null) CustomTypefaceSpan("", eventInfoFont) else null, fullContent.length - statusString.length, fullContent.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.text = SpannableStringBuilder().append(text)
    }

}

/**
 * The size is in pixels and goes on both left and right; top and bottom margins are kept. The view
 * must have MarginLayoutParams.
 */
@BindingAdapter("bindMarginHorizontal")
fun bindMarginHorizontal(view: View, marginSize: Int) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(marginSize, params.topMargin, marginSize, params.bottomMargin)
    view.layoutParams = params
}

/**
 * The height is in pixels. Setting layoutParams again asks the view to lay out with the new
 * height.
 */
@BindingAdapter("bindHeight")
fun bindHeight(view: View, height: Int) {
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams
}

@BindingAdapter("gradientTop", "gradientBottom")
fun setGradientResourceVertical(view: View, @ColorInt gradientStart: Int, @ColorInt gradientEnd: Int) {
    // The top colour is the start colour passed through ResourceUtils.adjustAlpha with 0.1f; the
    // bottom is the end colour unchanged.
    val gradientColors = intArrayOf(ResourceUtils.adjustAlpha(gradientStart, 0.1f), gradientEnd)
    val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
    @Suppress("DEPRECATION")
    view.background = gradient
}

@BindingAdapter("gradientColor")
fun setGradientResourceColor(view: View, @ColorInt gradientColor: Int) {
    // A single colour fades vertically: the top uses adjustAlpha with 0.01f and the bottom uses
    // the full colour.
    val gradientColors = intArrayOf(ResourceUtils.adjustAlpha(gradientColor, 0.01f), gradientColor)
    val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
    @Suppress("DEPRECATION")
    view.background = gradient
}

@BindingAdapter("progressBarColorInt")
fun bindProgressBarColorInt(progressBar: ProgressBar, color: Int) {
    progressBar.indeterminateTintList = ColorStateList.valueOf(color)
}

/**
 * Any non-empty text sets a fixed 20 dp top margin, converted to pixels. Null or empty text leaves
 * the margins as they were.
 */
@BindingAdapter("bindMarginTop")
fun bindMarginTop(view: View, data: String?) {
    if (!TextUtils.isEmpty(data)) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, DimenUtils.dpToPx(20), params.rightMargin, params.bottomMargin)
        view.layoutParams = params
    }
}

/**
 * The string must parse as an Int, or toInt throws NumberFormatException. The value is used as
 * pixels, and null gives 0.
 */
@BindingAdapter("bindMarginTopValue")
fun bindMarginTopValue(view: View, data: String?) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, data?.toInt() ?: 0, params.rightMargin, params.bottomMargin)
    view.layoutParams = params
}

@BindingAdapter("drawableStart", "drawableStartTintColor", "drawableStartAllowTintColor")
fun bindDrawableStartWithTintColor(view: TextView, @DrawableRes drawable: Int, @ColorInt tintColor: Int, allowTintColor: Boolean) {
    // With tinting off, the drawable is set as is and the tint colour is ignored.
    if (!allowTintColor) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        return
    }
    val loadedDrawable = ContextCompat.getDrawable(view.context, drawable)
    loadedDrawable?.let {
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        val wrapDrawable = DrawableCompat.wrap(it).mutate()
        // API levels above Lollipop tint through DrawableCompat; Lollipop and below use an
        // SRC_ATOP colour filter instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(wrapDrawable, tintColor)
        } else {
            wrapDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        }
        view.setCompoundDrawablesWithIntrinsicBounds(wrapDrawable, null, null, null)
    }
}

@BindingAdapter("textAlignJustify")
fun bindTextAlignJustify(textView: TextView, isTextAlignJustify: Boolean) {
    // Justification exists only from API 26 (O), so on older devices this adapter has no effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        textView.justificationMode =
            if (isTextAlignJustify) Layout.JUSTIFICATION_MODE_INTER_WORD else Layout.JUSTIFICATION_MODE_NONE
    }
}
