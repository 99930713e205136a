/*
 * Hosts the order history screens in one activity and picks where navigation starts from the
 * launch intent: a given order's detail screen, or the order list when no order id is passed.
 * Fragments call its public methods to change the shared header, show or hide the share button,
 * record a delivery status or go back to the list. Header changes go through a LiveData that
 * initViews observes. Each time the network reconnects, master config and app info are fetched
 * again through two view models.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.databinding.EfcmcActivityOrderHistoryBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.livedata.ConnectionLiveData
import jp.symetix.efcmc.ui.base.BaseActivity
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.utils.StyleUtils
import jp.symetix.efcmc.utils.click

class OrderHistoryActivity : BaseActivity() {

    /**
     * Filled by AppInjector in onCreate. Both view models are created lazily with this factory, so
     * they must not be used before the inject call.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val placeOrderViewModel: PlaceOrderViewModel by viewModels { factory }
    private lateinit var binding: EfcmcActivityOrderHistoryBinding
    private val toolbarDataType: MutableLiveData<ToolbarDataType> = MutableLiveData()
    private val deliveryStatusInput: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as the RECEIVED name and is replaced by each value passed to setDeliveryStatus,
     * through the observer in initViews.
     */
    private var deliveryStatus = DeliveryStatus.RECEIVED.name
    /**
     * Lazy, so it is created only when onCreate first observes it.
     */
    private val connectionLiveData by lazy { ConnectionLiveData(this) }
    private val sharedViewModel by viewModels<SharedViewModel> { factory }

    fun setToolbarDataType(data: ToolbarDataType) {
        toolbarDataType.value = data
    }

    fun setDeliveryStatus(status: String) {
        deliveryStatusInput.value = status
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.appComponent.inject(this)
        StyleUtils.updateStatusBarStyle(this, isLightStatusBar = true)
        binding = DataBindingUtil.setContentView(this, R.layout.efcmc_activity_order_history)
        initViews()
        // A null id means the launch intent named no order, so the list screen is the start.
        val orderDetailId = intent.getStringExtra(NAVIGATE_TO_ORDER_DETAIL)
        // The start destination is set on the inflated graph before the graph is installed, so the
        // controller opens the right screen first and does not navigate afterwards.
        val orderHistoryGraph = supportFragmentManager.findFragmentById(R.id.order_history_nav)!!
            .findNavController().navInflater.inflate(R.navigation.efcmc_order_history_graph).apply {
                setStartDestination(if (orderDetailId == null) R.id.orderHistoryListFragment else R.id.orderHistoryDetailFragment)
            }
        supportFragmentManager.findFragmentById(R.id.order_history_nav)!!
            .findNavController().apply {
                // The detail start screen gets its order id through the start arguments. The list
                // start screen gets an empty bundle.
                setGraph(orderHistoryGraph, if (orderDetailId == null) Bundle() else OrderHistoryDetailFragment.createBundle(orderDetailId, false))
            }
        // Only a true value triggers the refetch. False or null values are ignored.
        connectionLiveData.observe(this) { isConnected ->
            if (isConnected == true) {
                placeOrderViewModel.triggerFetchMasterConfig.toggle()
                sharedViewModel.fetchAppInfoTrigger.toggle()
            }
        }

        // The empty observer keeps fetchMasterConfig active, because LiveData runs its source work
        // only while it has an active observer.
        placeOrderViewModel.fetchMasterConfig.observe(this) { }
    }

    private fun initViews() {
        // Sizes the status bar spacer to the device's status bar height, but only when its layout
        // params are LinearLayout ones.
        binding.vStatusBar.layoutParams?.let {
            if (it is LinearLayout.LayoutParams) {
                it.height = StyleUtils.getDeviceStatusBarHeight(applicationContext)
            }
        }
        binding.layoutHeader.apply {
            tvBack.click {
                // A count of zero means the nav host is at its start screen, so back leaves the
                // activity. Otherwise back pops one screen. If the nav host is missing, the count
                // is null and the pop branch runs.
                if (supportFragmentManager.findFragmentById(R.id.order_history_nav)?.childFragmentManager?.backStackEntryCount == 0) {
                    onBackPressed()
                } else {
                    findNavController(R.id.order_history_nav).popBackStack()
                }
            }
            ivClose.click {
                // When opened from placing an order, MainActivity is brought back with CLEAR_TOP
                // so the screens above it are cleared. The activity finishes in every case.
                if (intent.getStringExtra(NAVIGATE_TO_ORDER_DETAIL_TYPE) == NAVIGATE_FROM_PLACE_ORDER) {
                    val intent = Intent(this@OrderHistoryActivity, MainActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
                    startActivity(intent)
                }
                finish()
            }
            btnShare.click {
                // Share does something only when the nav host's first child fragment is the detail
                // screen.
                val currentFragment = supportFragmentManager.findFragmentById(R.id.order_history_nav)?.childFragmentManager?.fragments?.get(0)
                if (currentFragment is OrderHistoryDetailFragment) {
                    currentFragment.showPreviewExportedImage()
                }
            }
        }

        // A blank dateTime hides the date row. Exactly one of the close and back buttons is shown,
        // chosen by isShowCloseButton.
        toolbarDataType.observe(this) { data ->
            binding.layoutHeader.apply {
                tvHeaderTitle.text = data.title
                tvHeaderDateTime.visibility = if (data.dateTime.isBlank()) View.GONE else View.VISIBLE
                tvHeaderDateTime.text = data.dateTime
                ivClose.visibility = if (data.isShowCloseButton) View.VISIBLE else View.GONE
                tvBack.visibility = if (data.isShowCloseButton) View.GONE else View.VISIBLE
            }
        }

        deliveryStatusInput.observe(this) { status -> deliveryStatus = status }
    }

    fun checkShowHideActionShare(isShow: Boolean) {
        binding.layoutHeader.btnShare.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the whole graph with one whose start is the list, so navigation resets to the list
     * and the earlier back stack is dropped.
     */
    fun goToOrderListFragment() {
        val orderHistoryGraph = supportFragmentManager.findFragmentById(R.id.order_history_nav)!!
            .findNavController().navInflater.inflate(R.navigation.efcmc_order_history_graph).apply {
                setStartDestination(R.id.orderHistoryListFragment)
            }
        supportFragmentManager.findFragmentById(R.id.order_history_nav)!!
            .findNavController().apply {
                graph = orderHistoryGraph
            }
    }

    /**
     * color is a color resource id, resolved through ContextCompat. The same color is applied to
     * both the toolbar and the status bar spacer so they match.
     */
    fun setBackgroundToolbar(color: Int) {
        binding.layoutHeader.toolbar.setBackgroundColor(ContextCompat.getColor(this, color))
        binding.vStatusBar.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    companion object {
        const val NAVIGATE_TO_ORDER_DETAIL = "OrderHistoryActivity.navigateTo_orderDetail"
        const val NAVIGATE_TO_ORDER_DETAIL_TYPE = "OrderHistoryActivity.orderDetail_type"
        const val NAVIGATE_FROM_PLACE_ORDER = "OrderHistoryActivity.navigate_fromPlaceOrder"
        const val NAVIGATE_FROM_HISTORY_LIST = "OrderHistoryActivity.navigate_fromHistoryList"
        /**
         * Both extras may be null. A null orderId makes onCreate start at the list. navigationType
         * matters only when it equals NAVIGATE_FROM_PLACE_ORDER, in the close handler.
         */
        fun openOrderHistoryActivity(context: Context, orderId: String? = null, navigationType: String? = null) {
            context.startActivity(Intent(context, OrderHistoryActivity::class.java).run {
                putExtra(NAVIGATE_TO_ORDER_DETAIL, orderId)
                putExtra(NAVIGATE_TO_ORDER_DETAIL_TYPE, navigationType)
            })
        }
    }
}
