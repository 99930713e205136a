/*
 * Lets the user enter lottery ticket IDs and serials by hand or from a QR scan, then validates
 * them and shows the result. The embedded ticket view reports through the listener methods here,
 * and the fragment-local view model turns that into the next button's enabled style. Submitting
 * hides the keyboard, turns on the button spinner and the activity-wide loading flag, then runs
 * validation 800 ms later on the main thread. The observed validation event either dismisses the
 * parent bottom sheet or maps the error onto dialogs and inline messages. The view must exist
 * before the observers and the keyboard listener are attached, and the pending validation and
 * keyboard listener are cleared when the view is destroyed.
 */
package com.dalnevan.priorityAreaLottery.addMoreTickets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.appPattern.databinding.FragmentAddMoreTicketsBinding
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.models.api.lottery.ErrorCode
import com.dalnevan.dataMapper.models.api.lottery.ErrorHandler
import com.dalnevan.medicalInterview.base.BaseFragment
import com.dalnevan.priorityAreaLottery.LotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.priorityAreaLottery.camera.LotteryCameraActivity
import com.dalnevan.priorityAreaLottery.commonViews.LotteryAddTicketsView
import com.dalnevan.priorityAreaLottery.explain.ID10ExplainDialogFragment
import com.dalnevan.setting.utils.ViewUtils

class AddMoreTicketsFragment : BaseFragment(),
    LotteryAddTicketsView.ILotteryAddTicketsViewListener {
    private lateinit var binding: FragmentAddMoreTicketsBinding

    /**
     * Built directly by the factory rather than fetched from a ViewModelStore, so each fragment
     * instance gets its own view model and none is shared through a store.
     */
    private val viewModel: AddMoreTicketsViewModel =
        ViewModelProvider.NewInstanceFactory().create(AddMoreTicketsViewModel::class.java)

    /**
     * Scoped to the host activity's store, so other fragments of the same activity share this
     * instance. Being lazy, requireActivity is only reached on first access, after the fragment is
     * attached.
     */
    private val shareViewModelDelegate: Lazy<ShareViewModel> =
        createViewModelLazy(
            viewModelClass = ShareViewModel::class,
            storeProducer = { requireActivity().viewModelStore },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddMoreTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
    }

    fun scrollToKeyboardView(
        position: Int = 0,
    ) {
        // Scrolls vertically only; the x offset is always 0.
        binding.lotteryAddTicketsScrollView.smoothScrollTo(0, position)
    }

    private fun subscribeUI() {
        // Both branches keep the same text and text color; only the background differs, the
        // primary link color when active and grey otherwise.
        viewModel.isActiveButtonNext.observe(viewLifecycleOwner) {
            if (it) {
                binding.btnNextToApplyLottery.updateButtonStyle(
                    textButton =
                        resources.getString(
                            com.dalnevan.appPattern.R.string.ltr_btn_register,
                        ),
                    color = viewModel.colorPrimaryLinkHighLight.value,
                    backgroundColor = viewModel.colorPrimaryLink.value,
                )
            } else {
                binding.btnNextToApplyLottery.updateButtonStyle(
                    textButton =
                        resources.getString(
                            com.dalnevan.appPattern.R.string.ltr_btn_register,
                        ),
                    color = viewModel.colorPrimaryLinkHighLight.value,
                    backgroundColor = viewModel.colorActiveGrey.value,
                )
            }
        }

        // The three callbacks cover loading, success and failure. Both outcomes first switch off
        // the button spinner and the shared loading flag set in processTicketUserEnteredWithDelay.
        viewModel.validateTicketIdAndSerialEvent.observe(viewLifecycleOwner) {
            handleNetworkResult(it,
                onSuccess = {
                    binding.btnNextToApplyLottery.showProgressBar(false)
                    getShareViewModel().updateLoadingStatus(false)
                    if (it.data.isSuccessful) {
                        (parentFragment as ApplyTicketsFragment).dismissBottomSheet(true)
                    } else {
                        showErrorInvalidOnUI(it.data)
                    }
                },
                onFailure = {
                    binding.btnNextToApplyLottery.showProgressBar(false)
                    getShareViewModel().updateLoadingStatus(false)
                    if (isForceUpdateError(it)) {
                        return@handleNetworkResult
                    }
                    if (ErrorHandler.ticketIsAddedWithOtherDevice(it)) {
                        showErrorDialog(
                            resources.getString(com.dalnevan.appPattern.R.string.lottery_dialog_error_ticket_duplicate_title),
                            resources.getString(com.dalnevan.appPattern.R.string.lottery_dialog_error_ticket_duplicate_message),
                            onCloseView = null,
                        )
                        binding.lotteryAddTicketsView.showErrorMessageOnView()
                        return@handleNetworkResult
                    } else if (ErrorHandler.ticketIsAddedAlready(it)) {
                        showErrorDialog(
                            resources.getString(com.dalnevan.appPattern.R.string.lottery_dialog_error_ticket_added_title),
                            resources.getString(com.dalnevan.appPattern.R.string.lottery_dialog_error_ticket_added_message),
                            onCloseView = null,
                        )
                        binding.lotteryAddTicketsView.showErrorMessageOnView()
                        return@handleNetworkResult
                    } else if (ErrorHandler.ticketIsInvalid(it)) {
                        // An invalid ticket shows the server's message inline on the ticket view,
                        // with no dialog.
                        binding.lotteryAddTicketsView.showErrorMessageOnView(it.message)
                    } else if (it.message == ErrorCode.IO_EXCEPTION) {
                        binding.lotteryAddTicketsView.showErrorMessageOnView()
                        context?.also { context ->
                            DialogCenter.showNetWorkErrorMessage(
                                context,
                                null,
                                DialogStyle(),
                            )
                        }
                    } else {
                        // Unmatched errors show the raw message in a dialog with no title.
                        showErrorDialog(null, it.message)
                        binding.lotteryAddTicketsView.showErrorMessageOnView()
                    }
                },
                onLoading = {
                    binding.btnNextToApplyLottery.showProgressBar(true)
                },
            )
        }
    }

    /**
     * Shows at most one problem, in this order: the first ticket ID error as a dialog, else the
     * first serial error inline, else the phone number error as a dialog, else the email error as
     * a dialog. Each also returns its non-null receiver, so a run block executes only when the
     * earlier value is null. For example, with no ticket ID errors and serial errors [a, b], only
     * a's message is shown.
     */
    internal fun showErrorInvalidOnUI(data: EnterAndApplySerialResponse) {
        data.invalidFields?.ticketIds?.getOrNull(0)?.also {
            showErrorDialog(
                "",
                it.message,
            )
        } ?: run {
            data.invalidFields?.serials?.getOrNull(0)?.also {
                binding.lotteryAddTicketsView.showErrorMessageOnView(
                    it.message,
                )
            } ?: run {
                data.invalidFields?.phoneNumber?.also {
                    showErrorDialog(
                        "",
                        it,
                    )
                } ?: run {
                    data.invalidFields?.email?.also {
                        showErrorDialog(
                            "",
                            it,
                        )
                    }
                }
            }
        }
    }

    private fun initViews() {
        // Needed so LiveData-bound views in the layout update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Routes the ticket view's callbacks, such as validation state, input finished and camera
        // requests, to this fragment.
        binding.lotteryAddTicketsView.setILotteryAddTicketsViewListener(this@AddMoreTicketsFragment)
        binding.lotteryAddTicketsView.applyStyle(
            viewLifecycleOwner = viewLifecycleOwner,
            lotteryAddTicketsViewModel = binding.lotteryAddTicketsView.mViewModel,
        )

        binding.lotteryAddTicketsView.setOnClickListener {
            ViewUtils.hideSoftInput(requireActivity())
        }

        binding.btnNextToApplyLottery.setOnClickListener {
            // When the active flag has no value yet, the tap does nothing.
            viewModel.isActiveButtonNext.value?.let {
                if (it) {
                    hideKeyboardAndProcessTicketEntered()
                } else {
                    showErrorDialog(
                        getString(com.dalnevan.appPattern.R.string.error_dialog_no_input_ticket_title),
                        getString(
                            com.dalnevan.appPattern.R.string.error_dialog_no_input_ticket_content,
                        ),
                    )
                }
            }
        }
        // Attaches the keyboard listener only after the binding exists, because its callback
        // changes the next button.
        configKeyboard()
    }

    private fun hideKeyboardAndProcessTicketEntered() {
        ViewUtils.hideSoftInput(requireActivity())
        processTicketUserEnteredWithDelay()
    }

    /**
     * Bound to the main looper so the delayed validation runs on the UI thread, where the binding
     * may be touched.
     */
    private val handlerControlAnimate: Handler = Handler(Looper.getMainLooper())

    private fun processTicketUserEntered() {
        // Collects the ticket and serial pairs from the view and stores them in the view model
        // before validation reads them.
        val allTicketsAndSerialValid = binding.lotteryAddTicketsView.getAllTicketsAndSerialValid()
        viewModel.updateTicketsValid(allTicketsAndSerialValid)
        viewModel.validateTicketIdsAndSerials()
    }

    private val runnableDelayForAnimateItem =
        Runnable {
            processTicketUserEntered()
        }

    /**
     * Feedback comes first and validation follows. A submit at time t shows the spinner
     * immediately and starts validation at t + 800 ms.
     */
    private fun processTicketUserEnteredWithDelay() {
        binding.btnNextToApplyLottery.showProgressBar(true)
        binding.lotteryAddTicketsView.showErrorMessageOnView()
        getShareViewModel().updateLoadingStatus(true)
        handlerControlAnimate.postDelayed(
            runnableDelayForAnimateItem,
            800,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending validation so it cannot run against a destroyed view.
        handlerControlAnimate.removeCallbacks(runnableDelayForAnimateItem)
        (requireActivity() as? LotteryAuthenticationActivity)?.binding?.flLotteryAuthentication?.onKeyBoardShowListener = null
    }

    override fun getViewLifeCycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun onHaveTicketsValidated(allTicketValid: Boolean) {
        // The view reports whether every entered ticket is valid, and the view model turns that
        // into the button's active state.
        viewModel.activeButtonNext(allTicketValid)
    }

    override fun showHelpGuileLineManual() {
        // Without an attached activity there is no fragment manager, so nothing is shown.
        val transaction = activity?.supportFragmentManager?.beginTransaction() ?: return
        val prev =
            activity?.supportFragmentManager?.findFragmentByTag(
                "id10_explain",
            )
        if (prev is ID10ExplainDialogFragment) {
            // A previous dialog with the same tag is dismissed only if it is visible, before a new
            // one is shown.
            if (prev.isVisible) {
                prev.dismiss()
            }
        }

        val newFragment = ID10ExplainDialogFragment.newInstance()
        // Adding the transaction to the back stack lets Back remove the dialog.
        newFragment.show(
            transaction.addToBackStack(null),
            "id10_explain",
        )
    }

    /**
     * Follows the same rule as tapping the next button; position is not used.
     */
    override fun finishedInputTicket(position: Int) {
        viewModel.isActiveButtonNext.value?.let {
            if (it) {
                hideKeyboardAndProcessTicketEntered()
            } else {
                showErrorDialog(
                    getString(com.dalnevan.appPattern.R.string.error_dialog_no_input_ticket_title),
                    getString(
                        com.dalnevan.appPattern.R.string.error_dialog_no_input_ticket_content,
                    ),
                )
            }
        }
    }

    override fun onCameraRequestScanQRCode() {
        // 1001: request code for the QR scanner result
        startActivityForResult(
            Intent(
                context,
                LotteryCameraActivity::class.java,
            ),
            1001,
        )
    }

    override fun onClickedCheckApplicationStatus() {
        ViewUtils.hideSoftInput(requireActivity())
        // Acts only when hosted by LotteryAuthenticationActivity; any other host makes the call a
        // no-op apart from hiding the keyboard.
        if (requireActivity() is LotteryAuthenticationActivity) {
            (requireActivity() as LotteryAuthenticationActivity).openApplicationStatusInquiryUrl()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the scanner request is handled; cancelled scans are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // The scan replaces everything entered so far and then starts validation. The result
            // must carry the QR_CODE extra, since both non-null assertions throw otherwise.
            binding.lotteryAddTicketsView.removeTicketsEntered()
            binding.lotteryAddTicketsView.addNewTicketFromCamera(
                data!!.getStringExtra(
                    LotteryCameraActivity.QR_CODE,
                )!!,
            )
            processTicketUserEnteredWithDelay()
        }
    }

    private fun configKeyboard() {
        (requireActivity() as? LotteryAuthenticationActivity)?.binding?.flLotteryAuthentication?.onKeyBoardShowListener = { isOpen ->
            if (isOpen) {
                binding.btnNextToApplyLottery.visibility = View.GONE
            } else {
                binding.btnNextToApplyLottery.visibility = View.VISIBLE
            }
            binding.btnNextToApplyLottery.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height =
                    if (!isOpen) {
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    } else {
                        0
                    }
            }
        }
    }

    /**
     * Resolves the activity-scoped view model on first call.
     */
    internal fun getShareViewModel() = shareViewModelDelegate.value
}
