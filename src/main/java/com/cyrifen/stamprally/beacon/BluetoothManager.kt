package com.cyrifen.stamprally.beacon

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter

/** Turns the device's Bluetooth on when the user accepts the prompt. */
class BluetoothManager(private val adapter: BluetoothAdapter?) {
    @SuppressLint("MissingPermission")
    fun enable(): Boolean = adapter?.enable() ?: false
}
