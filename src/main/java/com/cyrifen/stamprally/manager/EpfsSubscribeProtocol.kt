package com.cyrifen.stamprally.manager

/**
 * What the Epfs module sends out to the host (notifications to post).
 */
interface EpfsSubscribeProtocol {
    fun onSubscribeAction(epfsProtocolAction: EpfsProtocolAction)
}
