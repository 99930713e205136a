package jp.symetix.sdk.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Click listener that ignores a second tap within half a second.
 */
fun View.click(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= 500L) {
            last = now
            action(it)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

/**
 * Changes only the margins that are given.
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/**
 * Top margin below the status bar: the given height plus the status bar's.
 */
fun View.marginTopIncludeStatusBar(topMargin: Int) {
    margin(top = context.getSizeIncludeStatusBar(topMargin))
}

fun Context.getSizeIncludeStatusBar(size: Int): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return size + if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun NestedScrollView.scrollToBottom() {
    val last = getChildAt(childCount - 1) ?: return
    smoothScrollTo(0, last.bottom + paddingBottom - height)
}

fun EditText.onEditorActionDone(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
}

fun TextView.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * A colour of the current theme (light or dark) given by an attribute.
 */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** The colour resource that the theme attribute points to (for ContextCompat.getColor). */
@ColorRes
fun Context.getTextColorBasedOnMode(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/** The colour resource that the theme attribute points to (for ContextCompat.getColor). */
@ColorRes
fun View.getTextColorBasedOnMode(@AttrRes textAttr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(textAttr, value, true)
    return value.resourceId
}

@JvmName("applyTextColorBasedOnModeTo")
fun applyTextColorBasedOnMode(textView: TextView, @AttrRes textAttr: Int) = textView.applyTextColorBasedOnMode(textAttr)

@JvmName("applyDrawableBasedOnModeTo")
fun applyDrawableBasedOnMode(iconView: ImageView, @AttrRes iconAttr: Int) = iconView.applyDrawableBasedOnMode(iconAttr)

fun TextView.applyTextColorBasedOnMode(@AttrRes attr: Int) {
    setTextColor(context.getColorFromAttr(attr))
}

fun View.applyBackgroundColorBasedOnMode(@AttrRes attr: Int) {
    setBackgroundColor(context.getColorFromAttr(attr))
}

fun ImageView.applyDrawableBasedOnMode(@AttrRes attr: Int) {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    if (value.resourceId != 0) setImageResource(value.resourceId)
}

fun Context.getApplicationIcon(): Drawable? = packageManager.getApplicationIcon(applicationInfo)

/** Replaces the container's fragment; a tagged one goes on the back stack, so that popping it returns to the one it replaced. */
fun Fragment.replaceFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment, tag: String? = null) {
    fragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .apply { if (tag != null) addToBackStack(tag) }
        .commitAllowingStateLoss()
}

fun getLogger(any: Any): Logger = LoggerFactory.getLogger(any::class.java)

val Any.logger: Logger
    @JvmName("loggerOf") get() = LoggerFactory.getLogger(this::class.java)

/** A 0/1 flag of the API as a boolean; null is false. */
fun Int?.toBoolean(): Boolean = this == 1

/** The first [count] lines. */
fun String.takeLimitLine(count: Int): String = lines().take(count).joinToString("\n")

/** What follows the first [count] lines. */
fun String.takeFromLine(count: Int): String = lines().drop(count).joinToString("\n")
