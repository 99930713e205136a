package jp.symetix.efcmc.ui.productDetailComponent

import androidx.lifecycle.MutableLiveData
import jp.symetix.efcmc.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * The product detail pager's state: the page shown and whether swiping between products is locked
 * (while an image is zoomed or a selector is open).
 */
class ProductDetailViewModel @Inject constructor() : BaseViewModel() {

    val currentPosition = MutableLiveData(0)

    val isSwipeLocked = MutableLiveData(false)
}
