package jp.symetix.efcmc.ui.mainComponent

import androidx.lifecycle.LiveData
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * The shop activity's cart: the cart bar shows while it holds anything.
 */
class MainViewModel @Inject constructor(
    efcmcRepository: EfcmcRepository
) : BaseViewModel() {

    val shoppingCartsOrder: LiveData<DeepShoppingCartOrder> = efcmcRepository.getDeepShoppingCartOrder("G")
}
