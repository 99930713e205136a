/*
 * Shows the confirmation screen for a credit-card refund of smart tickets, and submits the refund
 * to the shared view model once the user confirms. createBundle packs the order number, ticket ids
 * and refund entity into the fragment arguments. onViewCreated unpacks them into lateinit fields
 * and fills in the title, description and mail address. The apply button opens the inherited
 * confirmation dialog, and the refundConfirmed override then submits the refund. The back button,
 * the apply button and the confirmation each log a tracking event.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.credit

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
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.getApplicationIcon

class SmartTicketRefundCreditConfirmFragment : SmartTicketRefundConfirmBaseFragment() {

    companion object {
        private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
        private const val INTENT_SPTX_IDS_KEY = "INTENT_SPTX_IDS_KEY"
        private const val INTENT_REFUND_KEY = "INTENT_REFUND_KEY"

        /**
         * Callers must build the arguments with this, since onViewCreated reads each key with a
         * non-null assertion or cast and throws when any key is missing.
         */
        fun createBundle(
            orderNum: String,
            sptxIds: List<String>,
            refund: SmartTicketRefund
        ) =
            Bundle().apply {
                putString(INTENT_ORDER_NUM_KEY, orderNum)
                // A Bundle takes no plain list, so the ids go in as a string array and are turned
                // back into a list in onViewCreated.
                putStringArray(INTENT_SPTX_IDS_KEY, sptxIds.toTypedArray())
                putSerializable(INTENT_REFUND_KEY, refund)
            }
    }

    /**
     * Created lazily on first use, which happens only from click listeners or refundConfirmed,
     * after onAttach has run the injection.
     */
    private val trackingViewModel by viewModels<SmartTicketTrackingViewModel> {
        factory
    }


    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>
    private lateinit var refund: SmartTicketRefund

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.edsdk_activity_smart_ticket_refund_credit_confirm,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields are set only here, so refundConfirmed and bundleEvent throw
        // UninitializedPropertyAccessException if reached before the view exists.
        orderNum = arguments!!.getString(INTENT_ORDER_NUM_KEY)!!
        sptxIds = arguments!!.getStringArray(INTENT_SPTX_IDS_KEY)!!.toList()
        refund = arguments!!.getSerializable(INTENT_REFUND_KEY) as SmartTicketRefund
        view.findViewById<View>(R.id.apply_button).setOnClickListener(onClickApplyButton)
        view.findViewById<View>(R.id.back_button_container).setOnClickListener {
            findNavController().popBackStack()
            trackingViewModel.trackingEvent37()
        }
        view.findViewById<TextView>(R.id.refund_title)
            .setText(R.string.edsdk_v3_refund_credit_method_title)

        view.findViewById<TextView>(R.id.description_container)
            .setText(R.string.edsdk_v3_refund_method_apply_message)

        view.findViewById<TextView>(R.id.refund_confirm_mail_textview)
            .text = refund.mailAddress

        // A detached fragment gives a null context, and the icon is then cleared.
        requireView().findViewById<ImageView>(R.id.back_button_icon)
            .setImageDrawable(context?.getApplicationIcon())
    }

    private val onClickApplyButton = View.OnClickListener {
        showRefundConfirmDialog()

        trackingViewModel.trackingEvent38()
    }

    override fun refundConfirmed() {
        viewModel.refund(orderNum, sptxIds, refund)

        trackingViewModel.trackingEvent39(bundleEvent)
    }

    /**
     * Built fresh on each read, so it reflects the current ids. For example, ids ["a", "b"] become
     * "a,b", sent alongside the fixed credit-card refund value.
     */
    private val bundleEvent: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString(AnalyticsParam.TICKET.stringValue, sptxIds.joinToString(","))
            bundle.putString(
                AnalyticsParam.TICKET_PAYBACK_INFO.stringValue,
                AnalyticsParam.TICKET_REFUND_CREDITCARD.stringValue
            )
            return bundle
        }
}
