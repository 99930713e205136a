/*
 * Collects a user's contact details (names, kana names, postal address, email, phone) on a medical
 * interview screen and hands them to the view model for saving. Edits go through text watchers
 * that clear errors, re-evaluate the next button and, for the postal code, start an address
 * lookup. Login state arriving through the activity-scoped ShareViewModel decides whether the
 * login view is shown, whether user info is fetched, and refills every field from the shared user
 * info. Pressing next validates all fields, scrolls to the first empty one and, when online, sets
 * saveUserInfo; onPause stores the current fields locally.
 */
package com.dalnevan.medicalInterview.inputForm

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewAuthBinding
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.medicalInterview.MedicalInterviewAuthenticatorActivity
import com.dalnevan.medicalInterview.MedicalInterviewContainerFragment
import com.dalnevan.medicalInterview.MedicalInterviewStep
import com.dalnevan.medicalInterview.base.BaseMedicalInterviewFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.priorityAreaLottery.commonViews.ILoginEPlusActionListener
import com.dalnevan.priorityAreaLottery.commonViews.LoginEPlusViewModel
import com.dalnevan.priorityAreaLottery.loginEplus.ILoginEPlusAuthListener
import com.dalnevan.setting.utils.ViewUtils
import com.dalnevan.setting.utils.afterTextChanged
import com.dalnevan.widget.CustomTypefaceSpan
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class MedicalInterviewAuthFragment : BaseMedicalInterviewFragment(), ILoginEPlusActionListener {

    /**
     * Set in initViews from the hosting activity, so the fragment assumes it is always hosted by
     * MedicalInterviewAuthenticatorActivity; otherwise the cast throws.
     */
    private var iLoginEPlusAuthListener: ILoginEPlusAuthListener? = null
    /**
     * Built directly by NewInstanceFactory, so it is a plain object owned by this fragment
     * instance and is not kept in any ViewModelStore across recreation.
     */
    private var mViewModelLoginEPlus: LoginEPlusViewModel =
        ViewModelProvider.NewInstanceFactory().create(LoginEPlusViewModel::class.java)

    /**
     * Activity-scoped, so its userInfo and login state are shared with the activity and other
     * fragments it hosts.
     */
    val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * True only between a login tap and the next login-state update, so the isLoginEPlus observer
     * can tell a user-started login from a restored one.
     */
    internal var isClickLogin: Boolean = false

    companion object {
        /**
         * A postal code triggers an address search only at exactly this many characters.
         */
        const val POSTAL_CODE_LENGTH = 7
    }

    internal lateinit var binding: FragmentMedicalInterviewAuthBinding
    internal lateinit var viewModel: MedicalInterviewAuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment-scoped, so it outlives view recreation; onDestroyView relies on this when it
        // resets isPostCodeWasAutoFill.
        viewModel = ViewModelProvider(this).get(MedicalInterviewAuthViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMedicalInterviewAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because it binds the view model and lifecycle owner that the
        // observers and click handlers use.
        initViews()
        subscribeUI()
        setEvents()
    }

    private fun initViews() {
        // The next button starts inactive until the text watchers find every required field
        // filled.
        viewModel.activeButtonNext(false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Cast precondition: the host activity must be MedicalInterviewAuthenticatorActivity or
        // this throws ClassCastException.
        iLoginEPlusAuthListener = activity as MedicalInterviewAuthenticatorActivity
        binding.loginEPlusView.setILoginEPlusActionListener(this)
        binding.loginEPlusView.applyStyle(viewLifecycleOwner, mViewModelLoginEPlus)

        binding.loginEPlusView.setContentForView(
            resources.getString(R.string.ltr_txt_e_plus_login_title),
            resources.getString(R.string.mi32_content)
        )
        binding.edtPostCode.apply {
            // Clearing the transformation method shows the postal code as typed, removing any
            // masking set in the layout.
            transformationMethod = null
        }
        binding.tvHeader.text = this.getSpannableTextHeader()
        configKeyboard()
        // Config header bar
        (parentFragment?.parentFragment as MedicalInterviewContainerFragment).configHeaderBar(
            true, resources.getString(R.string.mi32_1_text_title), resources.getString(
                R.string.mi32_1_text_back
            )
        ) {
            // The header bar's back action shares the same path as the system back button
            // registered below.
            onBackClick()
        }
        //press back button
        this.listenerBackPress()
    }

    /**
     * On keyboard open the container's bottom margin drops to 0 and the next button collapses to
     * height 0; on close the margin returns to the main button height and the button wraps its
     * content again. The activity and isAdded guard skips callbacks that arrive when the fragment
     * is detached, and onDestroyView removes the listener.
     */
    private fun configKeyboard() {
        (requireActivity() as MedicalInterviewAuthenticatorActivity).binding.flLotteryAuthentication.onKeyBoardShowListener = { isOpen ->
            if (activity != null && isAdded) {
                binding.container.updateLayoutParams<FrameLayout.LayoutParams> {
                    bottomMargin =
                        if (isOpen) 0 else resources.getDimensionPixelSize(R.dimen.lottery_main_button_height)
                }
                binding.btnNextToApplyLottery.updateLayoutParams<FrameLayout.LayoutParams> {
                    height = if (isOpen.not()) FrameLayout.LayoutParams.WRAP_CONTENT else 0
                }
            }
        }
    }

    /**
     * Returns first empty [TextInputLayout] if exists or null
     */
    private fun getFirstErrorTextInputView(): TextInputLayout? {
        // The order here is the on-screen order used to pick where to scroll; the apartment field
        // is never checked, so it is optional.
        if (!isEditTextNotEmpty(binding.edtLastName, false)) return binding.tilLastName
        if (!isEditTextNotEmpty(binding.edtFirstName, false)) return binding.tilFirstName
        if (!isEditTextNotEmpty(binding.edtLastNameKana, false)) return binding.tilLastNameKana
        if (!isEditTextNotEmpty(binding.edtFirstNameKana, false)) return binding.tilFirstNameKana
        if (!isEditTextNotEmpty(binding.edtPostCode, false)) return binding.tilPostCode
        if (!isEditTextNotEmpty(binding.edtPrefecture, false)) return binding.tilPrefecture
        if (!isEditTextNotEmpty(binding.edtCity, false)) return binding.tilCity
        if (!isEditTextNotEmpty(binding.edtAddress, false)) return binding.tilAddress
        if (!isEditTextNotEmpty(binding.edtEmail, false)) return binding.tilEmail
        if (!isEditTextNotEmpty(binding.edtPhoneNumber, false)) return binding.tilPhoneNumber
        return null
    }

    private fun setEvents() {

        binding.btnNextToApplyLottery.setOnClickListener {

            // Only the first empty field gets focus and scrolling; the scroll stops 16dp above its
            // top so its label stays visible.
            val emptyField = getFirstErrorTextInputView()
            emptyField?.let {
                it.requestFocus()
                val offsetTop = it.resources.getDimensionPixelOffset(R.dimen._16dp)
                binding.inputScrollView.scrollTo(0, (it.top - offsetTop))
            }

            // With isShowError true every empty field gets its error text, not just the one
            // scrolled to, and nothing is saved unless all ten required fields are non-blank.
            if (this.isAllEditTextFilled(true)) {
                if (NetworkUtil.isNetworkAvailable(context)) {
                    // Setting this value hands the entered data to the view model to save; the
                    // apartment goes to apartmentName and the city to city.
                    viewModel.saveUserInfo.value = SaveUserApi(
                        phoneNumber = binding.edtPhoneNumber.text.toString(),
                        familyName = binding.edtLastName.text.toString(),
                        name = binding.edtFirstName.text.toString(),
                        furiganaFamilyName = binding.edtLastNameKana.text.toString(),
                        furiganaName = binding.edtFirstNameKana.text.toString(),
                        postCode = binding.edtPostCode.text.toString(),
                        prefecture = binding.edtPrefecture.text.toString(),
                        address = binding.edtAddress.text.toString(),
                        email = binding.edtEmail.text.toString(),
                        apartmentName = binding.edtApartment.text.toString(),
                        city = binding.edtCity.text.toString()
                    )
                    // Here it is the clicked button, used only as the window token source to hide
                    // the keyboard after a save request.
                    ViewUtils.hideKeyboardFrom(requireContext(), it)
                } else {
                    // Offline taps save nothing and only show the network error dialog.
                    context?.let { it1 ->
                        DialogCenter.showNetWorkErrorMessage(
                            it1,
                            null,
                            DialogStyle()
                        )
                    }
                }
            }
        }
        setEditTextEvent()
    }

    fun fillValueForEditText() {
        // Raising the flag first makes the postal code watcher skip the change caused by setText
        // below, so a restored postal code does not start an address search.
        viewModel.isPostCodeWasAutoFill = true
        binding.edtLastName.setText(shareViewModel.userInfo.familyName)
        binding.edtFirstName.setText(shareViewModel.userInfo.name)
        binding.edtLastNameKana.setText(shareViewModel.userInfo.furiganaFamilyName)
        binding.edtFirstNameKana.setText(shareViewModel.userInfo.furiganaName)
        binding.edtPrefecture.setText(shareViewModel.userInfo.prefecture)
        binding.edtAddress.setText(shareViewModel.userInfo.address)
        binding.edtEmail.setText(shareViewModel.userInfo.email)
        binding.edtPhoneNumber.setText(shareViewModel.userInfo.phoneNumber)
        binding.edtApartment.setText(shareViewModel.userInfo.apartmentName)
        binding.edtCity.setText(shareViewModel.userInfo.city)
        // The postal code is set last, after all other fields, and its change is the one the
        // raised flag skips.
        binding.edtPostCode.setText(shareViewModel.userInfo.postCode)
    }

    private fun getSpannableTextHeader(): SpannableStringBuilder {
        // The color LiveData wins when set; otherwise the resource color is used.
        val blackSubColor =
            viewModel.colorActiveBlackSub.value ?: ContextCompat.getColor(
                requireContext(),
                R.color.color_active_black_sub
            )

        val id: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_bold)
        val builder = SpannableStringBuilder()

        // If the bold font cannot be loaded the builder stays empty and the header shows no text.
        id?.let {
            val color = ForegroundColorSpan(blackSubColor)
            // Example: if the contact title has length 4, both spans cover [0, 4); the " / "
            // separators and the SMS and face titles appended after it stay unstyled, and
            // INCLUSIVE_EXCLUSIVE keeps later appends out of the spans.
            val blackSub = builder.length
            builder.append(resources.getString(R.string.mi32_title_contact))
            builder.setSpan(
                CustomTypefaceSpan("", it),
                blackSub,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                color,
                blackSub,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(" / ").append(resources.getString(R.string.mi32_title_sms))
                .append(" / ").append(resources.getString(R.string.mi32_title_face))
        }
        return builder
    }

    private fun setEditTextEvent() {
        // Each required field gets a watcher; the apartment field gets none, so editing it never
        // changes the button state.
        checkEditTextIsEmpty(binding.edtFirstName)
        checkEditTextIsEmpty(binding.edtLastName)
        checkEditTextIsEmpty(binding.edtFirstNameKana)
        checkEditTextIsEmpty(binding.edtLastNameKana)
        checkEditTextIsEmpty(binding.edtPostCode)
        checkEditTextIsEmpty(binding.edtPrefecture)
        checkEditTextIsEmpty(binding.edtAddress)
        checkEditTextIsEmpty(binding.edtEmail)
        checkEditTextIsEmpty(binding.edtPhoneNumber)
        checkEditTextIsEmpty(binding.edtCity)
    }

    /**
     * Toggles focus and cursor rather than isEnabled, so the field keeps its enabled look while
     * editing is blocked.
     */
    fun enableEditTextEditable(editText: EditText, enableEdit: Boolean) {
        editText.apply {
            isCursorVisible = enableEdit
            isFocusableInTouchMode = enableEdit
            isFocusable = enableEdit
        }
    }

    private fun subscribeUI() {
        viewModel.showLoadingWhenConfirmConnectBySaleSDK.observe(
            viewLifecycleOwner
        ) {
            // Only the true value is handled here; this observer never hides the progress bar.
            if (it) {
                binding.pbLoading.visibility = View.VISIBLE
            }
        }
        shareViewModel.isLoginEPlus.observe(
            viewLifecycleOwner
        ) {
            // A true login state leads to one of three cases: after a login tap with network, a
            // fetch is requested; after a login tap offline, the tap state is reset, loading
            // hidden and an error dialog shown; with no tap, a fetch is requested only when the
            // shared user info is entirely empty, and marked as needing an update.
            if (it) {
                if (isClickLogin) {
                    if (NetworkUtil.isNetworkAvailable(context)) {
                        viewModel.isFetchUserInfoWithApi.value = true
                    } else {
                        isClickLogin = false
                        viewModel.isNeedUpdateUserInfo = false
                        binding.pbLoading.visibility = View.GONE
                        context?.let { it1 ->
                            DialogCenter.showNetWorkErrorMessage(
                                it1,
                                null,
                                DialogStyle()
                            )
                        }
                    }
                } else if (shareViewModel.userInfo.isAllVariableEmpty() && it) {
                    viewModel.isFetchUserInfoWithApi.value = true
                    viewModel.isNeedUpdateUserInfo = true
                }
            }
            // These last three steps run for both true and false: the login view shows only when
            // logged out, and the fields are always refilled from shared user info.
            binding.loginEPlusView.visibility = if (!it) View.VISIBLE else View.GONE
            viewModel.updateLoginStatus(it)
            fillValueForEditText()
        }


        // Both branches keep the same label and highlight color; only the base color changes,
        // primary link when active and grey when inactive.
        viewModel.isActiveButtonNext.observe(viewLifecycleOwner) {
            if (it) {
                binding.btnNextToApplyLottery.updateButtonStyle(
                    resources.getString(
                        R.string.mi32_text_button_sms
                    ),
                    viewModel.colorPrimaryLinkHighLight.value,
                    viewModel.colorPrimaryLink.value,
                )
            } else {
                binding.btnNextToApplyLottery.updateButtonStyle(
                    resources.getString(
                        R.string.mi32_text_button_sms
                    ),
                    viewModel.colorPrimaryLinkHighLight.value,
                    viewModel.colorActiveGrey.value,
                )
            }
        }

        //Fetch user-info from API
        viewModel.fetchUserInfoEvent.observe(
            viewLifecycleOwner, UserMedicalResultObserver(this)
        )
        //Save User information
        var isNextStep = false

        // The observer receives the value of isNextStep at registration, which is false.
        viewModel.saveUserInfoEvent.observe(
            viewLifecycleOwner,

            SaveUserObserver(fragment = this, isNextStep = isNextStep)

        )
        //SearchAddress by Postal code
        viewModel.areaByPostalCode.observe(
            viewLifecycleOwner, AddressResultObserver(fragment = this)
        )
    }

    override fun onDestroyView() {
        (requireActivity() as MedicalInterviewAuthenticatorActivity).binding.flLotteryAuthentication.onKeyBoardShowListener = null
        // Raised again so that text restored into the postal code field when the view is recreated
        // does not trigger an address search.
        viewModel.isPostCodeWasAutoFill = true
        super.onDestroyView()
    }

    private fun checkEditTextIsEmpty(editText: TextInputEditText) {
        // Any edit clears that field's error and re-evaluates the button without showing errors on
        // the other fields.
        editText.afterTextChanged {
            // Assumes the layout nests each TextInputEditText two levels inside its
            // TextInputLayout; any other nesting makes this cast throw.
            val textInput = (editText.parent.parent as TextInputLayout)
            if (textInput.error != null) {
                textInput.error = null
            }
            viewModel.activeButtonNext(isAllEditTextFilled())
            if (editText.id == R.id.edt_post_code) {
                //auto fill , no show alert dialog
                if (viewModel.isPostCodeWasAutoFill) {
                    viewModel.isPostCodeWasAutoFill = false
                    return@afterTextChanged
                }
                this.searchAddress()
            }
        }
    }

    private fun isAllEditTextFilled(isShowError: Boolean = false): Boolean {
        // arrayOf evaluates every check before all() runs, so with isShowError true every empty
        // field receives its error; a chain of && would stop at the first empty field.
        val listCheck = arrayOf(
            isEditTextNotEmpty(editText = binding.edtFirstName, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtFirstNameKana, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtLastName, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtLastNameKana, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtPostCode, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtAddress, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtCity, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtPrefecture, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtEmail, isShowError = isShowError),
            isEditTextNotEmpty(editText = binding.edtPhoneNumber, isShowError = isShowError),
        )
        return listCheck.all { it == true }
    }

    private fun isEditTextNotEmpty(
        editText: TextInputEditText,
        isShowError: Boolean
    ): Boolean {
        // Trimming means whitespace-only input counts as empty: "  " becomes "" and returns false;
        // null text is treated as "".
        val text = editText.text?.trim() ?: ""
        if (isShowError && text.isEmpty()) {
            val textInput = (editText.parent.parent as TextInputLayout)
            // The error text is one shared format string filled with the field-specific name; an
            // id not listed here gets no error but still returns false when empty.
            when (editText.id) {
                R.id.edt_first_name -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_first_name_require)
                )
                R.id.edt_last_name -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_last_name_require)
                )
                R.id.edt_first_name_kana -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_first_kana_require)
                )
                R.id.edt_last_name_kana -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_last_kana_require)
                )
                R.id.edt_post_code -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_post_code_require)
                )
                R.id.edt_prefecture -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_prefecture_require)
                )
                R.id.edt_city -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_city_require)
                )
                R.id.edt_address -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_address_require)
                )
                R.id.edt_email -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_email_require)
                )
                R.id.edt_phone_number -> textInput.error = resources.getString(
                    R.string.mi32_required_text,
                    resources.getString(R.string.mi32_phone_number_require)
                )
            }

        }
        return text.isNotEmpty()
    }

    /**
     * Writes the trimmed fields and the given step into the shared user info, then persists that
     * object through the shared view model.
     */
    private fun saveCurrentUserInfo(currentStep: String) {
        shareViewModel.userInfo.apply {
            name = binding.edtFirstName.text?.trim().toString()
            familyName = binding.edtLastName.text?.trim().toString()
            furiganaName = binding.edtFirstNameKana.text?.trim().toString()
            furiganaFamilyName = binding.edtLastNameKana.text?.trim().toString()
            postCode = binding.edtPostCode.text?.trim().toString()
            prefecture = binding.edtPrefecture.text?.trim().toString()
            address = binding.edtAddress.text?.trim().toString()
            email = binding.edtEmail.text?.trim().toString()
            phoneNumber = binding.edtPhoneNumber.text?.trim().toString()
            apartmentName = binding.edtApartment.text?.trim().toString()
            city = binding.edtCity.text?.trim().toString()
            step = currentStep
        }
        shareViewModel.saveUserInfoLocal(shareViewModel.userInfo)
    }

    fun showButtonLoading(isShow: Boolean) {
        // Shows the spinner on the next button and mirrors the loading state into the shared view
        // model so other observers see it.
        binding.btnNextToApplyLottery.showProgressBar(isShow)
        shareViewModel.updateLoadingStatus(isShow)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including leaving this screen, so entered text is kept even when it
        // was never submitted.
        saveCurrentUserInfo(viewModel.currentStep)
    }

    override fun onLoginEPlusRequestClicked() {
        // Must be set before the activity starts login so the isLoginEPlus observer takes the
        // user-started branch when the result arrives.
        isClickLogin = true
        viewModel.isNeedUpdateUserInfo = true
        iLoginEPlusAuthListener?.onClickLoginEPlus()
    }

    private fun searchAddress() {
        val postCode = binding.edtPostCode.text.toString()
        // Example: "123456" does nothing, "1234567" searches; longer or shorter input, or no
        // network, skips the lookup silently.
        if (postCode.length == POSTAL_CODE_LENGTH) {
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                // If the binding has no view model, the safe calls make this a no-op.
                binding.viewModel?.areaSearch?.value = postCode
            }
        }
    }

    private fun listenerBackPress() {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed;
        // enabled true makes it take over system back while the view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@MedicalInterviewAuthFragment.onBackClick()
                }
            })
    }

    private fun onBackClick() {
        // The step is set before navigating so that the onPause save triggered by leaving this
        // screen records the explanation step.
        viewModel.currentStep = MedicalInterviewStep.MI_EXPLANATION.value
        findNavController().navigate(R.id.action_medical_interview_auth_to_explanation_fragment)
    }
}
