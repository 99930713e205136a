/*
 * Drives the sign-in screen of the authentication flow: it wires the user and password fields, the
 * submit button, four social-login buttons and a linked help text, and forwards input to
 * LoginViewModel. Each text change pushes both field values into the view model, whose form state
 * colours the button and is read back by checkValidation on submit. Submission and each social
 * button first check connectivity and clear shown errors before calling the view model. Results
 * return through observers on the view model's user and social-login URL data, and a social token
 * handed to onActivityResult starts a token login. Dependencies are injected in onAttach, so the
 * view models must not be touched before that.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.manager.AppConfig
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.BaseAuthenticationFragment
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterViewModel
import jp.symetix.sdk.ui.widget.ErrorTextView
import jp.symetix.sdk.ui.widget.SubmitStateButton
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.ScreenUtils
import jp.symetix.sdk.utils.afterTextChanged
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getLogger
import jp.symetix.sdk.utils.margin
import jp.symetix.sdk.utils.onEditorActionDone
import jp.symetix.sdk.utils.scrollToBottom

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginFragment : BaseAuthenticationFragment(), Injectable {

    /**
     * Argument keys read from the fragment's arguments bundle in isFullScreenStreamingMode and
     * initViews.
     */
    companion object {
        const val LOGIN_FULL_SCREEN_STREAMING = "LOGIN_FULL_SCREEN_STREAMING"
        const val LOGIN_USER_NAME = "LOGIN_USER_NAME"
    }

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sp: SPUtils

    /**
     * Both delegates are lazy and build through the injected factory, so the first access must
     * come after onAttach has run the injection.
     */
    internal val viewModel: LoginViewModel by viewModels { factory }
    /**
     * Scoped to the activity, so this instance is shared with other fragments hosted by the same
     * activity.
     */
    private val registerViewModel: RegisterViewModel by activityViewModels { factory }

    /**
     * Request code that onActivityResult matches before it reads a social token; it is internal so
     * other classes in the module can start the activity with the same value.
     */
    internal val LOGIN_SNS_CODE = 2938

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields above; the viewModels and activityViewModels delegates need
        // the factory to be set.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so back presses are only taken over
        // while this screen is active; it logs a close event and ends the whole authentication
        // activity instead of popping back.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_CLOSE)
            (requireActivity() as AuthenticationActivity).finishAuthenticationActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the observers are attached, so any form state delivered at once
        // already finds the button configured.
        initViews()
        subscribeUI()
        // Passes null to the shared register view model when the login view is created.
        registerViewModel.registerDataChange(null)
    }

    private fun subscribeUI() {
        // Recolours the submit button on every form-state change: link colour when both fields
        // pass validation, grey otherwise; the button stays clickable either way, and actionDone
        // does the real check.
        viewModel.loginFormState.observe(viewLifecycleOwner) { loginFormState ->
            when {
                loginFormState.isDataValid() -> {
                    requireView().findViewById<SubmitStateButton>(R.id.bt_login)
                        .setBackgroundColorAttribute(R.attr.EDSDKPrimaryLinkColor)
                }
                else -> {
                    requireView().findViewById<SubmitStateButton>(R.id.bt_login)
                        .setBackgroundColorAttribute(R.attr.EDSDKActiveGreyColor)
                }
            }
        }

        // Login results and social-login URLs are handled by separate observer objects that
        // receive this fragment and can call back into its internal members.
        viewModel.user.observe(viewLifecycleOwner, LoginFragmentResultObserver(this@LoginFragment))

        viewModel.snsLoginUrl.observe(viewLifecycleOwner, LoginFragmentSnsObserver(this))
    }

    /**
     * Maps a failed call to inline feedback: a timeout code swaps in a local timeout text, an IO
     * exception shows the network dialog and blanks the message so no inline text appears, and any
     * other code keeps the message as given. Example: a failure mapped to TIMEOUT shows
     * error_timeout in tv_error, while one mapped to IO_EXCEPTION shows only the dialog. The
     * general-error analytics event is logged in every case, including a blank message.
     */
    internal fun showErrorMessage(errorResponse: Result.Failure<*>) {
        var errorMessage = errorResponse.message
        when (errorResponse.code.toApiErrorCode()) {
            BaseDataSource.ApiErrorCode.TIMEOUT -> {
                errorMessage = getString(R.string.error_timeout)
            }
            BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                showNetworkErrorDialog()
                errorMessage = ""
            }
            else -> {}
        }

        if (errorMessage.isNotBlank()) {
            requireView().findViewById<ErrorTextView>(R.id.tv_error).visibility = View.VISIBLE
            requireView().findViewById<ErrorTextView>(R.id.tv_error).setText(errorMessage)
            // The delay lets the keyboard finish hiding before the scroll, so the error at the
            // bottom of the form ends up in view.
            lifecycleScope.launch {
                delay(KeyboardUtils.KEYBOARD_DELAY_TO_SCROLL_CONTENT)
                requireView().findViewById<NestedScrollView>(R.id.scroll_main).scrollToBottom()
            }
        }

        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_GENERALERROR)
    }

    private fun isFullScreenStreamingMode(): Boolean {
        // With no arguments bundle or no key, the screen runs in normal mode.
        return arguments?.getBoolean(LOGIN_FULL_SCREEN_STREAMING) ?: false
    }

    private fun initViews() {
        val isFullScreenStreamingMode = isFullScreenStreamingMode()
        // In full-screen streaming mode the close icon is hidden, so nothing closes the screen
        // from the header, and the logo is pushed down 48 dp.
        if ((isFullScreenStreamingMode)) {
            requireView().findViewById<View>(R.id.layout_close)
                .findViewById<ImageView>(R.id.img_close).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_logo).margin(
                top = ScreenUtils.dpToPx(48).toInt()
            )
        }
        // The logo nested in the close layout is hidden in both modes.
        requireView().findViewById<View>(R.id.layout_close)
            .findViewById<ImageView>(R.id.img_logo).visibility = View.GONE

        // Both sections follow AppConfig; the register block uses INVISIBLE rather than GONE, so
        // its space stays reserved and the layout does not shift.
        requireView().findViewById<LinearLayout>(R.id.ll_social_wrap).visibility = if (
            AppConfig.getInstance(
                requireContext()
            ).hasSnsLogin
        ) View.VISIBLE else View.GONE
        // Hide register layout if config = false
        requireView().findViewById<LinearLayout>(R.id.ll_register).visibility =
            if (AppConfig.getInstance(requireContext()).hasRegisterNewUser) View.VISIBLE else View.INVISIBLE

        requireView().findViewById<TextView>(R.id.bt_register).setOnClickListener {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_RE20SELECT)
            (requireActivity() as AuthenticationActivity).openRegisterScreen()
        }

        requireView().findViewById<SubmitStateButton>(R.id.bt_login).click {
            actionDone()
        }

        // Each social button follows the same steps: if the connectivity check passes, lock the
        // screen with the progress state, ask the view model for that provider's login URL, then
        // log the provider event. Offline, the check shows an error and nothing else happens.
        requireView().findViewById<ImageView>(R.id.bt_fb).click {
            if (checkInternetForLoginSns()) {
                showLoadingProgress(true)
                viewModel.getSnsLoginUrl(AuthenticationActivity.SnsLoginType.FACEBOOK, "1")

                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_FACEBOOKLOGIN)
            }
        }

        requireView().findViewById<ImageView>(R.id.bt_twitter).click {
            if (checkInternetForLoginSns()) {
                showLoadingProgress(true)
                viewModel.getSnsLoginUrl(AuthenticationActivity.SnsLoginType.TWITTER, "1")

                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_TWITTERLOGIN)
            }
        }

        requireView().findViewById<ImageView>(R.id.bt_yahoo).click {
            if (checkInternetForLoginSns()) {
                showLoadingProgress(true)
                viewModel.getSnsLoginUrl(AuthenticationActivity.SnsLoginType.YAHOO, "1")

                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_YAHOOLOGIN)
            }
        }

        requireView().findViewById<ImageView>(R.id.bt_apple).click {
            if (checkInternetForLoginSns()) {
                showLoadingProgress(true)
                viewModel.getSnsLoginUrl(AuthenticationActivity.SnsLoginType.APPLE, "1")

                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_APPLELOGIN)
            }
        }

        // Both watchers send both current values, so the form state always reflects the pair and
        // not just the field that changed.
        requireView().findViewById<TextInputEditText>(R.id.tie_user).afterTextChanged {
            // User change user & password
            viewModel.loginDataChanged(
                requireView().findViewById<TextInputEditText>(R.id.tie_user).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.tie_password).text.toString()
            )
        }

        requireView().findViewById<TextInputEditText>(R.id.tie_password).afterTextChanged {
            viewModel.loginDataChanged(
                requireView().findViewById<TextInputEditText>(R.id.tie_user).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.tie_password).text.toString()
            )
            // Clearing the error also restores the forgot-password label's normal top margin,
            // through setErrorForPassword.
            setErrorForPassword(null)
        }

        // A preset user name from the arguments locks the field: it cannot be edited, shows no
        // cursor, and TYPE_NULL keeps the soft keyboard from opening for it.
        val loginUserName = arguments?.getString(LOGIN_USER_NAME)
        if (!loginUserName.isNullOrBlank()) {
            requireView().findViewById<TextInputEditText>(R.id.tie_user).apply {
                setText(loginUserName)
                isEnabled = false
                isCursorVisible = false
                inputType = InputType.TYPE_NULL
            }
        }

        // Pressing done on the password field hides the keyboard, scrolls to the bottom and
        // submits exactly as the login button does.
        requireView().findViewById<TextInputEditText>(R.id.tie_password).onEditorActionDone {
            // Hide keyboard
            KeyboardUtils.hideSoftInput(requireView().findViewById<TextInputEditText>(R.id.tie_password))
            requireView().findViewById<NestedScrollView>(R.id.scroll_main).scrollToBottom()
            actionDone()
        }

        requireView().findViewById<TextInputEditText>(R.id.tie_password)
            .onFocusChangeListener = PasswordFocusListener

        requireView().findViewById<TextInputEditText>(R.id.tie_password).addTextChangedListener(object :
            TextWatcher {

            // The fourth argument is the number of characters about to be inserted. When more than
            // one arrives at once while the field is unfocused, for example an 8-character value
            // filled in without the user typing, the field takes focus.
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p3 > 1) {
                    if (!requireView().findViewById<TextInputEditText>(R.id.tie_password).isFocused) {
                        requireView().findViewById<TextInputEditText>(R.id.tie_password)
                            .requestFocus()
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        requireView().findViewById<TextInputEditText>(R.id.tie_user).onFocusChangeListener =
            UserFocusListener(this@LoginFragment)

        requireView().findViewById<TextView>(R.id.tv_forgot_pass).click {
            ForgotPassClickHandler(this@LoginFragment).invoke(it)
        }

        val clickableSpanPolicy = PolicyClickableSpan(this@LoginFragment)
        val clickableSpanForgotPass = ForgotPassClickableSpan(this@LoginFragment)

        // Builds tv_extra_info as hyperlink_1, a forgot-password link, an invisible "f",
        // hyperlink_2, then a policy link and a second invisible "f". The link colour comes from
        // the theme attribute resolved to a resource id.
        context?.let { context ->
            val typedValue = TypedValue()
            context.theme.resolveAttribute(
                R.attr.EDSDKPrimaryLinkColor,
                typedValue,
                true
            )
            val intColor = ContextCompat.getColor(context, typedValue.resourceId)

            requireView().findViewById<TextView>(R.id.tv_extra_info).apply {
                val spannableBuilder =
                    SpannableStringBuilder().append(getString(R.string.login_desc_hyperlink_1))
                val foregroundColorSpan = ForegroundColorSpan(intColor)

                val preSize = spannableBuilder.length
                // Transparent trailing character after each link
                val transparentColor = ResourcesCompat.getColor(
                    resources,
                    android.R.color.transparent,
                    null
                )
                spannableBuilder.run {
                    val start = this.length
                    this.append(getString(R.string.click_here_hyperlink))
                    this.setSpan(
                        clickableSpanForgotPass,
                        start,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Colours everything from the end of hyperlink_1 to the current end, which is only
                // the forgot-password link text.
                spannableBuilder.setSpan(
                    foregroundColorSpan,
                    preSize,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Kotlin evaluates arguments left to right, so the start is read before
                // append("f") runs. Example: at length 20 the span covers 20 to 21, exactly the
                // appended character, which is drawn transparent.
                spannableBuilder.setSpan(
                    ForegroundColorSpan(transparentColor),
                    spannableBuilder.length,
                    spannableBuilder.append("f").length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableBuilder.append(getString(R.string.login_desc_hyperlink_2))
                    .also {
                        val preSize1 = it.length
                        // If hyperlink_2 is empty, no policy link is appended, and the colour span
                        // that follows starts at the current end.
                        if (getString(R.string.login_desc_hyperlink_2).isNotEmpty()) {
                            it.run {
                                val start = this.length
                                this.append(getString(R.string.click_here_hyperlink))
                                this.setSpan(
                                    clickableSpanPolicy,
                                    start,
                                    this.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        it.setSpan(
                            ForegroundColorSpan(intColor),
                            preSize1,
                            it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        it.setSpan(
                            ForegroundColorSpan(transparentColor),
                            it.length,
                            it.append("f").length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                text = spannableBuilder
            }
        }

        // Without LinkMovementMethod the clickable spans would render but not react to taps.
        requireView().findViewById<TextView>(R.id.tv_extra_info).movementMethod =
            LinkMovementMethod.getInstance()

        // The button label is set in code, overriding whatever the layout supplies.
        requireView().findViewById<SubmitStateButton>(R.id.bt_login)
            .text = getString(R.string.button_login)
    }

    /**
     * Offline, it only shows the offline message and logs no event. Online, it clears the inline
     * error, and checkValidation writes the field errors. Login is requested only when the form is
     * valid, after focus is cleared so no field keeps focus during the request.
     */
    private fun actionDone() {
        KeyboardUtils.hideSoftInput(requireActivity())

        if (!AppUtils.isConnectedToInternet(requireContext())) {
            requireView().findViewById<ErrorTextView>(R.id.tv_error).visibility = View.VISIBLE
            requireView().findViewById<ErrorTextView>(R.id.tv_error)
                .setText(getString(R.string.error_offline))
        } else {
            hideErrorIcon()
            // Clear error message
            requireView().findViewById<ErrorTextView>(R.id.tv_error).visibility = View.GONE

            if (checkValidation()) {
                activity?.window?.decorView?.clearFocus()
                viewModel.login()

                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_OC35SELECT)
            } else {
                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_LO10INCOMPLETEERROR)
            }
        }
    }

    /**
     * Returns whether a social login may proceed. Offline, it shows the offline message and leaves
     * the field errors in place. Online, it hides the keyboard, clears the inline error and both
     * field errors, and drops focus before the URL request.
     */
    private fun checkInternetForLoginSns(): Boolean {
        if (!AppUtils.isConnectedToInternet(requireContext())) {
            requireView().findViewById<ErrorTextView>(R.id.tv_error)
                .setText(getString(R.string.error_offline))
            requireView().findViewById<ErrorTextView>(R.id.tv_error).visibility = View.VISIBLE

            return false
        } else {
            // Hide keyboard
            KeyboardUtils.hideSoftInput(requireActivity())
            hideErrorIcon()
            // Clear error message
            requireView().findViewById<ErrorTextView>(R.id.tv_error).visibility = View.GONE
            // Clear all error
            requireView().findViewById<TextInputLayout>(R.id.til_password).error = null
            requireView().findViewById<TextInputLayout>(R.id.til_user).error = null
            activity?.window?.decorView?.clearFocus()

            return true
        }
    }

    internal fun showLoadingProgress(show: Boolean) {
        (activity as AuthenticationActivity).disableView(show)
        requireView().findViewById<SubmitStateButton>(R.id.bt_login).showProgressBar(show)
    }

    /**
     * Reads the latest form state instead of the current field text. If no state has been emitted
     * yet, both errors are cleared and the result is false, so that submit is logged as
     * incomplete.
     */
    private fun checkValidation(): Boolean {
        requireView().findViewById<TextInputLayout>(R.id.til_user).error =
            viewModel.loginFormState.value?.emailOrPhoneError?.let { getString(it) }

        setErrorForPassword(viewModel.loginFormState.value?.passwordError?.let { getString(it) })

        return viewModel.loginFormState.value?.isDataValid() ?: false
    }

    private fun setErrorForPassword(error: String?) {
        // The cast requires tv_forgot_pass to sit directly in a FrameLayout. The label moves to -3
        // dp while an error shows and returns to forgot_pass_margin_top when the error is null.
        val eplusMargin = requireView().findViewById<TextView>(R.id.tv_forgot_pass)
        // Move the forgot password label up while a password error is shown
        eplusMargin.layoutParams = (eplusMargin.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin =
                if (error != null) ScreenUtils.dpToPx(-3).toInt() else resources.getDimensionPixelSize(
                    R.dimen.forgot_pass_margin_top
                )
        }
        requireView().findViewById<TextInputLayout>(R.id.til_password).error = error
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with this fragment's request code is handled. A missing
        // SOCIAL_TOKEN extra becomes an empty string, and a blank token is ignored without any
        // message.
        if (requestCode == LOGIN_SNS_CODE && resultCode == Activity.RESULT_OK) {
            // Returned from SNS login
            val socialToken = data?.getStringExtra("SOCIAL_TOKEN") ?: ""
            getLogger(this).debug("Social token received")
            if (socialToken.isNotBlank()) {
                // The scroll is launched in the background and the token login starts right away
                // without waiting for it.
                lifecycleScope.launch {
                    delay(KeyboardUtils.KEYBOARD_DELAY_TO_SCROLL_CONTENT)
                    requireView().findViewById<NestedScrollView>(R.id.scroll_main)
                        .scrollToBottom()
                }
                viewModel.loginWithSocialToken(socialToken)
            }
        }
    }
}
