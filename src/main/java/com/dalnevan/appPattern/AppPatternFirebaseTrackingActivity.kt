/*
 * Base activity that connects Firebase Analytics, Crashlytics and Messaging to the app's tracking
 * calls. onCreate initializes Firebase through initializeFirebaseConfigs and tags Crashlytics with
 * the install UUID. It then reads the saved tracking switch and applies it; when the switch is on,
 * the current festival id, guest id and, if connected, the E-Plus user id are sent again as
 * Firebase user properties. Each tracking method here checks isAnalytics first, so nothing is sent
 * while the switch is off. Event string values and screen names are cut to 100 characters before
 * logging.
 */
package com.dalnevan.appPattern

import android.os.Bundle
import com.dalnevan.appPattern.firebaseAnalytics.UserPropertyTracking
import com.dalnevan.appPattern.protocol.IFesCommerceSdk
import com.dalnevan.appPattern.protocol.ISaleSdk
import com.dalnevan.appPattern.saveFestivalManager.ISharedPreferencesFestivalManager
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager
import com.dalnevan.common.helper.PreferencesHelper
import com.dalnevan.common.utils.InstallUtils
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Hashtable

/**
 * AppPattern create based on Comp interface lib
 * this file is Firebase Tracking Utilities
 * - Using for tracking lib firebase for sdk
 */
abstract class AppPatternFirebaseTrackingActivity : AppPatternActivityAbs(), ISaleSdk, IFesCommerceSdk {

    companion object {
        /**
         * Preference key for the tracking switch; a missing value is read as true.
         */
        private const val FIRE_BASE_TRACKING = "FIRE_BASE_TRACKING"
    }

    /**
     * Starts true and is overwritten in onCreate from preferences.
     */
    private var isAnalytics = true
    /**
     * Assigned in onCreate; a tracking call made before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPrefFesManager: ISharedPreferencesFestivalManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var firebaseCrashlytics: FirebaseCrashlytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before enableOrDisableTrackingByUserConfiged, because the replay of user
        // properties reads the festival id from it.
        sharedPrefFesManager = SharedPreferencesFestivalManager(this)
        // Must run before the Crashlytics and analytics calls below, since it assigns the lateinit
        // Firebase fields; an override must still assign them.
        initializeFirebaseConfigs()
        // set crashlytics uuid as user_id of app
        firebaseCrashlytics.setUserId(InstallUtils.getUUID(this))
        // get Google Tracking-ON-OFF
        isAnalytics = PreferencesHelper.getPreferences(this).getBoolean(FIRE_BASE_TRACKING, true)
        // The replay that runs when tracking is on relies on isAnalytics already being true, and
        // both callers set it before calling this.
        enableOrDisableTrackingByUserConfiged()
    }

    private fun enableOrDisableTrackingByUserConfiged() {
        LogUtils.d("Tracking - event isAnalytics = $isAnalytics")
        if (isAnalytics) {
            enableAllFirebaseAnalyticsTracking()
        } else {
            disableAllFirebaseAnalyticsTracking()
        }
    }

    override fun getTrackingStatus(): Boolean {
        return isAnalytics
    }

    override fun appTrackingEvent(event: String, bundle: Bundle) {
        if (getTrackingStatus()) {
            LogUtils.d("Tracking - event = $event")
            val bundleMaxLength = shortEndBundleDataIfOverTheLimit100Charactor(bundle)
            firebaseAnalytics.logEvent(event, bundleMaxLength)
        }
    }

    /**
     * Cuts each String value longer than 100 characters to its first 100, in place, and returns
     * the same bundle; null and non-String values are left as they are. Replacements are collected
     * first and written after the keySet loop, so the bundle is not changed while its keys are
     * being iterated. Example: a 130-character value keeps characters 0 to 99, and a 100-character
     * value is kept whole.
     */
    private fun shortEndBundleDataIfOverTheLimit100Charactor(bundle: Bundle): Bundle {
        val hashtableKeyShortenNeed = Hashtable<String, String>()
        bundle.keySet().forEach { key ->
            bundle[key]?.let {
                if (it is String) {
                    if (it.length > 100) {
                        // The range 0..99 is inclusive, so exactly 100 characters remain.
                        hashtableKeyShortenNeed[key] = it.substring(0..99)
                    }
                }
            }
        }
        hashtableKeyShortenNeed.forEach {
            bundle.putString(it.key, it.value)
        }
        return bundle
    }

    override fun appTrackingScreen(screen: String) {
        if (getTrackingStatus()) {
            val fixLengthScreen = if (screen.length > 100) {
                screen.substring(0..99)
            } else {
                screen
            }
            LogUtils.d("Tracking - screen = $fixLengthScreen")
            // Passes null as the screen class override.
            firebaseAnalytics.setCurrentScreen(this, fixLengthScreen, null)
        }
    }

    /**
     * A null or blank id clears the analytics user id (treated as logout); any other id is set as
     * given.
     */
    open fun onEPlusUserLoginWithId(userId: String?) {
        if (getTrackingStatus()) {
            if (userId.isNullOrBlank()) {
                LogUtils.d("Tracking - event logout onEplusUserLoginWithId = $userId")
                firebaseAnalytics.setUserId(null)
            } else {
                LogUtils.d("Tracking - event onEplusUserLoginWithId = $userId")
                firebaseAnalytics.setUserId(userId)
            }
        }
    }

    override fun onGuestUserLoginWithId(userId: String?) {
        if (getTrackingStatus()) {
            // A null guest id is ignored and the earlier property stays; a blank id is still sent,
            // unlike the E-Plus path.
            if (userId == null) return
            LogUtils.d("Tracking - event onGuestUserLoginWithId = $userId")
            firebaseAnalytics.setUserProperty(UserPropertyTracking.GUEST_USER_ID_PARAM, userId)
        }
    }

    override fun onTrackingFesChanged(fesId: String?) {
        if (getTrackingStatus()) {
            LogUtils.d("Tracking - event onTrackingFesChanged fesId = $fesId")
            // A null fesId is passed through, which clears the property in Firebase.
            firebaseAnalytics.setUserProperty(UserPropertyTracking.CURRENT_FES_ID_PARAM, fesId)
        }
    }

    /**
     * Updates the field, saves it, then applies it, so onCreate reads the same choice after a
     * restart.
     */
    override fun googleAnalyticsOnOffChanged(enable: Boolean) {
        isAnalytics = enable
        PreferencesHelper.writeBoolean(this, FIRE_BASE_TRACKING, isAnalytics)
        enableOrDisableTrackingByUserConfiged()
    }

    private fun disableAllFirebaseAnalyticsTracking() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(false)
    }

    private fun enableAllFirebaseAnalyticsTracking() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)

        trackingCurrentUserPropertiesValues()
    }

    private fun trackingCurrentUserPropertiesValues() {
        onTrackingFesChanged(sharedPrefFesManager.getFestivalIdFromPref())
        DataMapper.getInstance().listen().guestUserId.value?.also {
            onGuestUserLoginWithId(it.toString())
        }
        // The user id is set only when the status is CONNECTED; a null or blank result from
        // callSaleSdkToGetUserInfo clears it instead.
        if (DataMapper.getInstance().listen().connectEPlusStatus().value == ConnectEPlusStatus.CONNECTED) {
            onEPlusUserLoginWithId(callSaleSdkToGetUserInfo())
        }
    }

    /**
     * User can override this function to init more initialize Firebase configs
     */
    override fun initializeFirebaseConfigs() {
        // The default FirebaseApp is initialized before Firebase.analytics and
        // Firebase.crashlytics are read.
        FirebaseApp.initializeApp(this)
        firebaseAnalytics = Firebase.analytics
        firebaseCrashlytics = Firebase.crashlytics
    }
}
