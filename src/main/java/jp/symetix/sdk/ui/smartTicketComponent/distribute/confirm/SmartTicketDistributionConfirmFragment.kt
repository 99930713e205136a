/*
 * Confirms an email distribution of tickets before it is sent. The order number, ids, address and
 * message come in through the arguments that newInstance builds, and the address and message are
 * shown back to the user. Tapping next asks the view model to distribute by Email. The fragment
 * then reacts to the view model's LiveData: it starts SmartTicketDistributionService, toggles a
 * progress dialog, and shows an error dialog or a completion dialog. The OK button of the
 * completion dialog pops navigation back to smartTicketDetailFragment.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketDistributionConfirmBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.dialog.ProgressDialogFragment
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.mail.SmartTicketDistributionMailFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethod
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDistributionService
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.getApplicationIcon
import javax.inject.Inject

class SmartTicketDistributionConfirmFragment : BaseFragment(), SimpleDialogFragment.EventListener {

    /**
     * Set in onAttach. The viewModels delegates below read it lazily, so it must be injected
     * before either view model is first used in onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: SmartTicketDistributionConfirmViewModel by viewModels { factory }
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    /**
     * These four are filled only in onCreate from arguments. If arguments is null they stay unset,
     * and the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>
    private lateinit var mailAddress: String
    private lateinit var mailMessage: String

    lateinit var binding: EdsdkFragmentSmartTicketDistributionConfirmBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { activity -> KeyboardUtils.hideSoftInput(activity) }
        // Runs before any lifecycle step that touches viewModel or trackingViewModel, since their
        // factory comes from this injection.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each !! throws NullPointerException when a key is missing. newInstance always writes
            // all four keys.
            orderNum = it.getString(KEY_ORDER_NUM)!!
            sptxIds = it.getStringArray(KEY_SPTX_IDS)!!.toList()
            mailAddress = it.getString(KEY_MAIL)!!
            mailMessage = it.getString(KEY_MSG)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent; the inflater and
        // container passed in are not used.
        binding = EdsdkFragmentSmartTicketDistributionConfirmBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need binding, which onCreateView has already set.
        initViews()
        subscribeUI()
    }

    private fun initViews() {
        binding.backButtonIcon.setImageDrawable(context?.getApplicationIcon())
        prepareTextViews()
        binding.nextButton.setOnClickListener {
            // The distribution method is always Email on this screen, whatever was chosen earlier.
            viewModel.distribute(orderNum, sptxIds, SmartTicketDistributionMethod.Email, mailAddress, mailMessage)
            trackingViewModel.trackingEvent88()
        }
        binding.backButtonContainer.setOnClickListener {
            (parentFragment as SmartTicketDistributionMailFragment).childFragmentManager.popBackStack()
            trackingViewModel.trackingEvent87()
        }
    }

    private fun prepareTextViews() {
        // Looks each view up by id and fills it through getResourceText, so adding an id here also
        // needs a matching branch there.
        listOf(
            R.id.to_mail_text,
            R.id.message_text,
        ).forEach { r ->
            val tv = binding.root.findViewById<TextView>(r)
            tv.text = getResourceText(r)
        }
    }

    /**
     * Maps a view id to its text: to_mail_text gives mailAddress, message_text gives mailMessage,
     * and any other id gives an empty string.
     */
    private fun getResourceText(@IdRes r: Int) =
        when (r) {
            R.id.to_mail_text -> mailAddress
            R.id.message_text -> mailMessage
            else -> ""
        }

    private fun subscribeUI() {
        // Each emission starts the service with the address, message, method and ids carried in
        // the emitted data, not with this fragment's fields.
        viewModel.startService.observe(viewLifecycleOwner) { data ->
            requireContext().startService(
                SmartTicketDistributionService.createIntent(
                    context = requireContext(),
                    mailAddress = data.mailAddress,
                    mailMessage = data.mailMessage,
                    distributionMethod = data.distributionMethod,
                    ids = data.ids
                )
            )
        }

        viewModel.distributeSuccess.observe(viewLifecycleOwner) {
            onSuccessDistributeTicketEvent()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                viewModel.errorMessageShowed()
                SimpleDialogFragment
                    .createDialog(message = message, positiveRes = R.string.edsdk_ok, cancelable = false)
                    .show(childFragmentManager, DIALOG_TAG_ERROR)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgressDialog() else dismissProgressDialog()
        }
    }

    private fun showProgressDialog() {
        // Guards against a second progress dialog when isLoading emits true more than once.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG_PROGRESS) != null) {
            return
        }
        ProgressDialogFragment
            .createDialog(messageRes = R.string.edsdk_please_wait, cancelable = false)
            .show(childFragmentManager, DIALOG_TAG_PROGRESS)
    }

    private fun dismissProgressDialog() {
        (childFragmentManager.findFragmentByTag(DIALOG_TAG_PROGRESS) as? ProgressDialogFragment)?.dismiss()
    }

    private fun onSuccessDistributeTicketEvent() {
        SimpleDialogFragment
            .createDialog(
                messageRes = R.string.edsdk_v3_distribution_confirm_complete,
                positiveRes = R.string.edsdk_ok,
                cancelable = false
            )
            .show(childFragmentManager, DIALOG_TAG_COMPLETE)
    }

    override fun onClickButtonOfSimpleDialogFragment(fragmentTag: String, button: SimpleDialogFragment.Choice) {
        when (fragmentTag) {
            DIALOG_TAG_COMPLETE -> {
                // Passing false keeps smartTicketDetailFragment on the stack and removes only the
                // screens above it. OK on the error dialog reaches the no-op branch and leaves the
                // user here.
                findNavController().popBackStack(R.id.smartTicketDetailFragment, false)
            }
            else -> {
                /* no-op */
            }
        }
    }

    companion object {
        /**
         * Dialog tags are the string forms of resource ids, so each dialog gets a distinct tag
         * that childFragmentManager can look up.
         */
        private val DIALOG_TAG_COMPLETE =
            R.id.dialog_tag_smart_ticket_distribution_confirm_complete.toString()

        private val DIALOG_TAG_PROGRESS =
            R.id.dialog_tag_smart_ticket_distribution_confirm_progress.toString()

        private val DIALOG_TAG_ERROR =
            R.id.dialog_tag_smart_ticket_distribution_confirm_error.toString()

        private const val KEY_ORDER_NUM = "SmartTicketDistributionConfirmFragment.KeyOrderNum"
        private const val KEY_SPTX_IDS = "SmartTicketDistributionConfirmFragment.KeySptxIds"
        private const val KEY_MAIL = "SmartTicketDistributionConfirmFragment.KeyMail"
        private const val KEY_MSG = "SmartTicketDistributionConfirmFragment.KeyMsg"

        fun newInstance(
            orderNum: String,
            sptxIds: List<String>,
            mailAddress: String,
            mailMessage: String
        ): SmartTicketDistributionConfirmFragment =
            SmartTicketDistributionConfirmFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ORDER_NUM, orderNum)
                    // Bundle stores a String array, so the list is converted here and turned back
                    // into a List in onCreate.
                    putStringArray(KEY_SPTX_IDS, sptxIds.toTypedArray())
                    putString(KEY_MAIL, mailAddress)
                    putString(KEY_MSG, mailMessage)
                }
            }
    }
}
