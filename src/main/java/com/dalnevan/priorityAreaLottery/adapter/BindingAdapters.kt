/*
 * Data-binding adapters that apply colours from layout attributes to lottery-screen views. Several
 * of them treat 0 as "no colour given" and leave the view's current colour as it is, so fully
 * transparent (0) can never be applied through them. The tint adapters pass 0 straight through,
 * and below Lollipop or without a context they do nothing.
 */
package com.dalnevan.priorityAreaLottery.adapter

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("textColorInt")
fun bindTextColorInt(textView: TextView, color: Int) {
    // A colour of 0 is skipped, so the view keeps the colour it already had.
    color.takeIf { it != 0 }?.let {
        textView.setTextColor(it)
    }
}

/**
 * Because requireAll is true, data binding uses this adapter only when a layout sets all three
 * attributes.
 */
@BindingAdapter(
    "bgActiveButtonAgreeColor",
    "bgInactiveButtonAgreeColor",
    "isActiveButtonAgree",
    requireAll = true
)
fun bindBgButtonAgreeLotteryNotes(
    view: View,
    bgActiveButtonAgreeColor: Int,
    bgInactiveButtonAgreeColor: Int,
    isActiveButtonAgree: Boolean
) {
    // The flag picks which colour to use, and whichever colour is picked is ignored if it is 0.
    if (isActiveButtonAgree) {
        bgActiveButtonAgreeColor.takeIf { it != 0 }?.let {
            view.setBackgroundColor(it)
        }
    } else {
        bgInactiveButtonAgreeColor.takeIf { it != 0 }?.let {
            view.setBackgroundColor(it)
        }
    }
}

@BindingAdapter("checkBoxTextColor")
fun bindCheckBoxTextColor(checkBox: CheckBox, color: Int) {
    color.takeIf { it != 0 }?.let {
        checkBox.setTextColor(it)
    }
}

/**
 * The single colour becomes a ColorStateList, so the checkbox tint is the same in every state.
 */
@BindingAdapter("checkBoxButtonTintColor")
fun bindCheckBoxButtonTintColor(checkBox: CheckBox, color: Int) {
    color.takeIf { it != 0 }?.let {
        CompoundButtonCompat.setButtonTintList(
            checkBox,
            ColorStateList.valueOf(it)
        )
    }
}

@BindingAdapter("imageViewTintColor")
fun bindImageViewTintColor(view: ImageView, color: Int) {
    // Unlike the text-colour adapters, this one does not skip 0 and tints with whatever value it
    // is given.
    if (view.context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    DrawableCompat.setTint(view.drawable, color)
}

@BindingAdapter("backgroundTintColor")
fun bindBackgroundTintColor(view: View, color: Int) {
    if (view.context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    DrawableCompat.setTint(view.background, color)
}

@BindingAdapter("inputEditTextHintColor")
fun bindInputEditTextHintColor(textInputLayout: TextInputLayout, color: Int) {
    // setDefaultHintTextColor sets the hint colour used while the field is unfocused.
    textInputLayout.context?.let {
        textInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(color)
        )
    }
}

@BindingAdapter("inputEditTextLabelColor")
fun bindInputEditTextLabelColor(textInputLayout: TextInputLayout, color: Int) {
    textInputLayout.context?.let {
        // setHintTextColor sets the floating-label colour used when the field is focused.
        textInputLayout.setHintTextColor(
            ColorStateList.valueOf(color)
        )
    }
}

@BindingAdapter("inputEditTextColor")
fun bindInputEditTextColor(textInputEditText: TextInputEditText, color: Int) {
    textInputEditText.context?.let {
        textInputEditText.setTextColor(color)
    }
}


@BindingAdapter("lotteryBackgroundColorTint")
fun bindLotteryBackgroundColorTint(view: View, color: Int) {
    if (view.context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    DrawableCompat.setTint(view.background, color)
}

/**
 * This follows the same rules as the agree-button adapter: all three attributes are required, and
 * a 0 colour leaves the background unchanged.
 */
@BindingAdapter(
    "bgActiveButtonNextColor",
    "bgInactiveButtonNextColor",
    "isActiveButtonNext",
    requireAll = true
)
fun bindBgButtonNextLotteryTicketAuth(
    view: View,
    bgActiveButtonNextColor: Int,
    bgInactiveButtonNextColor: Int,
    isActiveButtonNext: Boolean
) {
    if (isActiveButtonNext) {
        bgActiveButtonNextColor.takeIf { it != 0 }?.let {
            view.setBackgroundColor(it)
        }
    } else {
        bgInactiveButtonNextColor.takeIf { it != 0 }?.let {
            view.setBackgroundColor(it)
        }
    }
}
