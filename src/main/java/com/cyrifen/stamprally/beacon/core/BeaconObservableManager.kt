/*
 * Decides when a ranged beacon should raise a push notification and keeps registered regions and
 * pushed-notification records in step with the app beacon manager and the repository. init stores
 * the repository, then loads saved records in a coroutine and only afterwards subscribes this
 * object to beacon callbacks. Each ranging event is matched to registered regions by uuid, major
 * and minor, checked against the config for its notification type and the most recent push, and on
 * success fires a subscribe action and saves a new record. Both maps are written from beacon
 * callbacks and from coroutines.
 */
package com.cyrifen.stamprally.beacon.core

import com.cyrifen.stamprally.beacon.BeaconAppManager
import com.cyrifen.stamprally.core.model.entity.BeaconNotification
import com.cyrifen.stamprally.core.model.repository.BeaconRepository
import com.cyrifen.stamprally.manager.EpfsManager

import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.altbeacon.beacon.Region
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object BeaconObservableManager :
    BeaconServiceProtocol.BeaconTracking, BeaconServiceProtocol.BeaconObservableAction {

    /**
     * Must be set by init before any callback or repository call, otherwise the lateinit access
     * throws.
     */
    private lateinit var beaconRepository: BeaconRepository

    /**
     * Keyed by uniqueid, so registering a region with an existing uniqueid replaces the earlier
     * one.
     */
    private val beaconRegions = HashMap<String, BeaconRegion>()
    /**
     * Latest pushed record per uniqueid; filled from the repository at start and updated on each
     * push.
     */
    private val beaconNotifications = HashMap<String, BeaconNotification>()
    private val logger: Logger = LoggerFactory.getLogger(BeaconObservableManager::class.java)

    fun init(beaconRepository: BeaconRepository) {
        this.beaconRepository = beaconRepository

        GlobalScope.launch {
            onSyncNotification()
        }
    }

    suspend private fun onSyncNotification() {
        beaconRepository.getBeaconNotify().forEach {
            beaconNotifications[it.uniqueid] = it
        }

        // Subscribing only after loading means the first-time check sees stored records rather
        // than an empty map.
        addBeaconTracking(this)
    }


    override fun onInsideBeaconRegion(region: Region) {
        logger.debug("onInsideBeaconRegion ${region}")
    }

    override fun onOutsideBeaconRegion(region: Region) {
        logger.debug("onOutsideBeaconRegion ${region}")
    }

    override fun onRangBeaconRegion(region: Region, detectTime: Date, distance: Double) {
        logger.debug("onRangBeaconRegion ${region} - ${distance} m")
        // Several registered regions can share one uuid/major/minor, and each is decided and
        // recorded separately.
        getBeaconRegionsHasSameRegion(region)
            .forEach { beaconRegion ->
                onHandlerPushNotification(beaconRegion, detectTime, distance)
            }
    }

    private fun onHandlerPushNotification(
        beaconRegion: BeaconRegion,
        detectTime: Date,
        distance: Double
    ) {
        if (isNeedUpdateNotification(beaconRegion, detectTime, distance)) {
            logger.debug("New notification beacon ${beaconRegion}")

            beaconRegion.notification?.let { EpfsManager.onSubscribeAction(it) }

            // The record takes detectTime, so the next config check measures elapsed time from
            // this detection.
            updateBeaconNotification(
                BeaconNotification(
                    uniqueid = beaconRegion.uniqueid,
                    uuid = beaconRegion.uuid,
                    major = beaconRegion.major,
                    minor = beaconRegion.minor,
                    updatedAt = detectTime
                )
            )
        }
    }

    private fun isNeedUpdateNotification(
        beaconRegion: BeaconRegion,
        detectTime: Date,
        distance: Double
    ): Boolean {
        val type = beaconRegion.notification?.type
        val config = EpfsManager.notifyBeaconConfigs[type]
        logger.debug("Notification config of ${type} : ${config}")
        // With no config for the type, nothing is pushed, even for a beacon never seen before.
        config?.let { notiConfig ->
            val notification =
                beaconNotifications.values.find { beaconRegion.uniqueid == it.uniqueid }

            if (notification == null) {
                logger.debug("Fist time push notification uuid ${beaconRegion.uuid} major ${beaconRegion.major} minor ${beaconRegion.minor}")
                return true
            }

            // The beacon pushed most recently is never pushed again until another beacon pushes;
            // e.g. after A then B, A may push again if the config allows but B may not.
            if (beaconNotifications.lastBeaconNotification()?.uniqueid == notification.uniqueid) {
                logger.debug("Same last push uuid ${notification.uuid} major ${notification.major} minor ${notification.minor}")
                return false
            }

            if (notiConfig.canPushNotification(
                    notification.updatedAt,
                    detectTime,
                    distance
                )
            ) {
                return true
            }
        }
        return false
    }


    private fun getBeaconRegionsHasSameRegion(region: Region): List<BeaconRegion> {
        return beaconRegions.values.filter {
            // uuid is matched ignoring case, while major and minor must match as exact strings.
            it.uuid.equals(region.id1.toString(), ignoreCase = true) && it.major == region.id2.toString() && it.minor == region.id3.toString()
        }
    }

    private fun updateBeaconNotification(beaconNotification: BeaconNotification) {
        // The map updates at once so the next ranging event sees it; the repository write runs
        // later in a coroutine.
        beaconNotifications[beaconNotification.uniqueid] = beaconNotification
        GlobalScope.launch {
            beaconRepository.insert(beaconNotification)
        }
    }

    override fun registerBeaconRegion(beaconRegions: List<BeaconRegion>) {

        beaconRegions.forEach {
            this.beaconRegions[it.uniqueid] = it
            BeaconAppManager.registerBeaconRegion(it.toRegion())
        }
    }

    override fun unRegisterBeaconRegion(beaconRegions: List<BeaconRegion>) {
        beaconRegions.forEach {
            this.beaconRegions.remove(it.uniqueid)
            // Dropping the record makes a later re-registration count as a first-time push.
            beaconNotifications.remove(it.uniqueid)
            BeaconAppManager.unRegisterBeaconRegion(it.toRegion())
        }

        // All removed ids go to the repository in a single delete after the loop.
        val uniqueIds = beaconRegions.map { it.uniqueid }
        GlobalScope.launch {
            beaconRepository.delete(uniqueIds)
        }
    }

    override fun addBeaconTracking(beaconTracking: BeaconServiceProtocol.BeaconTracking) {
        BeaconAppManager.addBeaconTracking(beaconTracking)
    }
}

/** The notification with the latest update time, or null when there is none. */
fun Map<String, BeaconNotification>.lastBeaconNotification(): BeaconNotification? {
    // Empty map gives null; on equal times maxByOrNull keeps the first in iteration order.
    return values.toList().maxByOrNull { it.updatedAt }
}
