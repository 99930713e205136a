/*
 * Holds the login form state and turns screen actions into repository requests exposed as
 * LiveData. Each public action writes a private trigger, and switchLiveEvent maps each trigger
 * value to a new request. A submitted form leads to a login, an SNS type and action lead to a
 * login URL, and a toggle leads to an area lookup for the current postal code. The URL getters
 * read master config through the base class.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import jp.symetix.edsdk.common.core.model.entity.RegionAddress
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.MasterConfigCode
import jp.symetix.sdk.utils.switchLiveEvent
import org.slf4j.LoggerFactory

class LoginViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val sdkRepository: SdkRepository
) : BaseViewModel() {

    private val _loginForm =
        MutableLiveData(LoginFormState(loginGrant = "", emailOrPhone = "", password = "", socialToken = null))
    val loginFormState: LiveData<LoginFormState> = _loginForm
    private val loginInput = MutableLiveData<LoginFormState>()
    /**
     * Every form pushed into loginInput starts one repository login call with that form's fields.
     */
    val user = loginInput.switchLiveEvent {
        LoggerFactory.getLogger(LoginViewModel::class.java).debug("Call login: ${it.emailOrPhone}")
        accountRepository.login(it.loginGrant, it.emailOrPhone, it.password, it.socialToken)
    }

    private val snsLoginUrlTrigger = MutableLiveData<Pair<AuthenticationActivity.SnsLoginType, String>>()
    val snsLoginUrl =
        snsLoginUrlTrigger.switchLiveEvent {
            // Pairs each result with the requested SNS type so that LoginFragmentSnsObserver can
            // hand the type to the web view.
            accountRepository.getSnsLoginUrl(it.first.stringValue, it.second)
                .map { result ->
                    Pair(it.first, result)
                }
        }

    private val getAreaTrigger = ToggleLiveData()
    val postalCode = MutableLiveData("")
    val areaByPostalCode = getAreaTrigger.switchLiveEvent {
        // Reads postalCode when the toggle fires; the !! throws if postalCode has been set to
        // null.
        accountRepository.getAreaByPostalCode(postalCode.value!!)
    }
    val getListRegion : LiveData<List<RegionAddress>> = sdkRepository.getListRegionLocal()


    /*
    * Login by email/phone & password
    * */
    fun login() {
        // Rebuilds the form with the password grant and keeps the typed credentials; fields that
        // are not passed take LoginFormState defaults.
        _loginForm.value = LoginFormState(
            loginGrant = "password",
            emailOrPhone = _loginForm.value!!.emailOrPhone,
            password = _loginForm.value!!.password
        )
        loginInput.value = _loginForm.value
    }

    /*
    * Login by Social token & Login type
    * */
    fun loginWithSocialToken(socialToken: String) {
        // An SNS login drops the typed email and password, which fall back to LoginFormState
        // defaults.
        _loginForm.value = LoginFormState(
            loginGrant = "sns",
            socialToken = socialToken
        )
        loginInput.value = _loginForm.value
    }

    fun loginDataChanged(emailOrPhone: String, password: String) {
        // Keeps only the typed fields; the grant and token revert to defaults until login or
        // loginWithSocialToken sets them.
        _loginForm.value = LoginFormState(emailOrPhone = emailOrPhone, password = password)
    }

    suspend fun getPolicyURL(): String {
        return getUrlByKey(sdkRepository, MasterConfigCode.PRIVACY_URL.stringValue).orEmpty()
    }

    suspend fun getForgotPassUrl(): String {
        // A forgot-password URL set on SdkManager takes priority; otherwise the master config
        // value is used, or an empty string when none is found.
        return SdkManager.forgotPasswordUrl
            ?: getUrlByKey(sdkRepository, MasterConfigCode.FORGOT_PASSWORD_URL.stringValue).orEmpty()
    }

    fun getSnsLoginUrl(snsType: AuthenticationActivity.SnsLoginType, action: String) {
        snsLoginUrlTrigger.value = Pair(snsType, action)
    }

    fun searchAreas() {
        getAreaTrigger.toggle()
    }
}
