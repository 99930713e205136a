package jp.symetix.efcmc.ui.base

import androidx.lifecycle.ViewModel

/**
 * Common base of the SDK's view models.
 */
abstract class BaseViewModel : ViewModel()
