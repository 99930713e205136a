/*
 * Supplies Android data binding adapters that let layout XML set colors, icons, images,
 * visibility, margins, sizes, selection state, typeface, compound drawables and smart-ticket
 * styling on views. Each function is a top-level extension marked @BindingAdapter, so generated
 * binding code calls it when a bound value changes, and none keeps state of its own. Several
 * adapters turn a boolean or a SmartTicketStatus into an R.attr or drawable id and pass it to the
 * mode helpers or resource setters. The ticket adapters repeat one status-to-colour pattern, so
 * header, content, footer and icon agree.
 */
package jp.symetix.sdk.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus

import org.threeten.bp.LocalDateTime

@BindingAdapter("edsdk_sold_out", "edsdk_text_color")
fun TextView.bindEDSDKTextColor(isSoldOut: Boolean, textColor: Int) {
    // The value returned by getTextColorBasedOnMode is read as a color resource id by
    // ContextCompat.getColor; when sold out the caller's textColor attribute is ignored.
    setTextColor(
        ContextCompat.getColor(
            this.context,
            getTextColorBasedOnMode(
                textAttr = if (isSoldOut) R.attr.EDSDKInactiveColor else textColor
            )
        )
    )
}

/**
 * Differs from edsdk_sold_out only in the sold-out attribute, EDSDKActiveGreyColor instead of
 * EDSDKInactiveColor.
 */
@BindingAdapter("edsdk_status_sold_out", "edsdk_status_text_color")
fun TextView.bindEDSDKStatusColor(isSoldOutStatus: Boolean, textColor: Int) {
    setTextColor(
        ContextCompat.getColor(
            this.context,
            getTextColorBasedOnMode(
                textAttr = if (isSoldOutStatus) R.attr.EDSDKActiveGreyColor else textColor
            )
        )
    )
}

@BindingAdapter("edsdk_pin_sold_out")
fun ImageView.bindEDSDKPinIcon(isSoldOutStatus: Boolean) {
    applyDrawableBasedOnMode(
        iconView = this,
        iconAttr = if (isSoldOutStatus) R.attr.EDSDKIconSoldOut else R.attr.EDSDKIconPin
    )
}

@BindingAdapter("edsdk_payment_method_text_disable")
fun TextView.bindEDSDKPaymentMethodTextColor(isDisable: Boolean) {
    applyTextColorBasedOnMode(
        textView = this,
        textAttr = if (isDisable) R.attr.EDSDKInactiveColor else R.attr.EDSDKPrimaryLinkColor
    )
}

/**
 * Shares its name with the TextView adapter above; the receiver type keeps the two apart.
 */
@BindingAdapter("edsdk_payment_method_image_disable")
fun ImageView.bindEDSDKPaymentMethodTextColor(isDisable: Boolean) {
    applyDrawableBasedOnMode(
        iconView = this,
        iconAttr = if (isDisable) R.attr.EDSDKIconPaymentMethodDisable else R.attr.EDSDKIconPaymentNext
    )
}

@BindingAdapter("url_image", "place_holder", "picture_update_at")
fun ImageView.loadImage(url: String?, @DrawableRes placeHolderId: Int, pictureUpdateAt: String) {
    val options = RequestOptions()
    // Error covers a failed load and fallback covers a null url, so both cases show the same
    // placeholder.
    options.error(placeHolderId)
    options.fallback(placeHolderId)
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .signature(ObjectKey(pictureUpdateAt))
        .into(this)
}

/**
 * Hidden views use GONE, so they take no space in the layout.
 */
@BindingAdapter("visibilityVisibleIf")
fun View.setVisibilityVisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

@BindingAdapter("visibilityGoneIf")
fun View.setVisibilityGoneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, unlike the GONE adapters.
 */
@BindingAdapter("visibilityInvisibleIf")
fun View.setVisibilityInvisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visibilityGoneIfNullOrEmpty")
fun View.setVisibilityGoneIfNullOrEmpty(text: CharSequence?) {
    // Both null and "" count as empty, so either one removes the view.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Ignored when the parent gives no MarginLayoutParams; the Float is cut toward zero, so 12.7
 * becomes 12 pixels.
 */
@BindingAdapter("android:layout_marginStart")
fun View.setLayoutMarginStart(marginStart: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = marginStart.toInt()
}

@BindingAdapter("android:layout_marginEnd")
fun View.setLayoutMarginEnd(marginEnd: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = marginEnd.toInt()
}

@BindingAdapter("android:layout_marginBottom")
fun View.setLayoutMarginBottom(marginBottom: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = marginBottom.toInt()
}

@BindingAdapter("android:layout_marginTop")
fun View.setLayoutMarginTop(marginTop: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = marginTop.toInt()
}

@BindingAdapter("widthBindable")
fun View.setWidthBindable(width: Float) {
    // Requires the view to already have layout params.
    val params = layoutParams
    params.width = width.toInt()
    // Assigning the params back makes the view request a new layout, so the new width takes
    // effect.
    layoutParams = params
}

@BindingAdapter("heightBindableIfNotNull")
fun View.setHeightBindableIfNotNull(height: Int?) {
    // A null height leaves the current height unchanged.
    height?.let { setHeightBindable(it) }
}

/**
 * Binding picks this overload or the Int one by the type of the bound expression; 40.9 becomes 40.
 */
@BindingAdapter("heightBindable")
fun View.setHeightBindable(height: Float) {
    setHeightBindable(height.toInt())
}

@BindingAdapter("heightBindable")
fun View.setHeightBindable(height: Int) {
    val params = layoutParams
    params.height = height.toInt()
    // Reassigning the params makes the view request a new layout, as in widthBindable.
    layoutParams = params
}

@BindingAdapter("selected")
fun View.setSelectedStatus(selected: Boolean) {
    // With selectable false the view is never clickable or focusable.
    setSelectedStatus(selected = selected, selectable = false)
}

@BindingAdapter("selected", "selectable")
fun View.setSelectedStatus(selected: Boolean, selectable: Boolean) {
    isSelected = selected
    // A selectable view stops taking clicks once selected and takes them again when deselected.
    if (selectable) {
        isClickable = !selected
        isFocusable = !selected
    } else {
        isClickable = false
        isFocusable = false
    }
}

@BindingAdapter("android:src")
fun ImageView.setImageSrcDrawable(drawable: Drawable) {
    setImageDrawable(drawable)
}

@BindingAdapter("android:src")
fun ImageView.setImageSrcDrawable(@DrawableRes resId: Int) {
    setImageResource(resId)
}

@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean) {
    if (isBold) {
        // A null typeface with a style uses the default family in that style, so any custom font
        // set earlier is dropped.
        setTypeface(null, Typeface.BOLD)
    } else {
        setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("drawableLeft")
fun TextView.setDrawableLeft(@DrawableRes resId: Int) {
    // A resId of 0 means no icon; padding is then reset so no gap is left.
    if (resId != 0) {
        this.compoundDrawablePadding = this.context.resources
            .getDimensionPixelOffset(R.dimen.padding_5dp)
        // Both branches also clear any top, right and bottom drawables.
        this.setCompoundDrawablesWithIntrinsicBounds(
            resId, 0, 0, 0
        )
    } else {
        this.compoundDrawablePadding = 0
        this.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
    }
}

@BindingAdapter("background_header_status")
fun View.setBackgroundHeaderRes(ticketStatus: SmartTicketStatus) {
    // Gatepassed and Invalid both map to gray, and any status not listed falls to pink.
    @DrawableRes val backgroundHeaderResId = when (ticketStatus) {
        SmartTicketStatus.Gatepassed -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_header_gray
        SmartTicketStatus.Distribute -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_header_orange
        SmartTicketStatus.Refund -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_header_green
        SmartTicketStatus.Invalid -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_header_gray
        else -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_header_pink
    }
    setBackgroundResource(backgroundHeaderResId)
}

@BindingAdapter("background_content_status")
fun View.setBackgroundContentRes(ticketStatus: SmartTicketStatus) {
    // Uses the same status-to-colour mapping as the header so the ticket parts match.
    @DrawableRes val backgroundContentResId = when (ticketStatus) {
        SmartTicketStatus.Gatepassed -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_main_gray
        SmartTicketStatus.Distribute -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_main_orange
        SmartTicketStatus.Refund -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_main_green
        SmartTicketStatus.Invalid -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_main_gray
        else -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_main_pink
    }
    setBackgroundResource(backgroundContentResId)
}

@BindingAdapter("background_footer_status")
fun View.setBackgroundFooterRes(ticketStatus: SmartTicketStatus) {
    // Same mapping again, for the footer.
    @DrawableRes val backgroundFooterResId = when (ticketStatus) {
        SmartTicketStatus.Gatepassed -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_footer_gray
        SmartTicketStatus.Distribute -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_footer_orange
        SmartTicketStatus.Refund -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_footer_green
        SmartTicketStatus.Invalid -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_footer_gray
        else -> R.drawable.edsdk_bg_smart_ticket_detail_ticket_footer_pink
    }
    setBackgroundResource(backgroundFooterResId)
}

@BindingAdapter("icon_status")
fun ImageView.setIconStatus(ticketStatus: SmartTicketStatus) {
    // Statuses not listed get the unused icon, matching the pink default used for the backgrounds.
    @DrawableRes val iconResId = when (ticketStatus) {
        SmartTicketStatus.Gatepassed -> R.drawable.edsdk_v3_icon_ticket_gatepass
        SmartTicketStatus.Distribute -> R.drawable.edsdk_v3_icon_ticket_share
        SmartTicketStatus.Refund -> R.drawable.edsdk_v3_icon_ticket_refund
        SmartTicketStatus.Invalid -> R.drawable.edsdk_v3_icon_ticket_invalid
        else -> R.drawable.edsdk_v3_icon_ticket_unused
    }
    setImageResource(iconResId)
}

@BindingAdapter("text_ticket_refund_date")
fun TextView.setTicketRefunDate(ticketRefundDate: LocalDateTime) {
    // The date is formatted with DateUtils.DISPLAY_DATE_FORMAT and inserted as the format argument
    // of the refund timestamp string.
    text = context.getString(
        R.string.edsdk_smart_ticket_detail_refund_timestamp,
        ticketRefundDate.format(DateUtils.DISPLAY_DATE_FORMAT)
    )
}
