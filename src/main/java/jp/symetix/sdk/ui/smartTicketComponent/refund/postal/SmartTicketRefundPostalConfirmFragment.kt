/*
 * Displays the postal account and mail address the user entered for a ticket refund, and submits
 * the refund after confirmation. createBundle packs the order number, ticket ids and refund data,
 * and onViewCreated unpacks them into the lateinit fields. The apply button opens the base class's
 * confirmation dialog, and the base class then calls refundConfirmed, which starts the refund and
 * logs an analytics event. Injection in onAttach must happen before the lazily created
 * trackingViewModel first reads factory.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.postal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.getApplicationIcon

class SmartTicketRefundPostalConfirmFragment : SmartTicketRefundConfirmBaseFragment()  {
    companion object {
        private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
        private const val INTENT_SPTX_IDS_KEY = "INTENT_SPTX_IDS_KEY"
        private const val INTENT_REFUND_KEY = "INTENT_REFUND_KEY"

        /**
         * The list becomes a String array, and the refund is cast to Serializable, which throws if
         * the instance is not serializable.
         */
        fun createBundle(orderNum: String, sptxIds: List<String>, refund: SmartTicketRefund): Bundle {
            return Bundle().apply {
                putString(INTENT_ORDER_NUM_KEY, orderNum)
                putStringArray(INTENT_SPTX_IDS_KEY, sptxIds.toTypedArray())
                putSerializable(INTENT_REFUND_KEY, refund as Serializable)
            }
        }
    }

    /**
     * Created lazily on first use, which happens only in click handlers after onAttach has
     * injected factory.
     */
    private val trackingViewModel by viewModels<SmartTicketTrackingViewModel> { factory }
    /**
     * Assigned in onCreateView, which runs before onViewCreated and every click handler that uses
     * it.
     */
    private lateinit var rootView: View

    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>
    private lateinit var refund: SmartTicketRefund

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.edsdk_activity_smart_ticket_refund_postal_confirm, container, false).apply {
            this@SmartTicketRefundPostalConfirmFragment.rootView = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must come from createBundle. A missing bundle, order number or id array fails
        // here with a NullPointerException.
        arguments!!.run {
            orderNum = getString(INTENT_ORDER_NUM_KEY)!!
            sptxIds = getStringArray(INTENT_SPTX_IDS_KEY)!!.toList()
            refund = getSerializable(INTENT_REFUND_KEY) as SmartTicketRefund
        }
        rootView.findViewById<View>(R.id.apply_button).setOnClickListener(onClickApplyButton)
        rootView.findViewById<ImageView>(R.id.back_button_icon).setImageDrawable(context!!.getApplicationIcon())
        // Leaving the screen pops the navigation back stack and then records the back-tap tracking
        // event.
        rootView.findViewById<View>(R.id.back_button_container).setOnClickListener {
            findNavController().popBackStack()
            trackingViewModel.trackingEvent59()
        }
        rootView.findViewById<TextView>(R.id.refund_title).setText(R.string.edsdk_v3_refund_postal_method_title)
        rootView.findViewById<TextView>(R.id.description_container).setText(R.string.edsdk_v3_refund_method_apply_message)
        setConfirmView()
    }

    /**
     * Initialised with the fragment instance, so it already exists when onViewCreated attaches it
     * to the apply button.
     */
    private val onClickApplyButton = View.OnClickListener {
        showRefundConfirmDialog()
            trackingViewModel.trackingEvent60()
    }

    /**
     * Called back once the user accepts the confirmation dialog. It sends the unpacked order,
     * ticket ids and refund data, then logs the tickets together with the postal refund method.
     */
    override fun refundConfirmed() {
        viewModel.refund(orderNum, sptxIds,  refund)
        trackingViewModel.trackingEvent61(getBundleEvent())
    }

    /**
     * Ticket ids are joined by commas, for example ["A","B"] becomes "A,B".
     */
    private fun getBundleEvent(): Bundle {
        return Bundle().apply {
            putString(AnalyticsParam.TICKET.getStringValue(), sptxIds.joinToString(","))
            putString(AnalyticsParam.TICKET_PAYBACK_INFO.getStringValue(), AnalyticsParam.TICKET_REFUND_POSTAL.getStringValue())
        }
    }

    private fun setConfirmView() {
        // Reads the refund from arguments again rather than using the field; both come from the
        // same bundle entry.
        val refund = arguments!!.getSerializable(INTENT_REFUND_KEY) as SmartTicketRefund
        rootView.findViewById<TextView>(R.id.refund_confirm_postal_branchcode_textview).setText(refund.postalBranchCode)
        rootView.findViewById<TextView>(R.id.refund_confirm_postal_code_textview).setText(refund.postalCode)
        rootView.findViewById<TextView>(R.id.refund_confirm_postal_number_textview).setText(refund.postalNumber)
        rootView.findViewById<TextView>(R.id.refund_confirm_postal_holder_textview).setText(refund.postalAccountHolder)
        rootView.findViewById<TextView>(R.id.refund_confirm_mail_textview).setText(refund.mailAddress)
    }
}
