/*
 * Exposes one string preference as LiveData, plus an extension that creates it from any
 * SharedPreferences.
 */
package jp.symetix.sdk.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A string preference as LiveData, updated when the preference changes.
 */
class SharedPreferenceStringLiveData(
    private val sp: SharedPreferences,
    private val key: String,
    private val default: String
) : LiveData<String>() {

    /**
     * Held in a field because SharedPreferences keeps its change listeners only weakly; a lambda
     * passed straight in could be collected and stop firing.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) value = sp.getString(key, default)
    }

    override fun onActive() {
        super.onActive()
        value = sp.getString(key, default)
        // Reading before registering gives each new observer the current string at once, or
        // default when the key is absent.
        sp.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sp.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}

fun SharedPreferences.stringLiveData(key: String, default: String): LiveData<String> =
    SharedPreferenceStringLiveData(this, key, default)
