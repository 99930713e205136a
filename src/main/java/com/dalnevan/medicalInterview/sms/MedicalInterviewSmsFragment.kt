/*
 * Runs the SMS code step of the medical interview: the user types a 4-digit code, it is verified,
 * and success moves the flow on to the face step. Requests go out by assigning request objects to
 * LiveData in MedicalInterviewSmsViewModel, and the fragment reacts through observers of
 * verifyPhoneNumberEvent and resentOTPCodeEvent. Progress is kept in the activity-scoped
 * ShareViewModel's userInfo, which is saved locally whenever the step or phone number changes. A
 * resend dialog lets the user change the number, and back navigation resets the step before
 * popping.
 */
package com.dalnevan.medicalInterview.sms

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewSmsBinding
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.AppUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.models.api.lottery.ErrorCode
import com.dalnevan.extensions.click
import com.dalnevan.medicalInterview.MedicalInterviewContainerFragment
import com.dalnevan.medicalInterview.MedicalInterviewStep
import com.dalnevan.medicalInterview.base.BaseMedicalInterviewFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.setting.utils.ViewUtils
import com.dalnevan.widget.CustomTypefaceSpan
import com.dalnevan.widget.PinView

class MedicalInterviewSmsFragment : BaseMedicalInterviewFragment() {

    /**
     * Variables
     */
    lateinit var binding: FragmentMedicalInterviewSmsBinding
    /**
     * Obtained through this fragment's ViewModelStore, so this instance is retained across
     * configuration changes.
     */
    val viewModel: MedicalInterviewSmsViewModel by viewModels()
    /**
     * Activity-scoped, so userInfo (medicalId, phoneNumber, step) is the same object the other
     * interview steps read and save.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * Delay in milliseconds before focus returns to the PIN entry after an error dialog closes.
     */
    private val timeDelayToKeyboardShow: Long = 200

    /**
     * Override methods
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMedicalInterviewSmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setEvents()
        subscribeUI()
    }

    /**
     * Initial View
     */
    private fun initViews() {
        // Without a lifecycle owner, LiveData-backed binding expressions in the layout would not
        // refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.viewModel
        val spannable = getSpannableTextHeader()
        binding.tvHeader.text = spannable

        binding.tvChangePhoneNumber.click {
            val dialog = ResendSmsDialogFragment()
            val tag = ResendSmsDialogFragment::class.java.simpleName
            // Request code used by the resend dialog to return to this fragment
            dialog.setTargetFragment(
                this@MedicalInterviewSmsFragment,
                748
            )
            dialog.show(parentFragmentManager, tag)
        }

        // Seeds the number from the arguments only when the view model has none, so a number
        // changed through a resend survives recreation instead of being reset to the original
        // argument.
        if (viewModel.phoneNumber.value == null) {
            viewModel.phoneNumber.value = requireArguments().getString(MI32_PHONE_NUMBER)
        }

        // The fragment must sit two levels below a MedicalInterviewContainerFragment; the non-null
        // cast throws otherwise, including when either parent is null.
        val parent = (parentFragment?.parentFragment) as MedicalInterviewContainerFragment
        parent.configHeaderBar(true,
            resources.getString(R.string.mi32_2_text_title),
            resources.getString(R.string.mi32_2_text_back)) {
            // The header bar's back button and the system back press both end in onBackClick.
            onBackClick()
        }

        listenerBackPress()
    }

    /**
     * Events
     */
    private fun setEvents() {
        binding.pinview.setPinViewEventListener(object : PinView.PinViewEventListener {
            override fun onDataEntered(pinView: PinView, hasFocus: Boolean) {
                // Verification starts only once exactly four digits are entered; shorter input is
                // ignored.
                if (pinView.value.length == 4) {
                    //-Hiding the Keyboard
                    ViewUtils.hideKeyboardFrom(requireContext(), binding.pinview)
                    //- Verify phone number
                    if (NetworkUtil.isNetworkAvailable(context)) {
                        // The `!!` throws if userInfo has no medicalId yet.
                        viewModel.verifyPhoneNumber.value = MedicalInterviewSmsViewModel.VerifyPhoneNumber(
                            shareViewModel.userInfo.medicalId!!, pinView.value
                        )
                    } else {
                        // Focus is dropped before the dialog and restored by requestPinEntryFocus
                        // in the OK handler, after the entry is emptied so all four digits can be
                        // retyped.
                        binding.root.clearFocus()
                        context?.let {
                            DialogCenter.showNetWorkErrorMessage(
                                it,
                                object : DialogCenter.IDialogListener {
                                    override fun onOkClicked() {
                                        binding.pinview.clearValue()
                                        binding.pinview.postDelayed({
                                            binding.pinview.requestPinEntryFocus()
                                        }, timeDelayToKeyboardShow)
                                    }
                                },
                                DialogStyle()
                            )
                        }
                    }
                }
            }
        })

        // Focuses the PIN entry as soon as the screen opens.
        binding.pinview.requestPinEntryFocus()
        binding.pinview.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_primary_link
            )
        )
    }

    /**
     * handle ViewModel
     */
    private fun subscribeUI() {
        with(viewModel) {
            verifyPhoneNumberEvent.observe(viewLifecycleOwner) {
                // handleNetworkResult takes a success branch, then onFailure and onLoading; each
                // non-loading branch hides the loading overlay first.
                handleNetworkResult(it, {
                    showLoading(false)
                    if (it.data.isSuccessful) {
                        // The step is saved as MI_ADD_FACE before navigating, so the stored
                        // progress matches the screen that opens next.
                        shareViewModel.userInfo.step = MedicalInterviewStep.MI_ADD_FACE.value
                        shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)
                        findNavController().navigate(
                            R.id.action_medical_interview_sms_to_add_face_fragment
                        )
                    } else {
                        // A response that is not successful shows a dialog only when
                        // invalidFields.phoneNumber is set; any other rejection hides the loading
                        // overlay and shows nothing.
                        it.data.invalidFields?.phoneNumber?.let {
                            binding.root.clearFocus()
                            showErrorDialog(
                                resources.getString(R.string.mi32_dialog_error_title),
                                resources.getString(R.string.mi32_dialog_error_content)
                            ) {
                                binding.pinview.clearValue()
                                binding.pinview.postDelayed({
                                    binding.pinview.requestPinEntryFocus()
                                }, timeDelayToKeyboardShow)
                            }
                        }
                    }
                }, onFailure = {
                    showLoading(false)
                    binding.root.clearFocus()
                    if (!isForceUpdateError(it)) {
                        showErrorDialog(
                            resources.getString(R.string.mi32_dialog_error_title),
                            resources.getString(R.string.mi32_dialog_error_content)
                        ) {
                            binding.pinview.clearValue()
                            binding.pinview.postDelayed({
                                binding.pinview.requestPinEntryFocus()
                            }, timeDelayToKeyboardShow)
                        }
                    }
                }, onLoading = {
                    showLoading(true)
                })
            }

            // Resend outcome: success adopts the requested number, failure restores the last saved
            // one.
            resentOTPCodeEvent.observe(viewLifecycleOwner) {
                handleNetworkResult(it, {
                    showLoading(false)
                    hideCommonErrorView()
                    if (it.data.isSuccessful) {
                        // The number is read from the pending resend request, not the response,
                        // and then written to both phoneNumber and userInfo.
                        viewModel.resentOTPCode.value?.let {
                            viewModel.phoneNumber.value = it.phoneNumber
                            shareViewModel.userInfo.phoneNumber = viewModel.phoneNumber.value
                            shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)
                        }
                    } else {
                        it.data.invalidFields?.let {
                            it.phoneNumber?.let {
                                showErrorDialog(
                                    getString(R.string.mi32_dialog_error_wrong_format_phone_number_title),
                                    it
                                )
                            }
                        }
                    }
                }, onFailure = {
                    showLoading(false)
                    viewModel.phoneNumber.value = shareViewModel.userInfo.phoneNumber
                    if (!isForceUpdateError(it)) {
                        showErrorDialog(
                            getString(R.string.dialog_title_error),
                            if (it.message == ErrorCode.IO_EXCEPTION) getString(R.string.error_view_description) else it.message,
                        )
                    }
                }, onLoading = {
                    showLoading(true)
                })
            }

            // Fires for the argument value, after each successful resend and after the failure
            // rollback, keeping the description text in step with the current number.
            phoneNumber.observe(viewLifecycleOwner) {
                val phoneNumber = AppUtils.formatPhoneNumber(it)
                binding.tvSmsDesc.text = getString(R.string.mi32_sms_desc, phoneNumber)
            }
        }
    }

    /**
     * Spannable Text Header
     */
    private fun getSpannableTextHeader(): SpannableStringBuilder {
        // A colour held in the view model takes precedence; the colour resource is used only when
        // it is null.
        val mColorInactive = viewModel.colorActiveBlackSub.value
            ?: ContextCompat.getColor(
                requireContext(),
                R.color.color_active_black_sub
            )
        val mBoldTypeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.sf_pro_display_bold
        )
        val spannableStringBuilder = SpannableStringBuilder()
        // If the bold font cannot be loaded, the block is skipped and an empty builder is
        // returned, leaving the header blank.
        mBoldTypeface?.apply {

            /**
             * Create String Text
             */
            val titleBuilder = spannableStringBuilder.append(
                resources.getString(R.string.mi32_title_contact)
            ).append(
                " / "
            )

            /**
             * handle color inactive
             */
            val colorSpan = ForegroundColorSpan(mColorInactive)

            /**
             * handle typeface title active
             */
            val colorSpanStart = titleBuilder.length
            // The spans cover only the SMS title, the current step. For example, if the contact
            // title is 7 characters, start is 10 after " / ", and a 3-character SMS title gives
            // the range 10 to 13.
            titleBuilder.append(resources.getString(R.string.mi32_title_sms))
            val colorSpanEnd = titleBuilder.length
            val customTypefaceSpan =
                CustomTypefaceSpan("", this)
            titleBuilder.setSpan(
                customTypefaceSpan, colorSpanStart, colorSpanEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The end is titleBuilder.length, which at this point equals colorSpanEnd, so colour
            // and typeface cover the same range.
            titleBuilder.setSpan(
                colorSpan, colorSpanStart, titleBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // With SPAN_INCLUSIVE_EXCLUSIVE, text added at a span's end is not styled, so the
            // trailing " / " and face title keep the default look.
            titleBuilder.append(" / ")
                .append(resources.getString(R.string.mi32_title_face))
        }
        return spannableStringBuilder
    }

    /**
     * Toggles the overlay views and also reports the state to the shared view model, so the
     * loading state is visible outside this fragment too.
     */
    private fun showLoading(isShow: Boolean) {
        binding.llLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.imgLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.pbLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        shareViewModel.updateLoadingStatus(isShow)
    }

    /**
     * Clicks events
     */
    fun resendOtpCode(phoneNumber: String) {
        // An empty number shows a dialog and sends nothing.
        if (phoneNumber.isEmpty()) {
            val content =
                getString(R.string.mi32_dialog_error_empty_phone_number_content)
            val title = getString(R.string.mi32_dialog_error_empty_phone_number_title)
            showErrorDialog(title, content)
        } else {
            if (NetworkUtil.isNetworkAvailable(context)) {
                // The old PIN is cleared before the request, so a code typed for the previous
                // number cannot be submitted after the resend.
                binding.pinview.clearValue()
                // medicalId must be set; the `!!` throws otherwise.
                viewModel.resentOTPCode.value =
                    MedicalInterviewSmsViewModel.ResentOTPCode(shareViewModel.userInfo.medicalId!!, phoneNumber)
            } else {
                context?.let {
                    // Offline resend passes no listener, so unlike the verify path the PIN entry
                    // is not refocused after the dialog.
                    DialogCenter.showNetWorkErrorMessage(
                        it,
                        null,
                        DialogStyle()
                    )
                }
            }
        }
    }

    companion object {
        const val MI32_PHONE_NUMBER = "MI32_PHONE_NUMBER"

        /**
         * The phone number is stored under MI32_PHONE_NUMBER, the key initViews reads when the
         * view model has no number yet.
         */
        fun newInstance(phoneNumber: String): MedicalInterviewSmsFragment {
            val fragment = MedicalInterviewSmsFragment()
            val args = Bundle()
            args.putString(MI32_PHONE_NUMBER, phoneNumber)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Backpress listener
     */
    private fun listenerBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // a new view registers a new one. Being enabled from the start, it takes over the system
        // back press while this view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClick()
                }
            })
    }

    private fun onBackClick() {
        // Resets the saved step to MI_INPUT before popping, so the stored progress points back at
        // the phone input screen.
        shareViewModel.userInfo.step = MedicalInterviewStep.MI_INPUT.value
        shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)
        findNavController().popBackStack()
    }
}
