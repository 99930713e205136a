/*
 * Shows the refund ticket-selection screen for one order. A child pick fragment lists that order's
 * tickets and reports each new selection through onChangedPickedSmartTickets, which overwrites
 * mPickedTickets. When Next is pressed, an empty selection shows an error dialog; otherwise a
 * single-choice dialog lists the refund methods. The chosen position is mapped back to
 * SmartTicketRefundMethod and leads to the matching refund screen, which gets the order number and
 * the picked sptxIds. The credit path first requires that the selection covers the whole order and
 * that the order was paid by credit.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.PaymentCode
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefundMethod
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickFragment
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickFragmentType
import jp.symetix.sdk.ui.smartTicketComponent.refund.bank.SmartTicketRefundBankFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.bill.SmartTicketRefundBillFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.credit.SmartTicketRefundCreditFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.dialog.SingleChoiseDialogFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.postal.SmartTicketRefundPostalFragment
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.getApplicationIcon

class SmartTicketRefundFragment : SmartTicketRefundBaseFragment(),
    SmartTicketPickFragment.SmartTicketPickFragmentListener,
    SingleChoiseDialogFragment.EventListener {

    companion object {
        private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
        /**
         * Callers must pass the order number this way, because onViewCreated reads it with !! and
         * throws if the key is absent.
         */
        fun createBundle(orderNum: String): Bundle {
            return Bundle().apply {
                putString(INTENT_ORDER_NUM_KEY, orderNum)
            }
        }

        /**
         * Resource ids are turned into strings so that the tag used to show a dialog can be
         * matched again in onClickItemOfSingleChoiseDialogFragment.
         */
        private val DIALOG_TAG_ERROR = R.id.dialog_tag_smart_ticket_refund_error.toString()
        private val DIALOG_TAG_REFUND_METHOD = R.id.dialog_tag_smart_ticket_refund_method.toString()
    }

    /**
     * Set in onAttach; trackingViewModel is created lazily from it, so it must not be read before
     * onAttach has run.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    private lateinit var orderNum: String

    /**
     * Fired by the header's select-all button and handed to the pick fragment through
     * getAllPickRelay.
     */
    private val allPickRelay = SingleLiveEvent<Void?>()
    /**
     * Holds the latest selection from the pick fragment. Its first element alone decides the
     * credit checks.
     */
    private var mPickedTickets = mutableListOf<SmartTicketWithDistributionAndOrder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that the factory is ready before any click handler touches
        // trackingViewModel.
        AppInjector.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.edsdk_activity_smart_ticket_refund, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.next_button).setOnClickListener(onClickRefundMethodButton)
        view.findViewById<View>(R.id.back_button_container).setOnClickListener {
            findNavController().popBackStack()

            // 払戻しチケット選択画面：戻るボタン押下
            trackingViewModel.trackingEvent26()
        }
        requireView().findViewById<ImageView>(R.id.back_button_icon).setImageDrawable(
            context?.getApplicationIcon()
        )

        // Must be set before prepareSmartTicketPickFragment, which passes orderNum to the new pick
        // fragment.
        orderNum = arguments!!.getString(INTENT_ORDER_NUM_KEY)!!
        prepareSmartTicketPickFragment()
    }

    private fun prepareSmartTicketPickFragment() {
        // If the child manager already holds a fragment under this tag, it is kept, so a recreated
        // view does not stack a second pick list or lose its selection.
        val pickTicketFragment = childFragmentManager.findFragmentByTag("PICK_FRAGMENT_TAG")
        if (pickTicketFragment != null) return

        val pickFragment = SmartTicketPickFragment.newInstance(
            SmartTicketPickFragmentType.Refund,
            orderNum,
            null
        )
        childFragmentManager.beginTransaction().replace(
            R.id.st_list_container,
            pickFragment,
            "PICK_FRAGMENT_TAG"
        ).commit()
    }

    /**
     * Copies the contents into the same list instance, so later changes to the caller's list do
     * not leak in.
     */
    private fun replacePickedTickets(tickets: List<SmartTicketWithDistributionAndOrder>) {
        mPickedTickets.clear()
        mPickedTickets.addAll(tickets)
    }

    override fun onChangedPickedSmartTickets(tickets: List<SmartTicketWithDistributionAndOrder>) {
        replacePickedTickets(tickets)
    }

    override fun getSmartTicketPickHeaderView(): View? {
        // Inflated with no parent, so the pick fragment decides where the header goes and the
        // root's layout params are not applied here.
        return layoutInflater.inflate(R.layout.edsdk_view_smart_ticket_refund_header, null).apply {
            findViewById<View>(R.id.all_selector_button).setOnClickListener {
                allPickRelay.call()

                // 払戻しチケット選択画面：全選択ボタン押下
                trackingViewModel.trackingEvent27()
            }
        }
    }

    override fun getSmartTicketPickFooterView(): View? {
        return layoutInflater.inflate(R.layout.edsdk_view_smart_ticket_refund_footer, null)
    }

    override fun getAllPickRelay(): LiveData<Void?>? = allPickRelay

    /**
     * The Next event is tracked in both branches, whether or not a ticket was picked.
     */
    private val onClickRefundMethodButton = View.OnClickListener {
        if (mPickedTickets.isEmpty()) {
            SimpleDialogFragment.createDialog(
                messageRes = R.string.edsdk_v3_refund_no_selected_ticket_message,
                positiveRes = R.string.edsdk_ok
            ).show(childFragmentManager, DIALOG_TAG_ERROR)
        } else {
            showRefundMethodDialog()
        }

        // 払戻しチケット選択画面：次へボタン押下
        trackingViewModel.trackingEvent29()
    }

    override fun onClickItemOfSingleChoiseDialogFragment(
        fragmentTag: String,
        position: Int
    ) {
        when (fragmentTag) {
            DIALOG_TAG_REFUND_METHOD -> {
                (childFragmentManager.findFragmentByTag(fragmentTag) as? SingleChoiseDialogFragment)?.dismiss()
                // Position indexes SmartTicketRefundMethod.values() in declaration order, the same
                // order showRefundMethodDialog used to build the items. For example, position 0 is
                // the first declared constant.
                when (SmartTicketRefundMethod.values()[position]) {
                    SmartTicketRefundMethod.CREDIT -> {
                        // The count check runs before the payment check, so a partial selection
                        // gets the credit-failure message even when the order was not paid by
                        // credit.
                        if (!canCreditRefund()) {
                            SimpleDialogFragment.createDialog(
                                messageRes = R.string.edsdk_v3_refund_credit_failure_message,
                                positiveRes = R.string.edsdk_ok
                            ).show(childFragmentManager, DIALOG_TAG_ERROR)

                            // 払戻し：クレジット払戻し条件不足アラート
                            trackingViewModel.trackingEvent30()

                            // Returning here skips navigation, so the user stays on this screen
                            // after the error dialog.
                            return
                        }
                        if (!isCreditPayment()) {
                            SimpleDialogFragment.createDialog(
                                messageRes = R.string.edsdk_v3_refund_not_credit_message,
                                positiveRes = R.string.edsdk_ok
                            ).show(childFragmentManager, DIALOG_TAG_ERROR)
                            return
                        }
                        // The sptxIds keep the order of the picked list. The same mapping is
                        // repeated for every method.
                        findNavController().navigate(
                            R.id.action_smartTicketRefundFragment_to_smartTicketRefundCreditFragment,
                            SmartTicketRefundCreditFragment.createBundle(
                                orderNum = orderNum,
                                sptxIds = mPickedTickets.map { it.smartTicket.sptxId }
                            )
                        )
                    }
                    SmartTicketRefundMethod.BILL -> {
                        findNavController().navigate(
                            R.id.action_smartTicketRefundFragment_to_smartTicketRefundBillFragment,
                            SmartTicketRefundBillFragment.createBundle(
                                orderNum = orderNum,
                                sptxIds = mPickedTickets.map { it.smartTicket.sptxId }
                            )
                        )

                        // 払戻し：「コンビニ払戻し」選択時
                        trackingViewModel.trackingEvent33()
                    }
                    SmartTicketRefundMethod.BANK -> {
                        findNavController().navigate(
                            R.id.action_smartTicketRefundFragment_to_smartTicketRefundBankFragment,
                            SmartTicketRefundBankFragment.createBundle(
                                orderNum = orderNum,
                                sptxIds = mPickedTickets.map { it.smartTicket.sptxId }
                            )
                        )

                        // 払戻し：「金融機関払戻し」選択時
                        trackingViewModel.trackingEvent31()
                    }
                    SmartTicketRefundMethod.POSTAL -> {
                        findNavController().navigate(
                            R.id.action_smartTicketRefundFragment_to_smartTicketRefundPostalFragment,
                            SmartTicketRefundPostalFragment.createBundle(
                                orderNum = orderNum,
                                sptxIds = mPickedTickets.map { it.smartTicket.sptxId }
                            )
                        )

                        // 払戻し：「ゆうちょ払戻し」選択時
                        trackingViewModel.trackingEvent32()
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    override fun onCancel() {
        // Explicitly runs the EventListener interface's onCancel implementation before recording
        // the cancel event.
        super<SingleChoiseDialogFragment.EventListener>.onCancel()

        // 払戻しチケット選択画面：キャンセルアラートキャンセル選択
        trackingViewModel.trackingEvent96()
    }

    /**
     * Returns true only when the first ticket's numSptx is non-null and equals the number picked.
     * For example, numSptx 3 with 3 picked gives true, and with 2 picked gives false. first()
     * would throw on an empty list, but the Next handler only reaches this with at least one
     * ticket.
     */
    private fun canCreditRefund(): Boolean {
        val num = mPickedTickets.first().smartTicket.numSptx
        val size = mPickedTickets.size
        return num != null && num == size
    }

    private fun isCreditPayment(): Boolean {
        // Only the first picked ticket's order is checked; the other tickets are assumed to belong
        // to the same order.
        return PaymentCode.of(mPickedTickets.first().order.paymentCode) == PaymentCode.CREDIT
    }

    private fun showRefundMethodDialog() {
        // The items are the localized nameRes strings of every SmartTicketRefundMethod constant in
        // declaration order, which keeps each dialog position matched to its enum index.
        SingleChoiseDialogFragment.newInstance(
            negativeRes = R.string.cancel,
            items = SmartTicketRefundMethod.values().map { requireContext().getString(it.nameRes) }.toTypedArray()
        ).show(childFragmentManager, DIALOG_TAG_REFUND_METHOD)
    }
}
