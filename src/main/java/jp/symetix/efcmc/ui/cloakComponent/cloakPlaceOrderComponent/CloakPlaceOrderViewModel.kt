/*
 * Gives cloak ordering its own BasePlaceOrderViewModel, built with the injected repository and the
 * fixed arguments "C" and 5.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent

import javax.inject.Inject

import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel

class CloakPlaceOrderViewModel @Inject constructor(efcmcRepository: EfcmcRepository) : BasePlaceOrderViewModel(efcmcRepository, "C", 5)
