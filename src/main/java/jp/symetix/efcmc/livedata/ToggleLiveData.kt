package jp.symetix.efcmc.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A trigger: each toggle() gives observers a new value, so switchMap runs again.
 */
class ToggleLiveData : MutableLiveData<Boolean>() {
    fun toggle() {
        value = !(value ?: false)
    }
}
