/*
 * Drives the profile step of registration, where the user enters name, kana name, birth year,
 * postal code, prefecture and gender, and submits with viewModel.register(). Every edit is read
 * back from the views by updateRegisterData and pushed into the activity-scoped RegisterViewModel,
 * whose registerData then recolours the finish button. A seven-character postal code makes the
 * fragment-scoped LoginViewModel search areas, and region lists fill the prefecture dropdown.
 * Whether the required or the optional gender row is visible follows isFromSale, and that
 * visibility then selects the gender mapping, the validation rules and the button-colour rule.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.PrefectureAddressApi
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.api.BaseDataSource.ApiErrorCode
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.databinding.FragmentRegisterCreateProfileBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.BaseAuthenticationFragment
import jp.symetix.sdk.ui.authenticationComponent.login.LoginViewModel
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.afterTextChanged
import jp.symetix.sdk.utils.getColorFromAttr
import jp.symetix.sdk.utils.getTextColorBasedOnMode
import jp.symetix.sdk.utils.onEditorActionDone
import javax.inject.Inject

/**
 * Injectable pairs with the AppInjector call in onAttach, which fills factory before either view
 * model delegate is first read.
 */
class RegisterCreateProfileFragment : BaseAuthenticationFragment(), Injectable {

    /**
     * Binding Variable
     */
    private lateinit var dataBinding: FragmentRegisterCreateProfileBinding

    /**
     * DI
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * RegisterViewModel
     */
    private val viewModel by activityViewModels<RegisterViewModel> { factory }
    /**
     * viewModel is shared with the hosting activity, so register data entered in earlier steps and
     * this one live in the same instance, while loginViewModel belongs to this fragment alone and
     * is recreated with it.
     */
    private val loginViewModel by viewModels<LoginViewModel> { factory }

    /**
     * Prefecture List.
     */
    private var listPrefecture = arrayListOf<String>()
    /**
     * Parallel to listPrefecture: the id at index i belongs to the name at index i, which
     * getPrefectureIdFromName relies on, so both lists must always be appended together.
     */
    private var listPrefectureId = arrayListOf<String>()

    /**
     * Check flow is sale ?
     */
    var isSaleFlow = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before factory is touched; the view model delegates are lazy, so reading them
        // any earlier would hit an uninitialised lateinit.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so while it is created back presses go to
        // NoOpBackPressedHandler instead of the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = NoOpBackPressedHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = (requireActivity() as AuthenticationActivity)
        // Fails with a ClassCastException if the host is not an AuthenticationActivity.
        isSaleFlow = activity.isSaleFlow()
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_create_profile,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subsribeUI()
    }

    private fun initView() {
        // Switches between the optional gender row and the required one; the required row's
        // visibility is the flag that updateRegisterData, checkValidation and the registerData
        // observer all read later.
        viewModel.isFromSale.observe(viewLifecycleOwner, { isFromSale ->
            if (isFromSale) {
                dataBinding.llGender.isVisible = false
                dataBinding.llGenderRequired.isVisible = true
                dataBinding.tvGender.setText(R.string.select_gender_title)
                dataBinding.tvBirthYear.setText(R.string.birth_year)
            } else {
                dataBinding.llGender.isVisible = true
                dataBinding.llGenderRequired.isVisible = false
                dataBinding.tvGender.setText(R.string.select_gender_title_optional)
                dataBinding.tvBirthYear.setText(R.string.birth_year_optional)
            }
        })
        // The button label is set in code, so the layout's own text on btNext is replaced here.
        dataBinding.btNext.text = getString(R.string.finish_register)
        dataBinding.btNext.setOnClickListener {
            actionDone()
        }
        // Focus listeners on the text fields only log analytics when focus is gained; losing focus
        // logs nothing.
        dataBinding.etSurname.setOnFocusChangeListener { _, b ->
            if (b) {
                AnalyticsLogger.getInstance()
                    .logEvent(if (isSaleFlow) AnalyticsEventIds.RE14SALE_LASTNAME1 else AnalyticsEventIds.RE14INDE_LASTNAME1)
            }
        }
        dataBinding.etSurname2.setOnFocusChangeListener { _, b ->
            if (b) {
                AnalyticsLogger.getInstance()
                    .logEvent(if (isSaleFlow) AnalyticsEventIds.RE14SALE_LASTNAME2 else AnalyticsEventIds.RE14INDE_LASTNAME2)
            }
        }

        dataBinding.etFirstName.setOnFocusChangeListener { _, b ->
            if (b) {
                AnalyticsLogger.getInstance()
                    .logEvent(if (isSaleFlow) AnalyticsEventIds.RE14SALE_FIRSTNAME1 else AnalyticsEventIds.RE14INDE_FIRSTNAME1)
            }
        }

        dataBinding.etFirstName2.setOnFocusChangeListener { _, b ->
            if (b) {
                AnalyticsLogger.getInstance()
                    .logEvent(if (isSaleFlow) AnalyticsEventIds.RE14SALE_FIRSTNAME2 else AnalyticsEventIds.RE14INDE_FIRSTNAME2)
            }
        }

        dataBinding.etBirthYear.setOnFocusChangeListener { _, b ->
            if (b) {
                AnalyticsLogger.getInstance()
                    .logEvent(if (isSaleFlow) AnalyticsEventIds.RE14SALE_BIRTHYEAR else AnalyticsEventIds.RE14INDE_BIRTHYEAR)
            }
        }

        dataBinding.etPostalCode.setOnFocusChangeListener { _, b ->
            if (b) {
                AnalyticsLogger.getInstance()
                    .logEvent(if (isSaleFlow) AnalyticsEventIds.RE14SALE_POSTALCODE else AnalyticsEventIds.RE14INDE_POSTALCODE)
            }
        }

        //----------- BUILD STEP -----------
        dataBinding.tvSteps.text = SpannableStringBuilder()
            .append(getString(R.string.register_email))
            .append(" / ")
            .append(getString(R.string.register_sms))
            .append(" / ")
            .bold {
                color(
                    ContextCompat.getColor(
                        requireContext(),
                        requireContext().getTextColorBasedOnMode(R.attr.EDSDKActiveBlackSubColor)
                    )
                ) {
                    append(getString(R.string.register_profile))
                }
            }

        // After a pick the dropdown is disabled and re-enabled by a runnable posted to the view's
        // queue, so it stays disabled only until that runnable runs.
        dataBinding.atState.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                dataBinding.atState.apply {
                    isEnabled = false
                    post {
                        isEnabled = true
                    }
                }
            }

        dataBinding.etSurname.afterTextChanged {
            updateRegisterData()
        }
        dataBinding.etSurname2.afterTextChanged {
            updateRegisterData()
        }
        dataBinding.etFirstName.afterTextChanged {
            updateRegisterData()
        }
        dataBinding.etFirstName2.afterTextChanged {
            updateRegisterData()
        }
        dataBinding.etBirthYear.afterTextChanged {
            updateRegisterData()
        }
        dataBinding.etPostalCode.afterTextChanged {
            updateRegisterData()
            // Besides updating the form data, each postal code edit may start an area search;
            // searchAddress decides whether the length qualifies.
            searchAddress()
        }
        // Pressing done on the prefecture field moves focus to the optional gender row.
        dataBinding.atState.onEditorActionDone {
            dataBinding.llGender.requestFocus()
        }
        // The soft keyboard is hidden on both gaining and losing focus, because the prefecture
        // field cannot be typed into once keyListener is cleared; only gaining focus is logged.
        dataBinding.atState.setOnFocusChangeListener { _, b ->
            KeyboardUtils.hideSoftInput(requireActivity())
            if (b) {
                AnalyticsLogger.getInstance()
                    .logEvent(if (isSaleFlow) AnalyticsEventIds.RE14SALE_PREFECTURE else AnalyticsEventIds.RE14INDE_PREFECTURE)
            }
        }

        // The gender options behave as one single choice: every TextView in the row is reset, then
        // the tapped one is marked selected and recoloured, then the form data is refreshed:
        // updateRegisterData reads isSelected, so the colour is only a visual cue.
        dataBinding.llGender.children.filterIsInstance(TextView::class.java).forEach {
            it.setOnClickListener {
                val views = dataBinding.llGender.children.filterIsInstance(TextView::class.java)
                views.forEach { views ->
                    views.isSelected = false
                    views.setTextColor(requireContext().getColorFromAttr(R.attr.EDSDKMainFontColor))
                    views.setBackgroundColor(requireContext().getColorFromAttr(R.attr.EDSDKViewFloatBGColor))
                }
                (it as TextView).isSelected = true
                it.setTextColor(requireContext().getColorFromAttr(R.attr.EDSDKViewFloatBGColor))
                it.setBackgroundColor(requireContext().getColorFromAttr(R.attr.EDSDKPrimaryLinkColor))
                updateRegisterData()
            }
        }
        // Same single-choice handling as above for the required gender row, which is the one shown
        // when isFromSale is true.
        dataBinding.llGenderRequired.children.filterIsInstance(TextView::class.java).forEach {
            it.setOnClickListener {
                val views = dataBinding.llGenderRequired.children.filterIsInstance(TextView::class.java)
                views.forEach { views ->
                    views.isSelected = false
                    views.setTextColor(requireContext().getColorFromAttr(R.attr.EDSDKMainFontColor))
                    views.setBackgroundColor(requireContext().getColorFromAttr(R.attr.EDSDKViewFloatBGColor))
                }
                (it as TextView).isSelected = true
                it.setTextColor(requireContext().getColorFromAttr(R.attr.EDSDKViewFloatBGColor))
                it.setBackgroundColor(requireContext().getColorFromAttr(R.attr.EDSDKPrimaryLinkColor))
                updateRegisterData()
            }
        }
    }

    /**
     * Order matters: stale errors are cleared first, then local validation, then connectivity, and
     * only then is the loading state shown and the request sent; the outcome arrives through
     * viewModel.user and RegisterResultObserver.
     */
    internal fun actionDone() {
        dataBinding.tvError.visibility = View.GONE
        hideErrorIcon()
        KeyboardUtils.hideSoftInput(requireActivity())

        // Check valid data
        if (!checkValidation()) {
            if (isSaleFlow) {
                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14SALE_RE14UNFILLEDERROR)
            } else {
                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14INDE_RE14UNFILLEDERROR)
            }

            return
        }

        // Check internet connection
        if (!AppUtils.isConnectedToInternet(context!!)) {
            dataBinding.tvError.text = getString(R.string.error_offline)
            dataBinding.tvError.visibility = View.VISIBLE
            return
        }

        AnalyticsLogger.getInstance()
            .logEvent(if (isSaleFlow) AnalyticsEventIds.RE14SALE_OC35SELECT else AnalyticsEventIds.RE14INDE_OC35SELECT)
        dataBinding.tvError.visibility = View.GONE
        // Clear focus of the current window
        activity?.window?.decorView?.clearFocus()
        // Disables the activity's views and shows the button's progress bar until
        // showLoadingProgress(false) is called.
        showLoadingProgress(true)
        viewModel.register()
    }

    private fun subsribeUI() {
        loginViewModel.areaByPostalCode.observe(viewLifecycleOwner, AreaPostalCodeObserver(this))
        // Each emission appends to the existing lists without clearing them, and the adapter is
        // rebuilt for every item, so the final adapter shows every name gathered so far.
        loginViewModel.getListRegion.observe(viewLifecycleOwner, { listAddress ->
            listAddress.forEach {
                listPrefecture.add(it.name.orEmpty())
                listPrefectureId.add(it.id)
                context?.let { context ->
                    val adapterState = ArrayAdapter(
                        context,
                        R.layout.simple_drowdown_item,
                        listPrefecture
                    )
                    dataBinding.atState.setAdapter(adapterState)
                    // Not handle for-change change text of dropdown menu
                    dataBinding.atState.keyListener = null
                }
            }
        })
        // The button turns grey or the link colour; with the required row shown, birth year and
        // gender errors also count, while otherwise only isDataValid decides.
        viewModel.registerData.observe(viewLifecycleOwner, { user ->
            if (dataBinding.llGenderRequired.isVisible) {
                // Change color of finish button
                if (!user.isDataValid() || viewModel.registerData.value?.birthYearError != null || viewModel.registerData.value?.genderError != null) {
                    dataBinding.btNext.setBackgroundColorAttribute(R.attr.EDSDKActiveGreyColor)
                } else {
                    dataBinding.btNext.setBackgroundColorAttribute(R.attr.EDSDKPrimaryLinkColor)
                }
            } else {
                if (!user.isDataValid()) {
                    dataBinding.btNext.setBackgroundColorAttribute(R.attr.EDSDKActiveGreyColor)
                } else {
                    dataBinding.btNext.setBackgroundColorAttribute(R.attr.EDSDKPrimaryLinkColor)
                }
            }
        })
        viewModel.user.observe(viewLifecycleOwner, RegisterResultObserver(this))
    }

    /**
     * Show error message of a failed API result
     *
     * @param errorResponse failed API result
     */
    internal fun showErrorMessage(errorResponse: Result.Failure<*>) {
        //Default error message process
        var error = errorResponse.message
        //Show error email dialog when API:US10-0001 error occurs
        if (errorResponse.errorId == "US10-0001") {
            // Passing false keeps the email confirmation destination itself and pops only what
            // sits above it, so the user lands back on that step.
            findNavController().popBackStack(R.id.registerEmailConfirmationFragment, false)
            val title = getString(R.string.wrong_email_title)
            val desc = getString(R.string.wrong_mail_session_id)
            showErrorDialog(title, desc)
            return
        } else {
            //Error process for general API error
            when (errorResponse.code.toApiErrorCode()) {
                // Each parsed entry is keyed by an API field name, which setError maps to its
                // input; clearing error stops the general message from also showing.
                ApiErrorCode.INVALID_PARAMETER -> {
                    errorResponse.parsedErrors.forEach {
                        setError(it.key, it.value)
                    }
                    error = ""
                }
                ApiErrorCode.TIMEOUT -> {
                    error = getString(R.string.error_timeout)
                }
                ApiErrorCode.IO_EXCEPTION -> {
                    // A network failure shows a dialog instead of inline text, so error is blanked
                    // to skip tvError.
                    error = ""
                    showNetworkErrorDialog()
                }
                else -> {
                    error = errorResponse.message
                }
            }
        }
        // A blank message leaves tvError untouched rather than showing an empty error line.
        if (error.isNotBlank()) {
            dataBinding.tvError.text = error
            dataBinding.tvError.visibility = View.VISIBLE
        }
    }

    /**
     * Matches the name exactly; if no entry equals prefecture, the field and its error stay as
     * they were.
     */
    internal fun getSelection(prefecture: String) {
        listPrefecture.forEach {
            if (it == prefecture) {
                // Passing false sets the text without running the adapter filter.
                dataBinding.atState.setText(it, false)
                dataBinding.tilState.error = null
            }
        }
    }

    private fun searchAddress() {
        val postalCode = dataBinding.etPostalCode.text.toString()
        // The raw text goes to the view model on every edit, even an incomplete one.
        loginViewModel.postalCode.value = postalCode
        // Only exactly seven characters start a search: "1000001" qualifies, while "100-0001" has
        // eight and "100001" has six, so neither searches.
        if (postalCode.length == POSTAL_CODE_LENGTH) {
            // Check internet connection
            if (!AppUtils.isConnectedToInternet(requireContext())) {
                dataBinding.tvError.text = getString(R.string.error_offline)
                dataBinding.tvError.visibility = View.VISIBLE
                return
            }
            dataBinding.tvError.visibility = View.GONE
            // Search by postal code
            loginViewModel.searchAreas()
        }
    }

    /**
     * Field keys not listed here are ignored, so their errors appear nowhere on screen.
     */
    private fun setError(field: String, error: String?) {
        when (field) {
            "last_name" -> {
                dataBinding.tilSurname.error = error
            }
            "last_name_kana" -> {
                dataBinding.tilSurname2.error = error
            }
            "first_name" -> {
                dataBinding.tilFirstName.error = error
            }
            "first_name_kana" -> {
                dataBinding.tilFirstName2.error = error
            }
            "birth_year" -> {
                dataBinding.tilBirthYear.error = error
            }
            "postal_code" -> {
                dataBinding.tilPostalCode.error = error
            }
            "prefecture.id" -> {
                dataBinding.tilState.error = error
            }
        }
    }

    /**
     * Rebuilds the whole form from the views on every change and hands it to registerDataChange,
     * so the view model always sees the complete current input rather than a single field.
     */
    internal fun updateRegisterData() {
        val gender =
            if (dataBinding.llGender.isVisible) {
                when {
                    dataBinding.tvMale.isSelected -> {
                        "1"
                    }
                    dataBinding.tvFemale.isSelected -> {
                        "2"
                    }
                    dataBinding.tvUnanswered.isSelected -> {
                        null
                    }
                    else -> {
                        null
                    }
                }
            } else {
                when {
                    dataBinding.tvMaleRequired.isSelected -> {
                        "1"
                    }
                    dataBinding.tvFemaleRequired.isSelected -> {
                        "2"
                    }
                    else -> {
                        null
                    }
                }
            }
        val firstName = dataBinding.etFirstName.text.toString()
        // A name not in the loaded list, including an empty field, gives an id of "".
        val prefectureId = PrefectureAddressApi(getPrefectureIdFromName(dataBinding.atState.text.toString()))
        val firstNameKana = dataBinding.etFirstName2.text.toString()
        val surname = dataBinding.etSurname.text.toString()
        val surnameKana = dataBinding.etSurname2.text.toString()
        // A blank birth year is sent as null, not as an empty string, so a blank field is told
        // apart from a typed value.
        val birthYear = if (dataBinding.etBirthYear.text.isNullOrBlank()) null else dataBinding.etBirthYear.text.toString()
        val postalCode = dataBinding.etPostalCode.text.toString()
        viewModel.registerDataChange(
            firstName = firstName,
            prefectureApi = prefectureId,
            firstNameKana = firstNameKana,
            surName = surname,
            surNameKana = surnameKana,
            birthYear = birthYear,
            postalCode = postalCode,
            gender = gender
        )
    }

    /**
     * Scans the whole list and keeps the id of the last equal name; an empty list or no match
     * returns "".
     */
    private fun getPrefectureIdFromName(prefecture: String): String {
        var result = ""
        listPrefecture.forEachIndexed { i, s ->
            if (prefecture == s) {
                listPrefectureId[i]?.let { id ->
                    result = id
                }
            }
        }
        return result
    }

    internal fun showLoadingProgress(isShow: Boolean) {
        // Called with true before register() and expected to be called with false by the result
        // handling once the request ends.
        dataBinding.btNext.showProgressBar(isShow)
        (activity as AuthenticationActivity).disableView(isShow)
    }

    /**
     * Reads the error string resource ids that the view model produced from the last
     * updateRegisterData call, shows them on the matching fields, and reports overall validity; a
     * missing registerData value counts as invalid.
     */
    private fun checkValidation(): Boolean {
        dataBinding.tilFirstName.error = viewModel.registerData.value?.firstNameError?.let { getString(it) }
        dataBinding.tilState.error = viewModel.registerData.value?.prefectureIdError?.let { getString(it) }
        dataBinding.tilFirstName2.error = viewModel.registerData.value?.firstNameKanaError?.let { getString(it) }
        dataBinding.tilSurname.error = viewModel.registerData.value?.surnameError?.let { getString(it) }
        dataBinding.tilSurname2.error = viewModel.registerData.value?.surnameKanaError?.let { getString(it) }
        dataBinding.tilPostalCode.error = viewModel.registerData.value?.postalCodeError?.let { getString(it) }
        // Birth year and gender errors are shown and counted only when the required gender row is
        // visible; otherwise only isDataValid decides.
        return if (dataBinding.llGenderRequired.isVisible) {
            dataBinding.tilBirthYear.error = viewModel.registerData.value?.birthYearError?.let { getString(it) }
            dataBinding.tvErrorGenderRequired.isVisible = viewModel.registerData.value?.genderError != null
            if (dataBinding.tvErrorGenderRequired.isVisible) {
                dataBinding.tvErrorGenderRequired.text = getString(R.string.empty_gender)
            }
            viewModel.registerData.value?.isDataValid() == true && viewModel.registerData.value?.birthYearError == null && viewModel.registerData.value?.genderError == null
        } else {
            viewModel.registerData.value?.isDataValid() ?: false
        }
    }

    companion object {
        /**
         * Length at which searchAddress starts an area search, compared against the raw text
         * including any separators.
         */
        const val POSTAL_CODE_LENGTH = 7
    }
}
