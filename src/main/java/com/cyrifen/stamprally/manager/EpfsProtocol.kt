package com.cyrifen.stamprally.manager

import android.content.Context

/**
 * Main interface to manage the Epfs module
 */
interface EpfsProtocol {

    /**
     * Show popup tu verify if bluetooth is turn on
     * @param context Context!!
     */
    fun showBluetoothRequiredPopup(context: Context)

    /**
     * Add subscriber interface to get protocol action
     * @param epfsSubscribeProtocol EpfsSubscribeProtocol!!
     */
    fun addEpfsSubscribeProtocol(epfsSubscribeProtocol: EpfsSubscribeProtocol)

    /**
     * Remove subscriber interface to get protocol action
     */
    fun removeSubscribeProtocol()

    /**
     * @param idDevice String!!
     */
    fun setDeviceId(idDevice: String)

    /**
     * @param idFes String!!
     */
    fun setFesId(idFes: String)

    /**
     * Get module version
     */
    fun sdkVersion(): String

    /**
     * Set color used in status
     * @param colorIconError Int!!
     * @param colorLoading Int!!
     */
    fun setColorPalettes(colorIconError: Int, colorLoading: Int)
}
