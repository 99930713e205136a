/*
 * Declares three callback contracts for beacon work. BeaconObservableAction takes lists of
 * BeaconRegion. BeaconHelper has bind and unbind and works on AltBeacon Region objects.
 * BeaconTracking receives enter, exit and ranging events, where ranging carries a detection time
 * and a distance; both other interfaces accept a BeaconTracking listener.
 */
package com.cyrifen.stamprally.beacon.core

import java.util.Date

import org.altbeacon.beacon.Region

object BeaconServiceProtocol {
    interface BeaconObservableAction {
        fun registerBeaconRegion(beaconRegions: List<BeaconRegion>)
        fun unRegisterBeaconRegion(beaconRegions: List<BeaconRegion>)
        fun addBeaconTracking(beaconTracking: BeaconTracking)
    }

    interface BeaconHelper {
        fun bind()
        fun unbind()
        fun registerBeaconRegion(region: Region)
        fun unRegisterBeaconRegion(region: Region)
        fun addBeaconTracking(beaconTracking: BeaconTracking)
    }

    interface BeaconTracking {
        fun onInsideBeaconRegion(region: Region)
        fun onOutsideBeaconRegion(region: Region)
        fun onRangBeaconRegion(region: Region, detectTime: Date, distance: Double)
    }
}
