package com.cyrifen.stamprally.manager

import com.cyrifen.stamprally.beacon.core.BeaconRegion

/**
 * What the host sends into the Epfs module: actions, beacon regions of other SDKs and the style.
 */
interface EpfsReceiverProtocol {
    fun onAction(efpProtocolAction: EpfsProtocolAction)
    fun registerBeaconRegion(beaconRegions: List<BeaconRegion>)
    fun unRegisterBeaconRegion(beaconRegions: List<BeaconRegion>)
    fun applyStyle(epflStyle: EpfsStyle)
}
