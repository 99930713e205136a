package jp.symetix.efcmc.livedata

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Posts a LocalValidation when a product refresh finds the cart out of date.
 */
@Singleton
class LocalValidationProductLiveData @Inject constructor() : MultipleLiveEvent<LocalValidation>()
