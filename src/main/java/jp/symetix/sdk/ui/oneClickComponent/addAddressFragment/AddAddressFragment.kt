/*
 * Collects a new shipping address. Each edit field and the prefecture dropdown push their value
 * into PayViewModel's register data as the user types, and LoginViewModel's region list fills the
 * dropdown. The register button checks that data and then asks PayViewModel to register it. The
 * address result drives the button's progress, an inline error, or, on success, the
 * activity-scoped isBackFromAddAddress flag and a pop back. Injection on attach has to come before
 * any view model is read, because their factory is injected.
 */
package jp.symetix.sdk.ui.oneClickComponent.addAddressFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.PrefectureAddressApi
import jp.symetix.edsdk.common.core.model.entity.RegionAddress
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.FragmentAddAddressBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.authenticationComponent.login.LoginViewModel
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment.PayViewModel
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click

/**
 * OC45: a new shipping address for the delivery step; a saved address takes the user back to
 * the delivery choice, which fetches the addresses again and preselects the new one.
 */
class AddAddressFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var sp: SPUtils

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * PayViewModel and LoginViewModel are scoped to this fragment, so typed data goes with it;
     * ShareViewModel is scoped to the activity, so the flag set on success outlives this fragment.
     */
    private val payViewModel: PayViewModel by viewModels { factory }
    private val regionViewModel: LoginViewModel by viewModels { factory }
    private val sharedViewModel: ShareViewModel by activityViewModels { factory }

    private lateinit var binding: FragmentAddAddressBinding
    /**
     * Kept in the same order as the dropdown adapter's entries, so a clicked position maps back to
     * its region id.
     */
    private var regions: List<RegionAddress> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before the lazy view model delegates are first read, because they use
        // factory.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_address, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUi()
    }

    private fun initViews() {
        binding.tvError.isVisible = false
        binding.llBack.click { findNavController().popBackStack() }
        // Each listener passes only its own named field to registerDataChange.
        binding.etLastName.doAfterTextChanged { payViewModel.registerDataChange(lastName = it.toString()) }
        binding.etFirstName.doAfterTextChanged { payViewModel.registerDataChange(firstName = it.toString()) }
        binding.etPostalCode.doAfterTextChanged { payViewModel.registerDataChange(postalCode = it.toString()) }
        binding.etFullCity.doAfterTextChanged { payViewModel.registerDataChange(city = it.toString()) }
        binding.etStreet.doAfterTextChanged { payViewModel.registerDataChange(streetAddress = it.toString()) }
        binding.etApartment.doAfterTextChanged { payViewModel.registerDataChange(apartmentName = it.toString()) }
        binding.etPhone.doAfterTextChanged { payViewModel.registerDataChange(mobilePhoneNumber = it.toString()) }
        // position indexes the list given to the adapter; getOrNull skips a position beyond
        // regions.
        binding.atState.setOnItemClickListener { _, _, position, _ ->
            regions.getOrNull(position)?.let {
                payViewModel.registerDataChange(prefectureApi = PrefectureAddressApi(it.id))
            }
        }
        binding.btNext.text = getString(R.string.add_address_register)
        binding.btNext.click { submit() }
    }

    private fun subscribeUi() {
        regionViewModel.getListRegion.observe(viewLifecycleOwner) {
            regions = it
            // Null names become empty strings, so the adapter keeps exactly one entry per region
            // and positions stay aligned.
            binding.atState.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it.map { region -> region.name.orEmpty() })
            )
        }
        payViewModel.address.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> binding.btNext.showProgressBar(true)
                is Result.Success, is Result.SuccessEmptyBody -> {
                    binding.btNext.showProgressBar(false)
                    // Set before popping, so the activity-scoped flag is already in place when the
                    // previous screen comes back.
                    sharedViewModel.isBackFromAddAddress = true
                    findNavController().popBackStack()
                }
                is Result.Failure -> {
                    binding.btNext.showProgressBar(false)
                    // On failure the user stays on the form and sees the message.
                    binding.tvError.setText(result.message)
                    binding.tvError.isVisible = true
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows each empty field's message under it; only a complete address is sent.
     */
    private fun submit() {
        // If registerData has no value, the tap does nothing and no errors are shown.
        val data = payViewModel.registerData.value ?: return
        // Every field's error is set or cleared on each tap, before the validity check, so a
        // corrected field loses its old message.
        showError(binding.tilLastName, data.lastNameError)
        showError(binding.tilFirstName, data.firstNameError)
        showError(binding.tilPostalCode, data.postalCodeError)
        showError(binding.tilState, data.prefectureIdError)
        showError(binding.tilFullCity, data.cityError)
        showError(binding.tilStreet, data.streetAddressError)
        showError(binding.tilPhone, data.phoneNumberError)
        if (!data.isDataValid()) return
        // Offline is checked only after the data is valid, so field errors always show first.
        if (!AppUtils.isConnectedToInternet(requireContext())) {
            binding.tvError.setText(getString(R.string.error_offline))
            binding.tvError.isVisible = true
            return
        }
        // The keyboard is hidden and the old error cleared only once the request is about to go
        // out.
        KeyboardUtils.hideSoftInput(requireActivity())
        binding.tvError.isVisible = false
        payViewModel.register()
    }

    private fun showError(layout: TextInputLayout, error: Int?) {
        // A null id clears the layout's error; otherwise it is a string resource id.
        layout.error = error?.let { getString(it) }
    }
}
