/*
 * Collects an email address for a credit refund, checks it and moves on to the confirmation
 * screen. The order number and ids come from the arguments built by createBundle and are read in
 * onViewCreated. Each read of the email field replaces mRefund with a new Creadit that keeps the
 * previous error messages. Checks run when the field loses focus and when the next button is
 * pressed. Failures mark the field and list the messages, while success hides them and navigates
 * after short delays.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.credit

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundBaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getApplicationIcon

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SmartTicketRefundCreditFragment : SmartTicketRefundBaseFragment() {

    companion object {
        /**
         * Stores the ids as an array so that getStringArray in onViewCreated can read them back
         * under the same key.
         */
        fun createBundle(
            orderNum: String,
            sptxIds: List<String>
        ): Bundle {
            return bundleOf(
                INTENT_ORDER_NUM_KEY to orderNum,
                INTENT_SPTX_IDS_KEY  to sptxIds.toTypedArray()
            )
        }

        private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
        private const val INTENT_SPTX_IDS_KEY = "INTENT_SPTX_IDS_KEY"
    }


    @Inject
    lateinit var factory: ViewModelProvider.Factory


    /**
     * The view model is built lazily through the injected factory, so inject in onAttach must run
     * before any listener first touches it.
     */
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels {
       factory
    }

    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>

    private lateinit var rootView: View

    /**
     * Starts as an empty Creadit so that the first copyErrorMessage call in
     * setRefundParametersByInputFields has a source; it is later replaced, never edited in place.
     */
    private var mRefund: SmartTicketRefund = SmartTicketRefund.Creadit.empty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (AppInjector.appComponent).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept so the helper methods can look up views; they must not run before this assignment.
        rootView = inflater.inflate(R.layout.edsdk_activity_smart_ticket_refund_credit, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must come from createBundle, because a missing key throws here.
        orderNum = arguments!!.getString(INTENT_ORDER_NUM_KEY)!!
        sptxIds = arguments!!.getStringArray(INTENT_SPTX_IDS_KEY)!!.toList()

        view.findViewById<TextView>(R.id.refund_title).setText(R.string.edsdk_v3_refund_credit_method_title)

        view.findViewById<View>(R.id.next_button).click {
            onClickNext()
            // Fires after onClickNext whether validation passed or not.
            trackingViewModel.trackingEvent35()
        }

        view.findViewById<View>(R.id.back_button_container).setOnClickListener {
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            findNavController().popBackStack()
            trackingViewModel.trackingEvent34()
        }
        // The back button shows the host application's icon.
        requireView().findViewById<ImageView>(R.id.back_button_icon).setImageDrawable(
            context?.getApplicationIcon()
        )

        setOnFoucsChangeListenerForEditText()
    }


    /** Editextでのフォーカスが変更時に入力チェックを行う */
    private fun setOnFoucsChangeListenerForEditText() {
        // For validate
        rootView.findViewById<View>(R.id.refund_input_mail_edittext).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Rebuilds mRefund from the current text first, so the check sees what was
                    // just typed.
                    setRefundParametersByInputFields()

                    mRefund.validate(requireContext(), false)
                    visibleErrorMessages(mRefund.errorMessages)
                }else{
                    // Gaining focus only records a tracking event and runs no check.
                    trackingViewModel.trackingEvent36()
                }
            }
    }

    private fun onClickNext() {
        setRefundParametersByInputFields()

        if (mRefund.validate(requireContext(), true)) {
            hideErrorMessageView()
            val bundle = SmartTicketRefundCreditConfirmFragment.createBundle(
                orderNum = orderNum,
                sptxIds = sptxIds,
                refund = mRefund
            )
            // The coroutine is tied to the fragment's lifecycle, so it is cancelled if that ends
            // during the 100 ms plus 300 ms wait.
            lifecycleScope.launch {
                // Wait briefly before closing the keyboard, then again before navigating
                delay(100L)
                KeyboardUtils.hideSoftInput(requireActivity())
                delay(300L)
                findNavController()
                    .navigate(R.id.action_smartTicketRefundCreditFragment_to_smartTicketRefundCreditConfirmFragment, bundle)
            }
        } else {
            // Show error message.
            visibleErrorMessages(mRefund.errorMessages)
            // Scroll to top.
            rootView.findViewById<ScrollView>(R.id.st_list_container).smoothScrollTo(0, 0)
        }
    }

    private fun setRefundParametersByInputFields() {
        // Inside also, mRefund still refers to the old object, because the assignment happens only
        // after also returns, so old errors carry into the new one.
        mRefund = SmartTicketRefund.Creadit(
            mailAddress = rootView.findViewById<EditText>(R.id.refund_input_mail_edittext).text.toString()
        ).also { refund ->
            refund.copyErrorMessage(mRefund)
        }
    }

    private fun visibleErrorMessages(errorMessages: Map<String, String>) {
        // An empty map means no errors, so the view goes back to its normal state.
        if (errorMessages.isEmpty()) {
            hideErrorMessageView()
            return
        }

        val validateMessages = ArrayList<String>()

        // Only the mailAddress key is shown; for example, an entry mailAddress to X becomes the
        // format string filled with the mail label and X. Maps with only other keys still switch
        // to the error layout, but with empty text.
        if (errorMessages.containsKey("mailAddress")) {
            val errorMessage = getString(
                R.string.edsdk_v3_refund_validate_format,
                getString(R.string.edsdk_v3_refund_input_mail_label), errorMessages["mailAddress"]
            )
            validateMessages.add(errorMessage)
            rootView.findViewById<View>(R.id.refund_input_mail_edittext)
                .setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            // Without a mail error the field gets the platform edit_text background, not the v3
            // drawable that hideErrorMessageView sets.
            rootView.findViewById<View>(R.id.refund_input_mail_edittext)
                .setBackgroundResource(
                    android.R.drawable.edit_text
                )
        }


        rootView.findViewById<TextView>(R.id.validate_message_textview).text =
            TextUtils.join("\n", validateMessages)

        // Hides the description while the error layout is shown; hideErrorMessageView swaps the
        // two back.
        rootView.findViewById<View>(R.id.description_container).visibility =
            View.GONE

        rootView.findViewById<View>(R.id.validate_message_layout).visibility =
            View.VISIBLE
    }

    private fun hideErrorMessageView() {
        rootView.findViewById<View>(R.id.refund_input_mail_edittext)
            .setBackgroundResource(R.drawable.v3_edit_text_holo_light)

        rootView.findViewById<View>(R.id.validate_message_layout).visibility =
            View.GONE

        rootView.findViewById<View>(R.id.description_container)
            .visibility = View.VISIBLE
    }

}
