/*
 * Holds the module's setup in a single shared object, and initCloak must run before token fetching
 * works. Init stores the client credentials, icon and token provider, sets up the injector and
 * date library, makes sure a cart order exists, and registers a built-in logout listener.
 * fetchUserToken hands off to the stored provider. Analytics and logout listeners sit in plain
 * lists that the trigger methods walk in the order they were added. The navigation methods start
 * CloakActivity.
 */
package jp.symetix.efcmc

import android.app.Activity
import android.app.Application
import android.content.Intent

import com.jakewharton.threetenabp.AndroidThreeTen

import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.interfaces.AnalyticsCallback
import jp.symetix.efcmc.interfaces.CloakProtocol
import jp.symetix.efcmc.interfaces.EfcmcTokenProtocol
import jp.symetix.efcmc.interfaces.ExchangeTokenProtocol
import jp.symetix.efcmc.interfaces.FetchUserTokenCallback
import jp.symetix.efcmc.interfaces.LogoutCallback
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.slf4j.LoggerFactory

object CloakManager : CloakProtocol, ExchangeTokenProtocol {

    private lateinit var application: Application
    private lateinit var fetchUserTokenFunc: EfcmcTokenProtocol
    var applicationIcon = 0

    lateinit var clientId: String
    lateinit var clientSecret: String

    private var isCloakInitialized = false
    private val logoutCallbacks = arrayListOf<LogoutCallback>()
    private val analyticsCallbacks = arrayListOf<AnalyticsCallback>()

    override fun initCloak(
        application: Application,
        clientId: String,
        clientSecret: String,
        applicationIcon: Int,
        fetchUserTokenFunc: EfcmcTokenProtocol,
        saleSdkLogoutParam: Unit
    ) {
        // Locking on the object makes concurrent init calls run one after another, and the flag is
        // set last, so isCloakInitialized reports true only after every step has finished.
        synchronized(this) {
            this.clientId = clientId
            this.clientSecret = clientSecret
            // The injector is set up before the repository is reached through appComponent below.
            AppInjector.init(application)
            AndroidThreeTen.init(application)
            this.application = application
            this.fetchUserTokenFunc = fetchUserTokenFunc
            this.applicationIcon = applicationIcon
            // runBlocking holds the calling thread until the insert completes, so init returns
            // only once the cart order exists.
            runBlocking {
                AppInjector.appComponent.efcmcRepository.insertShoppingCardOrderIfNotExist(
                    "C"
                )
            }
            // The built-in listener shares the list with outside listeners, so a single
            // triggerLogoutSuccessCallbacks call both clears the session and notifies the others.
            addLogoutCallback(logoutCallback)
            isCloakInitialized = true
        }
    }

    override fun gotoOrderHistory(activity: Activity) {}

    override fun gotoCloakOrderHistoryDetail(
        activity: Activity,
        orderId: String
    ) {
        CloakActivity.openCloakActivity(activity, orderId)
    }

    override fun gotoCloak(activity: Activity) {
        activity.startActivity(Intent(activity, CloakActivity::class.java))
    }

    override suspend fun fetchUserToken(
        efcmcTokenCallback: FetchUserTokenCallback,
        shouldShowLoginWhenFail: Boolean
    ) {
        // fetchUserTokenFunc is lateinit, so this check gives a clear message instead of an
        // uninitialized-property error.
        if (!isCloakInitialized) {
            throw Exception("Efcmc module is not initialized yet!!!")
        }
        fetchUserTokenFunc.fetchUserToken(
            efcmcTokenCallback,
            shouldShowLoginWhenFail
        )
    }

    override fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback) {
        analyticsCallbacks.add(analyticsCallback)
    }

    override fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback) {
        analyticsCallbacks.remove(analyticsCallback)
    }

    override fun removeAllAnalyticsCallback() {
        analyticsCallbacks.clear()
    }

    /**
     * Returns the live list itself, so later adds and removes show through it.
     */
    internal val analyticsCallback: ArrayList<AnalyticsCallback>
        get() = analyticsCallbacks

    override fun isCloakInitialized() = isCloakInitialized

    /**
     * isInitialized reads the lateinit state without throwing, and it is true only after initCloak
     * has assigned both values.
     */
    override fun isClientIdAndSecretInitialized() =
        this::clientId.isInitialized && this::clientSecret.isInitialized

    fun triggerLogoutSuccessCallbacks() = logoutCallbacks.forEach { it.onSuccess() }
    fun triggerLogoutFailedsCallbacks(reason: String) = logoutCallbacks.forEach { cb -> cb.onFailed(reason) }
    fun addLogoutCallback(logoutCallback: LogoutCallback) {
        logoutCallbacks.add(logoutCallback)
    }
    fun removeLogoutCallback(logoutCallback: LogoutCallback) {
        // ArrayList.remove drops only the first equal entry, so a listener added twice stays
        // registered once.
        logoutCallbacks.remove(logoutCallback)
    }

    // Clears the local session and the cart once a logout has succeeded.
    private val logoutCallback = object : LogoutCallback {
        override fun onSuccess() {
            LoggerFactory.getLogger(CloakManager::class.java).debug("logoutCallback onSuccess")
            // The caller waits while the repository work runs on the IO dispatcher, and logout
            // finishes before the cart is reset with the same key that init inserted.
            runBlocking(Dispatchers.IO) {
                AppInjector.appComponent.efcmcRepository.apply {
                    logout()
                    resetShoppingCartOrder("C")
                }
            }
        }

        override fun onFailed(reason: String) {
            LoggerFactory.getLogger(CloakManager::class.java).debug("logoutCallback onFailed $reason")
        }
    }
}
