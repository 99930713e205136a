package com.dalnevan.app.buyTicketComp

import androidx.lifecycle.ViewModel
import com.dalnevan.app.R

/** The fonts of the 2020 festival's ticket details: the section titles and their text. */
class BuyTicketBottomSheet2020ViewModel : ViewModel() {
    val titleFont: Int = R.font.sf_pro_text_semibold
    val contentFont: Int = R.font.sf_pro_text_regular
}
