/*
 * Loads one order by id through OrderHistoryListViewModel, shows it, and lets the user cancel or
 * share it. initViews sets the view model's mode, wires the item and tax lists, and calls
 * setOrderId; pulling to refresh calls it again with the same id. Each successful result from
 * getOrderDetail, and each successful result from cancelOrderResult, is drawn by showOrder.
 * showOrder also keeps the order in the order field, which showPreviewExportedImage needs, and
 * passes the toolbar title, date and delivery status to a hosting OrderHistoryActivity.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.ShareModel
import jp.symetix.efcmc.core.model.request.CancelOrderRequest
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.databinding.EfcmcFragmentOrderHistoryDetailBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.orderHistoryComponent.DeliveryStatusInfo
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListViewModel
import jp.symetix.efcmc.ui.orderHistoryComponent.ToolbarDataType
import jp.symetix.efcmc.ui.productDetailComponent.PreviewExportedImageFragment
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.DateUtils
import javax.inject.Inject

/**
 * One order: its status, items, taxes and totals; an order not yet handled can be cancelled, and
 * the order can be shared as an image.
 */
class OrderHistoryDetailFragment : BaseFragment<EfcmcFragmentOrderHistoryDetailBinding>() {

    /**
     * Set in onAttach; the viewModels delegate reads it lazily, so it must be injected before
     * viewModel is first used in initViews.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * viewModels scopes this instance to this fragment, so each detail screen gets its own.
     */
    private val viewModel: OrderHistoryListViewModel by viewModels { factory }

    override val resLayoutId: Int = R.layout.efcmc_fragment_order_history_detail

    /**
     * Read from the arguments on each access; requireArguments throws when the fragment has none,
     * and a missing key gives an empty id.
     */
    private val orderId: String
        get() = requireArguments().getString(KEY_ORDER_ID).orEmpty()

    /**
     * A missing key reads as false.
     */
    private val openFromCloak: Boolean
        get() = requireArguments().getBoolean(KEY_OPEN_FROM_CLOAK)

    /**
     * The adapter's callback is a no-op here; PreviewExportedImageFragment uses that callback to
     * learn when its images are ready.
     */
    private val productAdapter = ShareProductAdapter(TYPE_ORDER_ITEM) {}
    private val taxAdapter = TaxAdapter()

    /**
     * Null until the first successful load; only showOrder sets it.
     */
    var order: OrderHistoryApi? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, which comes before initViews and subscribeUI, so the factory is ready
        // when viewModel is first needed.
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        // "C" when the arguments say the screen was opened from the cloak, otherwise "G"; it is
        // set before the first setOrderId call below.
        viewModel.mode = if (openFromCloak) "C" else "G"
        binding.rvProductItem.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProductItem.adapter = productAdapter
        binding.rvTax.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTax.adapter = taxAdapter
        binding.refreshLayout.setOnRefreshListener { viewModel.setOrderId(orderId) }
        binding.tvCancelOrderNote.setOnClickListener {
            DialogConfirmCancelOrderFragment().show(childFragmentManager, DialogConfirmCancelOrderFragment.TAG)
        }
        viewModel.setOrderId(orderId)
    }

    override fun subscribeUI() {
        viewModel.getOrderDetail.observe(viewLifecycleOwner) { result ->
            binding.pbLoading.isVisible = result is Result.Loading
            // Only cleared here; the refresh layout sets its own spinner when the user pulls, so
            // any finished result, success or failure, stops it.
            if (result !is Result.Loading) binding.refreshLayout.isRefreshing = false
            // A failure shows the error state with its message and leaves clContent as it was.
            handleNetworkResult(result, onSuccess = { showOrder(it.data.data) }, onError = { failure ->
                binding.errorState.isVisible = true
                binding.errorState.setMessage(failure.message)
            })
        }
        // A successful cancel returns an order that goes through showOrder, so the cancel note and
        // status follow the returned status.
        viewModel.cancelOrderResult.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result, onSuccess = { showOrder(it.data.data) }, onError = { failure ->
                showErrorDialog(failure.title, failure.message)
            })
        }
    }

    private fun showOrder(order: OrderHistoryApi) {
        this.order = order
        binding.errorState.isVisible = false
        binding.clContent.isVisible = true
        binding.tvOrderId.text = order.formatOrderId
        binding.tvNamePurchase.text = order.nameOfPurchase
        binding.tvMailContact.text = order.email
        binding.tvPhoneContact.text = order.phone
        // A null delivery status is passed as an empty code; the date state comes from the
        // delivery window start and the event time.
        val status = DeliveryStatusInfo.getStatusInfo(
            requireContext(), order.deliveryStatus.orEmpty(), order, false,
            DeliveryStatusInfo.getStateOfDate(order.deliveryTime?.timeFrom, order.eventTime)
        )
        binding.tvOrderStatus.text = status.title
        binding.tvPaymentMethod.text = order.payment?.name
        binding.tvTotalCharges.text = AppUtils.formatCurrency(order.total)
        // Only status "N" shows the cancel note; any other value, or null, hides it.
        binding.tvCancelOrderNote.isVisible = order.status == STATUS_NEW
        // Variant names that are null are dropped and the rest joined, e.g. "Red" and "L" give
        // "Red / L"; the same mapping is used in PreviewExportedImageFragment.newInstance.
        productAdapter.setData(order.orderItem.map { item ->
            ShareModel(
                image = item.image?.large?.url,
                productName = item.productName,
                price = item.price,
                variantName = item.itemOptions.mapNotNull { it.variantName }.joinToString(" / ")
            )
        })
        // Null taxes give an empty list.
        taxAdapter.setData(order.taxes.orEmpty())
        (activity as? OrderHistoryActivity)?.apply {
            // The as? cast skips all toolbar updates when the host is not an OrderHistoryActivity.
            setToolbarDataType(
                ToolbarDataType(
                    getString(R.string.efcmc_order_detail_title),
                    DateUtils.getDateTimeFromTimeStamp(order.timestamp, DateUtils.FormatType.TYPE_15)
                )
            )
            setDeliveryStatus(order.deliveryStatus.orEmpty())
            // The share action is offered only after an order exists, which
            // showPreviewExportedImage requires.
            checkShowHideActionShare(true)
        }
    }

    /**
     * Cancels the order, after the user said yes.
     */
    fun cancelOrder() {
        // Only the target status "I" is passed; the request names no order here.
        viewModel.cancelAnOrder(CancelOrderRequest(STATUS_CANCELLED))
    }

    /**
     * Shows the order as an image to share.
     */
    fun showPreviewExportedImage() {
        // Does nothing until an order has loaded.
        val order = order ?: return
        // Replaces whatever is in frameExportedImage and adds to the back stack, so Back removes
        // the preview.
        childFragmentManager.beginTransaction()
            .replace(binding.frameExportedImage.id, PreviewExportedImageFragment.newInstance(order))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val KEY_ORDER_ID = "KEY_ORDER_ID"
        private const val KEY_OPEN_FROM_CLOAK = "KEY_OPEN_FROM_CLOAK"
        private const val KEY_CREATE_WHEN_INIT_VIEW = "KEY_CREATE_WHEN_INIT_VIEW"
        private const val TYPE_ORDER_ITEM = 1
        /**
         * Compared with order.status in showOrder.
         */
        const val STATUS_NEW = "N"
        const val STATUS_CANCELLED = "I"

        /**
         * Builds the arguments this fragment reads; both flags default to false.
         */
        fun createBundle(orderId: String, openFromCloak: Boolean = false, createWhenInitView: Boolean = false): Bundle =
            bundleOf(
                KEY_ORDER_ID to orderId,
                KEY_OPEN_FROM_CLOAK to openFromCloak,
                KEY_CREATE_WHEN_INIT_VIEW to createWhenInitView
            )
    }
}
