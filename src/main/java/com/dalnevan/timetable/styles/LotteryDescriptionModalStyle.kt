/*
 * Holds resource IDs, text sizes and font resources for a lottery description modal: a title, a
 * description, a sub-description, a note, an acknowledgement button and a "do not show again"
 * button. Each element gets a string resource, a float size and a font resource. Every value has a
 * default, so callers override only what differs.
 */
package com.dalnevan.timetable.styles

import android.os.Parcelable
import com.dalnevan.timetable.R
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, so a new
 * property only needs to be added to the constructor to be carried through a Parcel.
 */
@Parcelize
data class LotteryDescriptionModalStyle(
    val lotteryModalTitleRes: Int = R.string.text_default_lottery_modal_title,
    val lotteryModalTitleTextSize: Float = 15f,
    val lotteryModalTitleTextFontFes: Int = R.font.sf_pro_text_semibold,

    val lotteryModalDesRes: Int = R.string.text_default_lottery_modal_des,
    val lotteryModalDesTextSize: Float = 13f,
    val lotteryModalDesTextFontFes: Int = R.font.sf_pro_display_semibold,

    val textBtnGotLotteryInfoRes: Int = R.string.text_button_ok,
    val textBtnGotLotteryInfoSize: Float = 15f,
    val textBtnGotLotteryInfoFont: Int = R.font.sf_pro_text_regular,

    val lotteryModalNoteRes: Int = R.string.text_default_lottery_modal_note,
    val lotteryModalNoteTextSize: Float = 9f,
    val lotteryModalNoteTextFontFes: Int = R.font.sf_pro_text_regular,

    val lotteryModalDesSubRes: Int = R.string.text_default_lottery_modal_des_sub,
    val lotteryModalDesSubTextSize: Float = 13f,
    val lotteryModalDesSubTextFontFes: Int = R.font.sf_pro_display_semibold,

    val textBtnDoNotShowAgainRes: Int = R.string.text_default_lottery_modal_do_not_show_again,
    val lotteryModalBtnDoNotShowAgainTextSize: Float = 11f,
    val lotteryModalBtnDoNotShowAgainTextFontFes: Int = R.font.sf_pro_display_semibold

) : Parcelable
