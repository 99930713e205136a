/*
 * Manages the link to an E+ account: it fetches and caches client keys, confirms or drops the
 * connection through FesService, and polls the server until the sync finishes. The current status
 * lives in connectEPlusStatus and is mirrored under the preference "key_status_connect_eplus".
 * Every change of status is reported through iConnectEplusManagerCallback. API calls run in
 * GlobalScope coroutines, and their results go back through optional lambdas. Polling is driven by
 * a main-looper Handler that re-posts one Runnable every 15 seconds, for at most 30 checks.
 */
package com.dalnevan.dataMapper.dataCenterManager.connectEplusManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalnevan.common.helper.PreferencesHelper
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.dataMapper.helper.FesApiHeader
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.dataMapper.network.FesService
import com.dalnevan.dataMapper.network.NetworkHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectEPlusManager(
    var context: Context,
    var fesService: FesService,
    var iConnectEplusManagerCallback: IConnectEplusManagerCallback,
    private val isUseSaleSDK: Boolean
) {
    var networkHelper = NetworkHelper()
    /**
     * In-memory status; handleCheckSyncConnectEPlus writes SYNCING only to preferences, so this
     * field becomes SYNCING only when init reads a persisted SYNCING value.
     */
    private var connectEPlusStatus: ConnectEPlusStatus = ConnectEPlusStatus.UNDEFINED
    /**
     * Checks left in the current polling round; it is reset to 30 whenever polling starts,
     * succeeds or runs out.
     */
    private var countSyncConnect = 30
    private var syncConnectHandler: Handler? = null
    /**
     * A single Runnable instance is kept so that removeCallbacks can match and cancel the posts
     * queued with it.
     */
    private val checkSyncConnectTask = Runnable {
        callApiGetSyncConnectStatus()
    }

    /**
     * Resumes polling only when the status loaded by init is SYNCING, for example when a sync was
     * still running when the last session ended.
     */
    fun syncEPlus() {
        if (connectEPlusStatus == ConnectEPlusStatus.SYNCING) {
            handleCheckSyncConnectEPlus()
        }
    }

    fun isDataSyncEnable(): Boolean {
        return connectEPlusStatus.isDataSyncEnable()
    }

    /**
     * Must run before the status is read: it loads the persisted status, pushes it to the
     * callback, and records whether login goes through the sale SDK or a webview.
     */
    fun init() {
        connectEPlusStatus = getLocalConnectEPlusStatus()
        iConnectEplusManagerCallback.updateConnectEPlus(connectEPlusStatus)
        val value = if (isUseSaleSDK) {
            "by_sale_sdk"
        } else {
            "by_webview"
        }
        PreferencesHelper.writeString(context, "key_login_platform_version", value)
    }

    /**
     * Falls back to UNDEFINED's integer when nothing is stored, so a first launch parses as
     * UNDEFINED.
     */
    fun getLocalConnectEPlusStatus(): ConnectEPlusStatus {
        return PreferencesHelper.readInteger(
            context,
            "key_status_connect_eplus",
            ConnectEPlusStatus.UNDEFINED.value
        ).let { ConnectEPlusStatus.parse(it) }
    }

    /**
     * Marks the account connected locally and notifies the callback without calling the server.
     */
    fun forceChangeConnectStatus() {
        connectEPlusStatus = ConnectEPlusStatus.CONNECTED
        PreferencesHelper.writeInteger(
            context,
            "key_status_connect_eplus",
            ConnectEPlusStatus.CONNECTED.value
        )
        iConnectEplusManagerCallback.updateConnectEPlus(ConnectEPlusStatus.CONNECTED)
    }

    internal fun saveConnectEKey(clientId: String, clientSecret: String) {
        PreferencesHelper.writeString(
            context,
            "key_client_id_connect",
            clientId
        )
        PreferencesHelper.writeString(
            context,
            "key_client_secret_connect",
            clientSecret
        )
    }

    /**
     * Resets memory, preferences and the callback to UNDEFINED; disconnectEPlus calls this after
     * the server accepts the disconnect.
     */
    fun handleNotifyDisconnectEPlus() {
        connectEPlusStatus = ConnectEPlusStatus.UNDEFINED
        PreferencesHelper.writeInteger(
            context,
            "key_status_connect_eplus",
            ConnectEPlusStatus.UNDEFINED.value
        )
        iConnectEplusManagerCallback.updateConnectEPlus(ConnectEPlusStatus.UNDEFINED)
    }

    /**
     * Cached keys win; only when a stored value is missing or empty does it fetch from the server
     * and persist a non-null result.
     */
    suspend fun getSaleSdkKey(): Pair<String, String>? {
        return getConnectKeyLocal() ?: fetchConnectKey()?.apply {
            saveConnectEKey(this.first, this.second)
        }
    }

    /**
     * Trả vể Pair<clientId,clientSecret>
     **/
    internal suspend fun fetchConnectKey(): Pair<String, String>? {
        val data = networkHelper.getResult {
            val headers = FesApiHeader.build(context)
            fesService.getConnectEPlusKey(headers)
        }

        var clientId: String? = null
        var clientSecret: String? = null
        when (data) {
            is DataSource.Success -> {
                clientId = data.value.result?.clientId
                clientSecret = data.value.result?.clientSecret
            }
            is DataSource.Error -> {

            }
        }
        // An API error or a null or empty value yields null, so callers cannot tell a failed
        // request from a missing key; unlike getConnectEPlusKey, nothing is sent to
        // handleApiError.
        return if (clientId.isNullOrEmpty() || clientSecret.isNullOrEmpty()) {
            null
        } else
            Pair(clientId, clientSecret)
    }

    /***
     * return result by callback.
     * @param
     * call: first:clientId, second:clientSecret
     */
    fun getConnectEPlusKey(call: ((clientId: String?, clientSecret: String?) -> Unit)?) {
        // With cached keys the callback runs at once on the caller's thread; otherwise it runs
        // later from a coroutine.
        getConnectKeyLocal()?.let {
            call?.invoke(it.first, it.second)
        } ?: run {
            GlobalScope.launch {
                val data = networkHelper.getResult {
                    val headers = FesApiHeader.build(context)
                    fesService.getConnectEPlusKey(headers)
                }
                when (data) {
                    is DataSource.Success -> {
                        val clientId = data.value.result?.clientId
                        val clientSecret = data.value.result?.clientSecret
                        // The callback receives the server values even when they are null or
                        // empty, but they are persisted only when both are non-empty.
                        call?.invoke(clientId, clientSecret)
                        if (clientId.isNullOrEmpty() || clientSecret.isNullOrEmpty()) {

                        } else
                            saveConnectEKey(clientId, clientSecret)
                    }
                    is DataSource.Error -> {
                        iConnectEplusManagerCallback.handleApiError(data)
                        call?.invoke(null, null)
                    }
                }
            }
        }
    }

    fun confirmConnectBySaleSDK(
        accessToken: String,
        call: ((DataSource<Boolean?>) -> Unit)?
    ) {
        GlobalScope.launch {
            val data = networkHelper.getResult {
                val headers = FesApiHeader.build(context)
                fesService.confirmConnectEPlusBySaleSDK(headers, accessToken)
            }
            when (data) {
                is DataSource.Success -> {
                    // A success response without a result maps to Success(false); polling then
                    // starts whatever the flag says.
                    call?.invoke(DataSource.Success(data.value.result?.isConnectSuccess() ?: false))
                    handleCheckSyncConnectEPlus()
                }
                is DataSource.Error -> {
                    iConnectEplusManagerCallback.handleApiError(data)
                    call?.invoke(
                        DataSource.Error(
                            data.message,
                            data.code
                        )
                    )

                }
            }
        }
    }

    /**
     * Passes the server's urlCallback to the caller, or null when the response has none or the
     * request fails.
     */
    fun getConnectEPlusUrl(deepLink: String, call: ((url: String?) -> Unit)?) {
        GlobalScope.launch {
            val data = networkHelper.getResult {
                val headers = FesApiHeader.build(context)
                fesService.getConnectEplusUrl(headers, deepLink)
            }
            when (data) {
                is DataSource.Success -> {
                    call?.invoke(data.value.result?.urlCallback)
                }
                is DataSource.Error -> {
                    iConnectEplusManagerCallback.handleApiError(data)
                    call?.invoke(null)
                }
            }
        }
    }

    fun confirmConnectEPlus(token: String, call: ((success: Boolean) -> Unit)?) {
        GlobalScope.launch {
            val data = networkHelper.getResult {
                val headers = FesApiHeader.build(context)
                fesService.confirmConnectEplus(headers, token)
            }
            when (data) {
                is DataSource.Success -> {
                    // Same flow as confirmConnectBySaleSDK, but the token is sent through
                    // confirmConnectEplus and the caller gets a plain Boolean.
                    call?.invoke(data.value.result?.isConnectSuccess() ?: false)
                    handleCheckSyncConnectEPlus()
                }
                is DataSource.Error -> {
                    iConnectEplusManagerCallback.handleApiError(data)
                    call?.invoke(false)
                }
            }
        }
    }

    fun disconnectEPlus(call: ((disconnectStatus: Boolean?) -> Unit)?) {
        GlobalScope.launch {
            val data = networkHelper.getResult {
                val headers = FesApiHeader.build(context)
                fesService.disconnectEplus(headers)
            }
            when (data) {
                is DataSource.Success -> {
                    // Local state is cleared before the caller hears back, and the caller receives
                    // the response's success flag.
                    handleNotifyDisconnectEPlus()
                    call?.invoke(data.value.success)
                }
                is DataSource.Error -> {
                    iConnectEplusManagerCallback.handleApiError(data)
                    call?.invoke(false)
                }
            }
        }
    }

    /**
     * Persists SYNCING so that a restart can resume through syncEPlus, and runs the first check
     * immediately on the main looper.
     */
    internal fun handleCheckSyncConnectEPlus() {
        PreferencesHelper.writeInteger(
            context,
            "key_status_connect_eplus",
            ConnectEPlusStatus.SYNCING.value
        )
        countSyncConnect = 30
        syncConnectHandler = Handler(Looper.getMainLooper())
        syncConnectHandler?.post(checkSyncConnectTask)
    }

    private fun callApiGetSyncConnectStatus() {
        // Decrements before each request: starting from 30, the 30th check leaves 0, and
        // continueCheckSyncConnectEPlus then stops. This gives at most 30 checks about 15 seconds
        // apart, plus network time.
        countSyncConnect--
        GlobalScope.launch {
            val data = networkHelper.getResult {
                val headers = FesApiHeader.build(context)
                fesService.getSyncStatus(headers)
            }
            var isSyncSuccess = false
            when (data) {
                is DataSource.Success -> {
                    // The sync counts as done only when the server reports syncFavorite as true;
                    // errors and missing results count as not done.
                    isSyncSuccess = data.value.result?.syncFavorite ?: false
                }
                is DataSource.Error -> {

                }
            }

            if (isSyncSuccess) {
                syncConnectEPlusSuccess()
                iConnectEplusManagerCallback.onEplusSyncSuccess()
            } else {
                continueCheckSyncConnectEPlus()
            }
        }
    }

    internal fun continueCheckSyncConnectEPlus() {
        // Once the counter reaches 0 the round ends without a status change, so the stored status
        // stays SYNCING.
        if (countSyncConnect == 0) {
            countSyncConnect = 30
            syncConnectHandler?.removeCallbacks(checkSyncConnectTask)
        } else {
            // The next check is queued only after this response arrives, so the interval is 15000
            // ms plus the request time.
            syncConnectHandler?.postDelayed(checkSyncConnectTask, 15 * 1000)
        }
    }

    /**
     * Stops polling and persists CONNECTED; the caller then fires onEplusSyncSuccess rather than
     * updateConnectEPlus.
     */
    internal fun syncConnectEPlusSuccess() {
        countSyncConnect = 30
        syncConnectHandler?.removeCallbacks(checkSyncConnectTask)
        connectEPlusStatus = ConnectEPlusStatus.CONNECTED
        PreferencesHelper.writeInteger(
            context,
            "key_status_connect_eplus",
            connectEPlusStatus.value
        )
    }

    /**
     * Cancels any queued check so the Runnable does not fire after the owner is gone.
     */
    fun onDestroy() {
        syncConnectHandler?.removeCallbacks(checkSyncConnectTask)
    }

    fun getConnectKeyLocal(): Pair<String, String>? {
        val clientId =
            PreferencesHelper.readString(context, "key_client_id_connect", "")
        val clientSecret =
            PreferencesHelper.readString(context, "key_client_secret_connect", "")
        // A key counts as present only when both stored strings are non-empty; otherwise null is
        // returned.
        return if (clientId.isNullOrEmpty() || clientSecret.isNullOrEmpty()) {
            null
        } else
            Pair(clientId, clientSecret)
    }
}
