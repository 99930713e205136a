/*
 * Collects bank-account refund details from a form, builds a SmartTicketRefund.Bank from the
 * fields, validates it and shows per-field errors, then passes the valid refund to the bank
 * confirmation screen. onViewCreated reads the order number and ids written by createBundle, wires
 * the buttons and attaches focus listeners to six text fields. Leaving any of those fields
 * rebuilds mRefund from every input and validates it with false. Pressing Next rebuilds and
 * validates with true. Both paths hand mRefund.errorMessages to visibleErrorMessages, which
 * highlights fields and lists messages; an empty map falls through to hideErrorMessageView.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bank

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.RefundBankAccount
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundBaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getApplicationIcon

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SmartTicketRefundBankFragment : SmartTicketRefundBaseFragment() {

    /**
     * Set by AppInjector in onAttach; it has to be in place before trackingViewModel is first
     * read, because the viewModels lambda supplies it when the view model is first created.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    companion object {
        private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
        private const val INTENT_SPTX_IDS_KEY = "INTENT_SPTX_IDS_KEY"

        /**
         * onViewCreated reads both keys with !!, so every caller must pass both values. The ids
         * travel as a String array and are turned back into a List on read.
         */
        fun createBundle(orderNum: String, sptxIds: List<String>): Bundle {
            val args = Bundle()
            args.putString(INTENT_ORDER_NUM_KEY, orderNum)
            args.putStringArray(INTENT_SPTX_IDS_KEY, sptxIds.toTypedArray())
            return args
        }
    }

    /**
     * Both fields are filled from arguments in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>

    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, which comes before onCreateView and onViewCreated, where the
        // factory and the view model are first used.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the fragment machinery adds the view to the container; the
        // reference is kept in rootView for the helper methods below.
        rootView = inflater.inflate(R.layout.edsdk_activity_smart_ticket_refund_bank, container, false)
        return rootView
    }

    private lateinit var rootView: View

    /**
     * Replaced on every field blur and on Next; each new instance copies the previous error
     * messages, so this starting empty value is the first source of carried-over errors.
     */
    private var mRefund: SmartTicketRefund = SmartTicketRefund.Bank.empty()

    /**
     * 画面起動時に、渡されたデータを元に画面を描画
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument makes !! throw a NullPointerException here.
        orderNum = arguments!!.getString(INTENT_ORDER_NUM_KEY)!!
        sptxIds = arguments!!.getStringArray(INTENT_SPTX_IDS_KEY)!!.toList()

        (rootView.findViewById<View>(R.id.refund_title) as TextView).setText(R.string.edsdk_v3_refund_bank_method_title)

        val textView = rootView.findViewById<View>(R.id.next_button)
        // The Next listener runs before tracking is recorded, so the event is sent whether
        // validation passes or fails.
        textView.click {
            onClickNext.onClick(it)

            trackingViewModel.trackingEvent41()
        }
        // The keyboard is hidden before popping the back stack; if activity is null, the hide step
        // is skipped and the pop still runs.
        rootView.findViewById<View>(R.id.back_button_container).setOnClickListener {
            activity?.let { KeyboardUtils.hideSoftInput(it) }

            findNavController().popBackStack()

            trackingViewModel.trackingEvent40()
        }

        val icon = view.findViewById<ImageView>(R.id.back_button_icon)
        icon.setImageDrawable(context?.getApplicationIcon())

        setOnFocusChangeListenerForEditText()
    }

    /**
     * EditTextのフォーカス判定をセットする
     */
    private fun setOnFocusChangeListenerForEditText() {
        // Only the six EditTexts get focus listeners; the account-type spinner is not in this
        // list, so changing it never triggers validation on its own.
        listOf<View>(
                rootView.findViewById(R.id.refund_input_bank_name_edittext),
                rootView.findViewById(R.id.refund_input_bank_branchname_edittext),
                rootView.findViewById(R.id.refund_input_bank_branchcode_edittext),
                rootView.findViewById(R.id.refund_input_bank_number_edittext),
                rootView.findViewById(R.id.refund_input_bank_holder_edittext),
                rootView.findViewById(R.id.refund_input_mail_edittext)
        ).forEach {
            // Losing focus validates the whole form, not just the field that was left. Gaining
            // focus only records a tracking event chosen by the view id.
            it.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    setRefundParametersByInputFields()
                    // The Boolean result is ignored here; only the error map that validate leaves
                    // on mRefund is shown. onClickNext passes true instead of false.
                    mRefund.validate(context!!, false)
                    visibleErrorMessages(mRefund.errorMessages)
                } else {
                    when (v.id) {
                        R.id.refund_input_bank_name_edittext -> trackingViewModel.trackingEvent42()
                        R.id.refund_input_bank_branchname_edittext -> trackingViewModel.trackingEvent43()
                        R.id.refund_input_bank_branchcode_edittext -> trackingViewModel.trackingEvent44()
                        R.id.refund_input_bank_number_edittext -> trackingViewModel.trackingEvent46()
                        R.id.refund_input_bank_holder_edittext -> trackingViewModel.trackingEvent47()
                        R.id.refund_input_mail_edittext -> trackingViewModel.trackingEvent48()
                    }
                }
            }
        }

        // 口座種別
        val spinner = rootView.findViewById<View>(R.id.refund_input_bank_account_spinner) as Spinner
        // Selects the first item with no animation, before the listener below is attached.
        spinner.setSelection(0, false)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only tracking happens here; the chosen account type is read later from
                // selectedItemPosition when the refund is rebuilt.
                trackingViewModel.trackingEvent45()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Reads the current text of every field plus the spinner position, so the result always
     * reflects the whole form, whichever field triggered it.
     */
    private fun setRefundParametersByInputFields() {
        val bankName = rootView.findViewById<View>(R.id.refund_input_bank_name_edittext) as EditText
        val bankBranchName = rootView.findViewById<View>(R.id.refund_input_bank_branchname_edittext) as EditText
        val bankBranchCode = rootView.findViewById<View>(R.id.refund_input_bank_branchcode_edittext) as EditText
        val bankAccount = rootView.findViewById<View>(R.id.refund_input_bank_account_spinner) as Spinner
        val bankAccountNumber = rootView.findViewById<View>(R.id.refund_input_bank_number_edittext) as EditText
        val bankAccountHolder = rootView.findViewById<View>(R.id.refund_input_bank_holder_edittext) as EditText
        val mailAddress = rootView.findViewById<View>(R.id.refund_input_mail_edittext) as EditText
        // The constructor takes the mail address first, then the bank fields in form order; the
        // spinner position is mapped through RefundBankAccount.of.
        mRefund = SmartTicketRefund.Bank(
                mailAddress.text.toString(),
                bankName.text.toString(),
                bankBranchName.text.toString(),
                bankBranchCode.text.toString(),
                RefundBankAccount.of(bankAccount.selectedItemPosition),
                bankAccountNumber.text.toString(),
                bankAccountHolder.text.toString()).apply {
            // Carry over the error messages of the previous state
            copyErrorMessage(mRefund)
        }
    }

    /**
     * 次へボタンが押された場合の処理
     */
    private val onClickNext = View.OnClickListener { view ->
        setRefundParametersByInputFields()

        // Rebuilds from the fields first, so validation sees what is on screen even if no field
        // has lost focus since the last edit.
        val isValidSuccess = mRefund.validate(context!!, true)

        if (isValidSuccess) {
            hideErrorMessageView()

            // The bundle is built at once from the current mRefund; reassigning mRefund later does
            // not change the object already in the bundle.
            val bundle = SmartTicketRefundBankConfirmFragment.createBundle(orderNum, sptxIds, mRefund)
            // The coroutine is bound to the fragment lifecycle, so it is cancelled if the fragment
            // is destroyed during either delay. The keyboard is hidden after 100 ms, and
            // navigation follows 300 ms later, about 400 ms after the tap.
            lifecycleScope.launch {
                delay(100)
                KeyboardUtils.hideSoftInput(requireActivity())
                delay(300)
                findNavController().navigate(R.id.action_smartTicketRefundBankFragment_to_smartTicketRefundBankConfirmFragment, bundle)
            }
        } else {
            visibleErrorMessages(mRefund.errorMessages)
            // Scrolls the form container back to its origin after the messages are shown.
            rootView.findViewById<ScrollView>(R.id.st_list_container).smoothScrollTo(0, 0)
        }
    }

    /**
     * Message order follows the checks below, not the map's order. For {"mailAddress": m,
     * "bankName": n}, the text becomes two lines: the bank-name label with n, then the mail label
     * with m. Each text field listed here gets the error background if its key is present and the
     * normal background otherwise.
     */
    private fun visibleErrorMessages(errorMessages: Map<String, String>) {

        if (errorMessages.isEmpty()) {
            hideErrorMessageView()
            return
        }

        val messages: MutableList<String> = ArrayList()

        if (errorMessages.containsKey("bankName")) {
            messages.add(getString(R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bank_name_label),
                    errorMessages["bankName"]))
            rootView.findViewById<View>(R.id.refund_input_bank_name_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            rootView.findViewById<View>(R.id.refund_input_bank_name_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errorMessages.containsKey("bankBranchName")) {
            messages.add(getString(R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bank_branchname_label),
                    errorMessages["bankBranchName"]))
            rootView.findViewById<View>(R.id.refund_input_bank_branchname_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            rootView.findViewById<View>(R.id.refund_input_bank_branchname_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errorMessages.containsKey("bankBranchCode")) {
            messages.add(getString(R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bank_branchcode_label),
                    errorMessages["bankBranchCode"]))
            rootView.findViewById<View>(R.id.refund_input_bank_branchcode_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            rootView.findViewById<View>(R.id.refund_input_bank_branchcode_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        // This combined key reports one message covering both branch fields and marks both in
        // error. Without it, the else branch resets only a field whose own key is absent, so a
        // highlight set by the bankBranchName or bankBranchCode checks above is kept.
        if (errorMessages.containsKey("bankBranchNamebankBranchCode")) {
            messages.add(getString(R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_validate_whichever_format,
                            getString(R.string.edsdk_v3_refund_input_bank_branchname_label),
                            getString(R.string.edsdk_v3_refund_input_bank_branchcode_label)),
                    errorMessages["bankBranchNamebankBranchCode"]))
            rootView.findViewById<View>(R.id.refund_input_bank_branchname_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
            rootView.findViewById<View>(R.id.refund_input_bank_branchcode_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            if (!errorMessages.containsKey("bankBranchName")) {
                rootView.findViewById<View>(R.id.refund_input_bank_branchname_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
            }
            if (!errorMessages.containsKey("bankBranchCode")) {
                rootView.findViewById<View>(R.id.refund_input_bank_branchcode_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
            }
        }
        // This key only adds a message line; no view background changes for the spinner.
        if (errorMessages.containsKey("bankAccount")) {
            messages.add(getString(R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bank_account_label),
                    errorMessages["bankAccount"]))
        }
        if (errorMessages.containsKey("bankAccountNumber")) {
            messages.add(getString(R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bank_number_label),
                    errorMessages["bankAccountNumber"]))
            rootView.findViewById<View>(R.id.refund_input_bank_number_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            rootView.findViewById<View>(R.id.refund_input_bank_number_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errorMessages.containsKey("bankAccountHolder")) {
            messages.add(getString(R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bank_holder_label),
                    errorMessages["bankAccountHolder"]))
            rootView.findViewById<View>(R.id.refund_input_bank_holder_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            rootView.findViewById<View>(R.id.refund_input_bank_holder_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errorMessages.containsKey("mailAddress")) {
            messages.add(getString(R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_mail_label),
                    errorMessages["mailAddress"]))
            rootView.findViewById<View>(R.id.refund_input_mail_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            rootView.findViewById<View>(R.id.refund_input_mail_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }

        val validateMessageTextView = rootView.findViewById<View>(R.id.validate_message_textview) as TextView
        // Messages are joined with newlines. The description is swapped for the error layout;
        // hideErrorMessageView reverses both visibilities.
        validateMessageTextView.text = TextUtils.join("\n", messages)
        rootView.findViewById<View>(R.id.description_container).visibility = View.GONE
        rootView.findViewById<View>(R.id.validate_message_layout).visibility = View.VISIBLE
    }

    /**
     * Resets all six text fields to the normal background, whatever their current state. It is
     * called when the error map is empty and after a successful Next.
     */
    private fun hideErrorMessageView() {
        rootView.findViewById<View>(R.id.refund_input_bank_name_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        rootView.findViewById<View>(R.id.refund_input_bank_branchname_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        rootView.findViewById<View>(R.id.refund_input_bank_branchcode_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        rootView.findViewById<View>(R.id.refund_input_bank_number_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        rootView.findViewById<View>(R.id.refund_input_bank_holder_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        rootView.findViewById<View>(R.id.refund_input_mail_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)

        rootView.findViewById<View>(R.id.validate_message_layout).visibility = View.GONE
        rootView.findViewById<View>(R.id.description_container).visibility = View.VISIBLE
    }
}
