/*
 * Decides when a GPS tracking sensor should run, based on festival data, and stores and uploads
 * each location it reports. onCreate must come first: it attaches the activity and lifecycle owner
 * and, when enableGPS is set, creates the sensor if location permission is already granted and
 * subscribes to LiveData for festival changes, floors, festival info and timetables. Each of those
 * feeds, and each bound report from onMovingBoundUpdated, leads into checkStartTrackingGps. That
 * method starts the sensor only once festival info, a timetable emission, a bound flag and an
 * activity are all present. The sensor calls back through iGpsTrackingSensor to save locations and
 * to read the last upload time kept in preferences.
 */
package com.dalnevan.appPattern.gpstracking

import android.app.Activity
import android.location.Location
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnevan.common.helper.PreferencesHelper
import com.dalnevan.common.location.ExtendCommonLatLng
import com.dalnevan.common.location.FloorLocation
import com.dalnevan.common.location.GpsTrackingSensor
import com.dalnevan.common.location.ILocationChangeManagerCallback
import com.dalnevan.common.location.LocationUtils
import com.dalnevan.common.utils.TimeTableUtil
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.models.response.DMGpsTracking
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.map.view.mapContent.utils.bottomLeft
import com.dalnevan.map.view.mapContent.utils.bottomRight
import com.dalnevan.map.view.mapContent.utils.topLeft
import com.dalnevan.map.view.mapContent.utils.topRight

/**
 * With enableGPS false, onCreate stores the activity but creates no sensor and registers no
 * observers.
 */
class GpsTrackingManager(val enableGPS: Boolean) : IGpsTrackingManager {

    /**
     * Cleared in onDestroy; the code that needs a context checks it for null, so work arriving
     * after destroy skips those steps.
     */
    internal var activity: Activity? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    private var gpsTrackingSensor: GpsTrackingSensor? = null

    /**
     * True until the first festival info arrives; that first emission waits for a server upload
     * before the info is applied.
     */
    internal var isFirstLaunchApp: Boolean = true
    /**
     * Null until the first timetable emission and only ever set to true after that;
     * checkStartTrackingGps waits on it.
     */
    private var isLoadedTimeTable: Boolean? = null
    /**
     * Null means no bound report yet; a festival change resets it, which blocks tracking until a
     * new report arrives.
     */
    private var userEnteringBound: Boolean? = null
    /**
     * Last entry of the most recent non-empty timetable list; an empty emission keeps the previous
     * value.
     */
    private var lastTimeTable: TimeTable? = null
    private var isLastEventOverDay: Boolean? = null
    /**
     * These LiveData sources are taken from DataMapper once, at construction, and observed in
     * observeData.
     */
    private val mapFloorLiveData = DataMapper.getInstance().listen().floors()
    private val fesInfoObserver = DataMapper.getInstance().listen().fesInfo()
    private val timetable = DataMapper.getInstance().listen().timeTables()

    /**
     * An empty or null venue makes onSaveLocationToLocal drop locations.
     */
    internal var currentVenue: String? = null
    internal var fesInfo: DMFesInfo? = null

    /**
     * Without permission no sensor is created here; onLocationPermissionsGranted creates it later.
     * Observers are registered either way while enableGPS is set.
     */
    @Override
    override fun onCreate(activity: Activity, lifecycleOwner: LifecycleOwner) {
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        if (enableGPS) {
            if (LocationUtils.isLocationServiceAndPermissionGranted(activity)) {
                initGpsTrackingService()
            }
            observeData()
        }
    }

    @Override
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Do nothing
    }

    @Override
    override fun onPause() {
        gpsTrackingSensor?.onPause()
    }

    @Override
    override fun onResume() {
        gpsTrackingSensor?.onResume()
    }

    @Override
    override fun onDestroy() {
        activity = null
        gpsTrackingSensor?.onDestroy()
    }

    @Override
    override fun onLocationPermissionsGranted() {
        // Passing true makes the service re-run checkStartTrackingGps when the sensor is not yet
        // tracking.
        if (enableGPS)
            initGpsTrackingService(true)
    }

    override fun onMovingBoundUpdated(enteringBound: Boolean) {
        // Acts only on a change; the first report always differs from the initial null, so it
        // always triggers a check.
        if (userEnteringBound != enteringBound) {
            userEnteringBound = enteringBound
            checkStartTrackingGps()
        }
    }

    /**
     * Creates the sensor at most once, wired to iGpsTrackingSensor, and does nothing without an
     * activity.
     */
    private fun initGpsTrackingService(isPermissionResult: Boolean = false) {
        activity?.let { activity ->
            if (gpsTrackingSensor == null && enableGPS) {
                gpsTrackingSensor = GpsTrackingSensor(lifecycleOwner, iGpsTrackingSensor)
                gpsTrackingSensor?.onCreate(activity, object : ILocationChangeManagerCallback {
                    override fun onPermissionsGranted() {
                    }
                })
            }
            // After a permission grant, tracking is re-checked only when the sensor reports it is
            // not yet started. A sensor that was just created passes this test.
            if (isPermissionResult && gpsTrackingSensor != null
                && !gpsTrackingSensor!!.isStartedTracking()) {
                checkStartTrackingGps()
            }
        }
    }

    private fun observeData() {
        val festivalChangedEvent = DataMapper.getInstance().listen().festivalChanged()
        // A festival switch clears the festival info and the bound flag and destroys the sensor,
        // so checks return early until new info and a new bound report arrive; the sensor
        // reference itself is kept.
        festivalChangedEvent.observe(lifecycleOwner, Observer { currentVenue ->
            this.currentVenue = currentVenue
            fesInfo = null
            isLastEventOverDay = null
            userEnteringBound = null
            gpsTrackingSensor?.onDestroy()
        })

        // Each emission rebuilds the whole list and replaces the sensor's floor bounds; floors
        // that are not FloorMapBox or have no coordinates are skipped.
        mapFloorLiveData.observe(lifecycleOwner, Observer {
            val floorPlanUtils = arrayListOf<FloorLocation>()
            it.forEach { floorBase ->
                if (floorBase is FloorMapBox) {
                    val coordinates = floorBase.coordinates
                    coordinates?.let {
                        val topLeft = ExtendCommonLatLng(coordinates.topLeft.lat, coordinates.topLeft.lng)
                        val topRight = ExtendCommonLatLng(coordinates.topRight.lat, coordinates.topRight.lng)
                        val botLeft = ExtendCommonLatLng(coordinates.bottomLeft.lat, coordinates.bottomLeft.lng)
                        val botRight = ExtendCommonLatLng(coordinates.bottomRight.lat, coordinates.bottomRight.lng)
                        // Corners go in the order top-left, top-right, bottom-right, bottom-left,
                        // walking around the rectangle.
                        floorPlanUtils.add(FloorLocation(topLeft, topRight, botRight, botLeft))
                    }
                }
            }
            gpsTrackingSensor?.setFloorBound(floorPlanUtils)
        })

        // The venue updates at once, but on first launch fesInfo is applied only after the upload
        // returns, so checks stay idle until then.
        fesInfoObserver.observe(lifecycleOwner, Observer { fesInfo ->
            this.currentVenue = fesInfo.venueIdentifier
            if (isFirstLaunchApp) {
                isFirstLaunchApp = false
                pushGpsTrackToServer(fesInfo.venueIdentifier ?: "") {
                    this.fesInfo = fesInfo
                    checkStartTrackingGps()
                }
            } else {
                this.fesInfo = fesInfo
                checkStartTrackingGps()
            }
        })

        // Any emission, even an empty or null list, marks the timetable as loaded.
        timetable.observe(lifecycleOwner, Observer {
            val timeTables = it.data
            isLoadedTimeTable = true

            // Remember the last timetable
            if (timeTables?.isNotEmpty() == true)
                lastTimeTable = it.data?.last()

            checkStartTrackingGps()
        })
    }

    /**
     * Returns with no change while festival info, a timetable emission, a bound report or the
     * activity is missing. Inside the bound, tracking starts only when a map box is selected,
     * permission is granted and the festival is happening; otherwise, and whenever the user is
     * outside the bound, location observation is removed.
     */
    internal fun checkStartTrackingGps() {
        fesInfo?.also {
            if (isLoadedTimeTable == null || userEnteringBound == null || activity == null)
                return

            // Recomputed on every check, so a check made after the last event ends sees the new
            // value.
            isLastEventOverDay = isLastEventOverDay(lastTimeTable, it.endAt)

            if (userEnteringBound == true) {
                // De start tracking
                if (fesInfo?.mapBoxSelected == null
                        || !LocationUtils.isLocationServiceAndPermissionGranted(activity!!)
                        || !it.isFesHappening(isLastEventOverDay!!) ) {
                    // De remove care dang tracking location
                    gpsTrackingSensor?.removeObserverLocation()
                } else {
                    // Skipped when already tracking, so repeated checks do not restart it; nothing
                    // starts if no sensor exists.
                    if(gpsTrackingSensor != null
                        && !gpsTrackingSensor!!.isStartedTracking()) {
                        gpsTrackingSensor?.startTracking(currentVenue)
                    }
                }
            } else {
                gpsTrackingSensor?.removeObserverLocation()
            }
        }
    }

    /**
     * True only when the timetable's performance date equals endFes and the current time is past
     * the end of its latest event.
     */
    private fun isLastEventOverDay(timetable: TimeTable?, endFes: String?): Boolean {
        // Two nulls also count as equal; with no stages no event is found and the result is false.
        if (timetable?.performanceDate != endFes) return false

        // Get HH:mm -> minute
        var maxTimeHHmmInMinute = Int.MIN_VALUE
        var lastEvent: Event? = null

        // Picks the event with the largest getTimeHHmmInMinute value across all stages; null
        // results are ignored, and on ties the first event wins because the comparison is strict.
        timetable?.stages?.forEach { stage ->
            stage.events?.forEach { event ->
                TimeTableUtil.getTimeHHmmInMinute(event.startAt, event.lifetimeMinute)
                    ?.let {
                        if (it > maxTimeHHmmInMinute) {
                            maxTimeHHmmInMinute = it
                            lastEvent = event
                        }
                    }
            }
        }
        // Get date -> time millis
        lastEvent?.let { event ->
            val dateMillis = TimerUtils.getTimeInMillis(
                "${event.performanceDate?.replace(" 00:00:00","")} ${event.endAt}:00",
                TimerUtils.FormatType.TYPE_16
            )
            // The end moment strips " 00:00:00" from the event's performance date and appends
            // endAt with seconds, e.g. "D 00:00:00" and "22:30" give "D 22:30:00", parsed as
            // TYPE_16.
            if (TimerUtils.getTimeCurrentMillis() > dateMillis) return true
        }
        return false
    }

    /**
     * The timestamp is saved only on success, but the callback runs after success or error, on the
     * UI thread, and only while an activity is attached.
     */
    internal fun pushGpsTrackToServer(fesId: String, call: (() -> Unit)? = null) {
        DataMapper.getInstance().action().postGpsTracking(fesId) {
            if (it is DataSource.Success) {
                activity?.let { activity ->
                    PreferencesHelper.writeLong(
                        activity, "KEY_PREFERENCE_LAST_SEND_LOCATION",
                        TimerUtils.getTimeCurrentMillis()
                    )
                }
                Log.d("GPS-TRACKING", "DataSource.Success")
            } else if (it is DataSource.Error) {
                Log.d("GPS-TRACKING", "DataSource.Error")
            }

            activity?.runOnUiThread {
                call?.invoke()
            }
        }
    }

    /**
     * These callbacks read currentVenue and activity at call time, so they follow festival
     * switches and destroy.
     */
    private val iGpsTrackingSensor = object: GpsTrackingSensor.IGpsTrackingSensor {

        override fun onSaveLocationToLocal(location: Location?, isPushServer: Boolean) {
            // TextUtils.isEmpty treats null and empty alike, so nothing is stored before a venue
            // is known.
            if (TextUtils.isEmpty(currentVenue)) return
            location?.let {
                val currentDate = TimerUtils.getCurrentDate()
                val createdAt = TimerUtils.convertCalendarToString(currentDate, TimerUtils.FormatType.TYPE_16)

                // Each location is stamped with the current time as TYPE_16 and tagged with the
                // venue; a requested upload starts only after the local insert completes.
                DMGpsTracking(createdAt, location.latitude, location.longitude).apply {
                    venueIdentifier = currentVenue
                    Log.d("GPS-TRACKING", "Insert: " + isPushServer)
                    DataMapper.getInstance().action().insertGpsTracking(this) {
                        if (isPushServer) {
                            pushGpsTrackToServer(currentVenue!!)
                        }
                    }
                }
            }
        }

        override fun getLastTimePushServer(): Long {
            // Returns 0 when no activity is attached.
            val context = activity ?: return 0
            var lastTimePush = PreferencesHelper.readLong(
                context, "KEY_PREFERENCE_LAST_SEND_LOCATION", 0L
            )

            // A missing value is seeded with the current time and saved, so the first read reports
            // now rather than zero.
            if (lastTimePush == 0L) {
                lastTimePush = TimerUtils.getTimeCurrentMillis()
                PreferencesHelper.writeLong(
                    context, "KEY_PREFERENCE_LAST_SEND_LOCATION", lastTimePush
                )
            }

            return lastTimePush
        }

        override fun getCurrentVenue(): String? {
            return currentVenue
        }
    }
}
