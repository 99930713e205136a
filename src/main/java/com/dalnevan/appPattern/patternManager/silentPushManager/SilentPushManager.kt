/*
 * Listens for an app-internal broadcast that carries silent-push data and turns each message type
 * into a data refresh or a callback. onCreate builds the coroutine scope and registers the
 * receiver, and onDestroy tears the scope down and unregisters it, so onCreate must run first. The
 * receiver drops messages while the container reports the app as backgrounded. Otherwise it
 * dispatches on the "type" extra: some types launch use cases or actions on the scope, while area
 * map and festival updates go straight to the supplied ISilentPushManager.
 */
package com.dalnevan.appPattern.patternManager.silentPushManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils

import com.dalnevan.appPattern.IAppPatternContainer
import com.dalnevan.common.corountine.CustomScope
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SilentPushManager (
    val context: Context, private val iSilentPushManager: ISilentPushManager,
    private val appContainer: IAppPatternContainer?) {

    /**
     * Set only in onCreate, so calling onDestroy before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: CustomScope

    fun onCreate() {
        scope = CustomScope()

        // The receiver matches only this exact action, and onCompSilentPushBroadcastReceive
        // compares against the same concatenated string, so both places must change together.
        val filter = IntentFilter(context.packageName + "com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                compSilentPushBroadcastReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            // Below Android 13 only senders holding the app's own signature permission reach it
            context.registerReceiver(
                compSilentPushBroadcastReceiver,
                filter,
                context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
                null
            )
        }
    }

    /**
     * Calls the scope's onDestroy first, so coroutines launched for earlier pushes go through that
     * teardown before the receiver stops receiving.
     */
    fun onDestroy() {
        scope.onDestroy()
        context.unregisterReceiver(compSilentPushBroadcastReceiver)
    }

    fun onResume() {

    }

    fun onPause() {

    }

    /**
     * Runs on the main thread that delivers the broadcast. A null or empty action, a different
     * action, a missing or empty type, or an unknown type all end without effect.
     */
    private fun onCompSilentPushBroadcastReceive(intent: Intent) {

        val action = intent.action
        if (action.isNullOrEmpty()) {
            return
        }

        if (action == context.packageName + "com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT") {

            val type = intent.extras?.getString("type")
            if (type.isNullOrEmpty()) {
                return
            }

            when (type) {
                "flash_report_silent" -> {
                    val venueIdentify = intent.extras?.getString("venue_identifier", null)
                    if (venueIdentify != null) {
                        scope.launch {
                            // The flow is collected only to run the use case, and every emitted
                            // value is discarded. The connectivity flag is read when the coroutine
                            // runs.
                            DataMapper.getInstance().useCase().getGetFlashReportUseCase().invoke(GetFestivalUseCaseParams(venueIdentify, NetworkUtil.isNetworkAvailable(context))).collect {

                            }
                        }
                    }
                }

                "news_feed" -> {
                    val venueIdentify = intent.extras?.getString("venue_identifier", null)
                    if (venueIdentify != null)
                    {
                        scope.launch {
                            // Same pattern as flash_report_silent but with the promoter news use
                            // case; a missing venue_identifier skips the launch entirely.
                            DataMapper.getInstance().useCase().getGetPromoterNewsUseCase().invoke(GetFestivalUseCaseParams(venueIdentify, NetworkUtil.isNetworkAvailable(context))).collect {

                            }
                        }
                    }
                }

                "area_map_updated" -> {
                    // Null extras become empty strings, so one isEmpty check below covers both
                    // cases. For example, revision "5" with no venue_identifier produces no
                    // callback.
                    var revision = intent.extras?.getString("revision")
                    if (revision == null) revision = ""

                    var venueIdentify = intent.extras?.getString("venue_identifier")
                    if (venueIdentify == null) venueIdentify = ""

                    if (!TextUtils.isEmpty(revision) && !TextUtils.isEmpty(venueIdentify)) {
                        // Called synchronously on the receiving thread, not inside scope.
                        iSilentPushManager.onAreaMapUpdateFromSilentPush(venueIdentify, revision)
                    }
                }

                "festival_updated" -> {
                    // Same null-to-empty handling as area_map_updated; both values must be
                    // non-empty to reach onFestivalUpdateFromSilentPush.
                    var revision = intent.extras?.getString("revision")
                    if (revision == null) revision = ""

                    var venueIdentify = intent.extras?.getString("venue_identifier")
                    if (venueIdentify == null) venueIdentify = ""

                    if (!TextUtils.isEmpty(revision) && !TextUtils.isEmpty(venueIdentify)) {
                        iSilentPushManager.onFestivalUpdateFromSilentPush(venueIdentify, revision)
                    }
                }

                "congestion_information_update" -> {
                    scope.launch {
                        // Unlike the other branches, venue_identifier is read inside the
                        // coroutine, so a coroutine is launched even when the extra is absent and
                        // then does nothing.
                        val venueIdentify = intent.extras?.getString("venue_identifier", null)
                        if (venueIdentify != null) {
                            DataMapper.getInstance().action().fetchCongestion(venueIdentify)
                        }
                    }
                }
                "clear_lottery" -> {
                    // Needs no extras, so any clear_lottery message that arrives while the app is
                    // in the foreground triggers this action.
                    scope.launch {
                        DataMapper
                            .getInstance()
                            .action()
                            .clearAppLotteryDataAndRefreshUI()
                    }
                }
            }
        }
    }

    /**
     * Created with the instance, so onCreate registers and onDestroy unregisters the same receiver
     * object.
     */
    private val compSilentPushBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Silent pushes are ignored while the app is in the background
            if (appContainer?.isAppBackgrounded() == true) {
                return
            }
            onCompSilentPushBroadcastReceive(intent)
        }
    }
}
