/*
 * Injected view model that builds BasePlaceOrderViewModel with the repository and the fixed code
 * "G".
 */
package jp.symetix.efcmc.ui.placeOrderComponent

import javax.inject.Inject
import jp.symetix.efcmc.core.repository.EfcmcRepository

class PlaceOrderViewModel @Inject constructor(
    efcmcRepository: EfcmcRepository
) :BasePlaceOrderViewModel(efcmcRepository, "G")
