/*
 * Keeps one app-wide beacon scanner that turns stamp points into ranging regions, matches each
 * ranged beacon against the current point list, and pushes a notification for a point only when
 * the stored push history allows it. init must run first: it sets the context, preferences and
 * beacon layout, then binds to the beacon service, whose connect callback registers this object as
 * range and monitor notifier. setListStampPoint stores the points in LiveData and starts ranging
 * and monitoring one region per point. Each ranging callback forwards sightings to registered
 * trackers, updates focus and highlight through the listeners, and after the finish time clears
 * the points and asks the EPFS listener for the next rally. Listeners, the focused point and the
 * ignore flag are shared mutable state, set from outside and read on every callback.
 */
package com.cyrifen.stamprally.beacon

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.cyrifen.stamprally.beacon.core.BeaconServiceProtocol
import com.cyrifen.stamprally.core.model.entity.History
import com.cyrifen.stamprally.core.model.entity.PushHistory
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.manager.EpfsListener
import com.cyrifen.stamprally.manager.EpfsProtocolAction
import com.cyrifen.stamprally.manager.EpfsSubscribeProtocol
import com.cyrifen.stamprally.utils.afterFinishDate
import com.cyrifen.stamprally.utils.PreferencesHelper
import com.cyrifen.stamprally.utils.common.DialogCenter
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A single object, so the range callbacks, listeners and point list are shared process-wide; it
 * acts as its own BeaconConsumer, RangeNotifier and MonitorNotifier.
 */
object BeaconAppManager : IBeaconScanListener, BeaconServiceProtocol.BeaconHelper,
    RangeNotifier, BeaconConsumer, MonitorNotifier {

    private val logger: Logger = LoggerFactory.getLogger(BeaconAppManager::class.java)

    /**
     * Assigned only in init; as a lateinit property, any read before init throws.
     */
    lateinit var beaconManager: BeaconManager
        private set
    lateinit var mContext: Context
    lateinit var prefs: PreferencesHelper
    lateinit var bluetoothManager: BluetoothManager
    lateinit var protocol: EpfsSubscribeProtocol

    const val TAG = "BeaconAppManager"
    /**
     * A null value means there is no active list: the ranging callback then asks for the next
     * rally instead of matching beacons.
     */
    val stampPoints = MutableLiveData<List<StampPoint>>()
    /**
     * When true, didRangeBeaconsInRegion skips the distance check for the focused point.
     */
    var isIgnorePoint = false
    /**
     * Read with !! in the ranging callback whenever pointListener is non-null and isIgnorePoint is
     * false, so a focus point must be set before a listener is attached.
     */
    var pointFocusing: StampPoint? = null
    var pointListener: IPointListener? = null
    var rallyListener: IRallyListener? = null
    /**
     * Cached copy, reloaded from preferences on every checkPointValid call.
     */
    var pushHistory: History? = null
    var pointCurrent: StampPoint? = null
    /**
     * A HashSet, so adding an equal tracker twice keeps one entry; every entry receives every
     * ranged beacon and every enter or exit event.
     */
    private val beaconTrackings = HashSet<BeaconServiceProtocol.BeaconTracking>()
    private lateinit var epfsListener: EpfsListener
    fun init(context: Context, protocol: EpfsSubscribeProtocol) {
        this@BeaconAppManager.mContext = context
        this@BeaconAppManager.protocol = protocol
        this.prefs = PreferencesHelper(mContext)
        this.beaconManager = BeaconManager.getInstanceForApplication(context)
        // The layout yields three identifiers of 16, 2 and 2 bytes; compareBeaconAndStampPoint
        // reads them as id1, id2 and id3 against a point's beaconId, beaconMajor and beaconMinor.
        beaconManager.getBeaconParsers()
            .add(
                BeaconParser().setBeaconLayout("m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24")
            )
        bluetoothManager = BluetoothManager(BluetoothAdapter.getDefaultAdapter())
        // bind comes last because it needs beaconManager. Point regions are registered later, in
        // setListStampPoint.
        bind()
    }

    /**
     * 1.Check in list point
     * 2.Check distance and time re_push
     * 3.Add point to pushed point and push notification
     */
    private fun checkBeaconInRangePushNotiAndValid(beacon: Beacon?, pointData: List<StampPoint>) {
        // The loop stops at the first point that matches the beacon and is not done, whether or
        // not it gets pushed. A later point matching the same beacon is therefore never
        // considered.
        if (pointData.isNotEmpty()) {
            for (point in pointData) {
                if (compareBeaconAndStampPoint(beacon!!, point) && !point.isDone) {
                    logger.debug("Push", "===============================\n1.Has beacon in list point")
                    // The push radius of 15 is wider than the 6 used for highlighting and focus,
                    // so a point can be notified before it is highlighted.
                    if (beacon.distance <= 15.0f) {
                        logger.debug("Push", "2.Valid distance ")
                        val instance = Calendar.getInstance(Locale.JAPANESE)
                        // One timestamp serves both the validity check and the saved history, so
                        // both use the same moment.
                        val time = instance.time
                        if(checkPointValid(time,point.stampPointId)){
                            //Save history
                            saveHistory(point.stampPointId,time)
                            //Push
                            showNotification(point)
                            prefs.idPointFocusing = point.stampPointId
                            if(rallyListener != null){
                                rallyListener!!.onHighLightPointOnList(point,true)
                            }
                            logger.debug("Push",point.name + beacon.distance +
                                    time.toString())
                            Log.d("Push",point.name + beacon.distance +
                                    time.toString())
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * Only called when rallyListener is set, so the break always follows the first highlight. For
     * example, a match at distance 4.2 is highlighted and stored as focused, while one at 7.0
     * changes nothing and clears nothing.
     */
    private fun checkHighLightPoint(beacon: Beacon?, pointData: List<StampPoint>) {
        for (point in pointData) {
            if (compareBeaconAndStampPoint(beacon!!, point) && !point.isDone &&
                beacon.distance <= 6.0f
            ) {
                logger.debug("highlight", "2." + beacon.bluetoothName + " " + beacon.distance.toString())
                if (rallyListener != null && !point.isDone) {
                    logger.debug("highlight", "3." + point.stampPointId)
                    rallyListener!!.onHighLightPointOnList(point, true)
                    prefs.idPointFocusing = point.stampPointId
                    break
                }
            }
        }
    }

    /**
     * Check point can push or not
     * @param currentTime Time of the event happened
     * @param idPoint Id of point
     * @return Point can push again or not
     */
    private fun checkPointValid(currentTime: Date, idPoint: String): Boolean {
        // Decision order: no stored history gives true; the same point as the last push gives
        // false; no list, or no earlier time for this point, gives true; otherwise
        // History.checkValidTime decides. For example, after pushes for A then B, seeing A checks
        // A's stored time, but seeing B again is refused at once.
        logger.debug("Push","3.Check Valid push")
        //Get Push History
        pushHistory = prefs.pushHistory
        if(pushHistory != null){
            logger.debug("Push","3.1" + Gson().toJson(pushHistory))
            //Check idPoint is Current
            if(pushHistory!!.idPointCurrent == idPoint){
                logger.debug("Push","3.1.1. No push-> point is the latest push!")
                return false
            }else{
                logger.debug("Push","3.1.2. push ->Check time")
                val mPushHistoryList = pushHistory!!.mPushHistoryList
                //Check has history
                if(mPushHistoryList != null){
                    logger.debug("Push","3.1.2.1. push ->Has list history " + Gson().toJson(mPushHistoryList))
                    //Has history -> check in history has valid point
                    val timePush = pushHistory!!.findTimePushOfPoint(idPoint)
                    //If has time before -> check valid
                    if(timePush != null){
                         return if(History.checkValidTime(currentTime,timePush)){
                            logger.debug("Push","3.1.2.2. push yes ->Time valid")
                            true
                        }else{
                             false
                        }

                        //Not has time in before -> Valid
                    }else{
                        logger.debug("Push","3.1.2.3. push yes ->No time before ")
                        return true
                    }
                }else{
                    logger.debug("Push","3.1.2.4. push yes ->No Has list history")
                    return true
                }
            }
        }else{
            logger.debug("Push","No history-> Point need push: $idPoint")
            return true
        }
    }

    private fun saveHistory(idPoint: String, currentTime: Date?){
        // The whole History object is read from preferences, updated and written back, so
        // idPointCurrent and the list always change together.
        var historyData = prefs.pushHistory
        if(historyData == null)
            historyData = History()
        historyData.idPointCurrent = idPoint
        // A history entry is only built when a time is given; the point still becomes current
        // either way.
        val mPushHistory = if(currentTime != null) PushHistory(idPoint,currentTime)
                           else null
        historyData.updateHistory(mPushHistory)
        prefs.pushHistory = historyData
        logger.debug("Push","4.Save history" + Gson().toJson(historyData))
    }

    private fun checkUpdateStatusPointInRangeNear(
        pointFocusing: StampPoint,
        beacons: Collection<Beacon>
    ) {
        // Runs once per ranged beacon, so the last beacon in the collection decides the stored id.
        // For example, the focused beacon at 3.0 followed by an unrelated beacon triggers
        // onUpdatePoint(true), but idPointFocusing ends as null.
        for (beacon in beacons) {
            if (compareBeaconAndStampPoint(beacon, pointFocusing) && !pointFocusing.isDone) {
                if (beacon.distance <= 6.0f) {
                    logger.debug(
                        "Push", "Focusing point NEAR DISTANCE 0-3:" + beacon.distance +
                                " RSSI=" + beacon.rssi +
                                " TXPower=" + beacon.txPower
                    )
                    if (pointListener != null) {
                        pointListener!!.onUpdatePoint(true)
                    }
                    prefs.idPointFocusing = pointFocusing.stampPointId
                } else {
                    prefs.idPointFocusing = null
                }
            } else {
                prefs.idPointFocusing = null
            }
        }
    }

    fun setEpfsModuleListener(listener: EpfsListener) {
        epfsListener = listener
    }

    fun setListStampPoint(stampPoints: List<StampPoint>?) {
        // Observers receive two updates, first null and then the new list.
        logger.debug("Set stamPoint $stampPoints")
        if (stampPoints != null) {
            // Clearing first means observers see a change even when the same list is set again.
            this.stampPoints.value = null
            this.stampPoints.value = stampPoints
            // Regions are only added here; each region's id is its stampPointId.
            registerAllBeaconRegion(stampPoints)
        } else {
            this.stampPoints.value = null
        }
    }

    private fun registerAllBeaconRegion(data: List<StampPoint>) {
        for (point in data) {
            val region = createRegionFromPoint(point)
            if (region != null) {
                registerBeaconRegion(region)
            }
        }
    }

    private fun createRegionFromPoint(point: StampPoint): Region? {
        return try {
            // The unique id is the stampPointId, so rebuilding a region from the same point gives
            // a region that the stop calls in unRegisterBeaconRegion match.
            Region(point.stampPointId,
                Identifier.fromUuid(UUID.fromString(point.beaconId)),
                Identifier.fromInt(point.beaconMajor!!.toInt()),
                Identifier.fromInt(point.beaconMinor!!.toInt())
            )
        } catch (ignored: Exception) {
            // Any failure gives null and the point gets no region: a malformed UUID, a null major
            // or minor hitting !!, or a non-numeric value.
            null
        }
    }

    /**
     * Replaces the listener and sets both the focus point and the current point to the same point.
     */
    override fun onFocusPoint(stampPoint: StampPoint, listener: IPointListener?) {
        pointListener = listener
        pointFocusing = stampPoint
        pointCurrent = stampPoint
    }

    override fun removePointListener() {
        pointListener = null
    }

    /**
     * The point leaves the LiveData list and its region is rebuilt from the same fields so ranging
     * and monitoring for it stop.
     */
    override fun onPointChecked(stampPoint: StampPoint) {
        removePointInListScan(stampPoint.stampPointId)
        val region = createRegionFromPoint(stampPoint)
        if (region != null) {
            unRegisterBeaconRegion(region)
        }
    }

    override fun setIgnoresStampPoint(isIgnore: Boolean) {
        isIgnorePoint = isIgnore
    }

    override fun setListener(listener: IPointListener) {
        pointListener = listener
    }

    override fun setOnRallyListener(listener: IRallyListener?) {
        rallyListener = listener
    }

    private fun removePointInListScan(idPoint: String) {
        // A new list is built so LiveData receives a new instance; every entry with the given id
        // is dropped.
        val pointUpdateList: MutableList<StampPoint> = ArrayList()
        // Nothing is removed when the point list was already cleared, for example after the
        // finish time passed.
        for (point in stampPoints.value ?: return) {
            if (!TextUtils.equals(point.stampPointId, idPoint)) {
                pointUpdateList.add(point)
            }
        }
        stampPoints.value = pointUpdateList
    }

    private fun compareBeaconAndStampPoint(beacon: Beacon, stampPoint: StampPoint): Boolean {

        // A point with no beaconId never matches. UUIDs are compared case-insensitively by
        // lowercasing both sides; major and minor are compared as integers.
        if (stampPoint.beaconId != null) {
            val beaconId = beacon.id1.toString().lowercase()
            val stampBeaconId = stampPoint.beaconId!!.lowercase()
            if (TextUtils.equals(beaconId,stampBeaconId)) {
                if (beacon.id2.toInt() == Integer.valueOf(stampPoint.beaconMajor!!)) {
                    if (beacon.id3.toInt() == Integer.valueOf(stampPoint.beaconMinor!!)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun showNotification(point: StampPoint) {
        // The extras carry the point id and the running rally id, read from preferences, for when
        // the notification is handled.
        val extra = Bundle()
        extra.putString("idPoint", point.stampPointId)
        extra.putString("idRally", prefs.idRallyRunning)
        extra.putString("typeShow", "list")
        extra.putString("type", "jp.symetix.stamprally")
        this.protocol.onSubscribeAction(
            EpfsProtocolAction.Notification(
                "スタンプポイントに近づきました！\n" +
                        "アプリを開いてスタンプポイントをチェックしよう！",
                "jp.symetix.stamprally", data = extra,
                nameBundle = "epfs_stamp", idPoint = point.stampPointId
            )
        )
    }

    fun verifyBluetoothForStampRally(context: Context) {
        try {
            // When the adapter is off, the device is flagged valid and the user is asked to enable
            // it; when it is on, the flag is left as is.
            if (!beaconManager.checkAvailability()) {
                prefs.setDeviceOsValid(true)
                DialogCenter.showRequiredTurnOnBluetooth(
                    context,
                    object : DialogCenter.DialogCenterListener {
                        override fun onActionOk() {
                            turnOnBluetooth()
                        }

                        override fun onActionCancel() {
                        }
                    })
            }
        } catch (e: RuntimeException) {
            prefs.setDeviceOsValid(false)
            DialogCenter.showDialogBluetoothNotSupport(context)
        }
    }

    fun turnOnBluetooth() {
        bluetoothManager.enable()
    }

    /**
     * These helper methods use the stored context, so they require init to have run.
     */
    override fun getApplicationContext(): Context {
        return this.mContext
    }

    override fun unbindService(serviceConnection: ServiceConnection) {
        this.mContext.unbindService(serviceConnection)
    }

    override fun bindService(intent: Intent, serviceConnection: ServiceConnection, i: Int): Boolean {
        return this.mContext.bindService(intent, serviceConnection, i)
    }

    /**
     * The notifiers are only added once the service connects, so no ranging or region callbacks
     * arrive before then.
     */
    override fun onBeaconServiceConnect() {
        logger.debug("Beacon service connected")
        beaconManager.addRangeNotifier(this)
        beaconManager.addMonitorNotifier(this)
    }

    override fun registerBeaconRegion(region: Region) {
        // Ranging drives didRangeBeaconsInRegion; monitoring drives didEnterRegion and
        // didExitRegion.
        beaconManager.startRangingBeaconsInRegion(region)
        beaconManager.startMonitoringBeaconsInRegion(region)
    }

    override fun unRegisterBeaconRegion(region: Region) {
        beaconManager.stopRangingBeaconsInRegion(region)
        beaconManager.stopMonitoringBeaconsInRegion(region)
    }

    override fun addBeaconTracking(beaconTracking: BeaconServiceProtocol.BeaconTracking) {
        beaconTrackings.add(beaconTracking)
    }

    override fun bind() {
        // The isBound check keeps repeated bind calls from binding twice; unbind is guarded the
        // same way.
        if (!beaconManager.isBound(this)) {
            this.beaconManager.bind(this)
        }
    }

    override fun unbind() {
        if (beaconManager.isBound(this)) {
            this.beaconManager.unbind(this)
        }
    }

    override fun didRangeBeaconsInRegion(beacons: MutableCollection<Beacon>, region: Region?) {
        val logger = LoggerFactory.getLogger(BeaconAppManager::class.java)
        logger.debug("didRangeBeaconsInRegion $beacons")
        // Trackers are fed first, whatever the point list or finish time. Each gets a region built
        // from the callback's region id, or an empty string when the region is null, together with
        // the beacon's own identifiers.
        for (beacon in beacons) {
            val r = Region(region?.uniqueId ?: "", beacon.id1, beacon.id2, beacon.id3)
            for (beaconTracking in beaconTrackings) {
                beaconTracking.onRangBeaconRegion(r, Date(), beacon.distance)
            }
        }
        // With no point list, every ranging pass calls getNextValidRallyLocal, so
        // setEpfsModuleListener must have been called before ranging starts.
        if(stampPoints.value != null){
            val instance = Calendar.getInstance(Locale.JAPANESE)
            val time = instance.time
            val finishDate = prefs.finishTime
            if(!time.afterFinishDate(finishDate)){
                if (beacons.isNotEmpty()) {
                    // The focused-point check runs once for the whole collection. Highlighting and
                    // push checks then run once per beacon.
                    if (pointListener != null && !isIgnorePoint) {
                        checkUpdateStatusPointInRangeNear(pointFocusing!!, beacons)
                    }
                    for (beacon in beacons) {
                        logger.debug("BeaconAppManager", beacon.bluetoothName + " " + beacon.distance + " " + beacon.rssi)
                        if (rallyListener != null) {
                            logger.debug("highlight", "1")
                            checkHighLightPoint(beacon, stampPoints.value!!)
                        }
                        checkBeaconInRangePushNotiAndValid(beacon, stampPoints.value!!)
                    }
                }
            }else{
                // Once afterFinishDate reports true, the rally flags and the point list are
                // cleared, so later passes take the no-list branch.
                prefs.clearFlagDataRally()
                stampPoints.value = null
                epfsListener.getNextValidRallyLocal()
            }
        }else{
            epfsListener.getNextValidRallyLocal()
        }
    }

    /**
     * State changes are ignored; only entering and leaving a region reach the trackers.
     */
    override fun didDetermineStateForRegion(i: Int, region: Region?) {}
    override fun didEnterRegion(region: Region?) {
        // A null region is dropped before the trackers are called; didExitRegion does the same.
        if (region == null) {
            return
        }
        for (beaconTracking in beaconTrackings) {
            beaconTracking.onInsideBeaconRegion(region)
        }
    }

    override fun didExitRegion(region: Region?) {
        if (region == null) {
            return
        }
        for (beaconTracking in beaconTrackings) {
            beaconTracking.onOutsideBeaconRegion(region)
        }
    }
}
