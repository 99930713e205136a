/*
 * Holds the SDK's process-wide state in one singleton. The host calls initEfcmc once to store its
 * credentials and functions, set up injection and time data, seed the cart order and, if enabled,
 * start loading beacons. Beacons are fetched on an IO coroutine and passed to the host's beacon
 * function, and a connectivity observer refetches them when the last fetch failed. Logout,
 * sale-availability and analytics listeners live in plain lists that the trigger methods walk in
 * insertion order. fetchUserToken throws until initEfcmc has finished.
 */
package jp.symetix.efcmc

import android.app.Activity
import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import jp.symetix.efcmc.core.model.FestivalInfo
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.interfaces.AnalyticsCallback
import jp.symetix.efcmc.interfaces.AvailableSaleCallback
import jp.symetix.efcmc.interfaces.EfcmcBeaconProtocol
import jp.symetix.efcmc.interfaces.EfcmcProtocol
import jp.symetix.efcmc.interfaces.EfcmcTokenProtocol
import jp.symetix.efcmc.interfaces.ExchangeTokenProtocol
import jp.symetix.efcmc.interfaces.FetchUserTokenCallback
import jp.symetix.efcmc.interfaces.LogoutCallback
import jp.symetix.efcmc.livedata.ConnectionLiveData
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.slf4j.LoggerFactory

internal object EfcmcManager : EfcmcProtocol, ExchangeTokenProtocol {

    private var efcmcInitialized = false
    /**
     * Read only inside initEfcmc, so setTurnOnBeacon must be called before initEfcmc to have any
     * effect.
     */
    private var isTurnOnBeacon = false

    /**
     * Written by the fetchBeacons result callback and read by the connection observer to decide
     * whether to retry.
     */
    private var isApiFailed = false
    internal var baseUrl : String? = null
    internal lateinit var clientId : String
    internal lateinit var clientSecret : String
    internal lateinit var application : Application
    private lateinit var setBeaconsFunc : EfcmcBeaconProtocol
    private lateinit var fetchUserTokenFunc : EfcmcTokenProtocol
    internal var applicationIcon : Int = 0
    private val BEACON_RANGE_DETECT = 10.0
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour, passed to setBeacons together with the detect
     * range.
     */
    private val BEACON_INTERVAL_TIME = 60*60*1000L

    private val logoutCallbacks = ArrayList<LogoutCallback>()
    /**
     * Only logs the two flags. initEfcmc registers it so that sale-availability triggers always
     * have at least this listener.
     */
    val availableSaleCallback: AvailableSaleCallback = object : AvailableSaleCallback {
        override fun onSuccess(isGoodsAvailable: Boolean, isHistoryAvailable: Boolean) {
            LoggerFactory.getLogger(EfcmcManager::class.java).debug("isShowBanner $isGoodsAvailable $isHistoryAvailable")
        }
    }
    private val availableSaleCallbacks = ArrayList<AvailableSaleCallback>()

    private val analyticsCallbacks = ArrayList<AnalyticsCallback>()

    internal fun getAnalyticsCallback(): ArrayList<AnalyticsCallback> {
        return analyticsCallbacks
    }

    override fun initBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    override fun setTurnOnBeacon(isTurnOn: Boolean) {
        isTurnOnBeacon = isTurnOn
    }

    /**
     * AppInjector.init must run before any appComponent access below. runBlocking holds the
     * calling thread until the cart order row exists.
     */
    @Synchronized
    override fun initEfcmc(application: Application,
                           clientId: String,
                           clientSecret: String,
                           applicationIcon: Int,
                           fetchUserTokenFunc: EfcmcTokenProtocol,
                           setBeaconsFunc: EfcmcBeaconProtocol,
                           saleSdkLogoutParam: Unit) {
        AppInjector.init(application)
        AndroidThreeTen.init(application)


        this.clientId = clientId
        this.clientSecret = clientSecret
        this.application = application
        this.fetchUserTokenFunc = fetchUserTokenFunc
        this.setBeaconsFunc = setBeaconsFunc
        this.applicationIcon = applicationIcon

        runBlocking {
            AppInjector.appComponent.efcmcRepository.insertShoppingCardOrderIfNotExist()
        }

        // Each call to initEfcmc adds another forever observer and registers the built-in
        // callbacks again, because the lists accept duplicates.
        if (isTurnOnBeacon) {
            callApiToLoadBeaconData()
            // Retry loading beacons once the connection comes back after a failed call
            ConnectionLiveData(application).observeForever {
                // A reload happens only when the connection reports true and the previous fetch
                // set isApiFailed.
                if (it) {
                    if (isApiFailed) {
                        callApiToLoadBeaconData()
                    }
                }
            }
        }

        addLogoutCallback(logoutCallback)
        addAvailableSaleCallback(availableSaleCallback)

        // Set last, so fetchUserToken rejects calls made while initialization is still running.
        efcmcInitialized = true
    }

    override fun setFesId(fesId: String) {
        val festivalInfo = FestivalInfo(
            fesId = fesId
        )

        AppInjector.appComponent.spUtil.festivalInfo = festivalInfo
    }

    fun getCurrentFesId() : String? {
        return AppInjector.appComponent.spUtil.festivalInfo?.fesId
    }

    /**
     * Requires initEfcmc to have assigned setBeaconsFunc, or the coroutine fails on the
     * uninitialized lateinit. setBeacons is called with whatever list fetchBeacons returns,
     * including after a failed call.
     */
    fun callApiToLoadBeaconData() {
        GlobalScope.launch(Dispatchers.IO) {
            val beaconList = AppInjector.appComponent.efcmcRepository.fetchBeacons {
                isApiFailed = it
            }
            setBeaconsFunc.setBeacons(beaconList, BEACON_RANGE_DETECT, BEACON_INTERVAL_TIME)

        }
    }

    override suspend fun fetchUserToken(
        efcmcTokenCallback: FetchUserTokenCallback,
        shouldShowLoginWhenFail: Boolean
    ) {
        // Guards the lateinit fetchUserTokenFunc and gives a clearer error than an
        // uninitialized-property failure.
        if (efcmcInitialized.not()) throw Exception("Efcmc module is not initialized yet!!!")
        fetchUserTokenFunc.fetchUserToken(efcmcTokenCallback, shouldShowLoginWhenFail)
    }

    override fun isEfcmcInitialized(): Boolean {
        return efcmcInitialized
    }

    override fun isClientIdAndSecretInitialized(): Boolean {
        // Uses property references because reading an unassigned lateinit property would throw
        // instead of returning false.
        return this::clientId.isInitialized && this::clientSecret.isInitialized
    }


    /**
     * Registered by initEfcmc. On success it blocks the notifying thread until the repository has
     * logged out and then reset the cart order, in that order.
     */
    private val logoutCallback = object: LogoutCallback {
        override fun onSuccess() {
            LoggerFactory.getLogger(EfcmcManager::class.java).debug("logoutCallback onSuccess")
            runBlocking(Dispatchers.IO) {
                AppInjector.appComponent.efcmcRepository.apply {
                    logout()
                    resetShoppingCartOrder()
                }
            }
        }

        override fun onFailed(reason: String) {
            LoggerFactory.getLogger(EfcmcManager::class.java).debug("logoutCallback onFailed $reason")
        }
    }

    /**
     * Listeners must not add or remove logout callbacks from inside onSuccess, because forEach
     * over the ArrayList would throw ConcurrentModificationException.
     */
    fun triggerLogoutSuccessCallbacks() {
        logoutCallbacks.forEach {
            it.onSuccess()
        }
    }

    fun triggerLogoutFailedsCallbacks(reason: String) {
        logoutCallbacks.forEach {
            it.onFailed(reason)
        }
    }

    fun triggerAvailableSaleSuccessCallbacks(isGoodsAvailable: Boolean, isHistoryAvailable: Boolean) {
        availableSaleCallbacks.forEach {
            it.onSuccess(isGoodsAvailable, isHistoryAvailable)
        }
    }

    fun addLogoutCallback(logoutCallback: LogoutCallback) {
        logoutCallbacks.add(logoutCallback)
    }

    /**
     * Removes only the first matching entry, so a callback added twice stays registered once.
     */
    fun removeLogoutCallback(logoutCallback: LogoutCallback) {
        logoutCallbacks.remove(logoutCallback)
    }

    fun addAvailableSaleCallback(availableSaleCallback: AvailableSaleCallback) {
        availableSaleCallbacks.add(availableSaleCallback)
    }

    /**
     * The default availableSaleCallback can be removed here too, which leaves the triggers with no
     * listener.
     */
    fun removeAvailableSaleCallback(availableSaleCallback: AvailableSaleCallback) {
        availableSaleCallbacks.remove(availableSaleCallback)
    }

    override fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback) {
        analyticsCallbacks.add(analyticsCallback)
    }

    override fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback) {
        analyticsCallbacks.remove(analyticsCallback)
    }

    /**
     * Clears every analytics listener, including any added by other callers.
     */
    override fun removeAllAnalyticsCallback() {
        analyticsCallbacks.clear()
    }

    fun sdkVersion(): String {
        return "3.5.5 (7)"
    }

    /**
     * Builds a new fragment on each call, so callers own the instance they get.
     */
    override fun getExposeProductFragment(exposeProductBundle: ExposeProductFragment.ExposeProductBundle): ExposeProductFragment {
        return ExposeProductFragment.newInstance(exposeProductBundle)
    }

    override fun gotoOrderHistory(activity: Activity) {
        OrderHistoryActivity.openOrderHistoryActivity(activity)
    }

    override fun gotoOrderHistoryDetail(activity: Activity, orderId: String) {
        OrderHistoryActivity.openOrderHistoryActivity(activity, orderId)
    }

    override fun gotoProductCategory(activity: Activity) {
        MainActivity.openOrderMainActivity(activity)
    }
}
