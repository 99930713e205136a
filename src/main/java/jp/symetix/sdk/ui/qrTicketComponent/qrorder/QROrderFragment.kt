/*
 * Shows the user's purchased QR orders in a swipe-to-refresh list, and replaces the list with a
 * single message panel for the no-data, offline, login-required, retry and force-update cases.
 * onCreate checks connectivity and login and may start the first load. onViewCreated then builds
 * the list, wires pull-to-refresh and observes the view model's qrOrder, networkState and
 * refreshState streams. Every panel is drawn through showErrorMessage, and purchaseStatus records
 * which case is showing so the panel's one button knows whether to open the store, finish the
 * activity, retry or launch login. A completed login, seen in onResume or onActivityResult,
 * reloads through refreshData.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.databinding.EdsdkFragmentQrTicketBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.AppConfig
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryStatus
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailFragment
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getLogger
import javax.inject.Inject

/**
 * 購入済QR画面
 */
open class QROrderFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; subclasses may use it, but only once the view exists.
     */
    protected lateinit var binding: EdsdkFragmentQrTicketBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created lazily from the injected factory, so the first access must follow the inject call in
     * onCreate.
     */
    private val viewModel: QROrderViewModel by viewModels { factory }
    /**
     * Drawable id read from the arguments and handed to the adapter as the default QR image.
     */
    private var qrImageDefault = 0

    /**
     * Cached login state; this class only ever switches it from false to true.
     */
    private var isLoggin = false
    /**
     * Set in onCreate, before any view exists, and read in onViewCreated to pick the first panel.
     */
    private var isDisconnected = false

    /**
     * Open so subclasses can restyle list items; both ids go to the adapter in initViews.
     */
    protected open val backgroundItemId: Int = R.drawable.edsdk_background_block
    protected open val backgroundEndItemId: Int = R.drawable.edsdk_bg_cover_qr_ticket

    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var spUtils: SPUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because the viewModel delegate and accountRepository depend on injected
        // fields.
        AppInjector.appComponent.inject(this)
        // Throws if the fragment was created without arguments; use newBundle. A missing key gives
        // 0.
        qrImageDefault = arguments!!.getInt(QR_IMAGE_DEFAULT)
        isLoggin = accountRepository.isUserLoggedIn()
        // No request is made when offline or logged out; onViewCreated and subscribeUI show the
        // matching panel instead.
        if (!AppUtils.isConnectedToInternet(context!!)) {
            isDisconnected = true
        } else if (isLoggin) {
            viewModel.getQROrder()
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches a login finished elsewhere while this screen was paused. The flag check limits
        // the reload to the one false-to-true change.
        if (!isLoggin) {
            val isUserLoggedIn = accountRepository.isUserLoggedIn()
            if (isUserLoggedIn) {
                isLoggin = true
                refreshData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.edsdk_fragment_qr_ticket, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDisconnected) {
            binding.refreshLayout.isEnabled = false
            showNoNetworkMessage()
        } else {
            binding.refreshLayout.isEnabled = true
        }
        // initViews must run before the observers, because they use qrTicketAdapter, which it
        // creates.
        initViews()
        initSwipeToRefresh()
        subscribeUI()
    }

    private fun initSwipeToRefresh() {
        // The swipe spinner shows only while loading and while the full-screen bar is hidden, so
        // the two indicators never appear together.
        viewModel.refreshState.observe(viewLifecycleOwner, Observer { result ->
            binding.refreshLayout.isRefreshing = result is Result.Loading &&
                    binding.pbLoading.visibility == View.GONE
            if (result is Result.Success) {
                // Waits until the new rows are laid out before jumping to the top, and skips this
                // when the list is empty.
                binding.rvQrTicket.doOnPreDraw {
                    if ((qrTicketAdapter.currentList?.size ?: 0) > 0) {
                        binding.rvQrTicket.scrollToPosition(0)
                    }
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener {
            // When offline, shows the offline panel without calling the view model;
            // showErrorMessage also turns off pull-to-refresh.
            isDisconnected = if (!AppUtils.isConnectedToInternet(context!!)) {
                showNoNetworkMessage()
                true
            } else {
                viewModel.refresh()
                false
            }
        }
    }

    /**
     * Starts as PURCHASE_LOGIN, so the panel button launches login until another state replaces
     * it.
     */
    var purchaseStatus = PurchaseHistoryStatus.PURCHASE_LOGIN
    private lateinit var qrTicketAdapter: QROrderAdapter
    private fun initViews() {

        binding.layoutHeader.tvHeaderTitle.text = getString(R.string.qr_ticket_title)
        binding.layoutHeader.tvBack.click {
            requireActivity().onBackPressed()
        }

        // A null item id is passed on as an empty string.
        qrTicketAdapter = QROrderAdapter { qrOrderItem ->
            if (AppConfig.getInstance(context!!).hasQrTicket) {
                navigateToQrTicketDetailFragment(qrOrderItem.id ?: "")
            } else {
                getLogger().debug("Qr Ticket not implement yet")
            }
        }
        binding.rvQrTicket.layoutManager = LinearLayoutManager(requireContext())
        qrTicketAdapter.setImageDefault(qrImageDefault)
        qrTicketAdapter.setBackgroundColor(backgroundItemId, backgroundEndItemId)
        binding.rvQrTicket.adapter = qrTicketAdapter

        binding.layoutEmptyState.btnSubmit.click {
            // Acts on whichever state was set last. Any status not listed, including
            // PURCHASE_LOGIN, starts login with request code 3958, the code onActivityResult
            // checks.
            when (purchaseStatus) {
                PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE -> {
                    AppUtils.openAppOnStore(requireContext())
                }
                PurchaseHistoryStatus.PURCHASE_NO_DATA -> {
                    onClickFindTicket()
                }
                PurchaseHistoryStatus.PURCHASE_ERROR_RETRY -> {
                    // Checks the connection again on retry; only when online does it show the
                    // progress bar and reload.
                    isDisconnected = if (!AppUtils.isConnectedToInternet(context!!)) {
                        binding.refreshLayout.isEnabled = false
                        showNoNetworkMessage()
                        true
                    } else {
                        showLoading()
                        binding.refreshLayout.isEnabled = true
                        viewModel.getQROrder()
                        false
                    }
                }
                else -> with(SdkManager) { this@QROrderFragment.loginForResultFromFragment(3958) }
            }
        }
    }

    /**
     * Open so subclasses can replace navigation; by default it uses the nav action with
     * QRTicketDetailFragment's bundle.
     */
    protected open fun navigateToQrTicketDetailFragment(orderId: String) {
        findNavController().navigate(
            R.id.action_QRTicketFragment_to_QRTicketDetailFragment,
            QRTicketDetailFragment.newBundle(orderId)
        )
    }

    /**
     * Ends the host activity with result code 1208 rather than navigating; subclasses may override
     * this.
     */
    protected open fun onClickFindTicket() {
        requireActivity().setResult(1208)
        requireActivity().finish()
    }

    private fun subscribeUI() {
        // Each list emitted hides the progress bar and replaces the adapter contents.
        viewModel.qrOrder.observe(viewLifecycleOwner, Observer { items ->
            hideLoading()
            qrTicketAdapter.submitList(items)
            qrTicketAdapter.notifyDataSetChanged()
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            handleNetworkResult(
                it,
                onSuccess = {
                    getLogger().debug("QROrder ${it.data}")
                    hideLoading()
                    if (it.data.isNullOrEmpty()) {
                        // Show Empty State
                        showErrorMessage(
                            getString(R.string.qr_content_empty),
                            getString(R.string.qr_title_empty),
                            getString(R.string.qr_button_empty)
                        )
                        // The button now calls onClickFindTicket. Pull-to-refresh is turned back
                        // on right after this branch, although showErrorMessage disabled it.
                        purchaseStatus = PurchaseHistoryStatus.PURCHASE_NO_DATA
                        val btnString = getString(R.string.qr_button_empty)
                        // Hides the button if the button string resolves to empty.
                        binding.layoutEmptyState.btnSubmit.isVisible = btnString.isNotEmpty()
                    } else {
                        // A non-empty result only hides the panel; the list itself arrives through
                        // qrOrder.
                        binding.layoutEmptyState.lnEmptyState.visibility = View.GONE
                    }
                    binding.refreshLayout.isEnabled = true
                },
                onError = {
                    hideLoading()
                    var errorMessage = it.message

                    when (it.errorId) {
                        "US-0902" -> {
                            // Errors with this id switch to force-update only when the server sent
                            // a non-blank message; otherwise nothing new is shown.
                            if (!errorMessage.isNullOrBlank()) {
                                showForceUpdateState(errorMessage)
                            }
                        }
                        else -> {
                            // Timeout and IO errors use local strings. Unauthorized shows the
                            // login panel and blanks the message so the retry panel does not cover
                            // it. Other codes keep the server message.
                            when (it.code.toApiErrorCode()) {
                                BaseDataSource.ApiErrorCode.TIMEOUT -> {
                                    errorMessage = getString(R.string.error_timeout)
                                }
                                BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                                    errorMessage = getString(R.string.error_no_internet)
                                }
                                BaseDataSource.ApiErrorCode.UNAUTHORIZED_ACCESS -> {
                                    showLoginErrorState()
                                    errorMessage = ""
                                }
                                else -> {
                                }
                            }
                            // Only a non-blank message shows the retry panel; a null message with
                            // an unmapped code leaves the screen unchanged.
                            if (errorMessage != null && errorMessage.isNotBlank()) {
                                showErrorMessage(
                                    errorMessage,
                                    getString(R.string.error_state_title),
                                    getString(
                                        R.string.error_retry
                                    )
                                )
                                binding.rvQrTicket.visibility = View.GONE
                                purchaseStatus = PurchaseHistoryStatus.PURCHASE_ERROR_RETRY
                            }
                        }
                    }
                })
        })
        // Logged-out users never start a load, so the login panel appears as soon as the observers
        // are attached.
        if (!isLoggin) {
            hideLoading()
            showLoginErrorState()
        }
    }

    /**
     * Turns off pull-to-refresh, since nothing is loaded until login; the button then launches
     * login.
     */
    fun showLoginErrorState() {
        showErrorMessage(
            getString(R.string.purchase_detail_content_empty_state),
            getString(R.string.purchase_detail_history_empty_state),
            getString(R.string.tv_refresh_data)
        )
        purchaseStatus = PurchaseHistoryStatus.PURCHASE_LOGIN
        binding.refreshLayout.isEnabled = false
    }

    /**
     * Also hides the list and progress bar, and sets retry so the button checks the connection
     * again.
     */
    private fun showNoNetworkMessage() {
        showErrorMessage(
            getString(R.string.error_offline),
            getString(R.string.error_state_title),
            getString(R.string.error_retry)
        )
        binding.rvQrTicket.visibility = View.GONE
        binding.pbLoading.visibility = View.GONE
        purchaseStatus = PurchaseHistoryStatus.PURCHASE_ERROR_RETRY
    }

    /**
     * Sets force-update so the panel button opens the app store.
     */
    fun showForceUpdateState(message: String) {
        showErrorMessage(
            message,
            getString(R.string.edsdk_force_update_title),
            getString(R.string.edsdk_force_update_button)
        )
        binding.rvQrTicket.visibility = View.GONE
        binding.pbLoading.visibility = View.GONE
        purchaseStatus = PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE
    }

    /**
     * Every panel state uses this. It always turns off pull-to-refresh and leaves the list's
     * visibility to the caller; the empty-data success path turns refresh back on.
     */
    fun showErrorMessage(
        message: String, title: String, titleButton: String
    ) {
        binding.refreshLayout.isEnabled = false
        binding.layoutEmptyState.tvContent.text = message
        binding.layoutEmptyState.tvTitle.text = title
        binding.layoutEmptyState.btnSubmit.text = titleButton
        binding.layoutEmptyState.lnEmptyState.isVisible = true
    }

    /**
     * Full-screen loading: clears the swipe spinner and hides both the list and the panel until
     * hideLoading or a new panel.
     */
    private fun showLoading() {
        binding.refreshLayout.isRefreshing = false
        binding.rvQrTicket.visibility = View.GONE
        binding.pbLoading.visibility = View.VISIBLE
        binding.layoutEmptyState.lnEmptyState.visibility = View.GONE
    }

    /**
     * Shows the list but leaves the panel as it is, so an error shown afterwards stays visible.
     */
    fun hideLoading() {
        binding.rvQrTicket.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the login started from the panel button returns RESULT_OK.
        if (requestCode == 3958 && resultCode == Activity.RESULT_OK) {
            refreshData()
        }
    }

    /**
     * Setting the flag here keeps onResume from running a second reload for the same login.
     */
    fun refreshData() {
        if (!isLoggin) {
            isLoggin = true
        }
        showLoading()
        viewModel.getQROrder()
    }

    companion object {
        const val QR_IMAGE_DEFAULT = "b_qr_image_default"
        /**
         * Builds the arguments that onCreate expects to find.
         */
        fun newBundle(qrImageDefault: Int) = Bundle().apply {
            putInt(QR_IMAGE_DEFAULT, qrImageDefault)
        }
    }
}
