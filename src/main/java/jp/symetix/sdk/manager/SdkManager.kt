/*
 * SdkManager is the single entry point a host app uses to configure and drive the SDK. initSdk
 * stores client credentials, deep-link parts and the application, starts dependency injection and
 * helper libraries, then launches background fetches of start-up data. It also keeps an observer
 * on network changes that starts the smart-ticket service and re-runs those fetches. The other
 * methods build intents with extras to open SDK screens, and keep lists of login, logout,
 * analytics and navigator callbacks. initSdk must run first, since most methods read the
 * application, the lateinit fields or AppInjector.appComponent.
 */
package jp.symetix.sdk.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jakewharton.threetenabp.AndroidThreeTen
import java.util.concurrent.atomic.AtomicBoolean
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.RetrofitAuthenticationService
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.core.model.authentication.request.FCMTokenRequest
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.livedata.ConnectionLiveData
import jp.symetix.sdk.protocol.AnalyticsCallback
import jp.symetix.sdk.protocol.AuthenticationProtocol
import jp.symetix.sdk.protocol.EventNavigatorProtocol
import jp.symetix.sdk.protocol.LoginCallback
import jp.symetix.sdk.protocol.LoginResult
import jp.symetix.sdk.protocol.LogoutCallback
import jp.symetix.sdk.protocol.Navigator
import jp.symetix.sdk.protocol.OneClickProtocol
import jp.symetix.sdk.protocol.OrderInquiryProtocol
import jp.symetix.sdk.protocol.SdkProtocol
import jp.symetix.sdk.protocol.SmartTicketProtocol
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory
import jp.symetix.sdk.ui.headerComponent.HeaderComponentView
import jp.symetix.sdk.ui.mainComponent.OneClickActivity
import jp.symetix.sdk.ui.oneClickComponent.EventSelectionFragment
import jp.symetix.sdk.ui.oneClickComponent.EventSelectionFragmentExt
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseNavigateMode
import jp.symetix.sdk.ui.smartTicketComponent.EdsdkSmartTicketSettingActivity
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketGatePassService
import jp.symetix.sdk.ui.widget.BlurKit
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

/**
 * As a Kotlin object it has one instance behind all six protocols, so every protocol reference a
 * host holds shares the same fields and callback lists.
 */
object SdkManager :
    SdkProtocol,
    OneClickProtocol,
    AuthenticationProtocol,
    OrderInquiryProtocol,
    SmartTicketProtocol,
    EventNavigatorProtocol {

    /**
     * Intent extra keys under which the deep-link Uri is stored by handleRegisterDeeplink and
     * handleSmartTicketDeepLink; the receiving screens must read them under the same key.
     */
    const val DEEPLINK_REGISTER_URI = "DEEPLINK_REGISTER_URI"
    const val DEEPLINK_SMARTTICKET_URI = "DEEPLINK_SMARTTICKET_URI"

    const val REQUEST_CODE_TRANSITION_T1_FROM_OC80 = 1290
    const val RESULT_TRANSITION_T1_FROM_OC80 = 1288
    const val RESULT_HISTORY_NO_DATA = 1208
    /**
     * Called each time a login screen is built to prefill the user name; when the supplier is null
     * or returns null, no USER_NAME extra is added.
     */
    var getLoginUserName: (() -> String?)? = null
    /**
     * Gate shared by register, login, loginWithFullScreen and loginWhenUnauthorized:
     * compareAndSet(false, true) lets only the first caller start the authentication screen, and
     * later calls do nothing until something sets it back to false, which this object never does.
     */
    var isLoginScreenShown = AtomicBoolean(false)
    /**
     * These lateinit fields are assigned only in initSdk; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registerDeeplinkScheme: String
    lateinit var registerDeeplinkHost: String
    lateinit var smartTicketScheme: String
    lateinit var smartTicketHost: String
    /**
     * Used as the Context for intents in openOneClickComponent, loginWhenUnauthorized and
     * getDefaultFrameHeight, so those need initSdk to have run.
     */
    lateinit var application: Application
    private var baseSaleUrl: String? = null
    /**
     * Plain ArrayLists with no locking: add accepts duplicates, and remove drops only the first
     * equal entry.
     */
    private val loginCallbacks = ArrayList<LoginCallback>()
    private val logoutCallbacks = ArrayList<LogoutCallback>()
    private val analyticsCallbacks = ArrayList<AnalyticsCallback>()
    private val salePublicNavigators = ArrayList<Navigator>()

    var appNoticationIcon: Int? = null;
    var forgotPasswordUrl: String? = null
    /**
     * Written by getHeaderView; openOneClickComponent copies it into its bundle even while null,
     * and getHeaderConfig swaps null for a default config.
     */
    var headerConfig: HeaderComponentView.HeaderConfig? = null

    /**
     * isSdkInit turns true only at the end of initSdk. isApiFailed is written by fetch callbacks
     * on an IO coroutine and read by the network observer.
     */
    private var isSdkInit = false
    private var isApiFailed = false

    /**
     * Stored as given, so passing null restores the built-in default in getBaseSaleUrl.
     */
    override fun initBaseSaleUrl(baseUrl: String?) {
        this.baseSaleUrl = baseUrl
    }

    override fun getBaseSaleUrl(): String = baseSaleUrl ?: "https://sdk-api.example/api/v2/"

    /**
     * Base of the smart-ticket API, set like the sale API's; the built-in endpoint when unset.
     */
    var baseSmartTicketUrl: String = "https://sdk-api.ticketsdk.example/api/v2/"

    override fun addSaleNavigator(navigator: Navigator) {
        salePublicNavigators.add(navigator)
    }

    override fun removeSaleNavigator(navigator: Navigator) {
        salePublicNavigators.remove(navigator)
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes to it change the registry.
     */
    override fun getSaleNavigator(): ArrayList<Navigator> = salePublicNavigators

    /**
     * For each registered navigator whose runtime type is P, the block runs with that navigator as
     * receiver; with none of type P nothing runs, and with two matches it runs twice in
     * registration order.
     */
    inline fun <reified P : Navigator> findSaleNavigator(onNavigator: P.() -> Unit) {
        getSaleNavigator().forEach { navigator ->
            if (navigator is P)
                onNavigator.invoke(navigator)
        }
    }

    /**
     * Synchronized on the object, so concurrent calls run one after the other; a second call still
     * repeats every step, including adding another forever observer.
     */
    @Synchronized
    override fun initSdk(
        application: Application,
        clientId: String,
        clientSecret: String,
        userAgent: String,
        registerDeepLinkScheme: String,
        registerDeepLinkHost: String,
        smartTicketScheme: String,
        smartTicketHost: String,
        appNotificationIcon: Int?
    ) {
        // Credentials and user agent go into shared fields of the authentication service before
        // any repository call below runs.
        RetrofitAuthenticationService.BASIC_AUTH_USERNAME = clientId
        RetrofitAuthenticationService.BASIC_AUTH_PASSWORD = clientSecret
        RetrofitAuthenticationService.USER_AGENT = userAgent
        this.appNoticationIcon = appNotificationIcon
        this.registerDeeplinkScheme = registerDeepLinkScheme
        this.registerDeeplinkHost = registerDeepLinkHost
        this.smartTicketHost = smartTicketHost
        this.smartTicketScheme = smartTicketScheme
        this.application = application
        // AppInjector.init must come before the first AppInjector.appComponent access, which every
        // later step here and most other methods depend on.
        AppInjector.init(application)
        BlurKit.init(application)
        // Turns off coroutine debug mode before the coroutines below are launched.
        System.setProperty("kotlinx.coroutines.debug", "off")
        AndroidThreeTen.init(application)
        val repository = AppInjector.appComponent.accountRepository
        // The pair saved by the last initSdk call; on a first run both are null.
        val prevClientInfo = repository.getAppClientIdAndSecretId()
        val prevClientId = prevClientInfo.first
        val prevClientSecret = prevClientInfo.second
        // The app token is cleared only when a previous pair exists and either part differs: a
        // first run clears nothing, while a run with a new secret and the same id clears it.
        if (prevClientId != null && prevClientSecret != null &&
            (clientId != prevClientId || clientSecret != prevClientSecret)
        ) {
            repository.clearAppToken()
        }
        // The current pair is saved on every call, so the next call compares against it.
        repository.saveAppClientIdAndSecretId(clientId, clientSecret)

        // Set up SDK config
        val hasSmartTicket = AppConfig.getInstance(application).hasSmartTicket

        // Fetches start before the observer is added, so a failure they record can trigger a retry
        // on the next connectivity change.
        callApiToLoadInitData()

        // Set up live data for network change
        val liveData = ConnectionLiveData(application)
        // Runs on each connectivity value: when connected it starts the gate-pass service if smart
        // tickets are enabled, using startForegroundService on Android 8.0 and above as the
        // platform requires there, and re-runs the fetches if the last one failed.
        val connectionChangedObserver = Observer<Boolean> { isNetworkConnected ->
            // Start service
            if (isNetworkConnected) {
                if (hasSmartTicket) {
                    val intent = SmartTicketGatePassService.createIntent(application)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        application.startForegroundService(intent)
                    else application.startService(intent)
                }
            }

            if (isNetworkConnected && isApiFailed) {
                callApiToLoadInitData()
            }
        }
        // observeForever has no lifecycle owner, and this object never removes the observer, so it
        // stays active for the life of the process.
        liveData.observeForever(connectionChangedObserver)

        // Called only if user has smart ticket
        if (hasSmartTicket) {
            // Trigger sync manual when SDK is initializing, Just try once time.
            GlobalScope.launch(Dispatchers.IO) {
                // A one-time ticket sync at start-up on the IO dispatcher, separate from the sync
                // that network changes may trigger.
                val logger = LoggerFactory.getLogger(SdkManager::class.java)
                logger.debug("Sync: start sync when SDK is initializing")
                val syncTicketFactory = AppInjector.appComponent.syncTicketFactory
                syncTicketFactory.syncTickets(false)
            }
        }

        // Set last, so isSdkInitialized turns true only after every step above has returned; the
        // launched coroutines may still be running.
        isSdkInit = true

    }

    /**
     * Runs five fetches in order inside one IO coroutine. Each callback overwrites isApiFailed
     * with its Boolean, so the flag keeps whatever value the callback that ran last gave it, and
     * the network observer reads it to decide whether to call this again.
     */
    private fun callApiToLoadInitData() {
        GlobalScope.launch(Dispatchers.IO) {
            val eplusRepository = AppInjector.appComponent.sdkRepository
            val accountRepository = AppInjector.appComponent.accountRepository
            eplusRepository.fetchMasterConfig {
                isApiFailed = it
            }
            eplusRepository.fetchRemoteHolidays {
                isApiFailed = it
            }
            accountRepository.fetchUserPermissions {
                isApiFailed = it
            }
            accountRepository.fetchPurchaseSetting {
                isApiFailed = it
            }
            eplusRepository.fetchRegion {
                isApiFailed = it
            }
        }
    }

    override fun isSdkInitialized() = isSdkInit

    /**
     * %02d pads the build number to two digits, so this returns "3.1.12 (12)"; a build number of 5
     * would show as "05".
     */
    override fun sdkVersion(): String = String.format("%s (%02d)", "3.1.12", 12)

    /**
     * The intent is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * set; the header is the config from the last getHeaderView call, or null if there was none.
     */
    override fun openOneClickComponent(tourId: String) {
        val oneClickIntent = Intent(application, OneClickActivity::class.java)
        val oneClickInitialBundle =
            EventSelectionFragment.newBundle(
                1,
                "tour_sub",
                tourId,
                true
            )
        oneClickInitialBundle.putParcelable("OneClickActivity.Header", headerConfig)
        oneClickIntent.putExtras(oneClickInitialBundle)
        oneClickIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(oneClickIntent)
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        AppInjector.appComponent.spUtils.darkMode = isDarkMode
    }

    /**
     * Stores the config as the shared header for later one-click launches.
     */
    override fun getHeaderView(
        context: Context,
        headerConfig: HeaderComponentView.HeaderConfig,
        onClickArrowButton: () -> Unit
    ): HeaderComponentView {
        this.headerConfig = headerConfig
        val customLayoutInflater = LayoutInflater.from(context)
        // Inflating with a null root means the layout_ attributes on the host layout's root are
        // not applied.
        val inflateView = customLayoutInflater.inflate(headerConfig.headerViewId, null)
        val headerComponentView = HeaderComponentView(context)
        headerComponentView.addHostAppView(inflateView)
        headerComponentView.setBackIcon(headerConfig.backIcon)
        // Each back press logs the analytics event first, then calls the host's lambda.
        headerComponentView.setOnBackClickListener {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC10_BACK)
            onClickArrowButton()
        }
        return headerComponentView
    }

    /**
     * Does nothing if the login gate is already taken; otherwise the result comes back to the
     * activity under REQUEST_CODE.
     */
    override fun register(activity: Activity) {
        if (isLoginScreenShown.compareAndSet(false, true)) {
            val intent = Intent(activity, AuthenticationActivity::class.java)
            intent.putExtra("SHOW_REGISTER", true)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Same gate and request code as register, with the user name prefilled when the supplier
     * returns one.
     */
    override fun login(activity: Activity) {
        if (isLoginScreenShown.compareAndSet(false, true)) {
            val intent = Intent(activity, AuthenticationActivity::class.java)
            val username = getLoginUserName?.invoke()
            if (username != null)
                intent.putExtra("USER_NAME", username)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * As login, with the extra that asks for the full-screen layout.
     */
    override fun loginWithFullScreen(activity: Activity) {
        if (isLoginScreenShown.compareAndSet(false, true)) {
            val intent = Intent(activity, AuthenticationActivity::class.java)
            intent.putExtra("LOGIN_FULL_SCREEN_STREAMING", true)
            val username = getLoginUserName?.invoke()
            if (username != null)
                intent.putExtra("USER_NAME", username)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Unlike the other login entry points, this neither checks nor sets isLoginScreenShown, and
     * the result goes to the fragment under the caller's requestCode.
     */
    override fun Fragment.loginForResultFromFragment(requestCode: Int) {
        val intent = Intent(context, AuthenticationActivity::class.java)
        val username = getLoginUserName?.invoke()

        if (username != null)
            intent.putExtra("USER_NAME", username)
        startActivityForResult(intent, requestCode)
    }

    override fun addLoginCallback(loginCallback: LoginCallback) {
        loginCallbacks.add(loginCallback)
    }

    override fun removeLoginCallback(loginCallback: LoginCallback) {
        loginCallbacks.remove(loginCallback)
    }

    override fun removeAllLoginCallback() {
        loginCallbacks.clear()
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

    @JvmSynthetic
    internal fun getAnalyticsCallback() = analyticsCallbacks

    @JvmSynthetic
    internal fun loginWhenUnauthorized() {
        if (isLoginScreenShown.compareAndSet(false, true)) {
            val intent = Intent(application, AuthenticationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val username = getLoginUserName?.invoke()
            if (username != null)
                intent.putExtra("USER_NAME", username)
            application.startActivity(intent)
        }
    }

    @JvmSynthetic
    internal fun triggerLoginCallbacks(loginResult: LoginResult<User>) {
        val logger = LoggerFactory.getLogger(SdkManager::class.java)
        logger.debug("[Login] Trigger login callback with result: $loginResult")

        // Work on a copy so callbacks can be added or removed while iterating
        ArrayList(loginCallbacks).run {
            forEach { loginCallback ->
                when (loginResult) {
                    is LoginResult.LoggedIn -> loginCallback?.onSuccess(loginResult.data)
                    is LoginResult.Cancel -> loginCallback?.onCancel()
                    is LoginResult.Failure -> loginCallback?.onFailed(loginResult)
                }
            }
        }
        // A logout ends with LoggedOut: the logout callbacks hear of it.
        if (loginResult is LoginResult.LoggedOut) triggerLogoutCallbacks()
    }

    /**
     * Returns at once; the repository logout runs on GlobalScope with the default dispatcher, and
     * this method calls no logout callback itself.
     */
    override fun logout() {
        val accountRepository = AppInjector.appComponent.accountRepository
        GlobalScope.launch {
            accountRepository.logout()
        }
    }

    @JvmSynthetic
    internal fun triggerLogoutCallbacks() {
        logoutCallbacks.forEach { logoutCallback ->
            logoutCallback.onSuccess()
        }
    }

    override fun addLogoutCallback(logoutCallback: LogoutCallback) {
        logoutCallbacks.add(logoutCallback)
    }

    override fun removeLogoutCallback(logoutCallback: LogoutCallback) {
        logoutCallbacks.remove(logoutCallback)
    }

    override fun removeAllLogoutCallback() {
        logoutCallbacks.clear()
    }

    override fun getEventSelectionFragmentExt(frameId: Int, type: String, dataArray: String, isScrollEnabled: Boolean): EventSelectionFragmentExt {
        return EventSelectionFragmentExt.newInstance(frameId, type, dataArray, isScrollEnabled)
    }

    /**
     * Never null: with no stored config, a default HeaderConfig is built on each call.
     */
    @JvmSynthetic
    internal fun getHeaderConfig() = headerConfig ?: HeaderComponentView.HeaderConfig()

    /**
     * Returns default frame height in pixel screen size
     */
    override fun getDefaultFrameHeight(): Int {
        // Reads the application field, so this needs initSdk to have run.
        return EventSelectionFragment.getDefaultFrameHeight(application)
    }

    override fun isUserLoggedIn() = AppInjector.appComponent.accountRepository.isUserLoggedIn()

    /**
     * The navigate-mode extra is added only when isShowModel is true, and the screen returns its
     * result under the caller's requestCode.
     */
    override fun openOrderInquiryComponent(
        activity: Activity,
        requestCode: Int,
        isTargetSmartTicketTab: Boolean,
        isShowModel: Boolean,
        resQRDefaultImage: Int,
        openFromPurchaseFlow: Boolean
    ) {
        val oc90BuyHistoryIntent = Intent(activity, PurchaseHistoryActivity::class.java)
        if (isShowModel) { oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.purchase_navigate_mode", PurchaseNavigateMode.SHOW_MODEL.name) }
        oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.qr_ticket_image_default", resQRDefaultImage)
        oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.select_smart_ticket_tab", isTargetSmartTicketTab)
        oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.OpenFromPurchaseFlow", openFromPurchaseFlow)
        activity.startActivityForResult(oc90BuyHistoryIntent, requestCode)
    }

    /**
     * Opens detail mode for one order with startActivity, so unlike openOrderInquiryComponent no
     * result is returned.
     */
    override fun openOrderDetailInquiryComponent(activity: Activity, orderId: String, isShowModel: Boolean, resQRDefaultImage: Int) {
        val oc90BuyHistoryIntent = Intent(activity, PurchaseHistoryActivity::class.java)
        if (isShowModel) { oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.purchase_navigate_mode", PurchaseNavigateMode.SHOW_MODEL.name) }
        oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.qr_ticket_image_default", resQRDefaultImage)
        oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.purchase_open_detail", true)
        oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.purchase_open_orderId", orderId)
        activity.startActivity(oc90BuyHistoryIntent)
    }

    /**
     * Same as the detail variant but sets the QR-code flag and passes no order id.
     */
    override fun openQrCodeInquiryComponent(activity: Activity, orderId: String, isShowModel: Boolean, resQRDefaultImage: Int) {
        val oc90BuyHistoryIntent = Intent(activity, PurchaseHistoryActivity::class.java)
        if (isShowModel) { oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.purchase_navigate_mode", PurchaseNavigateMode.SHOW_MODEL.name) }
        oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.qr_ticket_image_default", resQRDefaultImage)
        oc90BuyHistoryIntent.putExtra("PurchaseHistoryActivity.purchase_open_qrcode", true)
        activity.startActivity(oc90BuyHistoryIntent)
    }

    override fun getUserInfo(): User? = AppInjector.appComponent.accountRepository.getUser()

    /**
     * The token is saved locally before the async post, so it stays stored even if the post fails.
     */
    override fun setFCMToken(fcmToken: String) {
        val fcmTokenRequest = FCMTokenRequest(fcmToken, true)
        AppInjector.appComponent.spUtils.fcmToken = fcmToken
        val accountRepository = AppInjector.appComponent.accountRepository
        GlobalScope.launch {
            accountRepository.postFCMToken(fcmTokenRequest)
        }
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing AuthenticationActivity in the task to the
     * front instead of stacking a new one; the Uri goes in as a Parcelable extra.
     */
    override fun handleRegisterDeeplink(originActivity: Activity, deeplinkUri: Uri) {
        val intent = Intent(originActivity, AuthenticationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra(DEEPLINK_REGISTER_URI, deeplinkUri)
        originActivity.startActivity(intent)
    }

    override fun handleSmartTicketDeepLink(originActivity: Activity, deepLinkUri: Uri) {
        val intent = Intent(originActivity, PurchaseHistoryActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra(DEEPLINK_SMARTTICKET_URI, deepLinkUri)
        originActivity.startActivity(intent)
    }

    /**
     * Passes false for the smart-ticket tab extra, whereas openOrderInquiryComponent takes that
     * value from its caller.
     */
    override fun openSmartTickets(activity: Activity) {
        val intent = Intent(activity, PurchaseHistoryActivity::class.java)
        intent.putExtra("PurchaseHistoryActivity.select_smart_ticket_tab", false)
        activity.startActivity(intent)
    }

    /**
     * The transition override must follow startActivity directly: the new screen slides up while
     * the current one does not animate.
     */
    override fun openSmartTicketsSetting(activity: Activity) {
        activity.startActivity(EdsdkSmartTicketSettingActivity.createIntent(activity))
        activity.overridePendingTransition(R.anim.edsdk_slide_up, R.anim.edsdk_no_anim)
    }

    /**
     * Suspends in the caller's coroutine context until the repository call returns.
     */
    override suspend fun fetchUserToken(callback: TokenSupplyFactory.FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean) {
        AppInjector.appComponent
            .accountRepository
            .fetchUserToken(callback, shouldShowLoginWhenFail)
    }

    /**
     * Request code shared by register, login and loginWithFullScreen; the host activity gets
     * results back under this value.
     */
    private const val REQUEST_CODE = 3958
}
