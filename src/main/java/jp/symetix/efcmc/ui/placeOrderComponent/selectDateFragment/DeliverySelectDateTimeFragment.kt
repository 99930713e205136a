/*
 * Lets the user pick a delivery time period for on-site reservation with on-site receipt and save
 * it to the shopping cart order in the activity-shared PlaceOrderViewModel. Two sources fill the
 * fragment's state in either order: the saved cart order supplies the current id and text, and the
 * observed delivery types supply the offered periods. Whichever arrives second reconciles the
 * selection against the list and re-runs validate. Confirming writes the id and text through the
 * view model, then pops back.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectDateFragment

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeliveryType
import jp.symetix.efcmc.core.model.response.DeliveryTimeApi
import jp.symetix.efcmc.databinding.EfcmcFragmentDeliverySelectDateBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.EventDeliveryType
import jp.symetix.efcmc.utils.click
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliverySelectDateTimeFragment : BaseFragment<EfcmcFragmentDeliverySelectDateBinding>() {

    override val resLayoutId = R.layout.efcmc_fragment_delivery_select_date

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first use, which follows onAttach, so the injected factory is already
     * set.
     */
    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }

    /**
     * Empty until the observer delivers periods; validate and the selection lookup match ids only
     * against this list.
     */
    private var listDeliveryTime: List<DeliveryTimeApi> = listOf()

    private lateinit var dateAdapter: PeriodTimeAdapter

    /**
     * Seeded from the saved cart order, replaced by row taps, and written back on confirm.
     */
    private var deliveryTimeId: String? = null
    private var deliveryTimeText: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, or the lateinit factory is uninitialized.
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        binding.btnConfirm.isEnableButton(false)
        binding.btnConfirm.setText(getString(R.string.efcmc_select_date_submit_inactive))
        binding.llBack.click {
            findNavController().popBackStack()
        }

        binding.btnConfirm.click {
            actionDone()
        }
        with(binding.rvDate) {
            layoutManager = LinearLayoutManager(this@DeliverySelectDateTimeFragment.context)
            // The adapter's third callback argument is ignored; only code and name become the
            // selection.
            dateAdapter = PeriodTimeAdapter { periodCode, periodName, _ ->
                onItemClick(periodCode, periodName)
            }
            adapter = dateAdapter
        }
        // The cart order is read off the main thread, and the UI update is posted back to Main
        // because it touches views and the adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getDeepShoppingCartOrderNoLiveData()?.shoppingCartOrder?.let {
                this@DeliverySelectDateTimeFragment.deliveryTimeId = it.deliveryTimeId
                this@DeliverySelectDateTimeFragment.deliveryTimeText = it.deliveryTimeText
                lifecycleScope.launch(Dispatchers.Main) {
                    updateUIFromDateSelectedId(this@DeliverySelectDateTimeFragment.deliveryTimeId, this@DeliverySelectDateTimeFragment.deliveryTimeText)
                }
            }
        }
    }

    private fun updateUIFromDateSelectedId(timeIdSelected: String?, timeTextSelected: String?) {
        this.deliveryTimeId = timeIdSelected
        this.deliveryTimeText = timeTextSelected
        this.deliveryTimeId?.let {
            // If the list has not loaded yet or the id is not among the filtered periods, period
            // is null and the adapter is given null, so no row shows as selected, and validate
            // keeps the button disabled until the id matches an offered period.
            val period: DeliveryTimeApi? = listDeliveryTime.firstOrNull { item -> item.timeId == it }
            dateAdapter.setPeriodSelected(period?.timeId)
            validate()
        }
    }

    private fun validate(): Boolean {
        // Only an id matching an offered period enables the button; the text may be null.
        val isEnable = deliveryTimeId != null && listDeliveryTime.any { item -> item.timeId == deliveryTimeId }
        // For example, a saved id of a period that has already ended is filtered out, so the
        // button stays disabled with the inactive text.
        val textButton = if (isEnable) R.string.efcmc_delivery_method_info_submit_active else R.string.efcmc_select_date_submit_inactive
        binding.btnConfirm.isEnableButton(isEnable)
        binding.btnConfirm.setText(getString(textButton))
        return isEnable
    }

    private fun actionDone() {
        // The button takes taps while it shows inactive, so only an id matching an offered period
        // is saved; otherwise an error dialog is shown.
        if (validate()) {
            requireActivity().window?.decorView?.clearFocus()
            // Shown until the save finishes and the screen pops, so the user sees the write in
            // progress.
            binding.btnConfirm.showProgressBar(true)
            lifecycleScope.launch(Dispatchers.IO) {
                // The save runs on IO and completes before the pop is posted to Main.
                viewModel.updateDeliveryTimeId(deliveryTimeId, deliveryTimeText)
                lifecycleScope.launch(Dispatchers.Main) {
                    findNavController().popBackStack()
                }

            }
        } else {
            val title = getString(R.string.efcmc_delivery_method_date_title_error_empty)
            val content = getString(R.string.efcmc_delivery_method_date_error_empty)
            showErrorDialog(title, content)
        }
    }

    override fun subscribeUI() {
        viewModel.localDeliveryType.observe(viewLifecycleOwner, Observer<List<DeliveryType>?> {
            it?.firstOrNull()?.let { deliveryType ->
                if (deliveryType.id == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value) {
                    // With no delivery times the list keeps its previous value and the empty view
                    // is not shown.
                    if (deliveryType.deliveryTimes.isNullOrEmpty()) return@let
                    // Only available periods that have not ended yet are offered
                    (deliveryType.deliveryTimes?.get(0)?.listDeliveryTime ?: listOf()).filter { deliveryTime ->
                        deliveryTime.isAvailable && AppUtils.isTimePassCurrentTime(deliveryTime.timeTo)
                    }.let { localList ->
                        listDeliveryTime = localList
                        // Every period being unavailable or past leaves nothing to choose, so the
                        // picker and button are hidden.
                        if (listDeliveryTime.isEmpty()) {
                            showEmptyData()
                        } else {
                            dateAdapter.setData(listDeliveryTime)
                            // Covers the case where the cart order loaded before the list: its id
                            // is applied now that periods exist.
                            this@DeliverySelectDateTimeFragment.deliveryTimeId?.let {
                                dateAdapter.setPeriodSelected(it)
                                // Redraws rows so the selected marking appears on the newly set
                                // data.
                                dateAdapter.notifyDataSetChanged()
                                validate()
                            }
                        }

                    }

                }
            }
        })
    }

    private fun onItemClick(timeId: String, timeText: String) {
        updateUIFromDateSelectedId(timeId, timeText)
    }

    /**
     * With the button hidden there is no way to confirm, only to go back.
     */
    private fun showEmptyData() {
        binding.groupSelectDate.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.btnConfirm.visibility = View.GONE
    }
}
