/*
 * Hosts the cloak screen, with two nav hosts in one layout: one for the main cloak flow and one
 * for the place-order flow. Both view models are scoped to this activity. onCreate injects the
 * factory before any view model is read and sets refetches to run whenever the network connects.
 * It also picks the start destination from an optional order id in the intent. Back presses go to
 * the place-order host first, the public helpers forward calls to fragments found in the hosts,
 * and the bottom sheet state survives recreation through the saved bundle.
 */
package jp.symetix.efcmc.ui.cloakComponent

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.efcmc.R
import jp.symetix.efcmc.databinding.CloakActivityBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.livedata.ConnectionLiveData
import jp.symetix.efcmc.ui.base.BaseActivity
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderFragment
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderViewModel
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.CloakProductViewModel
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.HomeCloakFragment
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment
import jp.symetix.efcmc.utils.StyleUtils
import jp.symetix.efcmc.utils.getCurrentCustomBackPressFragment
import jp.symetix.efcmc.utils.getFragment

import org.slf4j.LoggerFactory

/**
 * クロークTOP画面
 */
class CloakActivity : BaseActivity() {

    private lateinit var binding: CloakActivityBinding

    /**
     * Filled in by inject in onCreate; the view model delegates read it on first access, so
     * neither view model may be touched before that.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val cloakProductViewModel: CloakProductViewModel by viewModels { factory }
    private val cloakPlaceOrderViewModel: CloakPlaceOrderViewModel by viewModels { factory }
    /**
     * Lazy, so it is only built when it is first observed in onCreate.
     */
    private val connectionLiveData: ConnectionLiveData by
    lazy { ConnectionLiveData(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any use of cloakProductViewModel or cloakPlaceOrderViewModel, whose
        // delegates need factory.
        AppInjector.appComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.cloak_activity)

        // Puts the saved bottom sheet state into the view model before the views are initialised.
        savedInstanceState?.let { customOnRestoreInstanceState(it) }

        // Runs on every connected report, so both fetch triggers are toggled again each time the
        // network comes back.
        connectionLiveData.observe(this, Observer { isConnected ->
            if (isConnected) {
                cloakPlaceOrderViewModel.triggerFetchMasterConfig.toggle()
                cloakPlaceOrderViewModel.triggerFetchDeliveryType.toggle()
            }
        })
        // Empty observers keep these LiveData active for the activity's lifetime, so any work they
        // start when active runs without a fragment observing them.
        cloakPlaceOrderViewModel.fetchMasterConfig.observe(this, Observer { })
        cloakPlaceOrderViewModel.remoteDeliveryType.observe(this, Observer { })
        // Observed only to log the products at debug level.
        cloakProductViewModel.cloakProducts.observe(this, Observer {
            val logger = LoggerFactory.getLogger(CloakActivity::class.java)
            logger.debug("cloakProducts = $it")
        })

        StyleUtils.updateStatusBarStyle(this, isLightStatusBar = true)
        initViews()

        // The cart is reset only on a fresh start; rotation or process restore keeps the current
        // cart order.
        if (savedInstanceState == null) {
            cloakPlaceOrderViewModel.resetShoppingCartOrder()
        }
    }

    /**
     * The graph is inflated here rather than in the layout so the start destination can depend on
     * the intent; the !! throws if nav_begin_cloak is not in the layout.
     */
    private fun initViews() {
        // Custom for Nav_Host_Fragment
        val begin = supportFragmentManager
            .findFragmentById(R.id.nav_begin_cloak)!!
        val navController = begin.findNavController()
        val graph = navController.navInflater.inflate(R.navigation.cloak_main_graph)
        val orderId = intent.getStringExtra(NAVIGATE_TO_CLOAK_ORDER_DETAIL)
        // Example: openCloakActivity(ctx) leaves the extra null, so the graph starts at
        // cloakFragment with an empty Bundle; openCloakActivity(ctx, "A1") starts at
        // cloakOrderHistoryDetailFragment with createBundle("A1", true).
        if (orderId == null) {
            graph.setStartDestination(R.id.cloakFragment)
        } else {
            graph.setStartDestination(R.id.cloakOrderHistoryDetailFragment)
        }

        /* Set an initial destination fragment */
        navController.setGraph(
            graph, if (orderId == null) Bundle()
            else OrderHistoryDetailFragment.createBundle(orderId, true)
        )
    }

    override fun onBackPressed() {
        // While disableView is set, back is swallowed entirely.
        if (disableView) {
            return
        }
        // Call to fragment on top of the place order process
        if (hasBackPressCallbackOnPlaceOrderFlow()) {
            // Do nothing
        } else {
            super.onBackPressed()
        }
    }

    /**
     * True means the place-order flow consumed back, either through its current custom back
     * handler or by popping its own stack; only false lets the default handling run.
     */
    private fun hasBackPressCallbackOnPlaceOrderFlow(): Boolean {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_place_order_cloak) as NavHostFragment
        getCurrentCustomBackPressFragment(navHostFragment)?.let {
            if (it.onBackPressed()) {
                return true
            }
        }
        val childFm = navHostFragment.childFragmentManager
        // An empty child back stack means the place-order host is at its start destination and has
        // nothing to pop.
        if (childFm.backStackEntryCount > 0) {
            val navController = navHostFragment.findNavController()
            navController.popBackStack()
        } else {
            return false
        }
        return true
    }

    /**
     * Null when the fragment is not in the place-order host, which turns the three forwarding
     * methods below into no-ops.
     */
    private fun getCloakPlaceOrderFragment(): CloakPlaceOrderFragment? {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_place_order_cloak) as NavHostFragment
        return getFragment(CloakPlaceOrderFragment::class.java, navHostFragment)
    }

    fun openPlaceOrderBottomSheet() {
        getCloakPlaceOrderFragment()?.openPlaceOrderBottomSheet()
    }

    fun triggerCheckHighLightTotalPrice() {
        getCloakPlaceOrderFragment()?.triggerCheckHighLightTotalPrice()
    }

    fun manualCalculatePrice() {
        getCloakPlaceOrderFragment()?.manualCalculatePrice()
    }

    /**
     * Passes the new order id to the HomeCloakFragment in the main host; nothing happens if that
     * fragment is not found.
     */
    fun onPlaceOrderSuccess(orderId: String?) {
        val begin = supportFragmentManager
            .findFragmentById(R.id.nav_begin_cloak) as NavHostFragment
        getFragment(HomeCloakFragment::class.java, begin)?.
            openHistoryFragment(orderId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by customOnRestoreInstanceState in onCreate; getInt returns 0 if the key is
        // missing.
        outState.putInt(
            CURRENT_PLACE_ORDER_BOTTOM_SHEET_STATE,
            cloakPlaceOrderViewModel.currentState
        )
    }

    private fun customOnRestoreInstanceState(savedInstanceState: Bundle) {
        cloakPlaceOrderViewModel.currentState =
            savedInstanceState.getInt(CURRENT_PLACE_ORDER_BOTTOM_SHEET_STATE)
    }

    companion object {
        private const val CURRENT_PLACE_ORDER_BOTTOM_SHEET_STATE =
            "CloakActivity.CURRENT_PLACE_ORDER_BOTTOM_SHEET_STATE"
        private const val NAVIGATE_TO_CLOAK_ORDER_DETAIL =
            "CloakActivity.NAVIGATE_TO_CLOAK_ORDER_DETAIL"

        /**
         * A null orderId is still put as the extra, reads back as null and selects the default
         * cloakFragment start.
         */
        fun openCloakActivity(
            context: Context,
            orderId: String? = null
        ) {
            val intent = Intent(context, CloakActivity::class.java)
            intent.putExtra(NAVIGATE_TO_CLOAK_ORDER_DETAIL, orderId)
            context.startActivity(intent)
        }
    }
}
