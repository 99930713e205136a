/*
 * Data-binding adapters, called from layouts by attribute name, that style tab layouts,
 * backgrounds, text and buttons and show the watch and lottery state of an event. Several adapters
 * read the same ArtistBottomSheetViewModel. Its mEvent value picks a cancelled, watched or default
 * branch, and its LiveData colours and drawables supply the tint and image. An unset value falls
 * back to 0 or to a default drawable. Lottery visibility adapters also take isEnablePriorityArea
 * and show their view only when it is true. The adapters keep no state, and each call sets the
 * view from the arguments it gets.
 */
package com.dalnevan.timetable

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.ResourceUtils
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.timetable.styles.TimeTableViewStyle
import com.dalnevan.timetable.ui.artistbottomsheet.ArtistBottomSheetViewModel
import com.google.android.material.tabs.TabLayout

@BindingAdapter("setTabLayoutStyle")
fun setTabLayoutStyle(tabLayout: TabLayout?, style: TimeTableViewStyle?) {
    // Returns without changing anything when either argument is null; the style's fields are
    // resource ids, and the colours are resolved against the tab layout's own context.
    if (tabLayout == null || style == null) return
    tabLayout.setBackgroundResource(style.tabLayoutBackground)
    tabLayout.setSelectedTabIndicatorColor(
        ContextCompat.getColor(
            tabLayout.context,
            style.tabLayoutIndicatorColor
        )
    )
    // The first colour is for unselected tab text and the second for the selected tab's text.
    tabLayout.setTabTextColors(
        ContextCompat.getColor(tabLayout.context, style.tabLayoutTextColor),
        ContextCompat.getColor(tabLayout.context, style.tabLayoutSelectedTextColor)
    )
}

@BindingAdapter("backgroundColor")
fun bindViewBackground(view: View?, color: Int?) {
    // A null colour falls back to white, so the view never keeps its previous background colour.
    view?.setBackgroundColor(color?:Color.WHITE)
}

@BindingAdapter("imageResource")
fun bindViewImageResource(view: ImageView?, image: Int?) {
    // A null or 0 resource id is skipped, so the view keeps whatever image it already shows.
    if (view != null && view.context != null && image != null && image != 0) {
        view.setImageResource(image)
    }
}

@BindingAdapter("borderBackground")
fun bindViewBorderBackground(view: View?, bgResource: Int?) {
    // Builds a fresh drawable on each call with a 2dp corner radius; bgResource is used as a
    // colour int, not a resource id, and null becomes colour 0, which is fully transparent.
    val shape = GradientDrawable()
    shape.cornerRadius = DimenUtils.dpToPxFloat(2f)
    shape.color = ColorStateList.valueOf(bgResource ?: 0)
    view?.background = shape
}

@BindingAdapter("borderBackground", "corners")
fun bindViewBorderBackgroundWithCorner(view: View?, bgResource: Int?, corners: FloatArray?) {
    val shape = GradientDrawable()
    // The array goes to GradientDrawable unchanged, so it must follow that class's layout of eight
    // values, an x and y radius for each of the four corners.
    shape.cornerRadii = corners
    shape.color = ColorStateList.valueOf(bgResource ?: 0)
    view?.background = shape
}

@BindingAdapter(
    "style_tab_text_color",
    "style_tab_text_selectedColor",
    "style_tab_indicator_color"
)
/**
 * Unlike setTabLayoutStyle, these are colour ints applied directly rather than resource ids to
 * resolve.
 */
fun bindTabLayoutStyle(tabLayout: TabLayout, tabTextColor: Int, tabTextSelectedColor: Int, tabIndicatorColor: Int?) {
    if (tabLayout.context != null) {
        tabLayout.setTabTextColors(tabTextColor, tabTextSelectedColor)
        tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor?:0)
    }
}

@BindingAdapter("bindImageViewTintColor")
fun bindImageTintColor(view: ImageView?, resId: Int?) {
    // The int is used as a colour for the filter, so a null value becomes colour 0.
    view?.setColorFilter(resId?:0)
}

@BindingAdapter("swipeTitleStyle")
fun bindSwipeTitleViewStyle(view: SwipeHeaderTitleView?, style: SwipeHeaderTitleViewStyle?) {
    view?.setStyles(style)
}

@BindingAdapter("bindViewModelForOneArtist")
fun bindBottomSheetWatchImageView(view: ImageView, viewModel: ArtistBottomSheetViewModel) {
    if (viewModel.mEvent?.value?.isCancelled == true) {
        view.setColorFilter(viewModel.disableContent.value ?: 0)
        view.isEnabled = false
        val drawable = viewModel.watchButtonBigCancel.value ?: R.drawable.ic_big_watch
        view.setImageResource(drawable)
    } else if (viewModel.mEvent?.value?.isWatched == true) {
        view.setColorFilter(viewModel.primary.value ?: 0)
        view.isEnabled = true
        view.setImageResource(viewModel.watchSelectedImage.value ?: R.drawable.ic_big_watch)
    } else {
        view.setColorFilter(
            viewModel.fixedBlurPanelContent.value ?: 0)
        view.setImageResource(R.drawable.ic_big_watch)
        view.isEnabled = true
    }
}

@BindingAdapter("bindVisibleBodyWatchImage")
fun bindVisibleBodyWatchImage(view: ImageView, viewModel: ArtistBottomSheetViewModel) {
    // Shown for cancelled or watched events and gone otherwise, which includes a null mEvent or a
    // null event value.
    view.visibility = if (viewModel.mEvent?.value?.isCancelled == true) {
        View.VISIBLE
    } else if (viewModel.mEvent?.value?.isWatched == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("bindViewModelForAritsts")
fun bindBottomSheetSmallWatchImageView(view: ImageView, viewModel: ArtistBottomSheetViewModel) {
    if (viewModel.mEvent?.value?.isCancelled == true) {
        view.isEnabled = false
        val drawable = viewModel.ttWatchButtonSmallCancel.value ?: R.drawable.ic_small_watch
        view.setImageResource(drawable)
        view.setColorFilter(ContextCompat.getColor(view.context, R.color.fixed_color_disable_figma))
        view.alpha = 1f
    } else if (viewModel.mEvent?.value?.isWatched == true) {
        view.isEnabled = true
        val drawable = viewModel.ttSmallWatchSelectedImage.value ?: R.drawable.ic_small_watch
        view.setImageResource(drawable)
        view.setColorFilter(viewModel.primary.value ?: 0)
        view.alpha = 1f
    } else {
        view.setColorFilter(viewModel.primaryContentSub.value ?: 0)
        view.setImageResource(R.drawable.ic_small_watch)
        view.isEnabled = true
    }
}

@BindingAdapter("viewModel", "isEnablePriorityArea")
fun bindBottomSheetWatchTextView(view: TextView, viewModel: ArtistBottomSheetViewModel, isEnablePriorityArea: Boolean) {
    // Alpha is 1 only for a watched event that is not cancelled; cancelled and unwatched events
    // both dim to 0.5.
    if (viewModel.mEvent?.value?.isCancelled == true) {
        view.alpha = 0.5f
    } else if (viewModel.mEvent?.value?.isWatched == true) {
        view.alpha = 1f
    } else {
        view.alpha = 0.5f
    }
    // The numbered-ticket text needs both a WIN lottery status and an enabled priority area; a
    // null event falls through to the normal watch text.
    if(LotteryTimeTableStatus.WIN == viewModel.mEvent?.value?.lotteryTimeTableStatus && isEnablePriorityArea) {
        view.setText(R.string.text_bottom_sheet_numbered_ticket)
    } else {
        view.setText(R.string.bottom_sheet_watch_text)
    }

}

@BindingAdapter("isCanceled", "showableCancelText")
fun setBottomMargin(
    view: View,
    isCanceled: Boolean,
    showableCancelText: Boolean
) {
    // For example, a cancelled view with cancel text gets 1dp, a view that is not cancelled but
    // has cancel text gets 18dp, and either case without cancel text gets 7dp.
    val bottomMargin = if (isCanceled) {
        if (showableCancelText) {
            DimenUtils.dpToPx(1)
        } else {
            DimenUtils.dpToPx(7)
        }
    } else {
        if (showableCancelText) {
            DimenUtils.dpToPx(18)
        } else {
            DimenUtils.dpToPx(7)
        }
    }
    // The cast throws if the view's layout params are not MarginLayoutParams; assigning the params
    // back makes the view pick up the new margin.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin)
    view.layoutParams = params
}

@BindingAdapter("bindBgColorHex", "factorAlpha")
fun bindBgColorHexWithFactor(view: View, colorHex: Int?, factorAlpha: Float) {
    // colorHex is a colour int; null becomes 0 before ResourceUtils.adjustAlpha applies
    // factorAlpha.
    view.setBackgroundColor(ResourceUtils.adjustAlpha(colorHex?:0, factorAlpha))
}

@BindingAdapter("drawableColor")
fun setGradientResource(view: View, drawableColor: Drawable) {
    // A drawable that is not a GradientDrawable casts to null, which clears the background.
    view.background = drawableColor as? GradientDrawable
}

@BindingAdapter("paddingBottom")
fun paddingBottom(view: View, paddingTop: Int?) {
    // Only the bottom padding changes, and it is set from the parameter named paddingTop; the
    // other sides are kept, and null gives 0.
    view.setPadding(
        view.paddingStart,
        view.paddingTop,
        view.paddingEnd,
        paddingTop?:0
    )
}

@BindingAdapter("textColorInt")
fun bindTextColorInt(view: TextView, color: Int) {
    // A colour of 0 is treated as unset and leaves the current text colour alone.
    if (color != 0) {
        view.setTextColor(color)
    }
}

@BindingAdapter("text_size")
fun bindTextSize(view: TextView, size: Float) {
    if (view.context != null) {
        // The size is always read as scaled pixels, so it follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

@BindingAdapter("textButtonRes")
fun bindTextButtonRes(button: Button, stringRes: Int) {
    // A string resource id of 0 is skipped and leaves the button's current text.
    if (button.context != null && stringRes != 0) {
        button.setText(stringRes)
    }
}

@BindingAdapter("textButtonSize")
fun bindTextButtonSize(button: Button, size: Float) {
    if (button.context != null) {
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

@BindingAdapter("textButtonFont")
fun bindTextButtonFont(button: Button, font: Int) {
    if (button.context != null && font != 0) {
        // A font id of 0 is skipped; ResourcesCompat.getFont loads the font resource and throws if
        // the id does not resolve.
        button.typeface = ResourcesCompat.getFont(button.context, font)
    }
}

@BindingAdapter("textButtonColor")
fun bindTextButtonColor(button: Button, color: Int) {
    if (button.context != null && color != 0) {
        button.setTextColor(color)
    }
}

@BindingAdapter("bgResource")
fun bindBgResource(view: View, resource: Int) {
    if (view.context != null && resource != 0) {
        // A resource id of 0 is skipped, so the existing background stays.
        view.setBackgroundResource(resource)
    }
}

@BindingAdapter("showLotteryAvailableState", "isEnablePriorityArea")
fun bindShowLotteryAvailableState(view: View, event: Event, isEnablePriorityArea: Boolean) {
    view.visibility = if(event.isLotteryAvailableForApply && isEnablePriorityArea) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("showLotteryAppliedState", "isEnablePriorityArea")
fun bindShowLotteryAppliedState(view: View, event: Event, isEnablePriorityArea: Boolean) {
    view.visibility = if(event.isLotteryAppliedState && isEnablePriorityArea) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("showLotteryWinState", "isEnablePriorityArea")
fun bindShowLotteryWinState(view: View, event: Event, isEnablePriorityArea: Boolean) {
    view.visibility = if(event.isLotteryWinState && isEnablePriorityArea) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("bgLotteryWinState", "isEnablePriorityArea")
fun bindBgLotteryWinState(view: View, viewModel: ArtistBottomSheetViewModel, isEnablePriorityArea: Boolean) {
    // The badge is shown only for a WIN status with the priority area enabled.
    val isShow = (isEnablePriorityArea && LotteryTimeTableStatus.WIN == viewModel.mEvent?.value?.lotteryTimeTableStatus)
    if(isShow) {
        // Cancelled events take the disabled colour and all others take the primary colour; if the
        // chosen value is null, no tint is applied but the view is still shown.
        val color = if (viewModel.mEvent?.value?.isCancelled == true) {
            viewModel.disableContent.value
        } else {
            viewModel.primary.value
        }
        color?.let {
            // The tint is applied only above API 21, so on API 21 and below the background keeps
            // its own colour.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.setTint(view.background, color)
            }
        }
        view.visibility= View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("paddingBottomLotteryStatus", "isEnablePriorityArea")
fun bindPaddingBottomLotteryStatus(view: View, event: Event, isEnablePriorityArea: Boolean) {
    // For example, with the priority area off the padding is 5dp; with it on and any lottery flag
    // set it is 0; with it on and no flag set it is 5dp.
    val bottomPadding: Int = if(!isEnablePriorityArea) {
        DimenUtils.dpToPx(5)
    } else if(event.isLotteryAvailableForApply || event.isLotteryAppliedState || event.isLotteryWinState) {
        //paddingBottom is 0 if there are any flag in the event.
        0
    } else {
        DimenUtils.dpToPx(5)
    }
    view.setPadding(view.paddingStart, view.paddingTop, view.paddingRight, bottomPadding)
}

@BindingAdapter("textImageWatchManyArtist","isEnablePriorityArea")
fun bindTextImageWatchManyArtist(textView: TextView, event: Event, isEnablePriorityArea: Boolean) {
    // Same WIN-plus-priority rule as bindBottomSheetWatchTextView, but it reads the status from
    // the Event directly.
    if(LotteryTimeTableStatus.WIN == event.lotteryTimeTableStatus && isEnablePriorityArea) {
        textView.setText(R.string.text_bottom_sheet_numbered_ticket)
    } else {
        textView.setText(R.string.bottom_sheet_watch_text)
    }

}

@BindingAdapter("backgroundTintColor")
fun bindBackgroundTintColor(view: View, color: Int){
    if(view.context != null){
        // Tints the view's current background in place, so the view must already have a background
        // drawable.
        DrawableCompat.setTint(view.background, color)
    }
}
