/*
 * Shows bank refund details for the user to check, and then submits the refund. createBundle packs
 * the order number, ticket ids and refund object. onViewCreated unpacks them, wires the apply and
 * back buttons and fills the text views. Every argument key must be present, or the !! calls
 * throw. The apply button opens the base class's confirm dialog. The refundConfirmed override then
 * sends the stored values to the view model's refund call and logs an analytics bundle.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmViewModel
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.getApplicationIcon

class SmartTicketRefundBankConfirmFragment : SmartTicketRefundConfirmBaseFragment() {

    companion object {
        private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
        private const val INTENT_SPTX_IDS_KEY = "INTENT_SPTX_IDS_KEY"
        private const val INTENT_REFUND_KEY = "INTENT_REFUND_KEY"

        /**
         * Builds the arguments that onViewCreated reads back. The id list goes in as a String
         * array, and refund must be Serializable for putSerializable.
         */
        fun createBundle(
            orderNum: String,
            sptxIds: List<String>,
            refund: SmartTicketRefund
        ): Bundle {
            return Bundle().apply {
                putString(INTENT_ORDER_NUM_KEY, orderNum)
                putStringArray(INTENT_SPTX_IDS_KEY, sptxIds.toTypedArray())
                putSerializable(INTENT_REFUND_KEY, refund)
            }
        }
    }

    /**
     * Set in onCreateView. onViewCreated and setConfirmView look up views through it, so they
     * depend on inflation having run.
     */
    private lateinit var rootView: View
    /**
     * Filled from arguments in onViewCreated. refundConfirmed reads these three fields, so it
     * needs that step to have run.
     */
    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>
    private lateinit var refund: SmartTicketRefund

    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    private val onClickApplyButton = View.OnClickListener {
        showRefundConfirmDialog()
        trackingViewModel.trackingEvent50()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreateView and onViewCreated.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.edsdk_activity_smart_ticket_refund_bank_confirm, container, false)
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! calls throw if the fragment was not given the bundle from createBundle.
        orderNum = arguments!!.getString(INTENT_ORDER_NUM_KEY)!!
        sptxIds = arguments!!.getStringArray(INTENT_SPTX_IDS_KEY)!!.toList()
        refund = arguments!!.getSerializable(INTENT_REFUND_KEY) as SmartTicketRefund

        rootView.findViewById<View>(R.id.apply_button).setOnClickListener(onClickApplyButton)

        val backButton = rootView.findViewById<View>(R.id.back_button_container)
        backButton.setOnClickListener {
            // Pops back to the previous destination before logging the tracking event.
            findNavController().popBackStack()
            trackingViewModel.trackingEvent49()
        }

        val backIcon = view.findViewById<ImageView>(R.id.back_button_icon)
        // When context is null, the icon call is skipped and the image is set to null.
        backIcon.setImageDrawable(context?.getApplicationIcon())

        rootView.findViewById<TextView>(R.id.refund_title).setText(R.string.edsdk_v3_refund_bank_method_title)

        rootView.findViewById<TextView>(R.id.description_container).setText(R.string.edsdk_v3_refund_method_apply_message)

        setConfirmView()
    }

    override fun refundConfirmed() {

        val viewModel: SmartTicketRefundConfirmViewModel = this.viewModel
        // Submits the same order number, ids and refund object that were read from the arguments.
        viewModel.refund(orderNum, sptxIds, refund)

        trackingViewModel.trackingEvent51(getBundleEvent())
    }

    private fun getBundleEvent(): Bundle {
        val bundle = Bundle()
        // Joins the ids with commas, so ["a", "b"] is sent as "a,b".
        bundle.putString(
            AnalyticsParam.TICKET.stringValue,
            sptxIds.joinToString(",")
        )
        // Records the bank refund value under the payback info key.
        bundle.putString(
            AnalyticsParam.TICKET_PAYBACK_INFO.stringValue,
            AnalyticsParam.TICKET_REFUND_BANK.stringValue
        )

        return bundle
    }

    private fun setConfirmView() {
        val refund = arguments!!.getSerializable(INTENT_REFUND_KEY) as SmartTicketRefund
        rootView.findViewById<TextView>(R.id.refund_confirm_bank_name_textview).text = refund.bankName
        rootView.findViewById<TextView>(R.id.refund_confirm_bank_branchname_textview).text = refund.bankBranchName
        rootView.findViewById<TextView>(R.id.refund_confirm_bank_branchcode_textview).text = refund.bankBranchCode
        // bankAccount may be null, which leaves the text null. Otherwise the view shows the string
        // resource named by its nameRes.
        rootView.findViewById<TextView>(R.id.refund_confirm_bank_account_textview).text = refund.bankAccount?.let { getString(it.nameRes) }
        rootView.findViewById<TextView>(R.id.refund_confirm_bank_number_textview).text = refund.bankAccountNumber
        rootView.findViewById<TextView>(R.id.refund_confirm_bank_holder_textview).text = refund.bankAccountHolder
        rootView.findViewById<TextView>(R.id.refund_confirm_mail_textview).text = refund.mailAddress
    }
}
