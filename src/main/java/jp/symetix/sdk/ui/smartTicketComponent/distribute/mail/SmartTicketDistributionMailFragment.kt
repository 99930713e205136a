/*
 * Lets the user enter the receiver's mail address and a message for giving tickets of one order.
 * The order number and ticket ids arrive as arguments built by createBundle and are read in
 * onCreate. Pressing next checks the address through the view model. If it passes, the
 * confirmation fragment is placed over the form among this fragment's own child fragments, with
 * the order, ticket ids, address and message. The back button leaves the whole screen through
 * navigation.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.mail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketDistributionMailBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm.SmartTicketDistributionConfirmFragment
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.getApplicationIcon

/**
 * Giving tickets by mail: the receiver's address and a message, then the confirmation over it.
 */
class SmartTicketDistributionMailFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: SmartTicketDistributionMailViewModel by viewModels { factory }

    private lateinit var binding: EdsdkFragmentSmartTicketDistributionMailBinding
    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that factory is set before the viewModels delegate first creates
        // the view model, which happens on the first tap of next.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Missing arguments become an empty order number and an empty id list rather than a crash.
        orderNum = args.getString(KEY_ORDER_NUM).orEmpty()
        sptxIds = args.getStringArray(KEY_SPTX_IDS)?.toList().orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdsdkFragmentSmartTicketDistributionMailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButtonIcon.setImageDrawable(context?.getApplicationIcon())
        binding.backButtonContainer.setOnClickListener { findNavController().popBackStack() }
        binding.validateMessageLayout.isVisible = false
        binding.nextButton.setOnClickListener { onClickNext() }
    }

    private fun onClickNext() {
        val mailAddress = binding.mailText.text.toString().trim()
        val error = viewModel.validateMailAddress(mailAddress)
        // Shows the error box only when validation returned a message, and hides it again once a
        // corrected entry passes.
        binding.validateMessageLayout.isVisible = error != null
        if (error != null) {
            binding.validateMessageTextview.setText(error)
            return
        }
        KeyboardUtils.hideSoftInput(requireActivity())
        // The confirmation goes into a child frame and onto the child back stack, so popping it
        // returns to the form with its entries kept.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frame_confirm_mail,
                SmartTicketDistributionConfirmFragment.newInstance(
                    orderNum,
                    sptxIds,
                    mailAddress,
                    binding.messageText.text.toString()
                )
            )
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val KEY_ORDER_NUM = "SmartTicketDistributionMailFragment.KeyOrderNum"
        private const val KEY_SPTX_IDS = "SmartTicketDistributionMailFragment.KeySptxIds"

        /**
         * The ids are stored as a String array, which onCreate turns back into a list under the
         * same keys.
         */
        fun createBundle(orderNum: String, sptxIds: List<String>): Bundle =
            bundleOf(KEY_ORDER_NUM to orderNum, KEY_SPTX_IDS to sptxIds.toTypedArray())
    }
}
