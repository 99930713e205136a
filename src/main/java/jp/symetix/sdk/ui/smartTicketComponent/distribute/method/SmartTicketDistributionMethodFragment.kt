/*
 * Lets the user pick how to hand over a set of tickets for one order, then starts that hand-over.
 * The order number and ticket ids arrive in the fragment arguments built by createBundle and are
 * read in onCreate. onViewCreated builds the method list and subscribes to the send view model.
 * The next button either opens the mail screen for Email or asks the view model to distribute. The
 * view model's LiveData then drives a QR screen, a LINE message, a background service start, a
 * progress dialog or an error dialog, and returning from LINE pops this screen.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.method

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import java.net.URLEncoder
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.model.entity.smartTicket.DistributeResult
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketDistributionMethodBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.dialog.ProgressDialogFragment
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.SmartTicketDistributeSendViewModel
import jp.symetix.sdk.ui.smartTicketComponent.distribute.mail.SmartTicketDistributionMailFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.qr.SmartTicketDistributionQRFragment
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDistributionService
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.getApplicationIcon

class SmartTicketDistributionMethodFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: EdsdkFragmentSmartTicketDistributionMethodBinding

    /**
     * Set in onAttach. Both view model delegates read it lazily, so injection must run before
     * either view model is first touched, which here happens in onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: SmartTicketDistributeSendViewModel by viewModels { factory }
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    /**
     * Holds the user's current selection. It stays null until initView runs, and in that case
     * onClickNextButton treats the choice as missing.
     */
    private var mRecyclerViewAdapter: SmartTicketDistributionMethodAdapter? = null
    private lateinit var orderNum: String
    private lateinit var sptxIds: List<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values must be present; the non-null assertions throw if the fragment was created
        // without the bundle from createBundle.
        orderNum = arguments?.getString(KEY_ORDER_NUM)!!
        // Turned back into a list from the String array that createBundle stores.
        sptxIds = arguments?.getStringArray(KEY_SPTX_IDS_)!!.toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EdsdkFragmentSmartTicketDistributionMethodBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeUI()
    }

    private fun initView() {
        binding.backButtonIcon.setImageDrawable(
            context?.getApplicationIcon()
        )
        mRecyclerViewAdapter = SmartTicketDistributionMethodAdapter(
            requireContext(),
            SmartTicketDistributionMethod.LIST
        )

        binding.methodRecyclerView.adapter = mRecyclerViewAdapter
        binding.methodRecyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.methodRecyclerView.isNestedScrollingEnabled = false
        val divider = DividerItemDecoration(
            requireContext(), DividerItemDecoration.VERTICAL
        )
        // The drawable is asserted non-null, so this divider resource must exist or initView
        // throws.
        divider.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.edsdk_v3_st_distribution_method_divider
            )!!
        )
        binding.methodRecyclerView.addItemDecoration(divider)

        binding.nextButton.setOnClickListener { onClickNextButton() }

        // Back pops this screen first and then records a tracking event.
        binding.backButtonContainer.setOnClickListener {
            findNavController().popBackStack()
            trackingViewModel.trackingEvent77()
        }
    }

    private fun subscribeUI() {

        // Only QRCode and LINE results lead anywhere here; other methods such as Email are ignored
        // by this observer. Both need a non-null result, and a null one throws without being
        // caught here.
        viewModel.distributeSuccess.observe(viewLifecycleOwner, Observer { data ->
            when (data.distributionMethod) {
                SmartTicketDistributionMethod.QRCode -> {
                    val result =
                        data.result ?: throw Exception("result is null")
                    pushQRCodeFragment(result)
                }
                SmartTicketDistributionMethod.LINE -> {
                    val result =
                        data.result ?: throw Exception("result is null")
                    sendViaLINEApp(result)
                }
                else -> {
                }
            }
        })

        // The service gets the address, message, method and ids exactly as the view model emitted
        // them; this fragment adds nothing.
        viewModel.startService.observe(viewLifecycleOwner, Observer { data ->
            requireContext().startService(
                SmartTicketDistributionService.createIntent(
                    requireContext(),
                    data.mailAddress,
                    data.mailMessage,
                    data.distributionMethod,
                    data.ids
                )
            )
        })

        // A true value shows the progress dialog and a false one dismisses it.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) showProgressDialog() else dismissProgressDialog()
        })

        // errorMessageShowed runs once before the observer attaches and again before each dialog,
        // so its effect on the pending message always comes before any dialog is shown.
        viewModel.errorMessageShowed()
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            // Null messages are skipped and raise no dialog.
            if (it != null) {
                viewModel.errorMessageShowed()
                SimpleDialogFragment.createDialog(
                    message = it,
                    positiveRes = R.string.edsdk_ok,
                    cancelable = false
                ).show(childFragmentManager, DIALOG_TAG_ERROR)
            }
        })
    }

    private fun onClickNextButton() {
        val method = mRecyclerViewAdapter?.getSelectedMethod()
        // With nothing selected, a dialog titled with the method headline is shown, and nothing is
        // sent or tracked.
        if (method == null) {
            SimpleDialogFragment.createDialog(
                titleRes = R.string.edsdk_v3_distribution_method_headline,
                positiveRes = R.string.edsdk_ok,
                cancelable = false
            ).show(childFragmentManager, DIALOG_TAG_ERROR)
            return
        }

        when (method) {
            SmartTicketDistributionMethod.Email -> {
                pushSmartTicketDistributionMail()
            }
            else -> {
                val externalPackageName = method.externalPackageName
                val notInstalledMessageResID = method.notInstalledMessageResID

                // The install check runs only when the method names a non-empty package and a
                // nonzero message resource. For example, a method with a null package goes
                // straight to distribute.
                if (externalPackageName != null && externalPackageName.isNotEmpty() &&
                    notInstalledMessageResID != 0
                ) {

                    try {
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed. Any exception here shows that method's not-installed message
                        // and returns before distribute and tracking.
                        requireContext().packageManager.getPackageInfo(
                            externalPackageName, PackageManager.GET_ACTIVITIES
                        )
                    } catch (e: Exception) {
                        SimpleDialogFragment.createDialog(
                            titleRes = notInstalledMessageResID,
                            positiveRes = R.string.edsdk_ok,
                            cancelable = false
                        ).show(childFragmentManager, DIALOG_TAG_ERROR)
                        return
                    }
                }
                // Mail address and message stay null for non-mail methods. The outcome comes back
                // through distributeSuccess or startService in subscribeUI.
                viewModel.distribute(
                    orderNum = orderNum,
                    ids = sptxIds,
                    distributionMethod = method,
                    mailAddress = null,
                    mailMessage = null
                )
            }
        }
        // Runs after both the Email branch and the distribute branch, but not after the early
        // returns above.
        trackingViewModel.trackingEvent78(getBundleEvent())
    }

    private fun getBundleEvent(): Bundle {
        val bundle = Bundle()
        // Ticket ids are joined by commas, so ["a","b"] becomes "a,b".
        bundle.putString(AnalyticsParam.TICKET.stringValue, sptxIds.joinToString(","))
        return bundle
    }


    private fun pushSmartTicketDistributionMail() {
        findNavController().navigate(
            R.id.action_smartTicketDistribution_to_smartTicketDistributionMail,
            SmartTicketDistributionMailFragment.createBundle(orderNum, sptxIds)
        )
    }

    private fun pushQRCodeFragment(result: DistributeResult) {
        findNavController().navigate(
            R.id.action_smartTicketDistribution_to_smartTicketDistributionQR,
            SmartTicketDistributionQRFragment.createBundle(
                url = result.downloadUrl,
                message = result.message
            )
        )
    }

    private fun sendViaLINEApp(result: DistributeResult) {
        // Both fields are required; a null one throws IllegalArgumentException, which is not
        // caught here.
        val url = result.downloadUrl ?: throw IllegalArgumentException("url is null")
        val message = result.message ?: throw IllegalArgumentException("message is null")

        val text = listOf(message, url).filter { it.isNotBlank() }.joinToString("\n")
        var intent: Intent? = null
        try {
            intent = Intent.parseUri(
                "$LINE_URL_SCHEME_MSG_TEXT${URLEncoder.encode(text, "UTF-8")}",
                Intent.URI_INTENT_SCHEME
            )
        } catch (ignored: Exception) {
        }

        // A null intent, or one that no installed activity can handle, shows the LINE-not-found
        // dialog instead of launching.
        if (intent == null || requireContext().packageManager
                .queryIntentActivities(intent, 0).size <= 0
        ) {
            SimpleDialogFragment.createDialog(
                titleRes = R.string.edsdk_v3_distribution_method_line_not_found,
                positiveRes = R.string.edsdk_ok,
                cancelable = false
            ).show(childFragmentManager, DIALOG_TAG_ERROR)
            return
        }
        // The request code lets onActivityResult recognise the return from LINE.
        startActivityForResult(intent, LINE_REQUEST_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any return from LINE pops this screen, whatever the resultCode; other request codes
            // only reach super.
            LINE_REQUEST_CODE -> findNavController().popBackStack()

        }
    }

    private fun showProgressDialog() {
        // This tag check stops a repeated true from isLoading from stacking a second dialog.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG_PROGRESS) != null) return
        ProgressDialogFragment.createDialog(
            messageRes = R.string.edsdk_please_wait,
            cancelable = false
        ).show(childFragmentManager, DIALOG_TAG_PROGRESS)
    }

    private fun dismissProgressDialog() {
        val fragment = childFragmentManager.findFragmentByTag(DIALOG_TAG_PROGRESS)
        if (fragment != null) {
            // Because of the safe cast, a fragment of another type under this tag is left alone.
            val dialog = fragment as? ProgressDialogFragment
            dialog?.dismiss()
        }
    }

    companion object {
        private const val KEY_ORDER_NUM = "SmartTicketDistributionMethodFragment.KeyOrderNum"
        private const val KEY_SPTX_IDS_ = "SmartTicketDistributionMethodFragment.KeySptxIds"
        /**
         * Each tag is the decimal string of a resource id, so show and find calls must use these
         * same values.
         */
        private val DIALOG_TAG_ERROR =
            R.id.dialog_tag_smart_ticket_distribution_method_error.toString()
        private val DIALOG_TAG_PROGRESS =
            R.id.dialog_tag_smart_ticket_distribution_method_progress.toString()

        /**
         * Prefix of the LINE message URI; the encoded text is appended right after the question
         * mark.
         */
        private const val LINE_URL_SCHEME_MSG_TEXT = "line://msg/text/?"
        private const val QR_CODE_REQUEST_CODE = 101
        private const val LINE_REQUEST_CODE = 102
        private const val MAIL_REQUEST_CODE = 103

        /**
         * Builds the arguments that onCreate reads; both keys must be set or onCreate throws.
         */
        fun createBundle(
            orderNum: String,
            sptxIds: List<String>
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_ORDER_NUM, orderNum)
            // Stored as a String array because onCreate reads it back with getStringArray.
            bundle.putStringArray(KEY_SPTX_IDS_, sptxIds.toTypedArray())
            return bundle
        }
    }
}
