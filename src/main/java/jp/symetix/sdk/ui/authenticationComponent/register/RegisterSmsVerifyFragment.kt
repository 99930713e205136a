/*
 * Runs the SMS-code step of registration: when first created while online it asks the
 * activity-scoped RegisterViewModel to send the verification SMS, then collects a 4-digit code in
 * a PinView and submits it through checkPhoneCode. Results come back through LiveData observers
 * registered in onViewCreated. An empty successful check navigates to profile creation, and
 * failures pass through handleErrorMessage into a dialog. showLoading shows the overlay and
 * disables the host activity's views while a check runs. The isDisconnected flag is set in
 * onCreate, read when the view is built, and cleared once the user types or asks for a resend.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.databinding.FragmentSmsVerifyBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.BaseAuthenticationFragment
import jp.symetix.sdk.ui.widget.PinView
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getTextColorBasedOnMode
import jp.symetix.sdk.utils.logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class RegisterSmsVerifyFragment : BaseAuthenticationFragment(), Injectable {

    lateinit var binding: FragmentSmsVerifyBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other screens hosted by the same activity share this instance;
     * the factory must already be injected when the delegate is first read.
     */
    private val viewModel: RegisterViewModel by activityViewModels { factory }
    private var isDisconnected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onCreate, guarantees factory is set when sendPhoneSms first
        // touches viewModel.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SMS is requested only on a fresh creation, so recreation with saved state, such as
        // rotation, does not send a second SMS; when offline no request is made and only the flag
        // is set.
        if (!AppUtils.isConnectedToInternet(context!!)) {
            isDisconnected = true
        } else if (savedInstanceState == null) {
            sendPhoneSms()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sms_verify, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity(), object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // The listener is registered on the activity and can fire after this fragment
                    // is detached, removed or hidden, so those cases are ignored.
                    if (!isDetached && !isRemoving && isVisible) {
                        if (height > 0) {
                            this@RegisterSmsVerifyFragment.logger.debug("Keyboard: keyboard is shown.")
                            binding.btNext.isVisible = false
                            // The keyboard-shown analytics event is skipped while any dialog
                            // fragment is present in the parent manager.
                            if (!this@RegisterSmsVerifyFragment.isDialogShowing()) {
                                AnalyticsLogger.instance.logEvent(AnalyticsEventIds.RE13_SMSENTER)
                            }
                        } else {
                            // keyboard is hidden, show the next button again after a short delay
                            this@RegisterSmsVerifyFragment.logger.debug("Keyboard: Keyboard is hidden.")
                            // Re-showing the button after 200 ms rather than at once lets the hide
                            // settle first.
                            lifecycleScope.launch {
                                delay(200)
                                binding.btNext.isVisible = true
                            }
                        }
                    }
                }
            }
        )

        val typedValue = TypedValue()
        context?.let {
            // The theme attribute is resolved to a resource id, and getColor then expects that id
            // to name a color resource.
            it.theme.resolveAttribute(R.attr.EDSDKPrimaryLinkColor, typedValue, true)
            val primaryColor = ContextCompat.getColor(requireContext(), typedValue.resourceId)
            binding.pinview.setTextColor(primaryColor)
        }

        // Set default button text
        binding.btNext.text = getString(R.string.button_verify_sms)
        // The button stays grey until all four digits are entered; the pin listener switches it to
        // the link color.
        binding.btNext.setBackgroundColorAttribute(R.attr.EDSDKActiveGreyColor)

        if (isDisconnected) {
            binding.etError.visibility = View.VISIBLE
            binding.etError.text = getString(R.string.error_offline)
        }

        binding.pinview.setPinViewEventListener(object : PinView.PinViewEventListener {
            override fun onDataEntered(pinView: PinView, fromUser: Boolean) {
                this@RegisterSmsVerifyFragment.logger.debug("EnterPin: ${pinView.value}")
                // reset the error message when user enters data
                binding.etError.visibility = View.GONE
                isDisconnected = false
                // Four digits submit the code automatically; index 3 is the last of the four
                // cells. A later button tap with the same full pin submits it again.
                if (pinView.value.length == 4) {
                    // hide keyboard
                    KeyboardUtils.hideSoftInput(pinView.listEditText[3] as View)
                    proceedCheckPhoneCode()
                    // clear focus
                    activity?.window?.decorView?.clearFocus()
                    // enable button
                    binding.btNext.setBackgroundColorAttribute(R.attr.EDSDKPrimaryLinkColor)
                } else {
                    // disable button
                    binding.btNext.setBackgroundColorAttribute(R.attr.EDSDKActiveGreyColor)
                }
            }
        })
        binding.btNext.click {
            // The pin is checked for emptiness first, then for length. For example, "12" has
            // length 2, which is below 4, so it gets the red border and the invalid-code dialog;
            // "1234" goes on to proceedCheckPhoneCode.
            if (requireView().findViewById<PinView>(R.id.pinview).value.isEmpty()) {
                requireView().findViewById<PinView>(R.id.pinview).setPinBackgroundRes(R.drawable.bg_pin_error)
                showErrorDialog(
                    getString(R.string.title_empty_sms),
                    getString(R.string.empty_sms)
                )
            } else if (requireView().findViewById<PinView>(R.id.pinview).value.length < 4) {
                // Incomplete pin
                requireView().findViewById<PinView>(R.id.pinview).setPinBackgroundRes(R.drawable.bg_pin_error)
                showErrorDialog(
                    getString(R.string.title_invalid_sms),
                    getString(R.string.invalid_sms)
                )
            } else {
                proceedCheckPhoneCode()
            }
        }

        // Set steps text
        binding.tvSteps.text = SpannableStringBuilder()
            .append(getString(R.string.register_email))
            .append(" / ")
            .bold {
                // Only the middle item, the current SMS step, is bold and tinted, with its color
                // chosen by getTextColorBasedOnMode.
                color(
                    ContextCompat.getColor(
                        requireContext(),
                        requireContext().getTextColorBasedOnMode(R.attr.EDSDKActiveBlackSubColor)
                    )
                ) {
                    append(getString(R.string.register_sms))
                }
            }
            .append(" / ")
            .append(getString(R.string.register_profile))

        // resend sms listener
        binding.tvResend.setOnClickListener {
            AnalyticsLogger.instance.logEvent(AnalyticsEventIds.RE13_RESENDSMS)
            binding.etError.visibility = View.GONE
            isDisconnected = false
            ResendSmsDialogFragment().apply {
                // Sets this fragment as the dialog's target with request code 748 before showing
                // it on the parent manager.
                setTargetFragment(
                    this@RegisterSmsVerifyFragment,
                    748
                )
            }.show(parentFragmentManager, ResendSmsDialogFragment::class.java.simpleName)
        }

        // Whenever the form state changes, the sent-to line is refreshed with the formatted phone
        // number.
        viewModel.registerFormState.observe(viewLifecycleOwner, Observer { registerModel ->
            // Update UI
            binding.tvSmsSent.text = getString(
                R.string.sms_sent,
                AppUtils.formatPhoneNumber(registerModel.phone)
            )
        })

        // For the send-SMS result, success only logs and loading does nothing, so the user sees
        // output only on failure.
        viewModel.verifyPhone.observe(viewLifecycleOwner, { result ->
            handleNetworkResult(
                result,
                onSuccess = {
                    logger.debug("Register sms: Sms sent")
                },
                onLoading = {
                },
                onError = { response ->
                    handleErrorMessage(response)
                }
            )
        })

        viewModel.verifyTempPhone.observe(viewLifecycleOwner, { result ->
            handleNetworkResult(
                result,
                onSuccess = {
                },
                onError = { response ->
                    handleErrorMessage(response)
                }
            )
        })

        // Navigation happens on onSuccessEmpty, not onSuccess, so a successful response carrying
        // data leaves the loading overlay on and the screen unchanged.
        viewModel.checkPhoneCode.observe(viewLifecycleOwner, { result ->
            handleNetworkResult(
                result,
                onSuccess = {
                },
                onSuccessEmpty = {
                    showLoading(false)
                    findNavController().navigate(R.id.action_registerSmsVerifyFragment_to_registerCreateProfileFragment)
                },
                onError = { response ->
                    showLoading(false)
                    // change pin view border
                    requireView().findViewById<PinView>(R.id.pinview).setPinBackgroundRes(R.drawable.bg_pin_error)
                    handleErrorMessage(response, true)
                },
            )
        })

        // Forcing the keyboard right away can fail after rotation, so it is delayed by 500 ms and
        // aimed at the first pin cell.
        lifecycleScope.launch {
            // small delay to force show keyboard
            // on screen rotation. otherwise return false
            delay(500)
            // show keyboard
            KeyboardUtils.forceShowSoftInput(binding.pinview.listEditText[0] as View)
        }
    }

    /**
     * When registerData has no phoneHashCode (null or blank), the check API is not called and the
     * submit_dummy_sms dialog is shown instead; otherwise loading starts and the current pin value
     * is sent.
     */
    private fun proceedCheckPhoneCode() {
        // CheckPhoneCode API
        if (viewModel.registerData.value?.phoneHashCode.isNullOrBlank()) {
            showErrorDialog(getString(R.string.submit_dummy_sms))
        } else {
            showLoading(true)
            viewModel.checkPhoneCode(binding.pinview.value)
        }
    }

    private fun handleErrorMessage(
        response: Result.Failure<*>,
        isCheckPhoneCode: Boolean = false,
    ) {
        // timeout or IOException, show dialog
        var message = response.message

        // Timeout and IO errors replace the server message with local strings; other codes keep
        // response.message unchanged.
        when (response.code.toApiErrorCode()) {
            BaseDataSource.ApiErrorCode.TIMEOUT -> {
                message = getString(R.string.error_timeout)
            }
            BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                message = getString(R.string.error_no_internet)
            }
            // On a parameter error the field-specific message wins, read from phone_hash_code for
            // a code check or phone_number otherwise. For example, a failed code check with
            // parsedErrors["phone_hash_code"] = "expired" shows "expired", and a blank entry falls
            // back to response.message.
            BaseDataSource.ApiErrorCode.INVALID_PARAMETER -> {
                message = if (isCheckPhoneCode) {
                    if (response.parsedErrors["phone_hash_code"].isNullOrBlank()) {
                        message
                    } else response.parsedErrors["phone_hash_code"]!!
                } else {
                    if (response.parsedErrors["phone_number"].isNullOrBlank()) {
                        message
                    } else response.parsedErrors["phone_number"]!!
                }
            }
            else -> {}
        }

        // A blank message shows no dialog at all.
        if (message.isNotBlank()) {
            // For a failed code check, closing the dialog clears the pin and reopens the keyboard
            // on the first cell so the user can retype at once.
            if (isCheckPhoneCode) {
                showErrorDialog(
                    null,
                    message,
                    closeActionListener = {
                        // Clear pin view on dismiss
                        requireView().findViewById<PinView>(R.id.pinview).clearValue()

                        // show keyboard
                        KeyboardUtils.forceShowSoftInput(
                            requireView().findViewById<PinView>(R.id.pinview).listEditText[0]
                        )
                    }
                )
            } else {
                showErrorDialog(message)
            }
        }
    }

    /**
     * The overlay and its image and progress views are all toggled together with the activity's
     * input blocking.
     */
    private fun showLoading(isShow: Boolean) {
        binding.llLoading.isVisible = isShow
        binding.imgLoading.isVisible = isShow
        binding.pbLoading.isVisible = isShow

        // The cast assumes the host is AuthenticationActivity; any other host throws
        // ClassCastException.
        if (isShow) {
            (requireActivity() as AuthenticationActivity).disableView(true)
        } else {
            (requireActivity() as AuthenticationActivity).disableView(false)
        }
    }

    /**
     * The view model starts the send, and its result arrives through the verifyPhone observer.
     */
    private fun sendPhoneSms() {
        viewModel.sendPhoneVerification()
    }

    /**
     * Returns true as soon as any fragment in the parent manager is a DialogFragment, such as the
     * resend dialog, without checking whether it is visible.
     */
    private fun isDialogShowing(): Boolean {
        parentFragmentManager.fragments.forEach {
            if (it is DialogFragment) {
                return true
            }
        }
        return false
    }
}
