/*
 * Shows the settings screen. It reads its configuration from the argument bundle, binds a view
 * model to the layout and keeps the connect row in step with the `connectEPlusStatus` LiveData
 * from `DataMapper`. Row clicks, the tracking switch and the connect, disconnect and delete flows
 * are forwarded to an `ISettingClickListener` that is resolved from the host in `onAttach`. Each
 * flow removes the view-lifecycle observers, shows a blocking loader and calls a `DataMapper`
 * action. The result is applied either in the action's completion or by re-observing through
 * `listenConnectStatus`. `isUseSaleSDK` decides whether login and logout are handed to the host or
 * handled here.
 */
package com.dalnevan.setting.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentSettingBinding
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.headerbar.BaseHeaderBar
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.utils.ViewUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.protocol.ISettingComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.ISettingContainer
import com.dalnevan.protocol.listener.ISettingClickListener
import com.dalnevan.setting.adapter.SettingFestivalUrlAdapter
import com.dalnevan.setting.listener.ISettingFestivalUrlListener
import com.dalnevan.setting.style.SettingStyle
import com.dalnevan.setting.viewmodels.SettingViewModel
import com.dalnevan.setting.views.SwitchView
import kotlinx.coroutines.launch

class SettingFragment : Fragment(), ISettingComp, BaseHeaderBar.IBaseHeaderBar, ISettingFestivalUrlListener {

    /**
     * Assigned in onCreateView; any access before the view is inflated throws because the property
     * is lateinit.
     */
    private lateinit var binding: FragmentSettingBinding
    private val settingViewModel: SettingViewModel by viewModels()
    private var versionName: String? = null
    private var versionCode: String? = null
    /**
     * Keeps its default of true only when no arguments were supplied; it chooses between
     * debugVersion and releaseVersion.
     */
    private var isDebugMode: Boolean = true
    /**
     * When true, login and logout are handed to the host (onClickToOpenLoginEPlus, onSDKLogout),
     * and onDestroyView skips the explicit observer removal.
     */
    internal var isUseSaleSDK: Boolean = false
    private var isUseSmartTicketSDK: Boolean = false
    /**
     * Collects every non-null dialog returned by DialogCenter so closeAllDialog can dismiss them
     * together.
     */
    private var dialogs = mutableListOf<Dialog>()
    /**
     * Set in onAttach and null when the host offers no setting container, in which case every
     * forwarded action is skipped through the safe calls.
     */
    internal var settingClickListener: ISettingClickListener? = null
    /**
     * An empty SDK version leaves that SDK's part out of the debug version label.
     */
    private var saleSdkVersion: String = ""
    private var eCommerceSdkVersion: String = ""
    private var lotterySdkVersion: String = ""
    private var stampRallySdkVersion: String = ""
    /**
     * Set only by the sale-SDK delete flow on success; onSDKLogoutFinished reads it once and
     * resets it.
     */
    internal var isShowDeleteMessage = false

    companion object {
        private const val SETTING_COMP_STYLE = "SETTING_COMP_STYLE"
        private const val SETTING_IS_DEBUG_MODE = "SETTING_IS_DEBUG_MODE"
        private const val SETTING_USE_SALE_SDK = "SETTING_USE_SALE_SDK"
        private const val SETTING_VERSION_NAME = "SETTING_VERSION_NAME"
        private const val SETTING_VERSION_CODE = "SETTING_VERSION_CODE"
        private const val SETTING_USE_SMART_TICKET_SDK = "SETTING_USE_SMART_TICKET_SDK"
        private const val SETTING_SALE_SDK_VERSION = "SETTING_SALE_SDK_VERSION"
        private const val SETTING_E_COMMERCE_SDK_VERSION = "SETTING_E_COMMERCE_SDK_VERSION"
        private const val SETTING_LOTTERY_SDK_VERSION = "SETTING_LOTTERY_SDK_VERSION"
        private const val SETTING_STAMP_RALLY_SDK_VERSION = "SETTING_STAMP_RALLY_SDK_VERSION"

        /**
         * Packs every setting into the arguments bundle so it survives fragment recreation;
         * onCreate reads it back with the same keys.
         */
        fun newInstance(
            style: SettingStyle,
            versionName: String,
            versionCode: String,
            isDebugMode: Boolean,
            isUseSaleSDK: Boolean,
            isUseSmartTicketSDK: Boolean,
            saleSdkVersion: String,
            eCommerceSdkVersion: String,
            lotterySdkVersion: String,
            stampRallySdkVersion: String
        ): SettingFragment {
            val fragment = SettingFragment()
            val bundle = Bundle()
            bundle.putParcelable(SETTING_COMP_STYLE, style)
            bundle.putString(SETTING_VERSION_NAME, versionName)
            bundle.putString(SETTING_VERSION_CODE, versionCode)
            bundle.putBoolean(SETTING_IS_DEBUG_MODE, isDebugMode)
            bundle.putBoolean(SETTING_USE_SALE_SDK, isUseSaleSDK)
            bundle.putBoolean(SETTING_USE_SMART_TICKET_SDK, isUseSmartTicketSDK)
            bundle.putString(SETTING_SALE_SDK_VERSION, saleSdkVersion)
            bundle.putString(SETTING_E_COMMERCE_SDK_VERSION, eCommerceSdkVersion)
            bundle.putString(SETTING_LOTTERY_SDK_VERSION, lotterySdkVersion)
            bundle.putString(SETTING_STAMP_RALLY_SDK_VERSION, stampRallySdkVersion)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the field defaults stay in place. Missing SDK version strings become
        // "", but versionName can stay null, and then setInitData skips the version label.
        arguments?.let {
            // Stored in the view model's LiveData so the bound layout can read the style.
            settingViewModel.settingStyle.value = it.getParcelable(SETTING_COMP_STYLE)
            versionName = it.getString(SETTING_VERSION_NAME)
            versionCode = it.getString(SETTING_VERSION_CODE)
            isDebugMode = it.getBoolean(SETTING_IS_DEBUG_MODE)
            isUseSaleSDK = it.getBoolean(SETTING_USE_SALE_SDK)
            isUseSmartTicketSDK = it.getBoolean(SETTING_USE_SMART_TICKET_SDK)
            saleSdkVersion = it.getString(SETTING_SALE_SDK_VERSION) ?: ""
            eCommerceSdkVersion = it.getString(SETTING_E_COMMERCE_SDK_VERSION) ?: ""
            lotterySdkVersion = it.getString(SETTING_LOTTERY_SDK_VERSION) ?: ""
            stampRallySdkVersion = it.getString(SETTING_STAMP_RALLY_SDK_VERSION) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        // Lets the LiveData expressions in the layout observe with this fragment as their
        // lifecycle owner.
        binding.setLifecycleOwner(this)
        binding.viewModel = settingViewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the observers added by listenConnectStatus before the view lifecycle owner goes
        // away.
        if (!isUseSaleSDK)
            DataMapper.getInstance()
                .listen()
                .connectEPlusStatus()
                .removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model is initialised first, setInitData fills the views before
        // setEvents attaches listeners, and the status check runs last.
        settingViewModel.initData(viewLifecycleOwner)
        setInitData()
        setEvents()
        checkConnectStatus()
        settingViewModel.setShowSmartTicket(isUseSmartTicketSDK)
    }

    /**
     * Reads the current status synchronously. CONNECTED switches straight to the connected layout.
     * SYNCING and UNDEFINED show the loader and observe until a status arrives. Any other status
     * leaves the layout as inflated.
     */
    private fun checkConnectStatus() {
        getConnectStatus {
            when (it) {
                ConnectEPlusStatus.CONNECTED -> {
                    updateUI(true)
                    LogUtils.d("SDKCallback ConnectStatus:  CONNECTED")
                }

                ConnectEPlusStatus.SYNCING -> {
                    settingClickListener?.showTransparentLoadingAndBlockAction()
                    listenConnectStatus()
                    LogUtils.d("SDKCallback ConnectStatus:  SYNCING")
                }

                ConnectEPlusStatus.UNDEFINED -> {
                    settingClickListener?.showTransparentLoadingAndBlockAction()
                    listenConnectStatus()
                    LogUtils.d("SDKCallback ConnectStatus:  UNDEFINED")
                }

                else -> {
                }
            }
        }
        // Runs after the synchronous callback has returned, whatever the status was.
        settingClickListener?.hideTransparentLoadingAndBlockAction()
    }

    private fun setEvents() {
        // Every clickable row shares onClickListener, which dispatches by comparing the clicked
        // view with views looked up again from the current root.
        requireView().findViewById<TextView>(R.id.tv_connect_eplus_sdk).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_eplus_sdk_smart_ticket).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_connect_eplus).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_change_fes).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_notify_from_customer).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_member_infor_change).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_term_service_eplus).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_security).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_specific_commercial_transaction).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.tv_initialize_data).setOnClickListener(onClickListener)
        // setInitData has already set the initial checked state before this listener is attached.
        requireView().findViewById<SwitchView>(R.id.settingGoolgeAnalytic).setOnCheckedChangeListener { _, isChecked ->
            settingClickListener?.onClickedToOnOffGoogleAnalytics(isChecked)
        }
        binding.imgBack.setOnClickListener(onClickListener)
        // The list starts with null data. This fragment is its ISettingFestivalUrlListener, so
        // item taps come back through onClickedToOpenWebView.
        binding.rvFestivalUrl.apply {
            isNestedScrollingEnabled = false
            adapter = SettingFestivalUrlAdapter(
                null,
                this@SettingFragment
            )
            layoutManager = LinearLayoutManager(this@SettingFragment.context)
        }
    }

    private fun onOpenSmartTicketSetting() {
        settingClickListener?.onClickedToOpenSmartTicketsSetting()
    }

    private fun setInitData() {
        // The emptiness check also ensures versionName is non-null before the lazy labels apply
        // `!!` to it.
        if (!TextUtils.isEmpty(versionName)) {
            if (isDebugMode) {
                requireView().findViewById<TextView>(R.id.tv_version).text = debugVersion
            } else {
                requireView().findViewById<TextView>(R.id.tv_version).text = releaseVersion
            }
        }
        // The switch reflects the listener's tracking status only when a listener is attached;
        // otherwise it keeps its layout default.
        settingClickListener?.let {
            requireView().findViewById<SwitchView>(R.id.settingGoolgeAnalytic).setChecked(it.getTrackingStatus())
        }
    }

    // Only the part of the version name before the first underscore is shown
    private val debugVersion by lazy {
        // Example: versionName "1.2.3_dev", versionCode "45", sale SDK on with saleSdkVersion
        // "2.0" and the other versions empty gives "1.2.3(45)-Sale 2.0" inside the setting_version
        // format. Being lazy, the label is built once, on first use.
        val saleSdkInfo = if (isUseSaleSDK) "-Sale $saleSdkVersion" else ""
        val eCommerceSdkInfo = if (eCommerceSdkVersion.isNotEmpty()) "-Ecom $eCommerceSdkVersion" else ""
        val lotterySdkInfo = if (lotterySdkVersion.isNotEmpty()) "-Lottery $lotterySdkVersion" else ""
        val stampRallySdkInfo = if (stampRallySdkVersion.isNotEmpty()) "-Stamp $stampRallySdkVersion" else ""

        String.format(
            resources.getString(R.string.setting_version),
            versionName!!.split("_").dropLastWhile { it.isEmpty() }[0] + "(" + versionCode + ")" + saleSdkInfo + eCommerceSdkInfo + lotterySdkInfo + stampRallySdkInfo
        )
    }

    private val releaseVersion by lazy {
        // Same prefix as the debug label but without the code or SDK suffixes, e.g. "1.2.3_dev"
        // becomes "1.2.3".
        String.format(
            resources.getString(R.string.setting_version),
            versionName!!.split("_").dropLastWhile { it.isEmpty() }[0]
        )
    }

    private val onClickListener = View.OnClickListener {
        // Disables the tapped view for 1000 ms so a double tap cannot start the same action twice.
        ViewUtils.delayEnableViewAfterTouch(it, 1000)
        // Each URL falls back to a fixed default when extraInfo or the particular field is null.
        val eplusCustomerSupportUrl = settingViewModel.extraInfo?.eplusCustomerSupportUrl ?: "http://support.ticket-service.example/"
        val eplusMemberInfoChangeUrl = settingViewModel.extraInfo?.eplusMemberInfoChangeUrl ?: "https://ticket-service.example/sf/member"
        val eplusTermsOfServiceUrl =
            settingViewModel.extraInfo?.eplusTermsOfServiceUrl ?: "https://ticket-service.example/sf/customer/rule"
        val eplusPrivacyProtectionUrl = settingViewModel.extraInfo?.eplusPrivacyProtectionUrl ?: "https://ticket-service.example/sf/law/privacy/anounce"
        val eplusCommercialTransactionLawUrl =
            settingViewModel.extraInfo?.eplusCommercialTransactionLawUrl ?: "https://ticket-service.example/sf/law/specific"

        // Branches compare the clicked view with freshly looked-up views; a view that matches no
        // branch does nothing.
        when (it) {
            requireView().findViewById<TextView>(R.id.tv_connect_eplus_sdk) -> {
                onPurchaseHistoryClicked()
            }

            requireView().findViewById<TextView>(R.id.tv_eplus_sdk_smart_ticket) -> {
                onOpenSmartTicketSetting()
            }

            requireView().findViewById<TextView>(R.id.tv_connect_eplus) -> {
                onConnectEplusClicked()
            }

            requireView().findViewById<TextView>(R.id.tv_change_fes) -> {
                settingClickListener?.onClickedToOpenSelectFestivalView()
            }

            requireView().findViewById<TextView>(R.id.tv_notify_from_customer) -> {
                onOpenWebView(eplusCustomerSupportUrl)
            }

            requireView().findViewById<TextView>(R.id.tv_member_infor_change) -> {
                onOpenWebView(eplusMemberInfoChangeUrl)
            }

            requireView().findViewById<TextView>(R.id.tv_term_service_eplus) -> {
                onOpenWebView(eplusTermsOfServiceUrl)
            }

            requireView().findViewById<TextView>(R.id.tv_security) -> {
                onOpenWebView(eplusPrivacyProtectionUrl)
            }

            requireView().findViewById<TextView>(R.id.tv_specific_commercial_transaction) -> {
                onOpenWebView(eplusCommercialTransactionLawUrl)
            }

            requireView().findViewById<TextView>(R.id.tv_initialize_data) -> {
                onDeletedDataClicked()
            }
            requireView().findViewById<ImageView>(R.id.img_back) -> {
                settingClickListener?.onClickedToBack()
            }
        }
    }

    internal fun updateUI(isConnectEplus: Boolean) {
        // Callers include SDK callbacks that may not be on the main thread, so view changes are
        // posted to the main looper. The post does nothing if the view was destroyed in between.
        Handler(Looper.getMainLooper()).post {
            if (view == null) return@post
            LogUtils.d("SDKCallback updateUI $isConnectEplus")
            requireView().findViewById<TextView>(R.id.tv_member_infor_change)
                .setVisibility(if (isConnectEplus) View.VISIBLE else View.GONE)
            requireView().findViewById<View>(R.id.view_separate_profile)
                .setVisibility(if (isConnectEplus) View.VISIBLE else View.GONE)

            // The same row connects or disconnects depending on state, so only its label changes;
            // onConnectEplusClicked decides the action from the live status.
            requireView().findViewById<TextView>(R.id.tv_connect_eplus).setText(
                if (isConnectEplus) R.string.setting_disconnect_eplus else R.string.setting_connect_eplus
            )

            requireView().findViewById<TextView>(R.id.tv_connect_description)
                .setVisibility(if (isConnectEplus) View.GONE else View.VISIBLE)
        }
    }

    internal fun showErrorMessage(title: String?, message: String) {
        // The dialog is tracked only when DialogCenter returns one.
        DialogCenter.showErrorMessage(requireContext(), message, title)?.let { dialogs.add(it) }
    }

    private fun getConnectStatus(callBack: ((connectStatus: ConnectEPlusStatus) -> Unit)?) {
        // A LiveData with no value yet is treated as UNDEFINED, and the callback runs at once on
        // the calling thread.
        val status = DataMapper.getInstance().listen().connectEPlusStatus().value ?: ConnectEPlusStatus.UNDEFINED
        callBack?.invoke(status)
    }

    private fun onPurchaseHistoryClicked() {
        // Removing the observers before re-observing keeps lambdas from piling up, one per visit
        // to purchase history.
        DataMapper.getInstance().listen().connectEPlusStatus().removeObservers(viewLifecycleOwner)
        settingClickListener?.onClickToOpenPurchaseHistoryBuyTicketSDK()
        // Re-observing lets the row update when the status changes after purchase history has been
        // opened.
        listenConnectStatus()
    }

    /**
     * Disconnects when the current status is CONNECTED; any other status starts a connect.
     */
    private fun onConnectEplusClicked() {
        getConnectStatus { connectEPlusStatus ->
            if (connectEPlusStatus == ConnectEPlusStatus.CONNECTED) {
                // Without a network the flow stops at the error dialog, with observers and loader
                // untouched.
                if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                    showErrorMessage(
                        resources.getString(R.string.dialog_network_error_title),
                        resources.getString(R.string.network_error)
                    )
                    return@getConnectStatus
                }
                // Observers are removed so status changes during the disconnect cannot hide the
                // loader early; the completion alone decides the outcome.
                DataMapper.getInstance().listen().connectEPlusStatus().removeObservers(viewLifecycleOwner)
                if (isUseSaleSDK) {
                    settingClickListener?.showTransparentLoadingAndBlockAction()
                    // With the sale SDK, a successful disconnect hands off to the host through
                    // onSDKLogout, and the host hides the loader later through
                    // onSDKLogoutFinished. A failure hides the loader here.
                    disconnectEplus {
                        if (it) {
                            // Bound to the fragment lifecycle, so the favourites refresh is
                            // cancelled if the fragment is destroyed.
                            lifecycleScope.launch {
                                DataMapper.getInstance().action().getFavoriteAndWatchData()
                            }
                            LogUtils.d("SDKCallback onConnectEplusClicked disconnected 1 $it")
                            settingClickListener?.onSDKLogout()
                        } else {
                            LogUtils.d("SDKCallback onConnectEplusClicked disconnected 2 $it")
                            settingClickListener?.hideTransparentLoadingAndBlockAction()
                        }
                    }
                } else {
                    settingClickListener?.showTransparentLoadingAndBlockAction()
                    disconnectEplus {
                        if (it) {
                            lifecycleScope.launch {
                                DataMapper.getInstance().action().getFavoriteAndWatchData()
                            }
                            LogUtils.d("SDKCallback logoutCallback updateUI 1")
                            // Without the sale SDK the completion applies the result directly:
                            // true shows the disconnected layout, false keeps the connected one.
                            updateUI(false)
                        } else {
                            updateUI(true)
                        }
                        settingClickListener?.hideTransparentLoadingAndBlockAction()
                    }
                }
            } else {
                // Not connected: stale observers are cleared before a new one is added for the
                // login that follows.
                DataMapper.getInstance().listen().connectEPlusStatus().removeObservers(viewLifecycleOwner)
                if (isUseSaleSDK) {
                    // The host opens its own login, and the observer added next picks up the
                    // resulting status change.
                    settingClickListener?.onClickToOpenLoginEPlus()
                    listenConnectStatus()
                } else {
                    if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                        showErrorMessage(
                            resources.getString(R.string.dialog_network_error_title),
                            resources.getString(R.string.network_error)
                        )
                        return@getConnectStatus
                    }
                    listenConnectStatus()
                    // The URL is built with the deeplink host resource. The callback may arrive on
                    // any thread, so the web view is opened on the UI thread, and only while an
                    // activity is attached.
                    getLoginUrl(getString(R.string.deeplink)) {
                        activity?.runOnUiThread {
                            settingClickListener?.onClickedToOpenWebView(it)
                        }
                    }
                }

            }
        }
    }

    private fun getLoginUrl(deepLinkHost: String, callBack: ((String) -> Unit)?) {
        DataMapper.getInstance().action().getConnectEPlusUrl(deepLinkHost) {
            // A null URL from DataMapper is passed on as an empty string.
            callBack?.invoke(it ?: "")
        }
    }

    private fun disconnectEplus(completion: ((Boolean) -> Unit)?) {
        DataMapper.getInstance().action().disconnectEPlus {
            completion?.invoke(it)
        }
    }

    /**
     * Each call adds a new Observer bound to the view lifecycle, so callers remove earlier ones
     * first. If the LiveData already holds a value, the observer gets it as soon as the view is
     * started. Every emission updates the row and hides the loader.
     */
    internal fun listenConnectStatus() {
        DataMapper.getInstance()
            .listen()
            .connectEPlusStatus()
            .observe(viewLifecycleOwner, Observer {
                LogUtils.d("SDKCallback updateUI 2 $it")
                updateUI(it == ConnectEPlusStatus.CONNECTED)
                settingClickListener?.hideTransparentLoadingAndBlockAction()
            })
    }

    /**
     * Only a successful login shows the loader. It is hidden later by the status observer or by a
     * logout callback; a failed login changes nothing.
     */
    override fun onSDKLoginFinished(successed: Boolean) {
        if (successed) {
            settingClickListener?.showTransparentLoadingAndBlockAction()
        }
    }

    /**
     * The host calls this after onSDKLogout. It resets the layout to disconnected, hides the
     * loader and shows the delete-success dialog once when the delete flow asked for it.
     */
    override fun onSDKLogoutFinished(successed: Boolean) {
        LogUtils.d("SDKCallback logoutCallback updateUI 3")
        updateUI(false)
        settingClickListener?.hideTransparentLoadingAndBlockAction()
        if (isShowDeleteMessage) {
            isShowDeleteMessage = false
            showDialogDeleteDataSuccess()
        }
    }

    private fun onOpenWebView(url: String?) {
        // A null URL is ignored; a non-null one is handed to the listener as is.
        url?.let {
            settingClickListener?.onClickedToOpenWebView(it)
        }
    }

    private fun onDeletedDataClicked() {
        // Uses ViewUtils' default delay, unlike the 1000 ms passed in onClickListener.
        ViewUtils.delayEnableViewAfterTouch(requireView().findViewById(R.id.tv_initialize_data))
        // Only the OK button is handled. Without a network the error dialog is shown and the row
        // is disabled again briefly.
        DialogCenter.showDialogConfirmDeleteAllData(context, object : DialogCenter.IDialogListener {
            override fun onOkClicked() {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    showErrorNetworkMessage()
                    ViewUtils.delayEnableViewAfterTouch(requireView().findViewById(R.id.tv_initialize_data))
                    return
                }
                // Observers are removed here too, so status emissions during the delete cannot
                // hide the loader before the deletion result arrives.
                if (isUseSaleSDK) {
                    DataMapper.getInstance().listen().connectEPlusStatus().removeObservers(viewLifecycleOwner)
                    settingClickListener?.showTransparentLoadingAndBlockAction()
                    // With the sale SDK, success continues through onSDKLogout.
                    // isShowDeleteMessage makes onSDKLogoutFinished show the success dialog
                    // afterwards. The flag is set only on success.
                    clearData {
                        if (it) {
                            isShowDeleteMessage = true
                            settingClickListener?.onSDKLogout()
                        } else {
                            settingClickListener?.hideTransparentLoadingAndBlockAction()
                        }

                    }
                } else {
                    DataMapper.getInstance().listen().connectEPlusStatus().removeObservers(viewLifecycleOwner)
                        settingClickListener?.showTransparentLoadingAndBlockAction()
                    // Without the sale SDK, the success dialog is shown only when the delete
                    // succeeded.
                    clearData {
                        if (it) {
                            LogUtils.d("SDKCallback logoutCallback updateUI 4")
                            updateUI(false)
                        } else {
                            updateUI(true)
                        }
                        settingClickListener?.hideTransparentLoadingAndBlockAction()
                        if (it) showDialogDeleteDataSuccess()
                    }
                }
            }
        })?.let { dialogs.add(it) }
    }

    private fun clearData(completion: ((Boolean) -> Unit)?) {
        // Forwards the Boolean result of deleteAllData to the completion unchanged.
        DataMapper.getInstance().action().deleteAllData { completion?.invoke(it) }
    }

    internal fun showDialogDeleteDataSuccess() {
        // Returns when the fragment is detached. Otherwise the dialog is posted to the main looper
        // because callers include data callbacks, and activity is read again when the post runs.
        activity ?: return
        Handler(Looper.getMainLooper()).post {
            DialogCenter.showDialogDeleteDataSuccess(activity)?.let { dialogs.add(it) }
        }
    }

    internal fun showErrorNetworkMessage() {
        // Same dialog as showErrorMessage, but built from the activity and the fixed network
        // strings.
        DialogCenter.showErrorMessage(
            activity,
            getString(R.string.network_error),
            getString(R.string.dialog_network_error_title)
        )?.let { dialogs.add(it) }
    }

    /**
     * Returns itself so the host can place this component's fragment.
     */
    override fun getViewFragment(): Fragment = this

    override fun onClickLeftIcon() {
    }

    /**
     * The left header icon has no action; the right icon triggers the activity's back handling.
     */
    override fun onClickRightIcon() {
        activity?.onBackPressed()
    }

    /**
     * The listener comes from an activity that is itself an ISettingContainer or from an
     * IContainer lookup by compIdentify. The lookup result must be an ISettingContainer or the
     * cast throws; any other host leaves the listener null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val listener = if (context is ISettingContainer) {
            context
        } else if (context is IContainer) {
            context.getCompListener(compIdentify) as ISettingContainer
        } else {
            null
        }
        settingClickListener = listener?.getSettingClickListener()
    }

    override fun onClickedToOpenWebView(url: String?) {
        onOpenWebView(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracked dialogs are dismissed here so none remains bound to a destroyed fragment.
        closeAllDialog()
    }

    private fun closeAllDialog() {
        // Dismissing first and then clearing keeps the list from holding dialogs that are already
        // closed.
        dialogs.forEach { dialog -> dialog.dismiss() }
        dialogs.clear()
    }

    override fun removeDialog() {
        // Lets the host close every tracked dialog without destroying the fragment.
        closeAllDialog()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the row on every resume, for example after returning from a web view or login.
        // A null status counts as not connected.
        val status = DataMapper.getInstance().listen().connectEPlusStatus().value
        updateUI(status == ConnectEPlusStatus.CONNECTED)
    }
}
