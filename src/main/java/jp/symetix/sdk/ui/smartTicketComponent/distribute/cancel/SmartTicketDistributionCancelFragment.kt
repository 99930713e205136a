/*
 * Shows the tickets of one distribution in an embedded picker so the user can choose some and
 * cancel their distribution. onCreate reads the order number and distribution id from the
 * arguments, and initViews places the picker as a child fragment. The picker reports each change
 * of selection through onChangedPickedSmartTickets, which keeps mPickedTickets current. The cancel
 * button asks for confirmation, and a positive answer sends the selection to the view model. The
 * view model's LiveData then start the cancel service and show progress, completion and error
 * dialogs, whose button presses return through onClickButtonOfSimpleDialogFragment, routed by
 * dialog tag.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.txNumber
import jp.symetix.sdk.core.model.entity.smartTicket.txPrice
import jp.symetix.sdk.core.model.entity.smartTicket.txTypeText
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketCancelBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.dialog.ProgressDialogFragment
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment.Choice
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickFragment
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickFragmentType
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketCancelDistributionService
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.getApplicationIcon
import javax.inject.Inject

/**
 * 配券キャンセルの配券チケット選択画面
 */
class SmartTicketDistributionCancelFragment : BaseFragment(), SimpleDialogFragment.EventListener,
    SmartTicketPickFragment.SmartTicketPickFragmentListener {

    private lateinit var orderNum: String
    /**
     * Set to -1 in onCreate only when the fragment has no arguments bundle at all; that value
     * makes onCreate pop the back stack.
     */
    private var distributeId: Int = 0

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Both view models come from the injected factory, so onAttach must inject before either is
     * first read; both are scoped to this fragment.
     */
    private val viewModel: SmartTicketDistributionCancelViewModel by viewModels { factory }
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    lateinit var binding: EdsdkFragmentSmartTicketCancelBinding

    /**
     * The current selection, replaced wholesale by the picker callback and read by the cancel
     * confirmation, the cancel request and the analytics bundle.
     */
    private val mPickedTickets = mutableListOf<SmartTicketWithDistributionAndOrder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there is no arguments bundle or no order-number string in it; createBundle
        // always supplies both keys.
        orderNum = arguments?.getString(KEY_ORDER_NUM)!!
        distributeId = arguments?.getInt(KEY_DISTRIBUTE_ID) ?: -1

        if (distributeId == -1) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdsdkFragmentSmartTicketCancelBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        subscribeUI()
    }

    private fun initViews() {
        binding.backButtonIcon.setImageDrawable(context?.getApplicationIcon())

        binding.backButtonContainer.setOnClickListener {
            findNavController().popBackStack()
            // Tracking is sent after navigating back; popBackStack only schedules the pop, so the
            // view model is still usable here.
            trackingViewModel.trackingEvent89()
        }

        binding.cancelButton.setOnClickListener {
            confirmDistributeCancel()

            // Analytics event 90 is sent only when at least one ticket is picked, because
            // getEventBundle returns null for an empty selection.
            getEventBundle()?.let {
                trackingViewModel.trackingEvent90(it)
            }
        }

        prepareSmartTicketPickFragment()
    }

    /**
     * Order-level fields come only from the first picked ticket, while ticket-level fields
     * aggregate over the whole selection. With three tickets picked, for example, the event name
     * is read from ticket one, and txTypeText, txPrice and txNumber each receive the list of all
     * three.
     */
    private fun getEventBundle(): Bundle? {
        val firstTicket = mPickedTickets.firstOrNull() ?: return null
        val order = firstTicket.order
        val tickets = mPickedTickets.map { it.smartTicket }

        return Bundle().apply {
            putString(AnalyticsParam.EVENT_DATETIME.stringValue, order.eventDatetime.toString())
            putString(AnalyticsParam.EVENT_NAME_1.stringValue, order.eventName1)
            putString(AnalyticsParam.EVENT_NAME_2.stringValue, order.eventName2)
            putString(AnalyticsParam.ORDER_NAME.stringValue, order.orderName)
            putString(AnalyticsParam.TX_TYPE_TEXT.stringValue, tickets.txTypeText())
            putString(AnalyticsParam.TX_PRICE.stringValue, tickets.txPrice())
            putString(AnalyticsParam.TICKET_NUMBER.stringValue, tickets.txNumber())
        }
    }

    private fun subscribeUI() {
        // Each emitted value is passed unchanged into the service intent, so the cancel request is
        // carried out by the started service rather than by this fragment.
        viewModel.startService.observe(
            viewLifecycleOwner,
            Observer {
                val intent = SmartTicketCancelDistributionService.createIntent(
                    requireContext(),
                    it,
                )
                requireContext().startService(intent)
            },
        )

        // The completion dialog cannot be dismissed without pressing OK, so the
        // DIALOG_TAG_COMPLETE branch always runs and navigates back.
        viewModel.cancelSuccess.observe(
            viewLifecycleOwner,
            Observer {
                SimpleDialogFragment.createDialog(
                    messageRes = R.string.edsdk_v3_distribution_cancel_complete_message,
                    positiveRes = R.string.edsdk_ok,
                    cancelable = false,
                ).show(childFragmentManager, DIALOG_TAG_COMPLETE)
            },
        )

        viewModel.errorResult.observe(
            viewLifecycleOwner,
            Observer {
                val dialogFragment = SimpleDialogFragment.createDialog(
                    message = it.message,
                    positiveRes = R.string.edsdk_ok,
                    cancelable = false,
                )
                // The tag decides what OK does: the need-finish tag closes the activity, while
                // DIALOG_TAG_ERROR has no branch in the click handler, so that dialog simply
                // closes.
                if (it.needFinish) {
                    dialogFragment.show(childFragmentManager, DIALOG_TAG_ERROR_NEED_FINISH)
                } else {
                    dialogFragment.show(childFragmentManager, DIALOG_TAG_ERROR)
                }
            },
        )

        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer {
                // A true value shows the progress dialog and a false value dismisses it; both
                // helpers tolerate repeated values.
                if (it) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            },
        )
    }

    private fun prepareSmartTicketPickFragment() {
        val fragment = SmartTicketPickFragment.newInstance(SmartTicketPickFragmentType.Cancel, null, distributeId)
        // The picker is built in Cancel mode for this distribution id, and replace swaps out any
        // picker already in the container.
        childFragmentManager.beginTransaction().replace(R.id.st_list_container, fragment).commit()
    }

    private fun confirmDistributeCancel() {
        // With nothing picked, an alert is shown under the error tag, which the click handler
        // ignores. With one or more tickets, a yes/no confirmation is shown, and only its positive
        // answer starts the cancellation.
        when (mPickedTickets.size) {
            0 -> {
                SimpleDialogFragment.createDialog(
                    messageRes = R.string.edsdk_v3_distribution_cancel_alert_message,
                    positiveRes = R.string.edsdk_ok,
                    cancelable = false,
                ).show(childFragmentManager, DIALOG_TAG_ERROR)
            }
            else -> {
                SimpleDialogFragment.createDialog(
                    messageRes = R.string.edsdk_v3_distribution_cancel_confirm_message,
                    positiveRes = R.string.edsdk_yes,
                    negativeRes = R.string.edsdk_no,
                    cancelable = false,
                ).show(childFragmentManager, DIALOG_TAG_CONFIRM_CANCEL)
            }
        }
    }

    private fun showProgressDialog() {
        // This tag check keeps a second progress dialog from stacking when isLoading emits true
        // again or when the child fragment manager has restored the dialog.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG_PROGRESS) != null) {
            return
        }
        ProgressDialogFragment.createDialog(
            messageRes = R.string.edsdk_please_wait,
            cancelable = false,
        ).show(childFragmentManager, DIALOG_TAG_PROGRESS)
    }

    /**
     * The safe cast makes this a no-op when no progress dialog is showing.
     */
    private fun dismissProgressDialog() {
        (childFragmentManager.findFragmentByTag(DIALOG_TAG_PROGRESS) as? ProgressDialogFragment)?.dismiss()
    }

    override fun onClickButtonOfSimpleDialogFragment(fragmentTag: String, button: Choice) {
        when (fragmentTag) {
            DIALOG_TAG_CONFIRM_CANCEL -> {
                // The negative answer falls through with no action, leaving the selection
                // unchanged.
                if (button == Choice.POSITIVE) {
                    trackingViewModel.trackingEvent92()

                    // Sends the order number together with each picked ticket's sptxId, in
                    // selection order.
                    viewModel.cancelDistribution(
                        orderNum,
                        mPickedTickets.map { it.smartTicket.sptxId },
                    )
                }
            }
            DIALOG_TAG_COMPLETE -> {
                trackingViewModel.trackingEvent91()
                // Pops back to the smart ticket detail screen while keeping it, because the second
                // argument excludes the destination itself from the pop.
                findNavController().popBackStack(R.id.smartTicketDetailFragment, false)
            }
            // An error flagged needFinish ends the whole hosting activity, not just this screen.
            DIALOG_TAG_ERROR_NEED_FINISH -> requireActivity().finish()
        }
    }

    override fun getSmartTicketPickFooterView(): View {
        return layoutInflater.inflate(R.layout.edsdk_view_smart_ticket_distribution_cancel_footer, null)
    }

    override fun getSmartTicketPickHeaderView(): View? {
        return layoutInflater.inflate(R.layout.edsdk_view_smart_ticket_distribution_cancel_header, null)
    }

    override fun onChangedPickedSmartTickets(tickets: List<SmartTicketWithDistributionAndOrder>) {
        // Clearing first means the picker's list replaces the selection instead of adding to it;
        // for example, a report of [A, B] followed by [B] leaves only B.
        mPickedTickets.clear()
        mPickedTickets.addAll(tickets)
    }

    companion object {
        private const val KEY_ORDER_NUM = "INTENT_KEY_ORDER_NUM"
        private const val KEY_DISTRIBUTE_ID = "INTENT_KEY_DISTRIBUTE_ID"

        private const val DIALOG_TAG_PROGRESS = "DIALOG_TAG_PROGRESS"
        private const val DIALOG_TAG_ERROR = "DIALOG_TAG_ERROR"
        private const val DIALOG_TAG_ERROR_NEED_FINISH = "DIALOG_TAG_ERROR_NEED_FINISH"
        private const val DIALOG_TAG_CONFIRM_CANCEL = "DIALOG_TAG_CONFIRM_CANCEL"
        private const val DIALOG_TAG_COMPLETE = "DIALOG_TAG_COMPLETE"

        /**
         * Builds the arguments that onCreate reads, using the same private keys, so callers must
         * navigate here with this bundle.
         */
        fun createBundle(orderNum: String, distributeId: Int): Bundle {
            return bundleOf(
                KEY_ORDER_NUM to orderNum,
                KEY_DISTRIBUTE_ID to distributeId,
            )
        }
    }
}
