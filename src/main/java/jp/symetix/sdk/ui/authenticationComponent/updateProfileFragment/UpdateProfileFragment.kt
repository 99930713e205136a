/*
 * Shows a form for editing a user's birth year and gender, prefilled from the user held in
 * SPUtils, and submits it through a RegisterViewModel shared with the host activity. Every text
 * change or gender tap pushes the whole profile into the view model with updateDataChange. Its
 * updateData LiveData then sets the Next button colour and the validation messages. Next or the
 * keyboard's done action checks connectivity and validation, then calls updateProfile. The profile
 * LiveData result either saves the new values to SPUtils and finishes the activity, or shows
 * timeout, offline or per-field errors.
 */
package jp.symetix.sdk.ui.authenticationComponent.updateProfileFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.databinding.FragmentUpdateProfileBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.BaseAuthenticationFragment
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterViewModel
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.afterTextChanged
import jp.symetix.sdk.utils.applyTextColorBasedOnMode
import jp.symetix.sdk.utils.onEditorActionDone
import javax.inject.Inject

class UpdateProfileFragment : BaseAuthenticationFragment(), Injectable {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity see this instance; factory
     * must already be injected when this is first read, which onAttach ensures.
     */
    private val viewModel: RegisterViewModel by activityViewModels { factory }

    private lateinit var binding: FragmentUpdateProfileBinding

    @Inject
    lateinit var sp: SPUtils

    /**
     * Snapshot of the stored user taken in initViews; its other fields fill each updateDataChange
     * call, and it is updated and saved back after a successful request.
     */
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the back press goes to the
        // activity's update-profile exit only while the fragment's lifecycle allows it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            (requireActivity() as AuthenticationActivity).finishActivityInUpdateProfileMode()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated reads sp and viewModel, so the lateinit fields
        // are set when first used.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_update_profile,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUi()
    }

    private fun initViews() {
        user = sp.user
        // Prefills only a non-blank stored year and turns the hint off in that case.
        if (user?.birthYear?.isNotBlank() == true) {
            binding.tilBirthYear.isHintEnabled = false
            binding.etBirthYear.setText(user?.birthYear)
        }
        binding.btNext.text = getString(R.string.next)
        binding.layoutClose.imgClose.visibility = View.GONE

        binding.etBirthYear.afterTextChanged { updateRegisterData() }

        // Pushes the starting field state once, so updateData and the button colour exist before
        // any input.
        updateRegisterData()
        binding.tvFemale.applyTextColorBasedOnMode(R.attr.EDSDKInactiveColor)
        val maleAndFemaleTextView = binding.llGender.children.filterIsInstance<TextView>().toList()
        maleAndFemaleTextView.forEach {
            // Selects the tapped gender view and turns its text white, then deselects every other
            // TextView child and gives it the inactive colour.
            it.setOnClickListener { tv ->
                binding.tvErrorGender.visibility = View.GONE
                updateRegisterData()
                tv.isSelected = true
                val textView: TextView = tv as TextView
                textView.setTextColor(ResourcesCompat.getColor(resources, android.R.color.white, null))

                val others = binding.llGender.children.toList().filter { v -> v != tv && v is TextView }
                others.forEach { o ->
                    o.isSelected = false
                    (o as TextView).applyTextColorBasedOnMode(R.attr.EDSDKInactiveColor)
                    // Runs after the tapped view is selected, so the pushed gender matches the new
                    // choice.
                    updateRegisterData()
                }
            }
        }
        if (user?.gender?.isNotBlank() == true) {
            // A stored value of "1" selects male; any other non-blank value selects female.
            setGender(user?.gender == "1")
        }
        binding.btNext.setOnClickListener {
            actionDone()
        }
        binding.etBirthYear.onEditorActionDone {
            KeyboardUtils.hideSoftInput(binding.etBirthYear)
            actionDone()
        }
    }

    private fun actionDone() {
        KeyboardUtils.hideSoftInput(requireActivity())
        // The offline message returns early, before earlier field errors are cleared.
        if (!AppUtils.isConnectedToInternet(context!!)) {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = getString(R.string.error_offline)
            return
        }
        hideErrorIcon()
        if (checkValidation()) {
            binding.tvError.visibility = View.GONE
            activity?.window?.decorView?.clearFocus()
            // The progress bar stays on until the error branch of the profile observer turns it
            // off; on success the activity finishes instead.
            binding.btNext.showProgressBar(true)
            viewModel.updateProfile()
        }
    }

    private fun setGender(isMale: Boolean) {
        if (isMale) {
            binding.tvMale.isSelected = true
            binding.tvMale.setTextColor(ResourcesCompat.getColor(resources, android.R.color.white, null))
        } else {
            binding.tvFemale.isSelected = true
            binding.tvFemale.setTextColor(ResourcesCompat.getColor(resources, android.R.color.white, null))
        }
    }

    private fun checkValidation(): Boolean {
        // A null error clears the field error; otherwise the id is resolved to a string.
        binding.tilBirthYear.error = viewModel.updateData.value?.birthYearError?.let { getString(it) }

        binding.tvErrorGender.visibility = viewModel.updateData.value?.genderError?.let { View.VISIBLE } ?: View.GONE
        if (binding.tvErrorGender.visibility == View.VISIBLE) {
            binding.tvErrorGender.text = getString(R.string.empty_gender)
        }
        // With no updateData value yet, validation fails and no request is sent.
        return viewModel.updateData.value?.isDataValid() ?: false
    }

    private fun updateRegisterData() {
        // Gender is encoded as "1" for male, "2" for female and "" for none; male is checked
        // first.
        val gender = when {
            binding.tvMale.isSelected -> {
                "1"
            }
            binding.tvFemale.isSelected -> {
                "2"
            }
            else -> {
                ""
            }
        }
        // Blank or whitespace-only input is sent as "".
        var birthYear: String = ""
        if (binding.etBirthYear.text?.isNotBlank() == true)
            birthYear = binding.etBirthYear.text.toString()
        // Passes the stored user's other fields unchanged, so only gender and birth year differ;
        // with no stored user they are all null.
        viewModel.updateDataChange(
            id = user?.login,
            firstName = user?.firstName,
            firstNamekana = user?.firstNamekana,
            lastName = user?.lastName,
            lastNamekana = user?.lastNamekana,
            postalCode = user?.postalCode,
            prefecture = user?.prefecture,
            city = user?.city,
            streetAddress = user?.streetAddress,
            apartmentName = user?.apartmentName,
            normalizedAddress = user?.normalizedAddress,
            gender = gender,
            birthYear = birthYear
        )
    }

    private fun subscribeUi() {
        // The second block handles a successful result and the third receives the error response.
        viewModel.profile.observe(viewLifecycleOwner, Observer { result ->
            handleNetworkResult(
                result, {}, {
                    // Saves the raw field text and the selected gender code, using the same
                    // mapping as updateRegisterData.
                    user?.birthYear = binding.etBirthYear.text.toString()
                    user?.gender = when {
                        binding.tvMale.isSelected -> {
                            "1"
                        }
                        binding.tvFemale.isSelected -> {
                            "2"
                        }
                        else -> {
                            ""
                        }
                    }
                    sp.user = user
                    activity?.finish()
                }, { errorResponse ->
                val errorMessage = when (errorResponse.code.toApiErrorCode()) {
                    BaseDataSource.ApiErrorCode.TIMEOUT -> getString(R.string.error_timeout)
                    BaseDataSource.ApiErrorCode.IO_EXCEPTION -> getString(R.string.error_no_internet)
                    else -> {
                        errorResponse.parsedErrors.forEach { error ->
                            setError(error.key, error.value)
                        }
                        ""
                    }
                }
                if (errorMessage.isNotBlank()) {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = errorMessage
                }
                // Turns the progress bar off for every error case so the user can retry.
                binding.btNext.showProgressBar(false)
            }
            )
        }
        )
        // Recolours the button on every updateData change, valid or not.
        viewModel.updateData.observe(viewLifecycleOwner, Observer { profileData ->
            if (profileData.isDataValid()) {
                binding.btNext.setBackgroundColorAttribute(R.attr.EDSDKPrimaryLinkColor)
            } else {
                binding.btNext.setBackgroundColorAttribute(R.attr.EDSDKActiveGreyColor)
            }
        }
        )
    }

    /**
     * Only the keys "birth_year" and "gender" are mapped; other keys are ignored. The gender
     * branch sets the text only, leaving its visibility as it was.
     */
    private fun setError(field: String, errorMessage: String) {
        when (field) {
            "birth_year" -> binding.tilBirthYear.error = errorMessage
            "gender" -> binding.tvErrorGender.text = errorMessage
        }
    }
}
