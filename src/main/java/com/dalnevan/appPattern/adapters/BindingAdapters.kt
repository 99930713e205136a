/*
 * Data Binding adapters that let layout XML set view properties and click handlers that the plain
 * attributes do not cover. The binding library finds each top-level function by its annotation and
 * calls it with the view and the new value whenever a bound expression changes. Some adapters take
 * color or font resource ids and resolve them through the view's context, while others take raw
 * ARGB ints. Adapters that share the "text" attribute are told apart by parameter types and by
 * whether "tags" is also bound. Each click adapter installs a new listener on every rebind, and
 * each listener keeps its own debounce time.
 */
package com.dalnevan.appPattern.adapters

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.listener.ISelectFestivalViewListener
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout
import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.commonViews.button.CustomButtonView
import com.dalnevan.dataMapper.models.SaleTicketData
import com.dalnevan.protocol.listener.ISelectFestivalClickListener

import java.text.SimpleDateFormat

@BindingAdapter("app:backgroundColor")
fun bindBackgroundColor(view: View, color: Int) {
    if (view.context == null) {
        return
    }
    // The color here is a resource id resolved through the context, not an ARGB value; for raw
    // colors use backgroundColorInt.
    view.setBackgroundColor(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("app:tabBackgroundColor")
fun bindTabBackgroundColor(tabLayout: BottomTabLayout, color: Int) {
    if (tabLayout.context == null) {
        return
    }
    // As in bindBackgroundColor, the color is a resource id, not an ARGB int.
    tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(tabLayout.context, color))
}

@BindingAdapter("app:customHeight")
fun setLayoutHeight(view: View, height: Int) {
    // The height is in pixels. The view must already have layout params, and assigning them back
    // makes the new height take effect.
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams
}

@BindingAdapter("app:notifyDataChanged")
fun setTicketDataChanged(view: NestedScrollView, data: List<SaleTicketData>?) {
    // The list itself is never read; the binding only serves as a trigger, so each new ticket list
    // scrolls the view back to the top.
    view.scrollTo(0, 0)
}

@BindingAdapter("backgroundResource")
fun bindBackgroundResource(view: View, resource: Int) {
    if (view.context == null) {
        return
    }
    view.setBackgroundResource(resource)
}

@BindingAdapter("app:imageResource")
fun bindImageResource(view: ImageView, resource: Int) {
    if (view.context == null) {
        return
    }
    view.setImageResource(resource)
}

@BindingAdapter("imageResource")
fun bindImageResource(view: ImageView, url: String?) {
    if (view.context == null || url == null || url.isEmpty()) {
        // Null or empty input clears the image, so a reused view does not keep its previous
        // picture.
        view.setImageResource(android.R.color.transparent)
    } else {
        // Otherwise the url and the shape_loading drawable are handed to the shared loadImage
        // helper.
        PaletteColorSingleTon.getInstance().loadImage(view, url, R.drawable.shape_loading)
    }
}

@BindingAdapter("imageVisible")
fun bindImageVisible(view: ImageView, url: String?) {
    if (view.context == null) {
        return
    }
    if (url == null || url == "") {
        // GONE rather than INVISIBLE, so an image with no url takes no space in the layout.
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("formatDate")
fun bindTextFormatDate(view: TextView, dateStr: String?) {
    if (view.context == null) {
        return
    }

    // Input must match this pattern exactly, or parse throws a ParseException. Both formats use
    // the default locale and time zone, so the output is reformatted but not shifted in time, and
    // it drops the seconds.
    val oldFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val newFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")

    val date = if (dateStr == null || dateStr.isEmpty()) {
        ""
    } else {
        newFormat.format(oldFormat.parse(dateStr))
    }

    view.text = date
}

@BindingAdapter("text_color")
fun bindTextColor(view: TextView, color: Int) {
    if (view.context == null) {
        return
    }
    view.setTextColor(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("text_size")
fun bindTextSize(view: TextView, size: Float) {
    if (view.context == null) {
        return
    }
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

@BindingAdapter("app:textFont")
fun bindTextFont(view: TextView, font: Int) {
    if (view.context == null) {
        return
    }
    view.typeface = ResourcesCompat.getFont(view.context, font)
}

@BindingAdapter("setType", "setIcon", "setTitle", "setTitleColor")
fun bindText(view: CustomButtonView, resource: Int, icon: Int, text: String, color: Int) {
    // The library calls this only when all four attributes are bound together, because requireAll
    // defaults to true.
    view.setIcon(icon)
    view.setText(text)
    view.setTextColor(color)
    view.setButtonType(resource)
}

@BindingAdapter("text", "tags")
fun bindTextTags(view: TextView, text: String, tags: List<String>) {

    val sbString = StringBuilder()


    for (i in tags.indices) {
        // Empty tags are skipped. For example, tags ["A", "", "B"] and text "x" build "【A】 【B】 x".
        if (tags[i] != "") sbString.append("【${tags[i]}】 ")
    }

    // The length is taken before the text is appended, so it covers only the tag prefix. In the
    // example above it is 8, so only the tags become bold and "x" stays normal. With no non-empty
    // tags it is 0 and nothing is bold.
    val length = sbString.length

    sbString.append(text)

    val spannableStringBuilder = SpannableString(sbString)

    // Exclusive-exclusive bounds keep text inserted later at either edge of the span out of the
    // bold style.
    spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    view.text = spannableStringBuilder
}

@BindingAdapter("text")
fun bindText(view: TextView, text: String?) {
    // Null and empty both give an empty TextView instead of a zero-length span.
    if (text == null || text.isEmpty()) {
        view.text = ""
    } else {

        val length = text.length

        val sbString = StringBuilder()
        sbString.append(text)

        val spannableStringBuilder = SpannableString(sbString)
        // Unlike bindTextTags, the bold span here covers the whole string.
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.text = spannableStringBuilder
    }
}

@BindingAdapter("marginStart")
fun bindMarginStart(view: View, marginStart: Int) {
    // The cast throws ClassCastException if the parent's layout params do not support margins.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // The other three current margins are read back, so only one side changes. The three adapters
    // below follow the same pattern.
    layoutParams.setMargins(
        marginStart,
        layoutParams.topMargin,
        layoutParams.marginEnd,
        layoutParams.bottomMargin
    )
    view.layoutParams = layoutParams
}

@BindingAdapter("marginEnd")
fun bindMarginEnd(view: View, marginEnd: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
        layoutParams.marginStart,
        layoutParams.topMargin,
        marginEnd,
        layoutParams.bottomMargin
    )
    view.layoutParams = layoutParams
}

@BindingAdapter("marginTop")
fun bindMarginTop(view: View, marginTop: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
        layoutParams.marginStart,
        marginTop,
        layoutParams.marginEnd,
        layoutParams.bottomMargin
    )
    view.layoutParams = layoutParams
}

@BindingAdapter("marginBottom")
fun bindMarginBottom(view: View, marginBottom: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
        layoutParams.marginStart,
        layoutParams.topMargin,
        layoutParams.marginEnd,
        marginBottom
    )
    view.layoutParams = layoutParams
}

@BindingAdapter("onFestivalViewClickListener", "festivalId")
fun bindFestivalViewClickListener(
    view: View,
    listener: ISelectFestivalViewListener?,
    festivalId: String
) {
    // The time lives in the closure, so each listener debounces on its own, and a rebind starts
    // again from 0. For example, with clicks at 5000 ms and 5600 ms of elapsed time, the second is
    // dropped because 600 < 1000, and a click at 6100 ms goes through.
    var lastClickTime: Long = 0
    view.setOnClickListener {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return@setOnClickListener
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // If the listener is null, the click still updates the timestamp but calls nothing. The
        // three adapters below use the same one-second guard.
        listener?.onFestivalSelected(view, festivalId)
    }
}

@BindingAdapter("onFestivalClickListener", "festivalId")
fun bindFestivalClickClickListener(
    view: View,
    listener: ISelectFestivalClickListener?,
    festivalId: String
) {
    var lastClickTime: Long = 0
    view.setOnClickListener {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return@setOnClickListener
        }
        lastClickTime = SystemClock.elapsedRealtime()
        listener?.onFestivalSelected(festivalId)
    }
}

@BindingAdapter("onFestivalViewCloseClickListener")
fun bindFestivalViewCloseClickListener(view: View, listener: ISelectFestivalViewListener?) {
    var lastClickTime: Long = 0
    view.setOnClickListener {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return@setOnClickListener
        }
        lastClickTime = SystemClock.elapsedRealtime()
        listener?.onSelectFestivalViewClose()
    }
}

@BindingAdapter("onFestivalClickCloseClickListener")
fun bindFestivalClickCloseClickListener(view: View, listener: ISelectFestivalClickListener?) {
    var lastClickTime: Long = 0
    view.setOnClickListener {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return@setOnClickListener
        }
        lastClickTime = SystemClock.elapsedRealtime()
        listener?.onSelectFestivalViewClose()
    }
}

@BindingAdapter("paddingTop")
fun bindPaddingTop(view: View, paddingTop: Int) {
    // The current padding of the other sides is passed back, so only the top changes;
    // paddingBottom does the same for the bottom.
    view.setPadding(view.paddingStart, paddingTop, view.paddingEnd, view.paddingBottom)
}

@BindingAdapter("paddingBottom")
fun bindPaddingBottom(view: View, paddingBottom: Int) {
    view.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, paddingBottom)
}

@BindingAdapter("padding")
fun bindPadding(view: View, padding: Int) {
    // Sets one pixel value on all four sides and replaces any padding set before.
    view.setPadding(padding, padding, padding, padding)
}

@BindingAdapter("backgroundColorInt")
fun bindBackgroundColorInt(view: View, color: Int?) {
    if (view.context == null) {
        return
    }
    // Unlike bindBackgroundColor, this takes a raw ARGB color. A null value leaves the current
    // background unchanged.
    if (color == null) {
        return
    }
    view.setBackgroundColor(color)
}

@BindingAdapter("layout_height")
fun bindLayoutHeight(view: View, height: Int) {
    // Behaves like setLayoutHeight under another attribute name, and has the same need for
    // existing layout params.
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams
}

@BindingAdapter("iconColorInt")
fun bindIconColorInt(view: ImageView, color: Int) {
    if (view.context == null) {
        return
    }
    // Takes a raw ARGB color; the single-int setColorFilter tints with SRC_ATOP.
    view.setColorFilter(color)
}

@BindingAdapter("progressBarColorInt")
fun bindProgressBarColorInt(progressBar: ProgressBar, color: Int) {
    // Only the indeterminate tint is set; a determinate progress drawable keeps its own color.
    progressBar.indeterminateTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("constraintDimensionRatio")
fun setConstraintDimensionRatio(view: View, ratio: String) {
    val layoutParams = view.layoutParams
    // This has an effect only when the parent is a ConstraintLayout; otherwise the call does
    // nothing. The ratio uses ConstraintLayout's string form, such as "16:9".
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.dimensionRatio = ratio
        view.layoutParams = layoutParams
    }
}

@BindingAdapter("drawableStartTintColor")
fun bindDrawableStartTintColor(textView: TextView, color: Int) {
    // Index 0 is the left slot of the compound drawables. If no drawable is there, the safe call
    // skips the tint.
    val drawable = textView.compoundDrawables[0]
    drawable?.setColorFilter(
        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    )
}
