/*
 * Shows smart tickets in two tabs, unused and used-or-invalid, and drives their download and sync.
 * Progress, error and network dialogs are hosted in the child fragment manager. Ticket lists
 * arrive from SmartTicketsViewModel as (tab, (items, unread flag)) pairs and go to
 * SmartTicketAdapter; each tab's scroll position is saved in the view model on a tab switch and
 * restored when items are set. Download results come from the injected DownloadResultLiveData and
 * sync status from the activity-scoped SyncTicketViewModel, and a successful download starts a
 * sync. A cancel on the download dialog sets manualCancelDownload, which makes the download and
 * item observers skip their work until a new sync or download starts.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.Serializable

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketsDownloadResult
import jp.symetix.sdk.core.repository.SyncTicketFactory
import jp.symetix.sdk.databinding.EdsdkFragmentSmartTicketsBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.livedata.DownloadResultLiveData
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.dialog.ProgressDialogFragment
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment
import jp.symetix.sdk.ui.smartTicketComponent.download.SyncTicketViewModel
import jp.symetix.sdk.ui.smartTicketComponent.modelChange.SmartTicketModelChangeActivity
import jp.symetix.sdk.ui.smartTicketComponent.navigator.SmartTicketNavigation
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDownloadService
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getLogger

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.slf4j.LoggerFactory

/**
 * Acts as its own view listener, adapter listener, navigator and progress dialog listener, so the
 * binding, the adapter and the dialogs all call back into the methods below.
 */
class SmartTicketsFragment : BaseFragment(),
    SmartTicketMainViewListener,
    SmartTicketAdapterListener,
    SmartTicketNavigator,
    ProgressDialogFragment.EventListener {

    private lateinit var binding: EdsdkFragmentSmartTicketsBinding

    private lateinit var smartTicketAdapter: SmartTicketAdapter

    @Inject
    lateinit var downloadResultLiveData: DownloadResultLiveData

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the saved tab and per-tab scroll positions live in this
     * fragment's view model store, while the sync and tracking view models below are shared with
     * the host activity.
     */
    private val smartTicketViewModel: SmartTicketsViewModel by viewModels { factory }
    private val syncTicketViewModel: SyncTicketViewModel by activityViewModels { factory }
    private val trackingViewModel: SmartTicketTrackingViewModel by activityViewModels { factory }

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set true when the user cancels the download dialog; while true, the download,
     * completed-download and item observers return early. It is cleared by initViews, a SYNCING
     * status, tapDownloadIncomplete and onDestroyView.
     */
    private var manualCancelDownload = false

    companion object {

        /**
         * These tags keep each dialog from being shown twice, and they tell
         * onClickButtonOfProgressDialogFragment which dialog's button was pressed.
         */
        const val DIALOG_TAG_SMART_TICKET_SYNC_PROGRESS = "DIALOG_TAG_SMART_TICKET_SYNC_PROGRESS"
        const val DIALOG_TAG_SMART_TICKET_DOWNLOAD_PROGRESS =
            "DIALOG_TAG_SMART_TICKET_DOWNLOAD_PROGRESS"
        const val DIALOG_TAG_LVL_NETWORK_ERROR = "DIALOG_TAG_LVL_NETWORK_ERROR"
        const val DIALOG_TAG_ERROR = "DIALOG_TAG_ERROR"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills factory and downloadResultLiveData; the lazy view model delegates read factory on
        // first use in initViews, so this must run first.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            EdsdkFragmentSmartTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observerSmartTicketItems()
        observerDownloadTicket()
        observerSyncTicket()
    }

    private fun initViews() {
        manualCancelDownload = false
        binding.lifecycleOwner = this
        // These defaults are overwritten straight away by the tapTab call below.
        binding.selectedUnusedTab = true
        binding.selectedUsedOrInvalidTab = false
        binding.viewListener = this
        binding.viewModel = smartTicketViewModel
        binding.viewModelSync = syncTicketViewModel
        smartTicketAdapter = SmartTicketAdapter(layoutInflater, this)
        linearLayoutManager = LinearLayoutManager(context)

        binding.recyclerView.run {
            layoutManager = linearLayoutManager
            adapter = smartTicketAdapter
            addItemDecoration(SmartTicketAdapter.MarginItemDecoration(context))
        }
        // Marks loading until the first item emission, which observerSmartTicketItems uses to
        // clear it.
        smartTicketViewModel.isLoadingLiveData.value = true
        // Any tab value other than UNUSED, including null, restores the used-or-invalid tab, and
        // that path also fires trackingEvent12.
        if (smartTicketViewModel.smartTicketTabLiveData.value == SmartTicketTab.UNUSED) {
            tapTabUnused()
        } else {
            tapTabUsedOrInvalid()
        }

        binding.ticketUpdate.click {
            tapReloadButton()
        }
    }

    private fun observerSyncTicket() {
        syncTicketViewModel.syncTicketStatus.observe(viewLifecycleOwner) {
            getLogger(this).debug("Sync: Observed status $it")
            when (it) {
                SyncTicketFactory.SyncTicketStatus.SYNCING -> {
                    // A new sync clears an earlier download cancel, so later results are shown
                    // again.
                    manualCancelDownload = false
                    showProgressDialog(DIALOG_TAG_SMART_TICKET_SYNC_PROGRESS, true)
                }

                SyncTicketFactory.SyncTicketStatus.SUCCESS,
                SyncTicketFactory.SyncTicketStatus.FAILED -> {
                    dismissProgressDialog(DIALOG_TAG_SMART_TICKET_SYNC_PROGRESS)
                }

                else -> {}
            }
        }
    }

    private fun observerDownloadTicket() {
        downloadResultLiveData.observe(viewLifecycleOwner) {
            LoggerFactory.getLogger(SmartTicketsFragment::class.java)
                .debug("download result $it ")
            // After a manual cancel the service may still emit results; they are dropped here so
            // no dialog reopens.
            if (manualCancelDownload) return@observe
            when (it) {
                is SmartTicketsDownloadResult.Loading -> {
                    showProgressDialog(DIALOG_TAG_SMART_TICKET_DOWNLOAD_PROGRESS, true)
                }

                is SmartTicketsDownloadResult.Failed -> {
                    dismissDownloadSmartTicketProgressDialog()
                    showErrorMessageDialog(it.getErrorMessage(requireContext()))
                }

                is SmartTicketsDownloadResult.Success -> {
                    dismissDownloadSmartTicketProgressDialog()
                    // A finished download is followed by startSyncTicket with false, where the
                    // reload button passes true. The current list is then pushed to the adapter
                    // again even if unchanged, which also restores the scroll position.
                    syncTicketViewModel.startSyncTicket(false)
                    smartTicketViewModel.smartTicketItemsLiveData.value?.let { pair ->
                        setItems(pair)
                    }
                }

                else -> {}
            }
        }

        syncTicketViewModel.completedDownloadSmartTicketLiveData.observe(viewLifecycleOwner) {
            if (manualCancelDownload) return@observe
            // true means all downloads are done and hides the incomplete-download banner; false
            // shows it.
            binding.downloadIncomplete.visibility =
                if (it) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * runBlocking lets the suspending count query run from this plain function, holding the
     * calling thread until it returns. A count of 0 or less hides the banner, and any positive
     * count shows it.
     */
    private fun dismissDownloadSmartTicketProgressDialog() = runBlocking{
        binding.downloadIncomplete.visibility = if (syncTicketViewModel.getRawDownloadSmartTicketCount() <= 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        dismissProgressDialog(DIALOG_TAG_SMART_TICKET_DOWNLOAD_PROGRESS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        manualCancelDownload = false
    }

    private fun observerSmartTicketItems() {
        smartTicketViewModel.smartTicketItemsLiveData
            .observe(viewLifecycleOwner) { pair ->
                smartTicketViewModel.isLoadingLiveData.value = false
                // Loading is cleared just above, even when a cancel makes the rest of this block
                // skip.
                if (manualCancelDownload) return@observe
                // Lists are compared by equality, so an emission with the same items neither
                // resets the adapter nor moves the scroll position.
                if (pair.second.first != smartTicketAdapter.items) {
                    setItems(pair)
                }
                // Only the unused tab's flag feeds the unread-change indicator; emissions for the
                // other tab leave it as it was.
                if (pair.first == SmartTicketTab.UNUSED) {
                    smartTicketViewModel.hasUnreadChangeEventLiveData.value = pair.second.second
                }
            }
    }

    private fun scrollToLastPosition(smartTicketTab: SmartTicketTab) {
        // With no saved position for the tab, this scrolls to item 0 at offset 0. A saved
        // ListPosition(5, -40) places item 5 with its top 40 px above the list's top edge, as
        // changeTab recorded it.
        with(smartTicketViewModel.firstItemPosition[smartTicketTab]) {
            linearLayoutManager.scrollToPositionWithOffset(this?.position ?: 0, this?.offset ?: 0)
        }
    }

    private fun setItems(pair: Pair<SmartTicketTab, Pair<List<SmartTicketItem>, Boolean>>) {
        smartTicketAdapter.setSmartTicketItems(pair.second.first)
        // Scrolls for the tab currently selected in the view model, not for the tab carried in the
        // pair.
        smartTicketViewModel.smartTicketTabLiveData.value?.let {
            scrollToLastPosition(it)
        }
    }

    override fun tapTabUnused() {
        smartTicketViewModel.smartTicketTabLiveData.value = SmartTicketTab.UNUSED
        smartTicketViewModel.isLoadingLiveData.value = true
        binding.selectedUnusedTab = true
        binding.selectedUsedOrInvalidTab = false
        // now names the tab being left, so its scroll position is saved before the new tab's items
        // arrive.
        changeTab(now = SmartTicketTab.USED_OR_INVALID, to = SmartTicketTab.UNUSED)
    }

    override fun tapTabUsedOrInvalid() {
        trackingViewModel.trackingEvent12()
        smartTicketViewModel.smartTicketTabLiveData.value = SmartTicketTab.USED_OR_INVALID
        smartTicketViewModel.isLoadingLiveData.value = true
        binding.selectedUnusedTab = false
        binding.selectedUsedOrInvalidTab = true
        changeTab(now = SmartTicketTab.UNUSED, to = SmartTicketTab.USED_OR_INVALID)
    }

    override fun tapReloadButton() {
        getLogger(this).debug("Sync: start sync when user click on reload")
        trackingViewModel.trackingEvent15()
        // context!! throws if the fragment is detached. With no connection no sync starts, and the
        // network error dialog is shown instead.
        if (AppUtils.isConnectedToInternet(context!!)) {
            syncTicketViewModel.startSyncTicket(true)
        } else {
            showLVLNetworkErrorDialog()
        }
    }

    override fun tapFaqButton() {
        trackingViewModel.trackingEvent16()
        startActivity(
            WebViewActivity.createIntent(
                context,
                getString(R.string.edsdk_eplus_smart_ticket_faq)
            )
        )
    }

    override fun tapDownloadIncomplete() {
        LoggerFactory.getLogger(SmartTicketsFragment::class.java)
            .debug("download result: ifjwef")
        // Clearing the cancel flag before starting the service lets its Loading result reopen the
        // progress dialog.
        manualCancelDownload = false
        SmartTicketDownloadService.createIntent(requireContext()).also {
            requireContext().startService(it)
        }
    }

    override fun tapModelChange() {
        trackingViewModel.trackingEvent13()
        context?.let {
            startActivity(
                SmartTicketModelChangeActivity.createIntent(it).apply {
                    // SINGLE_TOP reuses the activity if it is already at the top of the task
                    // instead of stacking a second copy.
                    this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
            requireActivity().overridePendingTransition(
                R.anim.edsdk_slide_up,
                R.anim.edsdk_no_anim
            )
        }
    }

    override fun tapTicket(item: SmartTicketItem.Ticket) {
        // lifecycleScope runs the suspending call to completion before navigating, and drops both
        // if the fragment's lifecycle is destroyed first.
        lifecycleScope.launch {
            smartTicketViewModel.unGatePassSampleTickets()
            goToSmartTicketDetail(item.order.orderNum, item.ticketType)
        }
    }

    override fun changeTab(now: SmartTicketTab, to: SmartTicketTab) {
        // Records the first visible item and its top in pixels, keyed by the tab being left. If no
        // view is laid out at that position, topView is null and nothing is stored, so the earlier
        // saved value stays.
        val pos = linearLayoutManager.findFirstVisibleItemPosition()
        val topView: View? = linearLayoutManager.findViewByPosition(pos)
        if (topView != null) {
            val top = (topView.top)
            smartTicketViewModel.firstItemPosition[now] = ListPosition(pos, top)
        }
    }

    override fun goToFaq() {
    }

    override fun goToModelChange() {
    }

    override fun goToSmartTicketDetail(orderNum: String, ticketType: SmartTicketType) {
        trackingViewModel.trackingEvent14()
        // The extra key comes from a string resource, so the detail screen must read it with the
        // same resource; the navigation value is passed as Serializable.
        startActivity(
            Intent(context, SmartTicketDetailActivity::class.java).apply {
                putExtra(
                    getString(R.string.smart_ticket_navigation),
                    SmartTicketNavigation.OrderDetailNavigation(orderNum)
                        as Serializable
                )
            }
        )
        requireActivity().overridePendingTransition(R.anim.edsdk_slide_up, R.anim.edsdk_no_anim)
    }

    private fun showLVLNetworkErrorDialog() {
        // Returns if a dialog with this tag is already attached, so repeated offline taps show
        // only one dialog.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG_LVL_NETWORK_ERROR) != null) return
        SimpleDialogFragment.createDialog(
            titleRes = R.string.edsdk_error,
            messageRes = R.string.edsdk_error_message_reachability,
            positiveRes = R.string.edsdk_ok,
            cancelable = false
        ).show(childFragmentManager, DIALOG_TAG_LVL_NETWORK_ERROR)
    }

    private fun showProgressDialog(tag: String, hasCancelButton: Boolean) {
        // No progress dialog appears unless the sync view model reports a target ticket tag, and
        // at most one is shown per tag.
        if (!syncTicketViewModel.isTargetTicketTag()) return
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        // A button resource of 0 is passed when no cancel button is wanted.
        ProgressDialogFragment.createDialog(
            messageRes = R.string.edsdk_please_wait,
            buttonRes = if (hasCancelButton) R.string.cancel else 0,
            cancelable = false
        ).show(childFragmentManager, tag)
    }

    private fun dismissProgressDialog(tag: String) {
        // A result may come before the dialog's show has been committed: commit it, then dismiss.
        childFragmentManager.executePendingTransactions()
        (childFragmentManager.findFragmentByTag(tag) as? ProgressDialogFragment)?.dismiss()
    }

    private fun showErrorMessageDialog(message: String): Boolean {
        // Returns false without showing anything when the fragment is not attached or an error
        // dialog is already up, and true once a dialog is shown.
        if (!isAdded) return false
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG_ERROR) != null) return false
        SimpleDialogFragment.createDialog(
            titleRes = R.string.edsdk_error,
            message = message,
            positiveRes = R.string.edsdk_ok,
            cancelable = false
        ).show(childFragmentManager, DIALOG_TAG_ERROR)
        return true
    }

    override fun onClickButtonOfProgressDialogFragment(fragmentTag: String) {
        when (fragmentTag) {
            // Cancelling the sync dialog only dismisses it; nothing in this branch stops the sync.
            DIALOG_TAG_SMART_TICKET_SYNC_PROGRESS -> {
                dismissProgressDialog(DIALOG_TAG_SMART_TICKET_SYNC_PROGRESS)
            }

            DIALOG_TAG_SMART_TICKET_DOWNLOAD_PROGRESS -> {
                // The flag is set before dismissing, so the observers ignore results the stopping
                // service still delivers; then the download service is stopped.
                manualCancelDownload = true
                dismissDownloadSmartTicketProgressDialog()
                SmartTicketDownloadService.createIntent(requireContext()).also {
                    requireContext().stopService(it)
                }
            }
        }
    }

    override fun onCancelOfProgressDialogFragment(fragmentTag: String) {
        // Forwards to the EventListener default implementation, and the qualified super selects
        // that interface's version.
        super<ProgressDialogFragment.EventListener>.onCancelOfProgressDialogFragment(fragmentTag)
    }
}
