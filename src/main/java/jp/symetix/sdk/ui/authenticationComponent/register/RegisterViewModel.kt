/*
 * Drives a user registration and profile-update flow by turning UI calls into account repository
 * requests that are exposed as observable event streams. Form input goes into _registerForm, and a
 * permanent observer copies its email, phone and password into _registerData. That request object
 * is what the email, phone, password-check and register calls read when their trigger fires.
 * Successful email or phone verification results are observed too, and their hash codes are
 * written back into _registerData so later calls such as checkPhoneCode and register send them.
 * Profile updates use a separate _updateData object, and every permanent observer added in init is
 * removed in onCleared.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.PrefectureAddressApi
import jp.symetix.edsdk.common.core.model.response.PasswordResponse
import jp.symetix.edsdk.common.core.model.response.PrefectureUser
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.response.UserResponse
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.core.model.authentication.api.SendEmailVerificationResponse
import jp.symetix.sdk.core.model.authentication.api.SendPhoneVerificationResponse
import jp.symetix.sdk.core.model.authentication.api.SnsLoginUrlApi
import jp.symetix.sdk.core.model.authentication.request.CheckPasswordRequest
import jp.symetix.sdk.core.model.authentication.request.CheckPhoneCodeRequest
import jp.symetix.sdk.core.model.authentication.request.RegisterUserRequest
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.MultipleLiveEvent
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.switchLiveEvent
import jp.symetix.sdk.utils.MasterConfigCode

class RegisterViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val sdkRepository: SdkRepository
) : BaseViewModel() {
    /**
     * Form starts with a null socialToken and empty strings elsewhere, so the !! defaults in
     * registerFormChange always find a value.
     */
    private val _registerForm = MutableLiveData(
        RegisterFormState(null, "", "", "", "", "")
    )
    /**
     * Starts with only an empty prefecture set; resetRegisterData rebuilds exactly this value.
     */
    private val _registerData = MutableLiveData(
        RegisterUserRequest(
            prefecture = PrefectureAddressApi("")
        )
    )

    /**
     * Public and mutable, written through setFromSale with postValue, so a read straight after the
     * call may still return the old value.
     */
    val isFromSale = MutableLiveData<Boolean>()

    /**
     * Placeholder profile with empty strings that updateDataChange patches field by field and
     * updateProfile sends as a whole.
     */
    private val _updateData = MutableLiveData(
        UserResponse(
            "", "", "", "", "", "", "", "",
            PrefectureUser("", "", ""),
            "", null, null, null
        )
    )

    private val enterRegisterInfo = MutableLiveData<RegisterFormState>()

    /**
     * Each trigger below is fired by one public method and feeds one of the event streams built
     * with switchLiveEvent.
     */
    private val verifyEmailTrigger = ToggleLiveData()
    private val verifyTempEmailTrigger = ToggleLiveData()
    private val verifyPhoneTrigger = ToggleLiveData()
    private val verifyTempPhoneTrigger: ToggleLiveData = ToggleLiveData()
    private val verifyPassWordTrigger = ToggleLiveData()
    private val registerTrigger = ToggleLiveData()
    private val updateTrigger = ToggleLiveData()
    /**
     * Carries the entered code itself, which the checkPhoneCode block receives as it.
     */
    private val checkPhoneCodeTrigger: MutableLiveData<String> = MutableLiveData()
    private val snsLoginUrlTrigger =
        MutableLiveData<Pair<AuthenticationActivity.SnsLoginType, String>>()

    val updateData: LiveData<UserResponse> = _updateData
    val registerData: LiveData<RegisterUserRequest> = _registerData
    val registerFormState: LiveData<RegisterFormState> = _registerForm

    val verifyEmail: MultipleLiveEvent<Result<SendEmailVerificationResponse>> =
        switchLiveEvent(verifyEmailTrigger) {
            // The email is read from _registerData, which registerFormStateObserver fills from the
            // form's email field, so this sends whatever the form held when the trigger fired.
            accountRepository.sendEmailVerification(_registerData.value!!.email)
        }

    val verifyTempEmail: MultipleLiveEvent<Result<SendEmailVerificationResponse>> =
        switchLiveEvent(verifyTempEmailTrigger) {
            // Unlike verifyEmail, this reads the form directly, because the temporary address is
            // never copied into _registerData until it is verified.
            accountRepository.sendEmailVerification(_registerForm.value!!.tempEmail)
        }

    val verifyPhone: MultipleLiveEvent<Result<SendPhoneVerificationResponse>> =
        switchLiveEvent(verifyPhoneTrigger) {
            accountRepository.sendPhoneVerification(_registerData.value!!.mobilePhoneNumber)
        }

    val verifyPassword: MultipleLiveEvent<Result<ResultsResponse<PasswordResponse>>> =
        switchLiveEvent(verifyPassWordTrigger) {
            accountRepository.checkPassword(CheckPasswordRequest(_registerData.value!!.password))
        }

    val verifyTempPhone: MultipleLiveEvent<Result<SendPhoneVerificationResponse>> =
        switchLiveEvent(
            verifyTempPhoneTrigger
        ) {
            accountRepository.sendPhoneVerification(
                _registerForm.value!!.tempPhone
            )
        }

    val user: MultipleLiveEvent<Result<User>> = switchLiveEvent(registerTrigger) {
        // Sends the whole request: form fields, hash codes stored by the verification observers,
        // and the fields set through registerDataChange.
        accountRepository.registerUser(_registerData.value!!)
    }

    val profile: MultipleLiveEvent<Result<Void>> = switchLiveEvent(updateTrigger) {
        accountRepository.updateProfile(_updateData.value!!)
    }

    /**
     * Pairs the code with the phoneHashCode stored by a successful verifyPhone or verifyTempPhone,
     * so it needs one of those to have succeeded first.
     */
    val checkPhoneCode: MultipleLiveEvent<Result<Void>> = switchLiveEvent(checkPhoneCodeTrigger) {
        accountRepository.checkPhoneCode(
            CheckPhoneCodeRequest(
                it,
                _registerData.value!!.phoneHashCode
            )
        )
    }

    fun setFromSale(flat: Boolean) {
        isFromSale.postValue(flat)
    }

    /**
     * The map keeps the login type next to the result, so an observer knows which provider a
     * returned URL belongs to.
     */
    val snsLoginUrl: MultipleLiveEvent<Pair<AuthenticationActivity.SnsLoginType, Result<ResultsResponse<SnsLoginUrlApi>>>> =
        switchLiveEvent(snsLoginUrlTrigger) { pair ->
            accountRepository.getSnsLoginUrl(pair.first.stringValue, pair.second).map {
                Pair(pair.first, it)
            }
        }

    // change register data  when form change
    private val registerFormStateObserver =
        Observer<RegisterFormState> {
            _registerData.value = _registerData.value?.copy(
                email = it.email,
                mobilePhoneNumber = it.phone,
                password = it.password,
            )
        }

    // change register data when verify email success
    private val verifyEmailObserver = Observer<Result<SendEmailVerificationResponse>> {
        // Failures and loading results leave the previously stored hash untouched.
        if (it is Result.Success) {
            _registerData.value = _registerData.value?.copy(
                emailHashCode = it.data.data.emailHashCode
            )
        }
    }

    // change register data when verify temporary email success
    private val verifyTempEmailObserver = Observer<Result<SendEmailVerificationResponse>> {
        if (it is Result.Success) {
            // The copy arguments are evaluated before the assignment, so email takes the old
            // tempEmail before tempEmail is cleared; the assignment also fires
            // registerFormStateObserver, which copies that email into _registerData.
            _registerForm.value = _registerForm.value!!.copy(
                tempEmail = "",
                email = _registerForm.value!!.tempEmail
            )
            // This copy reads _registerData after the form observer has already updated it, so the
            // promoted email and its hash end up together.
            _registerData.value = _registerData.value!!.copy(
                emailHashCode = it.data.data.emailHashCode
            )
        }
    }

    // change register data when verify phone success
    private val verifyPhoneObserver = Observer<Result<SendPhoneVerificationResponse>> {
        if (it is Result.Success) {
            _registerData.value = _registerData.value?.copy(
                phoneHashCode = it.data.data.phoneHashCode
            )
        }
    }

    // change register data when verify temporary phone success
    private val verifyTempPhoneObserver = Observer<Result<SendPhoneVerificationResponse>> {
        if (it is Result.Success) {
            // Same promotion as for email: the old tempPhone becomes phone, which the form
            // observer then copies into mobilePhoneNumber.
            _registerForm.value = _registerForm.value!!.copy(
                phone = _registerForm.value!!.tempPhone,
                tempPhone = ""
            )
            _registerData.value = _registerData.value!!.copy(
                phoneHashCode = it.data.data.phoneHashCode
            )
        }
    }

    /**
     * observeForever keeps these observers active without any lifecycle owner, so they must be
     * removed by hand in onCleared.
     */
    init {
        registerFormState.observeForever(registerFormStateObserver)
        verifyEmail.observeForever(verifyEmailObserver)
        verifyTempEmail.observeForever(verifyTempEmailObserver)
        verifyPhone.observeForever(verifyPhoneObserver)
        verifyTempPhone.observeForever(verifyTempPhoneObserver)
    }

    /**
     * Each parameter defaults to the current form value, so callers pass only the fields that
     * changed, for example registerFormChange(password = "x") keeps every other field.
     */
    fun registerFormChange(
        tempEmail: String = _registerForm.value!!.tempEmail,
        tempPhone: String = _registerForm.value!!.tempPhone,
        email: String = _registerForm.value!!.email,
        phone: String = _registerForm.value!!.phone,
        password: String = _registerForm.value!!.password,
        retypePassword: String = _registerForm.value!!.retypePassword
    ) {
        _registerForm.value = RegisterFormState(
            tempEmail = tempEmail,
            email = email,
            phone = phone,
            tempPhone = tempPhone,
            password = password,
            retypePassword = retypePassword
        )
    }

    /**
     * Defaults read the current request, so omitted fields are kept; email, phone and password are
     * not settable here, since they come only from the form observer.
     */
    fun registerDataChange(
        socialToken: String? = _registerData.value!!.socialToken,
        firstName: String = _registerData.value!!.firstName,
        prefectureApi: PrefectureAddressApi = registerData.value!!.prefecture,
        firstNameKana: String = registerData.value!!.firstNameKana,
        surName: String = registerData.value!!.lastName,
        surNameKana: String = registerData.value!!.lastNameKana,
        birthYear: String? = registerData.value!!.birthYear,
        postalCode: String = registerData.value!!.postalCode,
        gender: String? = registerData.value!!.gender,
        mailSessionId: String = registerData.value!!.mailSessionId,
    ) {
        _registerData.value = _registerData.value!!.copy(
            socialToken = socialToken,
            firstName = firstName,
            prefecture = prefectureApi,
            firstNameKana = firstNameKana,
            lastName = surName,
            lastNameKana = surNameKana,
            birthYear = birthYear,
            postalCode = postalCode,
            gender = gender,
            mailSessionId = mailSessionId,
        )
    }

    /**
     * Drops stored hash codes and profile fields; the form is not reset, and because the observer
     * fires only on form changes, email, phone and password stay at their defaults until the next
     * registerFormChange.
     */
    fun resetRegisterData() {
        _registerData.value =
            RegisterUserRequest(
                prefecture = PrefectureAddressApi("")
            )
    }

    /**
     * Null for postalCode, gender or birthYear is stored as an empty string, for example
     * updateDataChange(gender = null) sets gender to "", while other fields keep null as given.
     */
    fun updateDataChange(
        id: String? = updateData.value!!.id,
        firstName: String? = updateData.value!!.firstName,
        firstNamekana: String? = updateData.value!!.firstNamekana,
        lastName: String? = updateData.value!!.lastName,
        lastNamekana: String? = updateData.value!!.lastNamekana,
        postalCode: String? = updateData.value!!.postalCode,
        prefecture: PrefectureUser? = updateData.value!!.prefecture,
        city: String? = updateData.value!!.city,
        streetAddress: String? = updateData.value!!.streetAddress,
        apartmentName: String? = updateData.value!!.apartmentName,
        normalizedAddress: String? = updateData.value!!.normalizedAddress,
        gender: String? = updateData.value!!.gender,
        birthYear: String? = updateData.value!!.birthYear,
    ) {
        _updateData.value = _updateData.value!!.copy(
            id = id,
            firstName = firstName,
            firstNamekana = firstNamekana,
            lastName = lastName,
            lastNamekana = lastNamekana,
            postalCode = postalCode ?: "",
            prefecture = prefecture,
            city = city,
            streetAddress = streetAddress,
            apartmentName = apartmentName,
            normalizedAddress = normalizedAddress,
            gender = gender ?: "",
            birthYear = birthYear ?: "",
        )
    }

    fun isUserLoggedInAndValid(): Boolean {
        // The token check runs only when a user is logged in, because of short-circuit evaluation.
        return accountRepository.isUserLoggedIn() && accountRepository.isUserTokenAlive()
    }

    /**
     * Each of these send or check methods only fires its trigger; the request reads the form and
     * register data as they stand when its block runs.
     */
    fun sendEmailVerification() {
        verifyEmailTrigger.toggle()
    }

    fun sendTempEmailVerification() {
        verifyTempEmailTrigger.toggle()
    }

    fun sendTempPhoneVerification() {
        verifyTempPhoneTrigger.toggle()
    }

    fun sendPhoneVerification() {
        verifyPhoneTrigger.toggle()
    }

    fun checkPhoneCode(code: String) {
        // LiveData notifies observers on every assignment, even of the same code, so a retry with
        // an identical code fires the trigger again.
        checkPhoneCodeTrigger.value = code
    }

    fun checkPassword() {
        verifyPassWordTrigger.toggle()
    }

    fun register() {
        registerTrigger.toggle()
    }


    fun updateProfile() {
        updateTrigger.toggle()
    }

    suspend fun getPolicyURL(): String {
        // Looks up the privacy URL config key and falls back to an empty string when the lookup
        // yields null.
        return getUrlByKey(sdkRepository, MasterConfigCode.PRIVACY_URL.getStringValue()).orEmpty()
    }

    fun getSnsLoginUrl(snsType: AuthenticationActivity.SnsLoginType, action: String) {
        snsLoginUrlTrigger.value = Pair(snsType, action)
    }

    /**
     * Removes the permanent observers added in init so they stop receiving updates once the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        registerFormState.removeObserver(registerFormStateObserver)
        verifyEmail.removeObserver(verifyEmailObserver)
        verifyTempEmail.removeObserver(verifyTempEmailObserver)
        verifyPhone.removeObserver(verifyPhoneObserver)
        verifyTempPhone.removeObserver(verifyTempPhoneObserver)
    }
}
