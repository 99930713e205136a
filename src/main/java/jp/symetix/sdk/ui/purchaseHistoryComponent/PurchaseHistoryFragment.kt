/*
 * Shows the signed-in user's order history as a list fed by PurchaseHistoryViewModel, or an
 * empty-state panel whose one button acts on the status last recorded. onCreate asks for orders
 * only when signed in and online, and onViewCreated then picks the first panel: offline, login
 * prompt or spinner. Results on networkState either reveal the list or go through showMessage,
 * which records purchaseStatus so the button knows whether to open the store, finish the activity,
 * retry or start login. A sign-in seen in onResume or onActivityResult sets isLoggedIn and
 * reloads.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.databinding.FragmentPurchaseHistoryBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.PurchaseHistoryProtocol
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click

/**
 * 購入履歴: the signed-in user's orders, paged from the server; a tapped order opens its detail.
 */
class PurchaseHistoryFragment : BaseFragment() {

    @Inject
    lateinit var spUtils: SPUtils

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access; onCreate injects before touching it, so factory is set by
     * then.
     */
    private val viewModel: PurchaseHistoryViewModel by viewModels { factory }

    private lateinit var binding: FragmentPurchaseHistoryBinding
    private lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapter
    /**
     * Chooses what the empty-state button does; showMessage sets it, and a non-empty result sets
     * PURCHASE_HAS_DATA. The starting value has no branch of its own, so the button falls through
     * to the login request.
     */
    private var purchaseStatus = PurchaseHistoryStatus.PURCHASE_LOGIN
    /**
     * Cached in onCreate; onResume compares it with the repository to detect a sign-in made
     * elsewhere.
     */
    private var isLoggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the accountRepository read and the viewModel access below, which both
        // need injected fields.
        AppInjector.appComponent.inject(this)
        isLoggedIn = accountRepository.isUserLoggedIn()
        // The request starts before any view exists; the observers added in subscribeUI receive
        // its result once the view lifecycle starts.
        if (isLoggedIn && AppUtils.isConnectedToInternet(requireContext())) {
            viewModel.getOrderHistory()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first, because the observers in subscribeUI use
        // purchaseHistoryAdapter.
        initViews()
        subscribeUI()
        // Offline is checked before login, so a signed-out user with no connection sees the
        // offline panel. The spinner in the else branch waits on the request made in onCreate.
        when {
            !AppUtils.isConnectedToInternet(requireContext()) -> showNoNetworkMessage()
            !isLoggedIn -> showLoginState()
            else -> showLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // A sign-in finished elsewhere loads the orders once.
        if (!isLoggedIn && accountRepository.isUserLoggedIn()) {
            isLoggedIn = true
            reload()
        }
    }

    private fun initViews() {
        // A tapped order opens its detail, with the order id passed in the bundle.
        purchaseHistoryAdapter = PurchaseHistoryAdapter { order ->
            findNavController().navigate(
                R.id.action_purchaseHistoryFragment_to_purchaseHistoryDetailFragment,
                PurchaseHistoryDetailFragment.newBundle(order.id)
            )
        }
        binding.rvPurchaseHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPurchaseHistory.adapter = purchaseHistoryAdapter
        // Scroll states go to the parent fragment only if it implements PurchaseHistoryProtocol;
        // otherwise they are dropped.
        binding.rvPurchaseHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                (parentFragment as? PurchaseHistoryProtocol)?.onScrollStateChanged(recyclerView, newState)
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            if (AppUtils.isConnectedToInternet(requireContext())) {
                viewModel.refresh()
            } else {
                // No request is made here, so the pull spinner is stopped by hand; nothing else
                // would clear it.
                binding.refreshLayout.isRefreshing = false
                showNoNetworkMessage()
            }
        }
        // The card hides itself and then reloads with the full-screen spinner.
        binding.cardRefresh.click {
            showRefreshButton(false)
            reload()
        }
        // The card shows only when the fragment was opened with openFromPurchaseFlow true; missing
        // arguments count as false.
        showRefreshButton(arguments?.getBoolean(KEY_OPEN_FROM_PURCHASE_FLOW) ?: false)
        binding.layoutEmptyState.btnSubmit.click {
            // PURCHASE_LOGIN and PURCHASE_HAS_DATA both reach the else branch, which starts login
            // with LOGIN_REQUEST_CODE; onActivityResult answers that request.
            when (purchaseStatus) {
                PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE -> AppUtils.openAppOnStore(requireContext())
                PurchaseHistoryStatus.PURCHASE_NO_DATA -> {
                    // Hands the result code 1208 to whoever started the activity, then closes it.
                    requireActivity().setResult(1208)
                    requireActivity().finish()
                }
                PurchaseHistoryStatus.PURCHASE_ERROR_RETRY -> {
                    // A retry while offline keeps the offline panel and starts no request.
                    if (AppUtils.isConnectedToInternet(requireContext())) reload() else showNoNetworkMessage()
                }
                else -> with(SdkManager) { this@PurchaseHistoryFragment.loginForResultFromFragment(LOGIN_REQUEST_CODE) }
            }
        }
    }

    private fun subscribeUI() {
        viewModel.orders.observe(viewLifecycleOwner, Observer { orders ->
            purchaseHistoryAdapter.submitList(orders)
        })
        viewModel.refreshState.observe(viewLifecycleOwner, Observer { result ->
            binding.refreshLayout.isRefreshing = result is Result.Loading && !binding.pbLoading.isVisible
        })
        viewModel.networkState.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Success -> {
                    hideLoading()
                    // The empty panel needs both an empty result and an adapter with no rows, so
                    // an empty result that arrives while rows are listed keeps the list.
                    if (result.data.isEmpty() && purchaseHistoryAdapter.itemCount == 0) {
                        showMessage(
                            getString(R.string.purchase_history_content_empty),
                            getString(R.string.purchase_history_title_empty),
                            getString(R.string.purchase_history_button_empty),
                            PurchaseHistoryStatus.PURCHASE_NO_DATA
                        )
                    } else {
                        purchaseStatus = PurchaseHistoryStatus.PURCHASE_HAS_DATA
                        binding.layoutEmptyState.lnEmptyState.isVisible = false
                        // Pull-to-refresh is enabled again here because showMessage disables it.
                        binding.refreshLayout.isEnabled = true
                    }
                }
                is Result.Failure -> {
                    hideLoading()
                    // Checked in order: error id "US-0902" with a non-blank message gives the
                    // force-update panel, then UNAUTHORIZED_ACCESS gives the login prompt, and
                    // anything else gives a retry panel.
                    when {
                        result.errorId == "US-0902" && result.message.isNotBlank() -> showMessage(
                            result.message,
                            getString(R.string.edsdk_force_update_title),
                            getString(R.string.edsdk_force_update_button),
                            PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE
                        )
                        result.code.toApiErrorCode() == BaseDataSource.ApiErrorCode.UNAUTHORIZED_ACCESS -> showLoginState()
                        else -> {
                            // TIMEOUT and IO_EXCEPTION get fixed local texts; every other code
                            // shows the server's message.
                            val message = when (result.code.toApiErrorCode()) {
                                BaseDataSource.ApiErrorCode.TIMEOUT -> getString(R.string.error_timeout)
                                BaseDataSource.ApiErrorCode.IO_EXCEPTION -> getString(R.string.error_no_internet)
                                else -> result.message
                            }
                            showMessage(
                                message,
                                getString(R.string.error_state_title),
                                getString(R.string.error_retry),
                                PurchaseHistoryStatus.PURCHASE_ERROR_RETRY
                            )
                        }
                    }
                }
                else -> Unit
            }
        })
    }

    /**
     * The card above the list offers a reload after a purchase, whose order may not be listed yet.
     */
    fun showRefreshButton(isShow: Boolean) {
        // Stored on the view model even before a view exists; the binding check lets this run
        // before onCreateView without throwing.
        viewModel.isReloadButtonShowing = isShow
        if (::binding.isInitialized) binding.cardRefresh.isVisible = isShow
    }

    private fun reload() {
        showLoading()
        viewModel.getOrderHistory()
    }

    private fun showLoginState() {
        // The list is made visible by hideLoading, but showMessage hides it again right after.
        hideLoading()
        showMessage(
            getString(R.string.purchase_detail_content_empty_state),
            getString(R.string.purchase_detail_history_empty_state),
            getString(R.string.tv_refresh_data),
            PurchaseHistoryStatus.PURCHASE_LOGIN
        )
    }

    private fun showNoNetworkMessage() {
        hideLoading()
        showMessage(
            getString(R.string.error_offline),
            getString(R.string.error_state_title),
            getString(R.string.error_retry),
            PurchaseHistoryStatus.PURCHASE_ERROR_RETRY
        )
    }

    /**
     * Every non-list state goes through here: it records status for the button, hides the list and
     * disables pull-to-refresh.
     */
    private fun showMessage(message: String, title: String, button: String, status: PurchaseHistoryStatus) {
        purchaseStatus = status
        binding.refreshLayout.isEnabled = false
        binding.rvPurchaseHistory.isVisible = false
        binding.layoutEmptyState.tvContent.text = message
        binding.layoutEmptyState.tvTitle.text = title
        binding.layoutEmptyState.btnSubmit.text = button
        binding.layoutEmptyState.lnEmptyState.isVisible = true
    }

    private fun showLoading() {
        // Stops the pull spinner so it never runs alongside the full-screen bar.
        binding.refreshLayout.isRefreshing = false
        binding.layoutEmptyState.lnEmptyState.isVisible = false
        binding.rvPurchaseHistory.isVisible = false
        binding.pbLoading.isVisible = true
    }

    /**
     * Leaves the empty panel as it is; callers then either show a message or hide the panel.
     */
    private fun hideLoading() {
        binding.rvPurchaseHistory.isVisible = true
        binding.pbLoading.isVisible = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code reloads; a cancelled login leaves the
        // login panel.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isLoggedIn = true
            reload()
        }
    }

    companion object {
        private const val LOGIN_REQUEST_CODE = 3959
        private const val KEY_OPEN_FROM_PURCHASE_FLOW = "PurchaseHistoryActivity.OpenFromPurchaseFlow"

        /**
         * The flag is always written to the arguments, so initViews reads false rather than a
         * missing key when the default is used.
         */
        fun newInstance(openFromPurchaseFlow: Boolean = false) = PurchaseHistoryFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_OPEN_FROM_PURCHASE_FLOW, openFromPurchaseFlow) }
        }
    }
}
