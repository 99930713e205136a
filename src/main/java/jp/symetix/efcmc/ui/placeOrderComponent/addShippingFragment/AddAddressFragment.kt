/*
 * Builds a new delivery address from the form and registers it through PlaceOrderViewModel. A
 * postal code with exactly seven digits is sent to areaSearch; the area result picks the region
 * whose name matches its prefecture and fills the city field. Every edit runs validate, which
 * builds a request and enables the button only if isDataValid; a tap shows the field errors and,
 * when valid, puts the request in addressData and calls register. The address result either tells
 * SharedViewModel the user is back from this screen and pops, or shows the error text.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.addShippingFragment

import android.content.Context
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.RegionAddress
import jp.symetix.efcmc.core.model.request.AddAddressRequest
import jp.symetix.efcmc.databinding.EfcmcFragmentAddAddressBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.utils.click
import javax.inject.Inject

/**
 * A new delivery address: a 7-digit postal code fills the prefecture and city; the address is
 * registered once every field is filled (a tap with one empty says which), then the delivery
 * screen shows it.
 */
class AddAddressFragment : BaseFragment<EfcmcFragmentAddAddressBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * activityViewModels returns the host activity's instance, the same one PlaceOrderFragment
     * gets, so addressData and register act on the checkout's state.
     */
    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }

    override val resLayoutId: Int = R.layout.efcmc_fragment_add_address

    /**
     * Filled by getListRegion; while empty, a dropdown pick or a postal match finds no region.
     */
    private var regions: List<RegionAddress> = emptyList()
    /**
     * Empty until a region is picked or matched; sent as prefectureId.
     */
    private var selectedRegionId: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        binding.llBack.click { findNavController().popBackStack() }
        binding.etPostalCode.doAfterTextChanged { text ->
            val postalCode = text?.toString().orEmpty().filter { it.isDigit() }
            // Only exactly seven digits search; six or eight do not.
            if (postalCode.length == POSTAL_CODE_LENGTH) viewModel.areaSearch.value = postalCode
            validate()
        }
        binding.atState.setOnItemClickListener { _, _, position, _ ->
            selectedRegionId = regions.getOrNull(position)?.id.orEmpty()
            validate()
        }
        // The apartment field is not in this list, so editing it alone does not rerun validate.
        listOf(binding.etFirstName, binding.etLastName, binding.etFullCity, binding.etStreet, binding.etPhone)
            .forEach { it.doAfterTextChanged { validate() } }
        binding.btNext.setText(getString(R.string.efcmc_add_address_submit))
        binding.btNext.click {
            val request = buildRequest()
            showErrors(request)
            if (request.isDataValid()) {
                // The progress bar is turned off again in the address observer, on success or
                // failure.
                binding.btNext.showProgressBar(true)
                viewModel.addressData.value = request
                viewModel.register()
            }
        }
        // Sets the button for the fields as they are when the view is built.
        validate()
    }

    override fun subscribeUI() {
        viewModel.getListRegion.observe(viewLifecycleOwner) { list ->
            regions = list
            // Null names show as empty entries so positions still match regions.
            binding.atState.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list.map { it.name.orEmpty() }))
        }
        viewModel.areaByPostalCode.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result, onSuccess = {
                it.data.data.items.firstOrNull()?.let { area ->
                    val prefectureName = area.prefecture?.name.orEmpty()
                    // Exact name match; no match keeps the earlier region choice.
                    regions.firstOrNull { region -> region.name == prefectureName }?.let { region ->
                        selectedRegionId = region.id
                        // With filter false the dropdown does not open its filtered list on this
                        // set.
                        binding.atState.setText(region.name, false)
                    }
                    // City and area names are joined with no separator, e.g. "A" and "B" give
                    // "AB"; the text change reruns validate.
                    binding.etFullCity.setText(area.city?.name.orEmpty() + area.area?.name.orEmpty())
                }
            })
        }
        // On success the flag is set before popping, so the screen underneath can read it.
        viewModel.address.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result, onSuccess = {
                binding.btNext.showProgressBar(false)
                sharedViewModel.setBackFromAddAddress(true)
                findNavController().popBackStack()
            }, onError = { failure ->
                binding.btNext.showProgressBar(false)
                binding.tvError.isVisible = true
                binding.tvError.setText(failure.message)
            })
        }
    }

    private fun buildRequest() = AddAddressRequest(
        apartmentName = binding.etApartment.text?.toString().orEmpty(),
        city = binding.etFullCity.text?.toString().orEmpty(),
        firstName = binding.etFirstName.text?.toString().orEmpty(),
        lastName = binding.etLastName.text?.toString().orEmpty(),
        mobilePhoneNumber = binding.etPhone.text?.toString().orEmpty(),
        postalCode = binding.etPostalCode.text?.toString().orEmpty(),
        streetAddress = binding.etStreet.text?.toString().orEmpty(),
        prefectureId = selectedRegionId
    )

    /**
     * Shows, under each required field left empty, what it needs; a filled field shows none.
     */
    private fun showErrors(request: AddAddressRequest) {
        // Each error is a string resource id or null; null clears the field's error.
        binding.tilPostalCode.error = request.postalCodeError?.let { getString(it) }
        binding.tilState.error = request.prefectureIdError?.let { getString(it) }
        binding.tilFullCity.error = request.cityError?.let { getString(it) }
        binding.tilStreet.error = request.streetAddressError?.let { getString(it) }
        binding.tilLastName.error = request.lastNameError?.let { getString(it) }
        binding.tilFirstName.error = request.firstNameError?.let { getString(it) }
        binding.tilPhone.error = request.phoneNumberError?.let { getString(it) }
    }

    private fun validate() {
        // Rebuilds the whole request from the fields on every call.
        binding.btNext.isEnableButton(buildRequest().isDataValid())
    }

    companion object {
        private const val POSTAL_CODE_LENGTH = 7
    }
}
