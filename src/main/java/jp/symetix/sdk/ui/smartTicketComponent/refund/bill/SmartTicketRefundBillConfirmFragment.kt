/*
 * Shows a read-only confirmation screen for a bill-method smart ticket refund and submits it on
 * approval. Callers build the arguments with createBundle, and onViewCreated reads the order
 * number, ticket ids and refund back from that bundle. It then wires the apply and back buttons
 * and fills the labels through setConfirmView. The apply button opens the base class's confirm
 * dialog, and the refundConfirmed override sends the stored values to viewModel.refund. Each user
 * action also logs a tracking event through trackingViewModel.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bill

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

class SmartTicketRefundBillConfirmFragment : SmartTicketRefundConfirmBaseFragment() {

    companion object {
        private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
        private const val INTENT_SPTX_IDS_KEY = "INTENT_SPTX_IDS_KEY"
        private const val INTENT_REFUND_KEY = "INTENT_REFUND_KEY"

        /**
         * Packs the three arguments under the companion keys. The list becomes a String array
         * because Bundle stores string arrays. The cast to Serializable throws ClassCastException
         * if the refund object does not implement it.
         */
        fun createBundle(orderNum: String, sptxIds: List<String>, refund: SmartTicketRefund) = Bundle().apply {
            putString(INTENT_ORDER_NUM_KEY, orderNum)
            putStringArray(INTENT_SPTX_IDS_KEY, sptxIds.toTypedArray())
            putSerializable(INTENT_REFUND_KEY, refund as Serializable)
        }
    }

    /**
     * Set from the arguments in onViewCreated. Reading any of these earlier, for example from
     * refundConfirmed, throws UninitializedPropertyAccessException.
     */
    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>
    private lateinit var refund: SmartTicketRefund
    private lateinit var rootView: View

    /**
     * Created lazily on first use with factory, so the fragment must be attached before any
     * tracking call.
     */
    private val trackingViewModel by viewModels<SmartTicketTrackingViewModel> { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the view is built, so injected members are ready by onCreateView
        // and onViewCreated.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(
            R.layout.edsdk_activity_smart_ticket_refund_bill_confirm,
            container,
            false
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! and the cast throw if the bundle was not made by createBundle; for example, a
        // missing order number fails here with NullPointerException.
        this.orderNum = requireArguments().getString(INTENT_ORDER_NUM_KEY)!!
        this.sptxIds = requireArguments().getStringArray(INTENT_SPTX_IDS_KEY)!!.toList()
        this.refund = requireArguments().getSerializable(INTENT_REFUND_KEY) as SmartTicketRefund
        rootView.findViewById<View>(R.id.apply_button).setOnClickListener(onClickApplyButton)
        rootView.findViewById<View>(R.id.back_button_container).setOnClickListener {
            findNavController().popBackStack()
            trackingViewModel.trackingEvent74()
        }
        rootView.findViewById<TextView>(R.id.refund_title)
            .setText(R.string.edsdk_v3_refund_bill_method_title)
        rootView.findViewById<TextView>(R.id.description_container)
            .setText(R.string.edsdk_v3_refund_method_apply_message)
        val imageView = rootView.findViewById<ImageView>(R.id.back_button_icon)
        // context is null only when the fragment is detached; then the drawable is set to null and
        // the icon is cleared.
        imageView.setImageDrawable(context?.getApplicationIcon())
        this.setConfirmView()
    }

    private val onClickApplyButton = View.OnClickListener {
        showRefundConfirmDialog()
        trackingViewModel.trackingEvent75()
    }

    override fun refundConfirmed() {
        // Uses the values stored in onViewCreated, and event 76 carries the ticket ids and the
        // bill method from bundleEvent.
        viewModel.refund(orderNum, sptxIds, refund)
        trackingViewModel.trackingEvent76(bundleEvent)
    }

    /**
     * Rebuilt on each access: ids ["A1", "B2"] give "A1,B2", and an empty list gives an empty
     * string. The payback info is always the bill-refund constant.
     */
    private val bundleEvent: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString(AnalyticsParam.TICKET.getStringValue(), sptxIds.joinToString(","))
            bundle.putString(AnalyticsParam.TICKET_PAYBACK_INFO.getStringValue(), AnalyticsParam.TICKET_REFUND_BILL.getStringValue())
            return bundle
        }
    private fun setConfirmView() {
        // This local shadows the field and reads the same argument key again.
        val refund = requireArguments().getSerializable(INTENT_REFUND_KEY) as SmartTicketRefund
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_lastname_textview)
            .setText(refund.billLastName)
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_firstname_textview)
            .setText(refund.billFirstName)
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_lastkana_textview)
            .setText(refund.billLastKana)
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_firstkana_textview)
            .setText(refund.billFirstKana)
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_postalcode_textview)
            .setText(refund.billPostalCode)
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_prefecture_textview)
            .setText(refund.billPrefecture)
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_city_textview)
            .setText(refund.billCity)
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_address_textview)
            .setText(refund.billAddress)
        rootView.findViewById<TextView>(R.id.refund_confirm_bill_etc_textview)
            .setText(refund.billEtc)
        rootView.findViewById<TextView>(R.id.refund_confirm_mail_textview).text =
            refund.mailAddress
    }
}
