/*
 * Collects postal refund details (branch code, code, number, account holder, mail address) on a
 * form, validates them and passes them to the postal confirm screen. The order number and sptx ids
 * arrive in the arguments bundle built by createBundle, are read in onViewCreated and are passed
 * on unchanged. When any of the five fields loses focus, the form is read into mRefund, validated
 * with false as the second argument, and any errors are shown; when a field gains focus, its
 * tracking event is sent. The next button validates with true, and on success hides the keyboard
 * and navigates after short delays; on failure it shows the errors and scrolls to the top.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.postal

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

class SmartTicketRefundPostalFragment : SmartTicketRefundBaseFragment() {
  /**
   * Filled by the injection in onAttach and used by trackingViewModel on its first access, so that
   * access must not happen before onAttach.
   */
  @Inject lateinit var factory: ViewModelProvider.Factory

  //region parameters
  private lateinit var orderNum: String
  private lateinit var sptxIds: List<String>
  /**
   * Starts as an empty Postal value so the first copyErrorMessage call has a previous value to
   * copy from; it is replaced as a whole on every read of the fields.
   */
  private var mRefund: SmartTicketRefund = SmartTicketRefund.Postal.empty()
  //endregion

  private val trackingViewModel by viewModels<SmartTicketTrackingViewModel> { factory }

  /**
   * Assigned in onCreateView; every view lookup in this class goes through it, so no helper may
   * run before that.
   */
  private lateinit var rootView: View

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs after super.onAttach and before any view exists, so factory is set by the
    // time any listener touches trackingViewModel.
    AppInjector.appComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    rootView = inflater.inflate(R.layout.edsdk_activity_smart_ticket_refund_postal, container, false)
    return rootView
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Both keys must be present, as createBundle writes them; if either is missing, the !!
    // operators throw a NullPointerException.
    orderNum = arguments!!.getString(INTENT_ORDER_NUM_KEY)!!
    // The bundle stores the ids as a String array, so they are turned back into a list here.
    sptxIds = arguments!!.getStringArray(INTENT_SPTX_IDS_KEY)!!.toList()

    rootView.findViewById<TextView>(R.id.refund_title).setText(R.string.edsdk_v3_refund_postal_method_title)

    // The tracking event is sent after onClickNext runs, whether validation passes or fails.
    rootView.findViewById<View>(R.id.next_button).click {
      onClickNext.onClick(it)
      trackingViewModel.trackingEvent53()
    }
    // The soft keyboard is hidden before leaving this screen, then tracking event 52 is sent after
    // popBackStack returns.
    rootView.findViewById<View>(R.id.back_button_container).setOnClickListener {
      activity?.let { KeyboardUtils.hideSoftInput(it) }
      findNavController().popBackStack()

      trackingViewModel.trackingEvent52()
    }
    view.findViewById<ImageView>(R.id.back_button_icon).setImageDrawable(context?.getApplicationIcon())

    setOnFocusChangeListenerForEditText()
  }

  //region UI Listeners
  private fun setOnFocusChangeListenerForEditText() {
    // These five ids match the fields read in setRefundParametersByInputFields and coloured in
    // visibleErrorMessages, so adding a field means changing all three places.
    listOf(R.id.refund_input_postal_branchcode_edittext,
      R.id.refund_input_postal_code_edittext,
      R.id.refund_input_postal_number_edittext,
      R.id.refund_input_postal_holder_edittext,
      R.id.refund_input_mail_edittext
    )
      .map { rootView.findViewById<View>(it) }
      .forEach {
        it.setOnFocusChangeListener { v, hasFocus ->
          if (!hasFocus) {
            // All five fields are re-read, not only the one that lost focus, so the error list
            // always covers the whole form; the Boolean result of validate is ignored here and
            // only errorMessages is used.
            setRefundParametersByInputFields()
            mRefund.validate(this.context!!, false)
            visibleErrorMessages(mRefund.errorMessages)
          }
          else {
            // Gaining focus only sends the tracking event for that field (54 to 58 in form order);
            // it never validates.
            when(v.id){
              R.id.refund_input_postal_branchcode_edittext ->{
                trackingViewModel.trackingEvent54()
              }
              R.id.refund_input_postal_code_edittext ->{
                trackingViewModel.trackingEvent55()
              }
              R.id.refund_input_postal_number_edittext ->{
                trackingViewModel.trackingEvent56()
              }
              R.id.refund_input_postal_holder_edittext ->{
                trackingViewModel.trackingEvent57()
              }
              R.id.refund_input_mail_edittext ->{
                trackingViewModel.trackingEvent58()
              }
            }
          }
        }
      }
  }

  /**
   * Built when the fragment is constructed, but this.context is read only at click time; the !!
   * throws if the fragment is detached by then.
   */
  private val onClickNext = View.OnClickListener {
    setRefundParametersByInputFields()
    if (mRefund.validate(this.context!!, true)) {
      hideErrorMessageView()

      // The bundle is built before the coroutine starts, so it holds the mRefund value that just
      // passed validation.
      val bundle = SmartTicketRefundPostalConfirmFragment.createBundle(orderNum, sptxIds, mRefund)
      // The keyboard is hidden 100 ms after the click and navigation follows 300 ms later, about
      // 400 ms in all; lifecycleScope cancels both steps if the fragment's lifecycle is destroyed
      // first.
      lifecycleScope.launch {
        delay(100)
        KeyboardUtils.hideSoftInput(requireActivity())
        delay(300)
        findNavController().navigate(
          R.id.action_smartTicketRefundPostalFragment_to_smartTicketRefundPostalConfirmFragment,
          bundle
        )
      }

    } else {
      visibleErrorMessages(mRefund.errorMessages)
      // Scrolls the form container back to its origin after the messages are shown.
      rootView.findViewById<ScrollView>(R.id.st_list_container).smoothScrollTo(0, 0)
    }
  }
  //endregion

  //region private methods
  private fun setRefundParametersByInputFields() {
    val postalBranchCodeEdittext = rootView.findViewById<EditText>(R.id.refund_input_postal_branchcode_edittext)
    val postalCodeEdittext = rootView.findViewById<EditText>(R.id.refund_input_postal_code_edittext)
    val postalNumberEdittext = rootView.findViewById<EditText>(R.id.refund_input_postal_number_edittext)
    val postalHolderEdittext = rootView.findViewById<EditText>(R.id.refund_input_postal_holder_edittext)
    val mailEdittext = rootView.findViewById<EditText>(R.id.refund_input_mail_edittext)

    // The constructor takes the mail address first and then the four postal fields, which is not
    // the form order, so keep this order in line with the constructor of Postal.
    mRefund = SmartTicketRefund.Postal(
      mailEdittext.text.toString(),
      postalBranchCodeEdittext.text.toString(),
      postalCodeEdittext.text.toString(),
      postalNumberEdittext.text.toString(),
      postalHolderEdittext.text.toString()
    ).also {
      // Inside also, mRefund still refers to the previous value because the assignment takes place
      // only after also returns, so earlier error messages carry over to the new value.
      it.copyErrorMessage(mRefund)
    }
  }

  /**
   * An empty map resets every field and shows the description again. Otherwise each known key sets
   * the error background on its field and adds one formatted line, and an absent key restores the
   * normal background.
   */
  private fun visibleErrorMessages(errorMessages: Map<String, String>) {
    if (errorMessages.isEmpty()) {
      hideErrorMessageView()
      return
    }

    val messages: ArrayList<String> = ArrayList()

    if (errorMessages.containsKey("postalBranchCode")) {
      messages.add(
        getString(
          R.string.edsdk_v3_refund_validate_format,
          getString(R.string.edsdk_v3_refund_input_postal_branchcode_label),
          errorMessages.get("postalBranchCode")
        )
      )
      rootView.findViewById<View>(R.id.refund_input_postal_branchcode_edittext)
        .setBackgroundResource(R.drawable.v3_error_text_holo_light)
    } else {
      rootView.findViewById<View>(R.id.refund_input_postal_branchcode_edittext)
        .setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    }
    if (errorMessages.containsKey("postalCode")) {
      messages.add(
        getString(
          R.string.edsdk_v3_refund_validate_format,
          getString(R.string.edsdk_v3_refund_input_postal_code_label),
          errorMessages.get("postalCode")
        )
      )
      rootView.findViewById<View>(R.id.refund_input_postal_code_edittext)
        .setBackgroundResource(R.drawable.v3_error_text_holo_light)
    } else {
      rootView.findViewById<View>(R.id.refund_input_postal_code_edittext)
        .setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    }

    // The combined key marks both the branch code field and the code field, with a label naming
    // either one. Its else branch resets a field only if that field has no key of its own, so
    // errors set just above stay visible; for the map {postalCode: m}, only the code field turns
    // red and one line is added.
    if (errorMessages.containsKey("postalBranchCodepostalCode")) {
      messages.add(
        getString(
          R.string.edsdk_v3_refund_validate_format,
          getString(
            R.string.edsdk_v3_refund_validate_whichever_format,
            getString(R.string.edsdk_v3_refund_input_postal_branchcode_label),
            getString(R.string.edsdk_v3_refund_input_postal_code_label)
          ),
          errorMessages["postalBranchCodepostalCode"]
        )
      )
      rootView.findViewById<View>(R.id.refund_input_postal_branchcode_edittext)
        .setBackgroundResource(R.drawable.v3_error_text_holo_light)
      rootView.findViewById<View>(R.id.refund_input_postal_code_edittext)
        .setBackgroundResource(R.drawable.v3_error_text_holo_light)
    } else {
      if (!errorMessages.containsKey("postalBranchCode")){
        rootView.findViewById<View>(R.id.refund_input_postal_branchcode_edittext)
          .setBackgroundResource(R.drawable.v3_edit_text_holo_light)
      }

      if (!errorMessages.containsKey("postalCode")){
        rootView.findViewById<View>(R.id.refund_input_postal_code_edittext)
          .setBackgroundResource(R.drawable.v3_edit_text_holo_light)
      }
    }

    if (errorMessages.containsKey("postalNumber")) {
      messages.add(
        getString(
          R.string.edsdk_v3_refund_validate_format,
          getString(R.string.edsdk_v3_refund_input_postal_number_label),
          errorMessages.get("postalNumber")
        )
      )
      rootView.findViewById<View>(R.id.refund_input_postal_number_edittext)
        .setBackgroundResource(R.drawable.v3_error_text_holo_light)
    } else {
      rootView.findViewById<View>(R.id.refund_input_postal_number_edittext)
        .setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    }
    if (errorMessages.containsKey("postalAccountHolder")) {
      messages.add(
        getString(
          R.string.edsdk_v3_refund_validate_format,
          getString(R.string.edsdk_v3_refund_input_postal_holder_label),
          errorMessages.get("postalAccountHolder")
        )
      )
      rootView.findViewById<View>(R.id.refund_input_postal_holder_edittext)
        .setBackgroundResource(R.drawable.v3_error_text_holo_light)
    } else {
      rootView.findViewById<View>(R.id.refund_input_postal_holder_edittext)
        .setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    }
    if (errorMessages.containsKey("mailAddress")) {
      messages.add(
        getString(
          R.string.edsdk_v3_refund_validate_format,
          getString(R.string.edsdk_v3_refund_input_mail_label),
          errorMessages.get("mailAddress")
        )
      )
      rootView.findViewById<View>(R.id.refund_input_mail_edittext).setBackgroundResource(R.drawable.v3_error_text_holo_light)
    } else {
      rootView.findViewById<View>(R.id.refund_input_mail_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    }

    // Lines are joined in a fixed key order: branch code, code, combined, number, holder, mail.
    // For example, number and mail errors give two lines, number first.
    val validateMessageView = rootView.findViewById<TextView>(R.id.validate_message_textview)
    validateMessageView.text = TextUtils.join("\n", messages)
    // The description and the message block are never shown together; hideErrorMessageView
    // reverses these two settings.
    rootView.findViewById<View>(R.id.description_container).visibility = View.GONE
    rootView.findViewById<View>(R.id.validate_message_layout).visibility = View.VISIBLE
  }

  /**
   * Gives all five fields the normal background and swaps the message block back out for the
   * description; it is called on an empty error map and after a successful validation.
   */
  private fun hideErrorMessageView() {
    rootView.findViewById<View>(R.id.refund_input_postal_branchcode_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    rootView.findViewById<View>(R.id.refund_input_postal_code_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    rootView.findViewById<View>(R.id.refund_input_postal_number_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    rootView.findViewById<View>(R.id.refund_input_postal_holder_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)
    rootView.findViewById<View>(R.id.refund_input_mail_edittext).setBackgroundResource(R.drawable.v3_edit_text_holo_light)

    rootView.findViewById<View>(R.id.validate_message_layout).visibility = View.GONE
    rootView.findViewById<View>(R.id.description_container).visibility = View.VISIBLE
  }
  //endregion

  //region Static Objects
  companion object {
    /**
     * The keys are private, so the bundles read in onViewCreated are built by createBundle.
     */
    private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
    private const val INTENT_SPTX_IDS_KEY = "INTENT_SPTX_IDS_KEY"

    /**
     * The list is stored as a String array, which onViewCreated turns back into a list; an empty
     * list gives an empty array, not a missing key.
     */
    fun createBundle(orderNum: String, sptxIds: List<String>): Bundle {
      return Bundle().also {
        it.putString(INTENT_ORDER_NUM_KEY, orderNum)
        it.putStringArray(INTENT_SPTX_IDS_KEY, sptxIds.toTypedArray())
      }
    }
  }
  //endregion
}
