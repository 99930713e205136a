/*
 * Shows the screen where the SMS code for recovering applications is typed. It reads the phone
 * number and the flow flag from its arguments, fills the views, and sends the code for checking as
 * soon as the pin view is full. It observes the verify and code-request events to toggle the
 * loading views and show errors. On success it either returns RESULT_OK to the calling activity or
 * opens the application list, and then closes the activity. resendOtpCode swaps in a new number
 * and asks for a fresh code.
 */
package com.dalnevan.recoverApplication.enterSmsOtp

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentEnterOtpSmsBinding
import com.dalnevan.extensions.click
import com.dalnevan.medicalInterview.sms.ResendSmsDialogFragment
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.setting.utils.ViewUtils
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.widget.PinView

class RAEnterSmsOtpFragment : BaseLotteryAuthenticationFragment() {
    override fun shouldShowDialogConfirm(): Boolean {
        return false
    }

    private lateinit var binding: FragmentEnterOtpSmsBinding
    private var currentPhoneNumber: String? = null
    private var isFromASFlow = false
    /**
     * NewInstanceFactory only builds a plain new instance, so this view model belongs to this
     * fragment object and is not kept in a ViewModelStore.
     */
    private val viewModelRA: RAEnterSmsOtpViewModel =
        ViewModelProvider.NewInstanceFactory().create(RAEnterSmsOtpViewModel::class.java)
    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEnterOtpSmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before initViews, because the description text there uses
        // currentPhoneNumber.
        currentPhoneNumber = arguments?.getString(PHONE_NUMBER)
        // A missing argument leaves the view model with an empty number, and that empty number is
        // what the later requests send.
        viewModelRA.phoneNumber = currentPhoneNumber ?: ""
        isFromASFlow = arguments?.getBoolean(IS_FROM_AS_FLOW, false) ?: false
        initViews()
        setEvents()
        subscribeUI()
    }

    private fun setEvents() {
        binding.pinview.setPinViewEventListener(object : PinView.PinViewEventListener {
            override fun onDataEntered(pinView: PinView, fromUser: Boolean) {
                // The Next button turns on only at full length; with one digit short it is off and
                // nothing is sent.
                viewModelRA.activeButtonNext(pinView.value.length == PinView.PIN_LENGTH)
                if (pinView.value.length == PinView.PIN_LENGTH) {
                    ViewUtils.hideKeyboardFrom(requireContext(), binding.pinview)
                    // Verification starts on its own once the last digit is typed; verify pairs
                    // the code with the view model's phoneNumber at that moment.
                    viewModelRA.verify(pinView.value)
                }
            }
        })
    }

    private fun subscribeUI() {
        // The activity-wide login flag is copied into this screen's view model so the binding can
        // read it there.
        shareViewModel.isLoginEPlus.observe(viewLifecycleOwner) { viewModelRA.updateLoginStatus(it) }
        viewModelRA.verifyEvent.observe(viewLifecycleOwner) { result ->
            showLoading(result is Result.Loading)
            when (result) {
                is Result.Success -> onRecovered()
                is Result.Failure -> {
                    // The wrong code is wiped so the user can type again from the first box.
                    binding.pinview.clearValue()
                    showErrorDialog(title = null, message = result.message)
                }
                else -> Unit
            }
        }
        // A code request reports only its loading state and its failures here; a successful send
        // changes nothing on screen.
        viewModelRA.getOtpEvent.observe(viewLifecycleOwner) { result ->
            showLoading(result is Result.Loading)
            if (result is Result.Failure) showErrorDialog(title = null, message = result.message)
        }
    }

    private fun initViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModelRA
        binding.tvSmsDesc.text = getString(R.string.mi32_sms_desc, currentPhoneNumber)
        // The step this screen stands at reads in the active colour, as on the apply screen; the step
        // before it in the style's grey that reads on the sheet (the binding's inactive colour does not)
        binding.root.findViewById<TextView>(R.id.breadCrumbSteps).text = SpannableStringBuilder().color(
            StyleCenter.getInstance().listen().color().primaryContentSub2().value ?: ContextCompat.getColor(requireContext(), R.color.color_active_black_sub)
        ) { append(getString(R.string.ltr_txt_phone_input_request_title)).append(" / ") }.color(
            viewModelRA.colorActiveBlackSub.value ?: ContextCompat.getColor(requireContext(), R.color.color_active_black_sub)
        ) { append(getString(R.string.mi32_2_text_title)) }
        // The dialog gets the current number and has this fragment as its target with request code
        // 748.
        binding.tvChangePhoneNumber.click {
            ResendSmsDialogFragment().apply {
                arguments = bundleOf("phoneNumber" to currentPhoneNumber)
                setTargetFragment(this@RAEnterSmsOtpFragment, 748)
            }.show(
                parentFragmentManager,
                ResendSmsDialogFragment::class.java.simpleName
            )
        }
        binding.pinview.requestPinEntryFocus()
        binding.pinview.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_primary_link
            )
        )
    }

    /**
     * The three loading views and the shared loading flag always follow the same flag, so the
     * activity sees the same state as this screen.
     */
    private fun showLoading(isShow: Boolean) {
        binding.llLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.imgLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.pbLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        shareViewModel.updateLoadingStatus(isShow)
    }

    /** A new code is sent, to the number as the resend dialog changed it; the code typed so far is dropped. */
    fun resendOtpCode(phoneNumber: String) {
        // An empty number is ignored: the old number stays and no code is requested.
        if (phoneNumber.isEmpty()) return
        currentPhoneNumber = phoneNumber
        // The view model's number must change before getOtp, because the request reads it when it
        // is built.
        viewModelRA.phoneNumber = phoneNumber
        binding.tvSmsDesc.text = getString(R.string.mi32_sms_desc, phoneNumber)
        binding.pinview.clearValue()
        binding.pinview.requestPinEntryFocus()
        viewModelRA.getOtp()
    }

    /** The applications are back: the status list that asked shows them, or it opens (AS10). */
    private fun onRecovered() {
        val activity = requireActivity()
        if (isFromASFlow) {
            activity.setResult(Activity.RESULT_OK)
        } else {
            // If iAppPatternLotteryAction is null, nothing opens, but the activity still finishes.
            BaseLotteryAuthenticationActivity.iAppPatternLotteryAction?.openApplicationListScreen()
        }
        activity.finish()
    }


    companion object {
        /**
         * These are the argument keys the caller uses to pass the phone number and the flow flag.
         */
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val IS_FROM_AS_FLOW = "IS_FROM_AS_FLOW"
    }
}
