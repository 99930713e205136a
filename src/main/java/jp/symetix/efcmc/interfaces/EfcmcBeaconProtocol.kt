/*
 * Receives the beacon list, a detection range and an interval.
 */
package jp.symetix.efcmc.interfaces

import jp.symetix.efcmc.core.model.Beacon

interface EfcmcBeaconProtocol {
    fun setBeacons(beacons: List<Beacon>, rangeDetect: Double, intervalTime: Long)
}
