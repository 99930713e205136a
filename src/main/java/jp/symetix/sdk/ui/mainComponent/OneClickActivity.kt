/*
 * Hosts a navigation graph of one-click purchase screens under a custom header view, and routes
 * the header's back button, right swipes and the system back press through analytics logging and
 * confirmation dialogs chosen by the current destination. onCreate reads a header config and an
 * event request from the intent extras, builds the header, restores event name, sale name and
 * pre-sale flag, then inflates the graph with a start destination and arguments that subclasses
 * may override. A destination listener then switches the header's blur, title and back-button
 * animation. Screens drive the header through showEventName, changeToGAMode, changeToPSMode and
 * disableView, and the pre-sale flag picks which fragment gets analytics callbacks and which root
 * destination getRootPurchaseNavigationId reports.
 */
package jp.symetix.sdk.ui.mainComponent

import android.os.Bundle
import android.view.MotionEvent

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import javax.inject.Inject

import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.model.EventRequest
import jp.symetix.sdk.databinding.ActivityOneClickBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseActivity
import jp.symetix.sdk.ui.headerComponent.HeaderComponentView
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleConfirmDialogFragment
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleFragment
import jp.symetix.sdk.ui.paymentComponent.PaymentContainerFragment
import jp.symetix.sdk.ui.widget.swipe.OnSwipeTouchListener
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.StyleUtils

import org.slf4j.LoggerFactory

open class OneClickActivity : BaseActivity(), SdkConfig {

    private val logger = LoggerFactory.getLogger(OneClickActivity::class.java)

    /**
     * Assigned in onCreate from the KEY_HEADER extra; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerConfig: HeaderComponentView.HeaderConfig
    private lateinit var binding: ActivityOneClickBinding
    lateinit var headerView: HeaderComponentView
    private lateinit var eventRequest: EventRequest

    /**
     * Filled by AppInjector in onCreate; only sp is read here, for the dark mode setting.
     */
    @Inject
    lateinit var sp: SPUtils

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var spUtils: SPUtils

    /**
     * eventName and saleName survive recreation through onSaveInstanceState and are pushed to the
     * header after restore.
     */
    private var eventName: String? = null
    private var saleName: String? = null
    /**
     * While true, touches are swallowed in dispatchTouchEvent and onBackPressed returns early.
     */
    private var disableView = false
    /**
     * Chooses PreSaleFragment over PaymentContainerFragment for analytics callbacks and for the
     * purchase root id.
     */
    var isPreSaleMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before sp is read for dark mode below.
        AppInjector.appComponent.inject(this)

        logger.info("onCreate")

        // The !! throws NullPointerException when the extras or the header entry are missing, so
        // callers must always supply KEY_HEADER.
        headerConfig = intent.extras?.getParcelable(KEY_HEADER)!!
        StyleUtils.updateStatusBarStyle(this, isLightStatusBar = headerConfig.isLightStatusBar)

        val isDarkModeOn = sp.darkMode
        AppUtils.setDarkMode(isDarkModeOn, this)

        //Setup view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_click)
        // A right swipe on the container goes through onBackPressed, so it honours disableView and
        // logs the same analytics as a system back.
        binding.container.setOnTouchListener(object : OnSwipeTouchListener(applicationContext) {
            override fun onSwipeRight() {
                super.onSwipeRight()

                onBackPressed()
            }
        })

        // Same rule as the header extra: a missing event request crashes onCreate.
        eventRequest = intent.extras?.getParcelable("EventSelectionFragment.KEY_EVENT_REQUEST")!!
        headerView = SdkManager.getHeaderView(context = this, headerConfig = headerConfig) {
            onBackPressed()
        }
        binding.flHeaderContainer.addView(headerView)

        headerView.setColorBelowHeaderView(headerConfig.colorBelowHeader, isInSampleMode())
        if (!isInSampleMode()) {
            headerView.blurBackgroundView()
        }

        // Branches on the current destination: payment flow screens, ticket or pre-sale screens,
        // and everything else, which just goes back.
        headerView.setOnBackClickListener {
            val currentId = findNavController(R.id.nav_host_fragment).currentDestination?.id

            if (currentId in arrayOf(
                    R.id.paymentContainerFragment,
                    R.id.selectPaymentFragment,
                    R.id.selectDeliveryFragment
                )
            ) {
                // On the payment and delivery choice screens the close event is logged before
                // popping.
                if (currentId == R.id.selectPaymentFragment) {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC50_CLOSE)
                    onBackPressed()
                }
                if (currentId == R.id.selectDeliveryFragment) {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC40_CLOSE)
                    onBackPressed()
                }
                // Fragments are found by fetching the NavHostFragment, looking it up again through
                // its fragmentManager and passing that to getFragment; a null lookup makes the
                // cast throw.
                if (currentId == R.id.paymentContainerFragment) {
                    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let {
                        (it.fragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let { navHostFragment ->
                            getFragment(
                                PaymentContainerFragment::class.java,
                                navHostFragment
                            )?.analyticsFromPaymentFragmentCallBack()
                        }
                    }
                }
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let {
                    (it.fragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let { navHostFragment ->
                        getFragment(
                            PaymentContainerFragment::class.java,
                            navHostFragment
                        )?.let { fragment ->
                            TicketDeletionConfirmDialogFragment {
                                // This dialog is reached for all three payment flow destinations,
                                // but only when getFragment finds a PaymentContainerFragment;
                                // otherwise nothing is shown.
                                fragment.analyticsFromTicketDeletionConfirmDialogFragmentCallBack()
                            }.show(
                                supportFragmentManager,
                                TicketDeletionConfirmDialogFragment::class.java.simpleName
                            )
                        }
                    }
                }

            } else if (currentId in arrayOf(
                    R.id.ticketSelectionFragment,
                    R.id.preSaleFragment
                )
            ) {
                // In pre-sale mode these screens don't pop directly; on preSaleFragment the
                // analytics callback fires first, then a confirm dialog is offered.
                if (isPreSaleMode) {
                    if (currentId == R.id.preSaleFragment) {
                        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let {
                            getFragment(
                                PreSaleFragment::class.java,
                                it.fragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                            )
                        }?.analyticsFromPaymentFragmentCallBack()
                    }
                    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let {
                        // The dialog appears on both ticketSelectionFragment and preSaleFragment
                        // when a PreSaleFragment is found, tagged with
                        // TicketDeletionConfirmDialogFragment's simple name.
                        getFragment(
                            PreSaleFragment::class.java,
                            it.fragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                        )
                    }?.let { fragment ->
                        PreSaleConfirmDialogFragment {
                            fragment.analyticsFromPreSaleConfirmDialogFragmentCallBack()
                        }.show(
                            supportFragmentManager,
                            TicketDeletionConfirmDialogFragment::class.java.simpleName
                        )
                    }
                } else {
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
        }

        //Handle saved state
        savedInstanceState?.let {
            // Restored before the header text is set below; on a first launch both names stay
            // null.
            eventName = it.getString(KEY_EVENT_NAME)
            saleName = it.getString(KEY_SALE_NAME)
            isPreSaleMode = it.getBoolean(KEY_PRE_SALE_MODE)
        }

        headerView.setHeaderText(eventName)
        headerView.setSaleName(saleName)

        val navController =
            Navigation.findNavController(this@OneClickActivity, R.id.nav_host_fragment)
        val navGraph: NavGraph =
            navController.navInflater.inflate(R.navigation.event_selection_graph)
        // getStartDestination and getTicketSelectionBundle are overridable, so subclasses change
        // the entry screen and its arguments without touching this setup.
        navGraph.setStartDestination(getStartDestination())
        navController.setGraph(navGraph, getTicketSelectionBundle())

        navController.addOnDestinationChangedListener(object :
            NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                // Returning to EventSelectionFragment hides the blur and leaves pre-sale mode,
                // clearing the sale name; ticketSelectionFragment leaves the header untouched, and
                // every other screen refreshes the blur.
                if (destination.id == R.id.EventSelectionFragment) {
                    showBlurBackground()
                    changeToGAMode()
                } else if (destination.id != R.id.ticketSelectionFragment) {
                    showBlurBackground()
                }
            }
        })
    }


    /**
     * Forwards the agree event to whichever fragment matches the current mode; if getFragment
     * finds none, nothing is logged.
     */
    fun analyticsPaymentAgree() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let {
            if (isPreSaleMode) {
                (it.fragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let { navHostFragment ->
                    getFragment(
                        PreSaleFragment::class.java,
                        navHostFragment
                    )?.analyticsPaymentAgreeSelect()
                }
            } else {
                (it.fragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let { navHostFragment ->
                    getFragment(
                        PaymentContainerFragment::class.java,
                        navHostFragment
                    )?.analyticsPaymentAgreeSelect()
                }
            }
        }
    }

    /**
     * Writes the same three keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_EVENT_NAME, eventName)
        outState.putString(KEY_SALE_NAME, saleName)
        outState.putBoolean(KEY_PRE_SALE_MODE, isPreSaleMode)
    }


    override fun onBackPressed() {
        // Disabled view means back is ignored entirely: no analytics and no pop.
        if (disableView) {
            return
        }
        val currentId = findNavController(R.id.nav_host_fragment).currentDestination?.id
        var eventIds: AnalyticsEventIds? = null
        // The payment container reports through its own fragment callback instead of a fixed event
        // id.
        if (currentId == R.id.paymentContainerFragment) {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let {
                (it.fragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let { navHostFragment ->
                    getFragment(
                        PaymentContainerFragment::class.java,
                        navHostFragment
                    )?.analyticsFromPaymentFragmentCallBack()
                }
            }
        } else {
            // Example: on selectPaymentFragment eventIds becomes GA_OC50_BACK and is logged before
            // super pops; unlisted destinations log nothing.
            if (currentId == R.id.EventSelectionFragment) {
                eventIds = AnalyticsEventIds.GA_OC10_BACK
            } else if (currentId == R.id.selectPaymentFragment) {
                eventIds = AnalyticsEventIds.GA_OC50_BACK
            } else if (currentId == R.id.selectDeliveryFragment) {
                eventIds = AnalyticsEventIds.GA_OC40_BACK
            } else if (currentId == R.id.enterPasswordPurchaseFragment) {
                eventIds = AnalyticsEventIds.GA_OC60_CLOSE
            } else if (currentId == R.id.addCcvFragment) {
                eventIds = AnalyticsEventIds.GA_OC60CVV_CLOSE
            }
            eventIds?.let { AnalyticsLogger.getInstance().logEvent(it) }
        }
        super.onBackPressed()
    }

    /**
     * Clears the sale name in the header and leaves pre-sale mode.
     */
    fun changeToGAMode() {
        saleName = null
        setSaleOnInCasePreSaleMode(saleName)
        isPreSaleMode = false
    }

    /**
     * Shows the given sale name in the header and enters pre-sale mode.
     */
    fun changeToPSMode(saleName: String?) {
        this.saleName = saleName
        setSaleOnInCasePreSaleMode(saleName)
        isPreSaleMode = true
    }

    fun showEventName(eventName: String?) {
        this.eventName = eventName
        headerView.setHeaderText(eventName)
    }

    fun disableView(disable: Boolean) {
        disableView = disable
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true marks the event consumed, so no child view receives it.
        if (disableView)
            return true
        return super.dispatchTouchEvent(ev)
    }


    override fun onPause() {
        super.onPause()
        // Zero animation resources suppress the transition animation for the pending window
        // change.
        overridePendingTransition(0, 0);
    }

    protected open fun getStartDestination(): Int {
        return R.id.EventSelectionFragment
    }

    /**
     * Passes the intent extras as graph start arguments, or an empty bundle when there are none.
     */
    protected open fun getTicketSelectionBundle(): Bundle? {
        return intent.extras ?: Bundle()
    }

    fun showBlurBackground() {
        val navController =
            Navigation.findNavController(this@OneClickActivity, R.id.nav_host_fragment)

        // Example: on EventSelectionFragment this is false, so the blur and header text are hidden
        // and the back button animates to its hidden state.
        val shouldDisplayBackgroundBehindHeader =
            navController.currentDestination?.id != R.id.EventSelectionFragment
        headerView.showBlurView(shouldDisplayBackgroundBehindHeader)
        headerView.showHeaderText(shouldDisplayBackgroundBehindHeader)
        headerView.animateBackButton(
            shouldDisplayBackgroundBehindHeader,
            isInSampleMode = isInSampleMode()
        )

        // Only sample mode swaps the fake background images and makes the header gradient fully
        // transparent.
        if (isInSampleMode()) {
            binding.ivBackgroundFake.isVisible = !shouldDisplayBackgroundBehindHeader
            binding.ivBackgroundBlurFake.isVisible = shouldDisplayBackgroundBehindHeader

            headerView.binding.vGradient.alpha = 0.0f
        }
    }

    private fun setSaleOnInCasePreSaleMode(saleName: String?) {
        this.saleName = saleName

        headerView.setSaleName(saleName)
    }

    /**
     * True for every class except OneClickTicketSelectionActivity and its subclasses.
     */
    fun isInSampleMode(): Boolean {
        return this !is OneClickTicketSelectionActivity
    }

    companion object {
        const val REFRESH_REQUEST_CODE = 2983
        const val PERMISSION_REQUEST_CODE = 1410

        /**
         * Intent and saved-state keys; the event request extra uses its own literal key in
         * onCreate.
         */
        const val KEY_HEADER = "OneClickActivity.Header"
        const val KEY_EVENT_NAME = "OneClickActivity.EventName"
        const val KEY_SALE_NAME = "OneClickActivity.SaleName"
        const val KEY_PRE_SALE_MODE = "OneClickActivity.PreSaleMode"
    }

    /**
     * Depends on isPreSaleMode, so the answer changes after changeToPSMode or changeToGAMode.
     */
    override fun getRootPurchaseNavigationId(): Int {
        return if (isPreSaleMode) R.id.preSaleFragment else R.id.paymentContainerFragment
    }

    /**
     * Height in pixels from the header dimension resource.
     */
    override fun getHeaderHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.header_component_height)
    }

    override fun getPurchaseType(): Int {
        return 1 //One Click
    }
}
