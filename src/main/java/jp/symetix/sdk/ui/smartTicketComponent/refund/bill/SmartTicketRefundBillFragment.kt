/*
 * Collects billing name, kana reading, postal address and mail address for a smart ticket refund,
 * validates them, and on success opens the bill confirmation screen with the entered data. The
 * order number and id list arrive in the arguments built by createBundle and are passed on
 * unchanged. Leaving any text field and pressing Next both rebuild mRefund from the current inputs
 * and validate it. They then hand its error map to visibleErrorMessages, which marks the bad
 * fields and shows the joined messages; an empty map goes to hideErrorMessageView instead. Most
 * user actions also fire a numbered event on the tracking view model.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bill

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
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundBaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getApplicationIcon

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SmartTicketRefundBillFragment : SmartTicketRefundBaseFragment() {

    companion object {
        /**
         * Both keys are written by createBundle and read back in onViewCreated, so the two sides
         * must use the same constants or the lookups return null and the non-null assertions there
         * throw.
         */
        private const val INTENT_ORDER_NUM_KEY = "INTENT_ORDER_NUM_KEY"
        private const val INTENT_SPTX_IDS_KEY = "INTENT_SPTX_IDS_KEY"

        /**
         * Builds the arguments this fragment requires. The list is stored as a String array and
         * turned back into a list in onViewCreated, which keeps its order and any duplicates.
         */
        fun createBundle(orderNum: String, sptxIds: List<String>): Bundle = Bundle().apply {
            putString(INTENT_ORDER_NUM_KEY, orderNum)
            putStringArray(INTENT_SPTX_IDS_KEY, sptxIds.toTypedArray())
        }
    }

    /**
     * Filled by AppInjector in onAttach. It must be set before trackingViewModel is first read,
     * because the viewModels delegate only calls its factory lambda on that first access.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set in onViewCreated from the arguments; reading either of these before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>

    /**
     * Kept from onCreateView so the helper methods below can look up form views. They may only run
     * once the view has been created.
     */
    private lateinit var rootView: View
    /**
     * Latest snapshot of the form. It starts empty, is replaced wholesale on every rebuild, and
     * its errorMessages map is what gets passed to visibleErrorMessages.
     */
    private var mRefund: SmartTicketRefund = SmartTicketRefund.Bill.empty()
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    /**
     * Injecting here happens before onCreateView and onViewCreated, where the tracking view model
     * is first used through the click and focus listeners.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.edsdk_activity_smart_ticket_refund_bill,
            container,
            false
        )
        this.rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are required: a fragment created without createBundle's arguments throws
        // a NullPointerException here.
        orderNum = arguments!!.getString(INTENT_ORDER_NUM_KEY)!!
        sptxIds = arguments!!.getStringArray(INTENT_SPTX_IDS_KEY)!!.toList()

        val refundTitle = view.findViewById<TextView>(R.id.refund_title)
        refundTitle.setText(R.string.edsdk_v3_refund_bill_method_title)

        val nextButton = view.findViewById<View>(R.id.next_button)
        // Runs the validate-and-navigate listener first, then records tracking event 63 whether
        // validation passed or not.
        nextButton.click {
            onClickNext.onClick(it)
            trackingViewModel.trackingEvent63()
        }
        val backButton = view.findViewById<View>(R.id.back_button_container)
        // Back hides the keyboard only while an activity is attached, pops this screen without
        // validating or keeping any input, then records event 62.
        backButton.setOnClickListener {
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            findNavController().popBackStack()
            trackingViewModel.trackingEvent62()
        }

        val backButtonIcon = view.findViewById<ImageView>(R.id.back_button_icon)
        // context is null only when detached, in which case setImageDrawable receives null and the
        // icon shows nothing.
        backButtonIcon.setImageDrawable(context?.getApplicationIcon())
        // Relies on rootView, which onCreateView has already set by this point.
        setOnFocusChangeListenerForEditText()
    }

    /**
     * Attaches one shared listener to nine text fields. The prefecture spinner is not among them;
     * its tracking is set up in setRefundParametersByInputFields.
     */
    private fun setOnFocusChangeListenerForEditText() {
        val lastnameEdittext = rootView.findViewById<View>(R.id.refund_input_bill_lastname_edittext)
        // On gaining focus, the field's id selects which tracking event to record. On losing focus
        // the whole form is re-read and validated, so leaving one field can mark errors on every
        // field, including ones not yet touched.
        val observer = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                when (v.id) {
                    R.id.refund_input_bill_lastname_edittext ->
                        trackingViewModel.trackingEvent64()
                    R.id.refund_input_bill_firstname_edittext ->
                        trackingViewModel.trackingEvent65()
                    R.id.refund_input_bill_lastkana_edittext ->
                        trackingViewModel.trackingEvent66()
                    R.id.refund_input_bill_firstkana_edittext ->
                        trackingViewModel.trackingEvent67()
                    R.id.refund_input_bill_postalcode_edittext ->
                        trackingViewModel.trackingEvent68()
                    R.id.refund_input_bill_city_edittext ->
                        trackingViewModel.trackingEvent70()
                    R.id.refund_input_bill_address_edittext ->
                        trackingViewModel.trackingEvent71()
                    R.id.refund_input_bill_etc_edittext ->
                        trackingViewModel.trackingEvent72()
                    R.id.refund_input_mail_edittext ->
                        trackingViewModel.trackingEvent73()
                }
            } else {
                // Must run before validate so the check sees the text as it is now, not the
                // previous snapshot.
                setRefundParametersByInputFields()
                // Passes false here while onClickNext passes true; the Boolean result is ignored
                // and only the error map is used. context!! throws if the fragment is detached
                // when focus changes.
                mRefund.validate(context!!, false)
                visibleErrorMessages(mRefund.errorMessages)
            }
        }
        lastnameEdittext.onFocusChangeListener = observer
        val mailEdittext = rootView.findViewById<View>(R.id.refund_input_mail_edittext)
        mailEdittext.onFocusChangeListener = observer

        val postalcodeEdittext = rootView.findViewById<View>(R.id.refund_input_bill_postalcode_edittext)
        postalcodeEdittext.onFocusChangeListener = observer

        val cityEdittext = rootView.findViewById<View>(R.id.refund_input_bill_city_edittext)
        cityEdittext.onFocusChangeListener = observer

        val addressEdittext = rootView.findViewById<View>(R.id.refund_input_bill_address_edittext)
        addressEdittext.onFocusChangeListener = observer

        val etcEdittext = rootView.findViewById<View>(R.id.refund_input_bill_etc_edittext)
        etcEdittext.onFocusChangeListener = observer

        val firstnameEdittext = rootView.findViewById<View>(R.id.refund_input_bill_firstname_edittext)
        firstnameEdittext.onFocusChangeListener = observer

        val lastkanaEdittext = rootView.findViewById<View>(R.id.refund_input_bill_lastkana_edittext)
        lastkanaEdittext.onFocusChangeListener = observer

        val firstkanaEdittext = rootView.findViewById<View>(R.id.refund_input_bill_firstkana_edittext)
        firstkanaEdittext.onFocusChangeListener = observer
    }


    /**
     * Reads all ten inputs, nine EditTexts and the prefecture Spinner, into a new Bill. The casts
     * throw ClassCastException if the layout ever gives one of these ids a different widget type.
     */
    fun setRefundParametersByInputFields() {
        val edittextFamilyName = rootView.findViewById<View>(R.id.refund_input_bill_lastname_edittext) as EditText
        val edittextFirstName = rootView.findViewById<View>(R.id.refund_input_bill_firstname_edittext) as EditText
        val edittextFamilyNameKana = rootView.findViewById<View>(R.id.refund_input_bill_lastkana_edittext) as EditText
        val edittextFirstNameKana = rootView.findViewById<View>(R.id.refund_input_bill_firstkana_edittext) as EditText
        val edittextPostcode = rootView.findViewById<View>(R.id.refund_input_bill_postalcode_edittext) as EditText
        val spinnerPrefecture = rootView.findViewById<View>(R.id.refund_input_bill_prefecture_spinner) as Spinner
        val edittextCity = rootView.findViewById<View>(R.id.refund_input_bill_city_edittext) as EditText
        val edittextAddress = rootView.findViewById<View>(R.id.refund_input_bill_address_edittext) as EditText
        val edittextEtc = rootView.findViewById<View>(R.id.refund_input_bill_etc_edittext) as EditText
        val edittextMailAddress = rootView.findViewById<View>(R.id.refund_input_mail_edittext) as EditText

        // With no selection the Elvis operator yields an empty string, so billPrefecture becomes
        // "" rather than the text "null".
        val prefecture = spinnerPrefecture.selectedItem ?: ""
        // The listener is installed anew on every call, so spinner selections record event 69 only
        // after this method has run once, through a focus loss or a Next click.
        spinnerPrefecture.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                trackingViewModel.trackingEvent69()
            }
        }

        // The right-hand side is evaluated completely before the assignment. Inside apply, mRefund
        // therefore still refers to the previous snapshot, whose error messages copyErrorMessage
        // receives before the new Bill replaces it.
        mRefund = SmartTicketRefund.Bill(
            mailAddress = edittextMailAddress.text.toString(),
            billLastName = edittextFamilyName.text.toString(),
            billFirstName = edittextFirstName.text.toString(),
            billLastKana = edittextFamilyNameKana.text.toString(),
            billFirstKana = edittextFirstNameKana.text.toString(),
            billPostalCode = edittextPostcode.text.toString(),
            billPrefecture = prefecture.toString(),
            billCity = edittextCity.text.toString(),
            billAddress = edittextAddress.text.toString(),
            billEtc = edittextEtc.text.toString()
        ).apply { copyErrorMessage(mRefund) }
    }

    /**
     * Marks each of the ten fields as failing or passing based on whether its key is in the map.
     * For example, {"billCity" to "A", "mailAddress" to "B"} yields two lines, city first and then
     * mail, and every other field gets its normal background.
     */
    fun visibleErrorMessages(errors: Map<String, String>) {
        // An empty map means nothing failed, so the plain layout is restored instead.
        if (errors.isEmpty()) {
            hideErrorMessageView()
            return
        }

        // Messages are appended in the fixed order of the checks below, so the displayed order
        // follows the form rather than the map's iteration order.
        val errorMessages = mutableListOf<String>()

        // Each block formats one line from the field's label and its error text. It also sets
        // either the error background or the normal one, so a field corrected since the last
        // validation loses its red marking.
        if (errors.containsKey("billLastName")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_name_last_label),
                    errors["billLastName"]
                )
            )
            val refundInputBillLastnameError = rootView.findViewById<View>(R.id.refund_input_bill_lastname_edittext)
            refundInputBillLastnameError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputBillLastnameSuccess = rootView.findViewById<View>(R.id.refund_input_bill_lastname_edittext)
            refundInputBillLastnameSuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errors.containsKey("billFirstName")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_name_first_label),
                    errors["billFirstName"]
                )
            )
            val refundInputBillFirstnameError = rootView.findViewById<View>(R.id.refund_input_bill_firstname_edittext)
            refundInputBillFirstnameError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputBillFirstnameSuccess = rootView.findViewById<View>(R.id.refund_input_bill_firstname_edittext)
            refundInputBillFirstnameSuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errors.containsKey("billLastKana")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_kana_last_label),
                    errors["billLastKana"]
                )
            )
            val refundInputBillLastkanaError = rootView.findViewById<View>(R.id.refund_input_bill_lastkana_edittext)
            refundInputBillLastkanaError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputBillLastkanaSuccess = rootView.findViewById<View>(R.id.refund_input_bill_lastkana_edittext)
            refundInputBillLastkanaSuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errors.containsKey("billFirstKana")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_kana_first_label),
                    errors["billFirstKana"]
                )
            )
            val refundInputBillFirstkanaError = rootView.findViewById<View>(R.id.refund_input_bill_firstkana_edittext)
            refundInputBillFirstkanaError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputBillFirstkanaSuccess = rootView.findViewById<View>(R.id.refund_input_bill_firstkana_edittext)
            refundInputBillFirstkanaSuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errors.containsKey("billPostalCode")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_postalcode_label),
                    errors["billPostalCode"]
                )
            )
            val refundInputBillPostalcodeError = rootView.findViewById<View>(R.id.refund_input_bill_postalcode_edittext)
            refundInputBillPostalcodeError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputBillPostalcodeSuccess = rootView.findViewById<View>(R.id.refund_input_bill_postalcode_edittext)
            refundInputBillPostalcodeSuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errors.containsKey("billPrefecture")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_prefecture_label),
                    errors["billPrefecture"]
                )
            )
            // The spinner uses its own pair of drawables rather than the edit-text ones used for
            // the other nine fields.
            val refundInputBillPrefectureError = rootView.findViewById<View>(R.id.refund_input_bill_prefecture_spinner)
            refundInputBillPrefectureError.setBackgroundResource(R.drawable.edsdk_v3_spinner_error_background_holo_light)
        } else {
            val refundInputBillPrefectureSuccess = rootView.findViewById<View>(R.id.refund_input_bill_prefecture_spinner)
            refundInputBillPrefectureSuccess.setBackgroundResource(R.drawable.edsdk_v3_spinner_background_holo_light)
        }
        if (errors.containsKey("billCity")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_city_label),
                    errors["billCity"]
                )
            )
            val refundInputBillCityError = rootView.findViewById<View>(R.id.refund_input_bill_city_edittext)
            refundInputBillCityError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputBillCitySuccess = rootView.findViewById<View>(R.id.refund_input_bill_city_edittext)
            refundInputBillCitySuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errors.containsKey("billAddress")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_address_label),
                    errors["billAddress"]
                )
            )
            val refundInputBillAddressError = rootView.findViewById<View>(R.id.refund_input_bill_address_edittext)
            refundInputBillAddressError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputBillAddressSuccess = rootView.findViewById<View>(R.id.refund_input_bill_address_edittext)
            refundInputBillAddressSuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errors.containsKey("billEtc")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_bill_etc_label),
                    errors["billEtc"]
                )
            )
            val refundInputBillEtcError = rootView.findViewById<View>(R.id.refund_input_bill_etc_edittext)
            refundInputBillEtcError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputBillEtcSuccess = rootView.findViewById<View>(R.id.refund_input_bill_etc_edittext)
            refundInputBillEtcSuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }
        if (errors.containsKey("mailAddress")) {
            errorMessages.add(
                getString(
                    R.string.edsdk_v3_refund_validate_format,
                    getString(R.string.edsdk_v3_refund_input_mail_label),
                    errors["mailAddress"]
                )
            )
            val refundInputMailEditTextError = rootView.findViewById<View>(R.id.refund_input_mail_edittext)
            refundInputMailEditTextError.setBackgroundResource(R.drawable.v3_error_text_holo_light)
        } else {
            val refundInputMailEditTextSuccess = rootView.findViewById<View>(R.id.refund_input_mail_edittext)
            refundInputMailEditTextSuccess.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        }

        val validateMessageTextView = rootView.findViewById<TextView>(R.id.validate_message_textview)
        // One message per line; keys in the map other than the ten checked above add no line.
        validateMessageTextView.text = TextUtils.join("\n", errorMessages)
        val refundDescriptionContainer = rootView.findViewById<View>(R.id.description_container)
        // The error panel replaces the description; hideErrorMessageView performs the reverse
        // swap.
        refundDescriptionContainer.visibility = View.GONE
        val validateMessageLayout = rootView.findViewById<View>(R.id.validate_message_layout)
        validateMessageLayout.visibility = View.VISIBLE
    }

    /**
     * Resets all ten backgrounds to normal and swaps the description back in. It is called for an
     * empty error map and before navigating after a successful Next.
     */
    fun hideErrorMessageView() {
        val refundInputBillLastnameError = rootView.findViewById<View>(R.id.refund_input_bill_lastname_edittext)
        refundInputBillLastnameError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        val refundInputBillFirstnameError = rootView.findViewById<View>(R.id.refund_input_bill_firstname_edittext)
        refundInputBillFirstnameError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        val refundInputBillLastkanaError = rootView.findViewById<View>(R.id.refund_input_bill_lastkana_edittext)
        refundInputBillLastkanaError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        val refundInputBillFirstkanaError = rootView.findViewById<View>(R.id.refund_input_bill_firstkana_edittext)
        refundInputBillFirstkanaError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        val refundInputBillPostalcodeError = rootView.findViewById<View>(R.id.refund_input_bill_postalcode_edittext)
        refundInputBillPostalcodeError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        val refundInputBillPrefectureError = rootView.findViewById<Spinner>(R.id.refund_input_bill_prefecture_spinner)
        refundInputBillPrefectureError.setBackgroundResource(R.drawable.edsdk_v3_spinner_background_holo_light)
        val refundInputBillCityError = rootView.findViewById<View>(R.id.refund_input_bill_city_edittext)
        refundInputBillCityError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        val refundInputBillAddressError = rootView.findViewById<View>(R.id.refund_input_bill_address_edittext)
        refundInputBillAddressError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        val refundInputBillEtcError = rootView.findViewById<View>(R.id.refund_input_bill_etc_edittext)
        refundInputBillEtcError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)
        val refundInputMailEditTextError = rootView.findViewById<View>(R.id.refund_input_mail_edittext)
        refundInputMailEditTextError.setBackgroundResource(R.drawable.v3_edit_text_holo_light)

        val validateMessageLayout = rootView.findViewById<View>(R.id.validate_message_layout)
        validateMessageLayout.visibility = View.GONE
        val refundDescriptionContainer = rootView.findViewById<View>(R.id.description_container)
        refundDescriptionContainer.visibility = View.VISIBLE
    }

    /**
     * Handler for Next: rebuilds the snapshot, then either navigates forward or shows errors.
     */
    private val onClickNext = View.OnClickListener {
        setRefundParametersByInputFields()

        // Passes true here, unlike the focus handler; a true result is treated as the form being
        // complete. context!! throws if the fragment is detached.
        if (mRefund.validate(context!!, true)) {
            hideErrorMessageView()

            // The bundle is built before the delays from the current snapshot, so anything typed
            // during the wait is not carried forward.
            val bundle = SmartTicketRefundBillConfirmFragment.createBundle(orderNum, sptxIds, mRefund)
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so
            // leaving within the roughly 400 ms total wait drops the navigation. The keyboard is
            // hidden 100 ms in and the next screen opens 300 ms after that.
            lifecycleScope.launch {
                delay(100)
                KeyboardUtils.hideSoftInput(requireActivity())
                delay(300)
                findNavController().navigate(
                    R.id.action_smartTicketRefundBillFragment_to_smartTicketRefundBillConfirmFragment,
                    bundle
                )
            }
        } else {
            // Shows the errors returned by the true-mode validation, which may cover more fields
            // than a focus-loss check found.
            visibleErrorMessages(mRefund.errorMessages)

            // Scrolls the form container back to its top after a failed Next.
            val listContainer = rootView.findViewById<ScrollView>(R.id.st_list_container)
            listContainer.smoothScrollTo(0, 0)
        }
    }
}
