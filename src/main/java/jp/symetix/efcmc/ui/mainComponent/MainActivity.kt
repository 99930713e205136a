/*
 * Sets up the shop: the category screen and the cart navigation host are added once, and a product
 * detail host is added on a back stack over them, its container visible while it exists. The cart
 * bar hides when the cart order becomes empty. App info is fetched on creation, and the master
 * config and delivery types are fetched on each reconnect. Back presses go to the detail's
 * navigation, then the activity back stack, then the cart fragment and its navigation, and only
 * then to the default.
 */
package jp.symetix.efcmc.ui.mainComponent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.QueryType
import jp.symetix.efcmc.databinding.EfcmcActivityMainBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.di.Injectable
import jp.symetix.efcmc.ui.base.BaseActivity
import jp.symetix.efcmc.livedata.ConnectionLiveData
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryFragment
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment
import jp.symetix.efcmc.utils.StyleUtils
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

/**
 * The shop: the category screen, the cart (PlaceOrderFragment) as a bar at the bottom, and the
 * product detail (ID10) over both.
 */
class MainActivity : BaseActivity(), Injectable {

    /**
     * Injected at the start of onCreate, before any of the view model delegates is read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so fragments asking for the same classes through activityViewModels get
     * these instances.
     */
    private val mainViewModel: MainViewModel by viewModels { factory }
    private val sharedViewModel: SharedViewModel by viewModels { factory }
    private val placeOrderViewModel: PlaceOrderViewModel by viewModels { factory }

    lateinit var binding: EfcmcActivityMainBinding

    /**
     * Whether a product detail is to be opened once the catalogue is shown (the home widget's
     * products), and which one.
     */
    var navigateToID10Bundle = NavigateToID10Bundle(false, QueryType.ALL_PRODUCTS, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so fragments restored during super find the
        // factory already set.
        AppInjector.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.efcmc_activity_main)
        binding.lifecycleOwner = this
        StyleUtils.updateStatusBarStyle(this, isLightStatusBar = true)
        // An extra from openOrderMainActivity replaces the default, whose openID10 is false.
        intent.getParcelableExtra<NavigateToID10Bundle>(EXTRA_NAVIGATE_TO_ID10)?.let { navigateToID10Bundle = it }
        // Only on first creation; after recreation the fragment manager restores both fragments
        // under their tags.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_main, ProductCategoryFragment(), TAG_CATEGORY)
                .replace(R.id.fl_place_order, NavHostFragment.create(R.navigation.efcmc_place_order_graph), TAG_PLACE_ORDER)
                .commitNow()
        }
        // The detail container shows only while a fragment sits in fl_id10, so popping the last
        // detail hides it.
        supportFragmentManager.addOnBackStackChangedListener {
            binding.clId10Container.isVisible = supportFragmentManager.findFragmentById(R.id.fl_id10) != null
        }
        // Only an empty cart hides the bar; nothing here shows it again.
        mainViewModel.shoppingCartsOrder.observe(this) { order ->
            if (order.shoppingCarts.isEmpty()) showCartBar(false)
        }
        // Runs the appInfo switchMap once for each creation of the activity.
        sharedViewModel.fetchAppInfoTrigger.toggle()
        // As the cloakroom does: the master config and delivery types are fetched each time the
        // connection comes back; the empty observers keep those fetches running.
        ConnectionLiveData(this).observe(this) { isConnected ->
            if (isConnected) {
                // Each true value refetches both, including the first value set when the LiveData
                // becomes active.
                placeOrderViewModel.triggerFetchMasterConfig.toggle()
                placeOrderViewModel.triggerFetchDeliveryType.toggle()
            }
        }
        placeOrderViewModel.fetchMasterConfig.observe(this) { }
        placeOrderViewModel.remoteDeliveryType.observe(this) { }
    }

    /**
     * Shows or hides the cart bar.
     */
    fun showCartBar(show: Boolean) {
        findViewById<View>(R.id.fl_place_order).isVisible = show
    }

    /**
     * Opens the product detail, unless one is already open.
     */
    fun openId10Product(getArgsBundle: Bundle) {
        // If a detail is already open, a second request does nothing.
        if (supportFragmentManager.findFragmentByTag(TAG_ID10) != null) return
        forceOpenId10Product(getArgsBundle)
    }

    /**
     * Opens the product detail in place of any open one.
     */
    fun forceOpenId10Product(bundle: Bundle) {
        // Pops any detail entry and everything above it at once, so only one detail is ever on the
        // back stack.
        supportFragmentManager.popBackStackImmediate(TAG_ID10, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Shown now, because the back stack listener only runs once the commit has executed.
        binding.clId10Container.isVisible = true
        // The tag and the back stack name are both TAG_ID10, so the tag lookups and the inclusive
        // pop above find this entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_id10, NavHostFragment.create(R.navigation.efcmc_product_detail_graph, bundle), TAG_ID10)
            .addToBackStack(TAG_ID10)
            .commit()
    }

    /**
     * Null when no detail is open, which makes the callers below do nothing.
     */
    private fun id10NavHost(): NavHostFragment? = supportFragmentManager.findFragmentByTag(TAG_ID10) as? NavHostFragment

    /**
     * Locks the swipe between products while a full-screen image is shown.
     */
    fun lockId10Swipe(lock: Boolean) {
        // Reaches every ProductDetailFragment held directly by the detail host's child manager.
        id10NavHost()?.childFragmentManager?.fragments
            ?.filterIsInstance<ProductDetailFragment>()
            ?.forEach { it.lockSwipe(lock) }
    }

    /**
     * False when no detail is open.
     */
    fun isShowingRecommendationFragment(): Boolean =
        id10NavHost()?.navController?.currentDestination?.id == R.id.productRecommendFragment

    override fun onBackPressed() {
        // Ignored while disableView is set, matching the touches BaseActivity drops.
        if (disableView) return
        // Navigation inside the detail goes first: with the recommendation screen over a product,
        // back returns to the product and the detail stays open.
        if (id10NavHost()?.navController?.popBackStack() == true) return
        // With the detail at its start destination, this pops the TAG_ID10 entry, and the listener
        // then hides its container.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        val placeOrderHost = supportFragmentManager.findFragmentByTag(TAG_PLACE_ORDER) as? NavHostFragment
        if (placeOrderHost != null) {
            val placeOrder = placeOrderHost.childFragmentManager.primaryNavigationFragment
            // The cart fragment may consume the press itself; only when it does not does the
            // cart's own navigation pop.
            if (placeOrder is PlaceOrderFragment && placeOrder.onBackPressed()) return
            if (placeOrderHost.navController.popBackStack()) return
        }
        // Nothing is left to unwind, so the default behaviour finishes the activity.
        super.onBackPressed()
    }

    /**
     * Parcelable so it can travel as an intent extra; openID10 is mutable, while the query type
     * and position are fixed.
     */
    @Parcelize
    data class NavigateToID10Bundle(
        var openID10: Boolean,
        val queryType: QueryType,
        val position: Int
    ) : Parcelable

    companion object {
        private const val EXTRA_NAVIGATE_TO_ID10 = "EXTRA_NAVIGATE_TO_ID10"
        private const val TAG_CATEGORY = "TAG_CATEGORY"
        private const val TAG_PLACE_ORDER = "TAG_PLACE_ORDER"
        private const val TAG_ID10 = "TAG_ID10"

        /**
         * Without a bundle the extra is left out, and onCreate keeps the default with openID10
         * false.
         */
        fun openOrderMainActivity(context: Context, navigateToID10Bundle: NavigateToID10Bundle? = null) {
            val intent = Intent(context, MainActivity::class.java)
            navigateToID10Bundle?.let { intent.putExtra(EXTRA_NAVIGATE_TO_ID10, it) }
            context.startActivity(intent)
        }
    }
}
