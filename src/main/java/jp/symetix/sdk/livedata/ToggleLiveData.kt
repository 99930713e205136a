package jp.symetix.sdk.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A trigger: every toggle() sets a new value, so whatever switches on it runs again.
 */
class ToggleLiveData : MutableLiveData<Boolean>() {
    fun toggle() {
        value = !(value ?: false)
    }
}
