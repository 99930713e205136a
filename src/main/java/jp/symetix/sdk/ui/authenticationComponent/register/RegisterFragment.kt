/*
 * Runs a sign-up screen that collects email, password, retyped password and phone, and sends every
 * edit to the activity-scoped RegisterViewModel, whose form state tints the Next button. Pressing
 * Next checks connectivity, shows the field errors from the latest form state, and only on a valid
 * form starts the password check under a loading state. The SNS buttons instead request a login
 * URL. Results come back through observer objects built around this fragment. An SNS result
 * delivered to onActivityResult stores the social token and may prefill and lock the email field.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.BuildConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.databinding.FragmentRegisterBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.manager.AppConfig
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity.SnsLoginType
import jp.symetix.sdk.ui.authenticationComponent.BaseAuthenticationFragment
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.afterTextChanged
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getLogger
import jp.symetix.sdk.utils.onEditorActionDone
import jp.symetix.sdk.utils.scrollToBottom
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class RegisterFragment : BaseAuthenticationFragment(), Injectable {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var dataBinding: FragmentRegisterBinding
    /**
     * Scoped to the activity, so the form data is shared with other fragments of the same
     * activity. It is first read in onViewCreated, after onAttach has injected factory; reading it
     * earlier would hit an uninitialized lateinit.
     */
    internal val viewModel: RegisterViewModel by activityViewModels { factory }
    /**
     * Request code that onActivityResult matches before it reads any SNS extras.
     */
    val LOGIN_SNS_CODE = 2938

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before viewModel is touched, because the delegate reads factory
        // lazily.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press finishes the whole authentication activity instead of popping the back stack.
        // The callback is bound to this fragment's lifecycle, so it only applies while the
        // fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            (requireActivity() as AuthenticationActivity).finishAuthenticationActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole SNS row is hidden when the app config has no SNS registration.
        dataBinding.llSocialWrap.isVisible =
            AppConfig.getInstance(context!!).hasSnsRegister
        dataBinding.btNext.text = getString(R.string.next)
        // Every field edit resends all four values, so the view model always validates the
        // complete form, not just the field that changed.
        dataBinding.etEmail.afterTextChanged { updateRegisterData() }
        dataBinding.etPassword.afterTextChanged { updateRegisterData() }
        dataBinding.etRetypePassword.afterTextChanged { updateRegisterData() }
        dataBinding.etPhone.afterTextChanged { updateRegisterData() }
        dataBinding.etPhone.onEditorActionDone { KeyboardUtils.hideSoftInput(requireActivity()) }

        // Each field opens the soft keyboard as soon as it gains focus.
        dataBinding.etEmail.setOnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) KeyboardUtils.showSoftInput(focusedView)
        }
        dataBinding.etPassword.setOnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) KeyboardUtils.showSoftInput(focusedView)
        }
        dataBinding.etRetypePassword.setOnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) KeyboardUtils.showSoftInput(focusedView)
        }
        dataBinding.etPhone.setOnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) KeyboardUtils.showSoftInput(focusedView)
        }

        dataBinding.btNext.click { actionDone() }
        dataBinding.tvLogin.click { (requireActivity() as AuthenticationActivity).popUpToLoginScreen() }

        // Each SNS button follows the same steps: check connectivity and reset errors, start
        // loading, request the provider's login URL, then log the event. The URL arrives through
        // the snsLoginUrl observer.
        dataBinding.btFb.click {
            if (checkInternetForSnsRegister()) {
                showLoadingProgress(true)
                viewModel.getSnsLoginUrl(
                    SnsLoginType.FACEBOOK,
                    "2"
                )
                AnalyticsLogger.getInstance()
                    .logEvent(AnalyticsEventIds.RE10_FACEBOOKREGISTER)
            }
        }

        dataBinding.btTwitter.click {
            if (checkInternetForSnsRegister()) {
                showLoadingProgress(true)
                viewModel.getSnsLoginUrl(
                    SnsLoginType.TWITTER,
                    "2"
                )
                AnalyticsLogger.getInstance()
                    .logEvent(AnalyticsEventIds.RE10_TWITTERREGISTER)
            }
        }

        dataBinding.btYahoo.click {
            if (checkInternetForSnsRegister()) {
                showLoadingProgress(true)
                viewModel.getSnsLoginUrl(
                    SnsLoginType.YAHOO,
                    "2"
                )
                AnalyticsLogger.getInstance()
                    .logEvent(AnalyticsEventIds.RE10_YAHOOREGISTER)
            }
        }

        dataBinding.btApple.click {
            if (checkInternetForSnsRegister()) {
                showLoadingProgress(true)
                viewModel.getSnsLoginUrl(
                    SnsLoginType.APPLE,
                    "2"
                )
                AnalyticsLogger.getInstance()
                    .logEvent(AnalyticsEventIds.RE10_APPLEREGISTER)
            }
        }

        // Tapping the link opens the forgot-password web flow at the build's base URL joined with
        // the page path.
        val linkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url =
                    "${BuildConfig.BASE_URL_ED}/${PageUrlInfo.AUTH_FORGOT}"
                getAppConfig().forgotPasswordWebFlow(requireContext(), url)
            }
        }

        context?.let {
            val value = TypedValue()
            // resolveAttribute fills value.resourceId from the theme. getColor then expects that
            // attribute to point at a color resource.
            it.theme.resolveAttribute(R.attr.EDSDKPrimaryLinkColor, value, true)
            val color = ContextCompat.getColor(it, value.resourceId)

            dataBinding.tvExtraInfo.text = SpannableStringBuilder().apply {
                append(getString(R.string.register_description))

                inSpans(linkSpan, ForegroundColorSpan(color)) {
                    append(getString(R.string.click_here_hyperlink))
                }

                // The padding character is drawn transparent, so it takes space without being seen
                // and keeps the link span from being the last character of the text.
                inSpans(ForegroundColorSpan(ResourcesCompat.getColor(resources, android.R.color.transparent, null))) {
                    append("f") //pad 1 char
                }
            }
        }
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        dataBinding.tvExtraInfo.movementMethod = LinkMovementMethod.getInstance()

        subscribeUI()
    }

    /**
     * When offline, this only shows the offline banner and skips validation. When online, it
     * clears the old banner, validates the fields and, only if they are valid, starts the password
     * check. Both the valid and the incomplete outcome log an analytics event.
     */
    internal fun actionDone() {
        if (!AppUtils.isConnectedToInternet(context!!)) {
            dataBinding.tvError.text = getString(R.string.error_offline)
            dataBinding.tvError.visibility = View.VISIBLE

        } else {
            hideErrorIcon()
            dataBinding.tvError.visibility = View.GONE
            if (checkValidation()) {
                activity?.window?.decorView?.clearFocus()
                showLoadingProgress(true)
                viewModel.checkPassword()
                AnalyticsLogger.getInstance()
                    .logEvent(AnalyticsEventIds.RE10_RE12SELECT)
            } else {
                AnalyticsLogger.getInstance()
                    .logEvent(AnalyticsEventIds.RE10_RE10INCOMPLETEERROR)
            }
        }
    }

    /**
     * Returns false after showing the offline banner. Otherwise it hides the keyboard, clears the
     * banner and every inline field error so nothing stale remains during the SNS flow, and
     * returns true.
     */
    private fun checkInternetForSnsRegister(): Boolean {
        return if (!AppUtils.isConnectedToInternet(context!!)) {
            dataBinding.tvError.text = getString(R.string.error_offline)
            dataBinding.tvError.visibility = View.VISIBLE
            false
        } else {
            KeyboardUtils.hideSoftInput(requireActivity())
            hideErrorIcon()
            dataBinding.tvError.visibility = View.GONE
            dataBinding.tilEmail.run { error = null }
            dataBinding.tilPassword.run { error = null }
            dataBinding.tilPhone.run { error = null }
            dataBinding.tilRetypePassword.run { error = null }
            activity?.window?.decorView?.clearFocus()
            true
        }
    }

    private fun subscribeUI() {
        // The tint only reflects validity. Next stays clickable, and checkValidation re-reads the
        // form state when it is pressed.
        viewModel.registerFormState.observe(viewLifecycleOwner, Observer { registerFormState ->
            if (registerFormState.isDataValid()) {
                dataBinding.btNext.setBackgroundColorAttribute(R.attr.EDSDKPrimaryLinkColor)
            } else {
                dataBinding.btNext.setBackgroundColorAttribute(R.attr.EDSDKActiveGreyColor)
            }
        })

        // Each observer ends the loading state started by actionDone or an SNS button; on success
        // the password check sends the email verification, which opens the email confirmation, and
        // the SNS login URL opens the web view.
        viewModel.verifyEmail.observe(viewLifecycleOwner, SendEmailVerificationObserver(this))

        viewModel.snsLoginUrl.observe(viewLifecycleOwner, SnsLoginUrlObserver(this))

        viewModel.verifyPassword.observe(viewLifecycleOwner, RegisterFragmentResultObserver(this))
    }

    /**
     * errorMessage stays empty for INVALID_PARAMETER and IO_EXCEPTION, so the banner is shown only
     * in the else branch and only for a non-blank message. For example, a failure whose message is
     * "Server busy" shows that banner and scrolls down. The analytics event is logged for every
     * failure code.
     */
    internal fun showErrorMessage(errorResponse: Result.Failure<*>) {
        var errorMessage: String? = ""
        when (errorResponse.code.toApiErrorCode()) {
            BaseDataSource.ApiErrorCode.INVALID_PARAMETER -> {
                // Each parsed key/value pair becomes an inline error on the matching field through
                // setError.
                for ((key, value) in errorResponse.parsedErrors) {
                    setError(
                        key,
                        value
                    )
                }
            }
            BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                showNetworkErrorDialog()
            }

            else -> {
                errorMessage = errorResponse.message
            }
        }
        if (errorMessage.isNullOrBlank().not()) {
            dataBinding.tvError.text = errorMessage
            dataBinding.tvError.visibility = View.VISIBLE
            // The short delay lets the layout settle before scrolling, so the newly visible banner
            // is reachable.
            lifecycleScope.launch {
                delay(KeyboardUtils.KEYBOARD_DELAY_TO_SCROLL_CONTENT)
                dataBinding.scrollMain.scrollToBottom()
            }
        }
        AnalyticsLogger.getInstance()
            .logEvent(AnalyticsEventIds.RE10_RE10INCOMPLETEERROR)
    }

    private fun updateRegisterData() {
        // The first two form fields keep their default values
        viewModel.registerFormChange(
            email = dataBinding.etEmail.text.toString(),
            phone = dataBinding.etPhone.text.toString(),
            password = dataBinding.etPassword.text.toString(),
            retypePassword = dataBinding.etRetypePassword.text.toString()
        )
    }

    /**
     * Shows the spinner on Next and disables the activity's views. Call it with false to restore
     * both.
     */
    internal fun showLoadingProgress(isShow: Boolean) {
        dataBinding.btNext.showProgressBar(isShow)
        (activity as AuthenticationActivity).disableView(isShow)
    }

    /**
     * Each field error comes from the latest form state, and a null error clears the field. If the
     * view model has not published a state yet, every error is cleared and the method returns
     * false.
     */
    private fun checkValidation(): Boolean {
        dataBinding.tilEmail.run {
            error = viewModel.registerFormState.value?.emailError?.let { getString(it) }
        }
        dataBinding.tilPassword.run {
            error = viewModel.registerFormState.value?.passwordError?.let { getString(it) }
        }
        dataBinding.tilRetypePassword.run {
            error = viewModel.registerFormState.value?.retypePasswordError?.let { getString(it) }
        }
        dataBinding.tilPhone.run {
            error = viewModel.registerFormState.value?.phoneNumeberError?.let { getString(it) }
        }
        return viewModel.registerFormState.value?.isDataValid() ?: false
    }

    /**
     * Only the keys "email", "phone" and "password" are matched. Any other key leaves every field
     * unchanged.
     */
    private fun setError(field: String, errorMessage: String) {
        if (field == "email") {
            dataBinding.tilEmail.run { error = errorMessage }
        }
        if (field == "phone") {
            dataBinding.tilPhone.run { error = errorMessage }
        }
        if (field == "password") {
            dataBinding.tilPassword.run { error = errorMessage }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and non-OK results are ignored here after the superclass has handled
        // them.
        if (requestCode == LOGIN_SNS_CODE && resultCode == Activity.RESULT_OK) {
            val socialToken = data!!.getStringExtra("SOCIAL_TOKEN")
            val snsType = data.getStringExtra("SNS_TYPE")
            val email = data.getStringExtra("EMAIL") ?: ""
            getLogger().debug("Social token register - email: $email - snsType: $snsType")
            // A null or blank token is never passed to the view model.
            if (socialToken.isNullOrBlank().not()) {
                viewModel.registerDataChange(socialToken!!)
            }
            // An email returned by the provider is filled in and locked, and the keyboard moves to
            // the password field. Without one, the email field is emptied, unlocked and focused
            // for typing.
            if (email.isNotBlank()) {
                dataBinding.etEmail.setText(email)
                dataBinding.etEmail.isEnabled = false
                KeyboardUtils.showSoftInput(dataBinding.etPassword)
            } else {
                dataBinding.etEmail.setText("")
                dataBinding.etEmail.isEnabled = true
                KeyboardUtils.showSoftInput(dataBinding.etEmail)
            }
        }
    }
}
