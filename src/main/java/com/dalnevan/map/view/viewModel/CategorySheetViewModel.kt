package com.dalnevan.map.view.viewModel

import androidx.lifecycle.MutableLiveData

/** State of one custom-point row of the catalogue or favourites sheet: which sheet it is in ("normal" or "favorite"). */
class CategorySheetViewModel {
    val fromSheet = MutableLiveData<String>()
}
