package jp.symetix.sdk.ui.authenticationComponent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import dagger.Lazy
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ActivityAuthenticationBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.di.ViewModelFactory
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.LoginResult
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.authenticationComponent.login.LoginFragment
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterViewModel
import jp.symetix.sdk.ui.base.BaseActivity
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils

/**
 * Hosts the sign-in screens (authentication_graph): login, registration and profile update. It is
 * started by SdkManager's login entry points, the register deep link and the purchase flow's
 * profile check; it reports a cancelled login to the login callbacks and frees the login-screen
 * guard when it closes.
 */
class AuthenticationActivity : BaseActivity(), Injectable {

    @Inject
    lateinit var accountRepository: Lazy<AccountRepository>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sp: SPUtils

    /**
     * The social services a user can sign in with; the value is what the sale API expects.
     */
    enum class SnsLoginType(val stringValue: String) {
        FACEBOOK("facebook"),
        TWITTER("twitter"),
        YAHOO("yahoo"),
        APPLE("apple")
    }

    private var isViewDisabled = false

    private val registerViewModel: RegisterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RegisterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.appComponent.inject(this)
        AppUtils.setDarkMode(sp.darkMode, this)
        val isFullScreen = intent.getBooleanExtra(LoginFragment.LOGIN_FULL_SCREEN_STREAMING, false)
        if (isFullScreen) {
            setContentView(R.layout.activity_authentication_full_screen_streaming)
        } else {
            DataBindingUtil.setContentView<ActivityAuthenticationBinding>(this, R.layout.activity_authentication)
        }
        // The profile step asks for gender and birth year when a purchase opened sign-in.
        registerViewModel.setFromSale(isSaleFlow())
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.authentication_graph, startArguments(isFullScreen))
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_login, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            when {
                intent.getBooleanExtra(IS_UPDATE_PROFILE, false) ->
                    navController().navigate(R.id.updateProfileFragment)
                intent.getBooleanExtra(SHOW_REGISTER, false) -> openRegisterScreen()
            }
            handleRegisterDeepLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleRegisterDeepLink(intent)
    }

    private fun startArguments(isFullScreen: Boolean) = Bundle().apply {
        putBoolean(LoginFragment.LOGIN_FULL_SCREEN_STREAMING, isFullScreen)
        putString(LoginFragment.LOGIN_USER_NAME, intent.getStringExtra(USER_NAME))
    }

    /**
     * The link of the confirmation mail carries the mail session; with it the registration goes on
     * to the phone check.
     */
    private fun handleRegisterDeepLink(intent: Intent) {
        val uri = intent.getParcelableExtra<Uri>(SdkManager.DEEPLINK_REGISTER_URI) ?: return
        val mailSessionId = uri.getQueryParameter(MAIL_SESSION_ID) ?: return
        registerViewModel.registerDataChange(mailSessionId = mailSessionId)
        if (navController().currentDestination?.id == R.id.registerEmailConfirmationFragment) {
            navController().navigate(R.id.action_registerEmailConfirmationFragment_to_registerSmsVerifyFragment)
        }
    }

    private fun navController() =
        (supportFragmentManager.findFragmentById(R.id.fl_login) as NavHostFragment).navController

    fun openRegisterScreen() {
        navController().navigate(R.id.action_loginFragment_to_registerAgreementFragment)
    }

    /**
     * Back to the login screen, dropping the registration steps.
     */
    fun popUpToLoginScreen() {
        registerViewModel.resetRegisterData()
        navController().navigate(R.id.action_global_loginFragment)
    }

    /**
     * Closes the screens without signing in.
     */
    fun finishAuthenticationActivity() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun finishActivityInUpdateProfileMode() {
        finish()
    }

    /**
     * True when a screen of the purchase flow opened sign-in (it waits for the result); the
     * registration then logs its events as the sale flow's.
     */
    fun isSaleFlow(): Boolean =
        callingActivity?.className?.startsWith("jp.symetix.sdk.ui.") == true

    /**
     * Blocks touches while a request is running.
     */
    fun disableView(isDisabled: Boolean) {
        isViewDisabled = isDisabled
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
        if (isViewDisabled) true else super.dispatchTouchEvent(ev)

    override fun finish() {
        if (!intent.getBooleanExtra(IS_UPDATE_PROFILE, false) && !accountRepository.get().isUserLoggedIn()) {
            SdkManager.triggerLoginCallbacks(LoginResult.Cancel)
        }
        SdkManager.isLoginScreenShown.set(false)
        super.finish()
    }

    companion object {
        const val SHOW_REGISTER = "SHOW_REGISTER"
        const val USER_NAME = "USER_NAME"
        const val IS_UPDATE_PROFILE = "IS_UPDATE_PROFILE"
        const val MAIL_SESSION_ID = "mail_session_id"
    }
}
