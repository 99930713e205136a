/*
 * Shows a paged list of past orders in either a general or a cloak mode chosen by a fragment
 * argument, and switches between the list, a loading spinner and an empty/error panel. onCreate
 * reads the mode, passes "C" or "G" to the view model and starts the first fetch, initViews builds
 * the adapter and button handlers, and subscribeUI connects view-model LiveData to observers. Each
 * fetch reports twice: the paged list goes to the adapter, while a separate Result decides which
 * panel to show. The panel button acts on the state last stored in viewModel.orderStateType.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.api.toApiErrorCode
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.response.CompanyInfoApi
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.databinding.EfcmcFragmentOrderHistoryListBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.HomeCloakFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment
import jp.symetix.efcmc.utils.click
import jp.symetix.efcmc.utils.getLogger
import jp.symetix.efcmc.utils.gone
import jp.symetix.efcmc.utils.visible

class OrderHistoryListFragment : BaseFragment<EfcmcFragmentOrderHistoryListBinding>() {

    override val resLayoutId: Int
        get() = R.layout.efcmc_fragment_order_history_list


    /**
     * Injected in onCreate; both view-model delegates read it on first access, so injection must
     * happen before either is touched.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: OrderHistoryListViewModel by viewModels {
        factory
    }

    /**
     * Activity-scoped, so appInfo is the same instance for every fragment of the host activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }

    private lateinit var orderHistoryListAdapter: OrderHistoryListAdapter
    private var cloakMode: Boolean = false
    private var companyData: List<CompanyInfoApi>? = null
    /**
     * Set true in onCreate and cleared after the first automatic tab switch, so that switch
     * happens at most once per fragment instance.
     */
    private var isFirstLoadData = false
    companion object {
        private const val CLOAK_MODE = "cloak_mode"

        /**
         * The flag goes into arguments so a recreated fragment reads the same mode back in
         * onCreate.
         */
        fun newInstance(cloakMode: Boolean) = OrderHistoryListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(CLOAK_MODE, cloakMode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.appComponent.inject(this)
        cloakMode = arguments?.getBoolean(CLOAK_MODE) ?: false
        isFirstLoadData = true

        // The same "C" and "G" codes select the matching company entry in subscribeUI.
        viewModel.mode = if (cloakMode) {
            "C"
        } else {
            "G"
        }
        // The fetch starts before the view exists; LiveData hands its latest value to observers
        // once subscribeUI attaches them.
        initData()
    }

    override fun initViews() {

        if (activity is OrderHistoryActivity) {
            (activity as OrderHistoryActivity).checkShowHideActionShare(false)
        }
        if (!cloakMode) {
            (activity as OrderHistoryActivity).setToolbarDataType(
                ToolbarDataType(
                    getString(R.string.efcmc_order_history_title),
                    "",
                    false
                )
            )
        }
        // Tapping an order opens its detail with the order id and the mode; cloak and general
        // screens use different navigation actions.
        orderHistoryListAdapter = OrderHistoryListAdapter({
            val navigateId = if (cloakMode) {
                R.id.action_cloakFragment_to_cloakOrderHistoryDetailFragment
            } else {
                R.id.action_orderHistoryListFragment_to_orderHistoryDetailFragment
            }
            findNavController().navigate(
                navigateId,
                OrderHistoryDetailFragment.createBundle(it.orderId, cloakMode)
            )
            // Adds an extra to the host activity's intent; it stays for the activity's lifetime
            // and is rewritten on each tap.
            requireActivity().intent.putExtra(
                "OrderHistoryActivity.orderDetail_type",
                "OrderHistoryActivity.navigate_fromHistoryList"
            )
        })

        binding.rvOrderHistory.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderHistoryListAdapter
        }
        orderHistoryListAdapter.setCloakMode(cloakMode)

        // What the button does depends on the stored state: EMPTY_DATA leaves for shopping,
        // NO_LOGIN retries token exchange, NO_NETWORK refetches, and any other state does nothing.
        binding.viewEmptyState.btnSubmit.click {
            when (viewModel.orderStateType) {
                OrderStateType.EMPTY_DATA -> {
                    if (cloakMode) {
                        (findParentFragment() as HomeCloakFragment).openBeginCloakFragment()
                    } else {
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        // Finishing removes this history activity from the back stack once
                        // MainActivity is started.
                        requireActivity().finish()
                    }
                }
                OrderStateType.NO_LOGIN -> {
                    // The result of this trigger comes back through the exchangeToken observer in
                    // subscribeUI.
                    viewModel.triggerFetchExchangeToken.toggle()
                }
                OrderStateType.NO_NETWORK -> {
                    initData()
                }
                else -> {}
            }
        }
        // Pull-to-refresh refetches; the loading handler then skips the full spinner, and
        // hideLoading stops the refresh indicator.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    // Walks up the parent fragments until the enclosing HomeCloakFragment is found
    private fun findParentFragment(): Fragment {
        // Walks up the parentFragment chain and throws ClassNotFoundException when no
        // HomeCloakFragment encloses this fragment, so callers use it only in cloak mode.
        var parent = parentFragment
        while (true) {
            if (parent == null) {
                throw ClassNotFoundException("something went wrong")
            }
            if (parent is HomeCloakFragment) {
                return parent
            }
            findNavController()
            parent = parent.parentFragment
        }
    }

    fun initData() {
        viewModel.onGetOrderHistoryAsync()
    }

    /**
     * The state is stored first so the panel button acts on it. NO_EMPTY and OTHER hide the panel;
     * every other state fills it from OrderStateInfo and gives the toolbar a white background.
     */
    fun onShowStateViewType(orderStateType: OrderStateType) {
        viewModel.orderStateType = orderStateType
        val stateInfo = OrderStateInfo.getStateInfo(
            requireContext(),
            orderStateType,
            cloakMode
        )

        when (orderStateType) {
            OrderStateType.NO_EMPTY,
            OrderStateType.OTHER
            -> {
                if (!cloakMode) {

                    (activity as OrderHistoryActivity).setBackgroundToolbar(R.color.color_order_history_toolbar)
                }
                binding.viewEmptyState.lnEmptyState.gone()
            }
            else -> {
                binding.viewEmptyState.setInfo(stateInfo)
                if (!cloakMode) {
                    (activity as OrderHistoryActivity).setBackgroundToolbar(R.color.efcmc_white)
                }
                binding.viewEmptyState.lnEmptyState.visible()
            }
        }
    }

    override fun subscribeUI() {
        // Picks the first company entry whose mode matches this fragment's mode; the adapter gets
        // null when none matches or the list is absent, and every row is then redrawn.
        sharedViewModel.appInfo.observe(viewLifecycleOwner, Observer {
            handleNetworkResult(
                it,
                onSuccess = {
                    hideLoading()
                    companyData = it.data.data?.companyInfo
                    orderHistoryListAdapter.setCompanyData(companyData?.firstOrNull {
                        if (cloakMode) {
                            it.mode == "C"
                        } else {
                            it.mode == "G"
                        }
                    })
                    orderHistoryListAdapter.notifyDataSetChanged()
                },
                onLoading = {
                }
            )
        })
        viewModel.netWorkConnectionLiveData.observe(viewLifecycleOwner, networkConnectionObserver)
        // A new token hides the panel and refetches; a failed exchange shows the login panel.
        viewModel.exchangeToken.observe(
            viewLifecycleOwner,
            Observer {
                handleNetworkResult(
                    it,
                    onSuccess = {
                        onShowStateViewType(OrderStateType.OTHER)
                        initData()
                    },
                    onError = {
                        hideLoading()
                        onShowStateViewType(OrderStateType.NO_LOGIN)
                    },
                    onLoading = {
                    }
                )
            })
        viewModel.ordersHistory.observe(viewLifecycleOwner, resultDataObserver)
        // Only ever shows the spinner; the other result handlers hide it.
        viewModel.exchangeTokenLoading.observe(viewLifecycleOwner, Observer { show ->
            if (show) {
                showLoading()
            }
        })
        viewModel.networkState.observe(viewLifecycleOwner, networkObserverState)
        // Only a false value acts, showing the login panel; true is ignored.
        viewModel.authLiveData.observe(viewLifecycleOwner, Observer {
            if (!it) {
                hideLoading()
                onShowStateViewType(OrderStateType.NO_LOGIN)
            }
        })
    }

    /**
     * In cloak mode, on first data, any order whose status name differs from RECEIVED switches the
     * parent to tab 1. Example: for two orders both RECEIVED, order is null, so the flag stays
     * true and the next list is checked again; an empty list behaves the same way.
     */
    private val resultDataObserver = Observer<PagedList<OrderHistoryApi>> {
        if (cloakMode && isFirstLoadData) {
            if (it.isNotEmpty()) {
                val order = it.lastOrNull { order ->
                    order.deliveryStatus != CloakDeliveryStatus.RECEIVED.name
                }
                if (order != null) {
                    //show 2 tab
                    (findParentFragment() as HomeCloakFragment).switchTab(1)
                    isFirstLoadData = false
                }
            }
        }
        orderHistoryListAdapter.apply {
            submitList(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Only loss of connection acts; a restored connection does not refetch by itself.
     */
    private val networkConnectionObserver = Observer<Boolean> {
        if (it.not()) {
            hideLoading()
            onShowStateViewType(OrderStateType.NO_NETWORK)
        }
    }

    /**
     * Hides both the list and the panel so only the spinner shows.
     */
    fun showLoading() {
        binding.pbLoading.visible()
        binding.rvOrderHistory.gone()
        binding.viewEmptyState.lnEmptyState.gone()
    }

    /**
     * Leaves the panel as it is, so callers follow with onShowStateViewType.
     */
    fun hideLoading() {
        binding.pbLoading.gone()
        binding.rvOrderHistory.visible()
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * On success, an empty list shows the EMPTY_DATA panel and anything else hides it. On error,
     * the panel is first hidden; TIMEOUT and IO_EXCEPTION replace the message with local strings,
     * and any non-blank message then shows the no-network panel. A blank message leaves the panel
     * hidden.
     */
    private val networkObserverState =
        Observer<Result<List<OrderHistoryApi>>> { result ->
            handleNetworkResult(result, onSuccess = {
                getLogger().debug("OrderHistory ${it.data}")
                hideLoading()
                if (it.data.isEmpty()) {
                    onShowStateViewType(OrderStateType.EMPTY_DATA)
                } else {
                    onShowStateViewType(OrderStateType.NO_EMPTY)
                }
            }, onError = {
                hideLoading()
                onShowStateViewType(OrderStateType.OTHER)
                var message = it.message
                when (it.code.toApiErrorCode()) {
                    BaseDataSource.ApiErrorCode.TIMEOUT -> {
                        message = getString(R.string.efcmc_error_timeout)
                    }
                    BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                        message = getString(R.string.efcmc_error_no_internet)
                    }
                    else -> {}
                }
                if (!message.isBlank()) {
                    // Stored for any non-blank error, so the panel button then refetches.
                    viewModel.orderStateType = OrderStateType.NO_NETWORK
                    binding.viewEmptyState.setInfo(
                        OrderStateInfo(
                            getString(R.string.efcmc_title_no_network)
                            ,
                            message,
                            getString(R.string.efcmc_button_no_network)
                        )
                    )
                    if (!cloakMode) {
                        (activity as OrderHistoryActivity).setBackgroundToolbar(R.color.efcmc_white)
                    }
                    binding.viewEmptyState.lnEmptyState.visible()
                }
            }, onLoading = {
                onShowStateViewType(OrderStateType.OTHER)
                if (!binding.refreshLayout.isRefreshing) {
                    // While the swipe indicator is shown, it stands in for the full spinner.
                    showLoading()
                }
            })
        }

}
