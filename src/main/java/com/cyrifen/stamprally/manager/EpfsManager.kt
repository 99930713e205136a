package com.cyrifen.stamprally.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyrifen.stamprally.R
import com.cyrifen.stamprally.beacon.BeaconAppManager
import com.cyrifen.stamprally.beacon.core.BeaconObservableManager
import com.cyrifen.stamprally.beacon.core.BeaconRegion
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.repository.AuthHelper
import com.cyrifen.stamprally.di.AppInjector
import com.cyrifen.stamprally.ui.MainEpfsActivity
import com.cyrifen.stamprally.utils.ColorStyle
import com.cyrifen.stamprally.utils.NetworkUtils
import com.cyrifen.stamprally.utils.PreferencesHelper
import java.lang.ref.WeakReference

/**
 * Main module management singleton
 * @see EpfsProtocol
 * @see EpfsReceiverProtocol
 * @see EpfsSubscribeProtocol
 * @see EpfsListener
 * @property context Context?
 * @property epfsSubscribeProtocol EpfsSubscribeProtocol?
 * @property notifyBeaconConfigs HashMap<String, EpfsBeaconNotifyConfig>
 * @property epfsBuildConfig EpfsBuildConfig
 * @property prefs PreferencesHelper
 * @property style EpfsStyle?
 */
@SuppressLint("StaticFieldLeak")
object EpfsManager : EpfsProtocol, EpfsReceiverProtocol, EpfsSubscribeProtocol, EpfsListener {

    private var epfsSubscribeProtocol : EpfsSubscribeProtocol? = null
    val notifyBeaconConfigs: HashMap<String, EpfsBeaconNotifyConfig> = hashMapOf()
    lateinit var epfsBuildConfig: EpfsBuildConfig
    private lateinit var application: Application
    private var contextRef: WeakReference<Context>? = null
    private var context: Context?
        get() = contextRef?.get()?.takeIf { (it as? Activity)?.isFinishing != true }
        set(value) { contextRef = value?.let { WeakReference(it) } }
    private lateinit var prefs: PreferencesHelper
    private var isGettingData: Boolean = false
    var style : EpfsStyle? = null

    /**
     * Initialize the Epfs module IMPORTANT
     * @param application Application!!
     * @param buildConfig EpfsBuildConfig!!
     * @param deviceId String!!
     */
    fun init(application: Application, deviceId: String, buildConfig: EpfsBuildConfig) {
        // Holds the object's lock so two concurrent init calls cannot interleave; the steps run in
        // order because later ones read what earlier ones set.
        synchronized(this) {
            this.application = application
            this.epfsBuildConfig = buildConfig
            // Created before any other step because setDeviceId, setFesId and the local rally
            // fetch all write through prefs; calling them before init throws on the uninitialized
            // lateinit.
            prefs = PreferencesHelper(application.baseContext)
            AppInjector.init(application)
            BeaconAppManager.init(application.baseContext, this)
            // Runs after AppInjector.init, since the fetch reads AppInjector.appComponent.
            getDataPointsInProgress()
            BeaconAppManager.setEpfsModuleListener(this)
            BeaconObservableManager.init(AppInjector.appComponent.beaconRepository)
            AuthHelper.APP_KEY = this.epfsBuildConfig.appKey
            AuthHelper.APP_SECRET = this.epfsBuildConfig.appSecret
            prefs.idDevice = deviceId
            // Applies to coroutines created after this point; ones already created keep their
            // setting.
            System.setProperty("kotlinx.coroutines.debug", "off")
        }
    }

    /**
     * Get currently available stamprally points
     */
    private fun getDataPointsInProgress() {
        // With no network the stamp status is set to false and nothing is observed, so a later
        // reconnect does not fetch again unless init runs again.
        if (!NetworkUtils.isNetworkConnected(application.baseContext)) {
            EpfsStatus.IS_DATA_STAMP_SUCCESS = false
            return
        }
        // observeForever keeps this observer registered for the life of the process; nothing here
        // removes it, so every later emission updates the stamp points.
        AppInjector.appComponent.stampRepository
            .getStampRallyInProgress().observeForever { result : Result<StampRally?> ->
                when (result) {
                    is Result.Loading -> {
                    }
                    is Result.Success -> {
                        // A Success holding null data changes nothing, leaving the previous status
                        // and point list in place.
                        result.data?.let {data ->
                            EpfsStatus.IS_DATA_STAMP_SUCCESS = true
                            BeaconAppManager.setListStampPoint(data.stampPoints)
                            // The popup can only be shown once a context has been kept by
                            // showBluetoothRequiredPopup; before that only the data is stored.
                            if (data.stampPoints.isNotEmpty())
                                context?.let { checkShowBluetoothPopup(it) }
                        }
                    }

                    is Result.Failure -> {
                        EpfsStatus.IS_DATA_STAMP_SUCCESS = false
                    }
                    else -> {}
                }
            }
    }

    /**
     * Add listener(EpfsSubscribeProtocol) to get event
     * @see EpfsSubscribeProtocol
     * @param epfsSubscribeProtocol EpfsSubscribeProtocol!!
     */
    override fun addEpfsSubscribeProtocol(epfsSubscribeProtocol: EpfsSubscribeProtocol) {
        this.epfsSubscribeProtocol = epfsSubscribeProtocol
    }

    /**
     * Remove listener(EpfsSubscribeProtocol)
     */
    override fun removeSubscribeProtocol() {
        this.epfsSubscribeProtocol = null
    }

    /**
     * Show popup to verify the bluetooth is on
     * @param context Context !! ( Activity )
     */
    @SuppressLint("MissingPermission")
    override fun showBluetoothRequiredPopup(context: Context) {
        // Keeps a weak reference to the given context in this process-wide object so that later
        // data arrivals can show the popup while that context is still alive and not finishing.
        this.context = context
        checkShowBluetoothPopup(context)
    }

    /**
     * Check and retrieve popup
     * @param context Context
     */
    private fun checkShowBluetoothPopup(context: Context) {
        // Once shown, the popup is not shown again in this process, because the flag is never
        // cleared after being set to true.
        if (!EpfsStatus.IS_SHOWED_REQUIRED_BLUETOOTH)
            if (isModuleHasData()) {
                BeaconAppManager.verifyBluetoothForStampRally(context!!)
                EpfsStatus.IS_SHOWED_REQUIRED_BLUETOOTH = true
            } else
                EpfsStatus.IS_SHOWED_REQUIRED_BLUETOOTH = false
    }

    /**
     * Check whether any stamprally or ecommerce are available
     */
    private fun isModuleHasData() =
        EpfsStatus.IS_DATA_STAMP_SUCCESS == true || EpfsStatus.IS_HAS_DATA_ECOMMERCE == true

    /**
     * Set device ID
     * @param idDevice String!!
     */
    override fun setDeviceId(idDevice: String) {
        prefs.idDevice = idDevice
    }

    /**
     * Set global color used in the Epfs module
     * @param colorIconError Int!!
     * @param colorLoading Int!!
     */
    override fun setColorPalettes(colorIconError: Int, colorLoading: Int) {
        ColorStyle.colorIconError = colorIconError
        ColorStyle.colorLoading = colorLoading
    }

    /**
     * Returns the version of the Epfs module
     */
    override fun sdkVersion(): String {
        // Formats as "1.8.6 (01)": the build number is padded to two digits.
        return String.format("%s (%02d)",
            "1.8.6", 1
        )
    }

    /**
     * Set Fes ID
     * @param idFes String!!
     */
    override fun setFesId(idFes: String) {
        prefs.idFes = idFes
    }

    /**
     * Get action from epfs module
     * @param efpProtocolAction EpfsProtocolAction!!
     */
    override fun onAction(efpProtocolAction: EpfsProtocolAction) {
        // Notification actions are ignored here; only StartEpfs starts anything.
        if (efpProtocolAction !is EpfsProtocolAction.Notification) {
            when (efpProtocolAction) {
                is EpfsProtocolAction.StartEpfs -> startMain(efpProtocolAction)
                else -> {}
            }
        }
    }

    /**
     * @see EpfsListener
     */
    override fun addNotificationConfig(epfsBeaconNotifyConfig: EpfsBeaconNotifyConfig) {
        // Keyed by type, so a second config with the same type replaces the first.
        notifyBeaconConfigs[epfsBeaconNotifyConfig.type] = epfsBeaconNotifyConfig
    }

    /**
     * Register beaconRegion
     * @param beaconRegions List<BeaconRegion>
     */
    override fun registerBeaconRegion(beaconRegions: List<BeaconRegion>) {
        // An empty list still reaches the observable manager but does not mark ecommerce data as
        // present.
        if (beaconRegions.isNotEmpty()) {
            EpfsStatus.IS_HAS_DATA_ECOMMERCE = true
            context?.let { checkShowBluetoothPopup(it) }
        }
        BeaconObservableManager.registerBeaconRegion(beaconRegions)
    }

    /**
     * UnRegister beaconRegion
     * @param beaconRegions List<BeaconRegion>
     */
    override fun unRegisterBeaconRegion(beaconRegions: List<BeaconRegion>) {
        BeaconObservableManager.unRegisterBeaconRegion(beaconRegions)
    }

    /**
     * Apply style at Epfs module
     * @param epflStyle EpfsStyle
     */
    override fun applyStyle(epflStyle: EpfsStyle) {
        style = epflStyle
    }

    /**
     * Start main activity of the epfs module
     * @param action EpfsProtocolAction.StartEpfs
     */
    private fun startMain(action: EpfsProtocolAction.StartEpfs) {
        val bundle = action.bundle
        val intent = Intent(action.activity, MainEpfsActivity::class.java)
        if (bundle != null) {
            // Falls back to an empty Bundle only when putExtras returns null, so the started
            // activity always has an extras Bundle.
            if (intent.putExtras(bundle) == null) {
                intent.putExtras(Bundle())
            }
        } else {
            intent.putExtras(Bundle())
        }
        action.activity.startActivity(intent)
        // Must follow startActivity so the slide-up transition applies to that launch.
        action.activity.overridePendingTransition(R.anim.epfs_slide_up, R.anim.epfs_no_anim)
    }

    /**
     * Get action from epfs module
     * @param epfsProtocolAction EpfsProtocolAction
     */
    override fun onSubscribeAction(epfsProtocolAction: EpfsProtocolAction) {
        if (epfsSubscribeProtocol != null)
            epfsSubscribeProtocol!!.onSubscribeAction(epfsProtocolAction)
    }

    /**
     * Get currently available stamprally points in background
     */
    override fun getNextValidRallyLocal() {
        // Guards against stacking a second observer while a fetch is running. A Failure also
        // clears the flag, so a later call can fetch again.
        if (isGettingData) return
        isGettingData = true
        AppInjector.appComponent.stampRepository.getStampRallyLocal()
            .observeForever { result ->
                when (result) {
                    is Result.Loading -> {
                    }
                    is Result.Success -> {
                        result.data?.let { data ->
                            prefs.setDataRallyInprogress(data)
                            BeaconAppManager.setListStampPoint(data.stampPoints)
                            isGettingData = false
                        } ?: run {
                            isGettingData = false
                        }
                    }
                    is Result.Failure -> {
                        isGettingData = false
                    }
                    else -> {}
                }
            }
    }

}
