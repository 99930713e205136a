/*
 * Drives the ticket-selection step of a lottery application. When the shared lottery info arrives
 * with a sale id, it loads the user's tickets through ApplyTicketsViewModel. The list adapter
 * reports each selection change back here, which updates the apply button's state and the ids to
 * send. The observers on the view model's fetch and apply events call back into the public methods
 * here to show messages, open the detail screen or end the flow. A bottom sheet hosting
 * AddMoreTicketsFragment opens from the list; when it is dismissed with reload, the tickets are
 * fetched again.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentApplyTicketsBinding
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.models.entity.DMTicket
import com.dalnevan.extensions.click
import com.dalnevan.lotteryDetail.LotteryApplicationDetailActivity
import com.dalnevan.priorityAreaLottery.addMoreTickets.AddMoreTicketsFragment
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationFragment
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.widget.LockableBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

/**
 * The tickets to apply with for the chosen time slot: the user's tickets for the slot (selected
 * ones are sent), more added by serial or QR in a half sheet, then the application; its outcome
 * is handled by ApplyTicketsResultObserver (thanks dialog back to the timetable, or the dialog of
 * each refusal).
 */
class ApplyTicketsFragment : BaseLotteryAuthenticationFragment(), ApplyTicketItemAdapter.IApplyTicketItemListener {

    lateinit var binding: FragmentApplyTicketsBinding
    /**
     * Created directly with NewInstanceFactory, not through the fragment's ViewModelProvider, so
     * each fragment object gets its own instance that is not kept in any ViewModelStore.
     */
    val viewModel: ApplyTicketsViewModel =
        ViewModelProvider.NewInstanceFactory().create(ApplyTicketsViewModel::class.java)
    /**
     * Scoped to the activity, so its lottery info and loading state are shared with the activity's
     * other fragments.
     */
    val shareViewModel: ShareViewModel by activityViewModels()
    var adapter: ApplyTicketItemAdapter? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApplyTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The step this screen stands at reads in the active colour, as the notes step's own does
        binding.breadCrumbSteps.text = SpannableStringBuilder().color(
            viewModel.colorActiveBlackSub.value ?: ContextCompat.getColor(requireContext(), R.color.color_active_black_sub)
        ) { append(getString(R.string.ltr_bread_crumb_steps_3)) }
        // Starts with an empty list; the tickets arrive later through the fetchListTicketsEvent
        // observer.
        adapter = ApplyTicketItemAdapter(requireContext(), arrayListOf(), viewModel, viewLifecycleOwner, this)
        binding.recylerViewTicketsToConfirm.adapter = adapter
        // Must run before showAddMoreTicketHalfModel. Without it, bottomSheetBehavior is null and
        // the sheet's state is never changed.
        initBottomSheet()

        viewModel.fetchListTicketsEvent.observe(viewLifecycleOwner, TicketResultObserver(this))
        viewModel.applyTicketsEvent.observe(viewLifecycleOwner, ApplyTicketsResultObserver(this))
        // Active uses the link colour and inactive uses grey; the highlight colour is the same in
        // both cases.
        viewModel.isActiveButtonNext.observe(viewLifecycleOwner) { isActive ->
            binding.btnNextToApplyLottery.updateButtonStyle(
                getString(R.string.ltr_btn_apply_tickets),
                viewModel.colorPrimaryLinkHighLight.value,
                if (isActive) viewModel.colorPrimaryLink.value else viewModel.colorActiveGrey.value
            )
        }
        // Inactive is only a style, so the handler itself ignores taps while isActiveButtonNext is
        // false or still null.
        binding.btnNextToApplyLottery.click {
            if (viewModel.isActiveButtonNext.value == true) applyTickets()
        }
        shareViewModel.lotteryInfo.observe(viewLifecycleOwner) { info ->
            if ((info.lotterySaleId ?: -1) != -1) {
                viewModel.updateLotterySaleIdAndTimeTableId(info)
                // Shown just before the fetch starts.
                binding.progressBar.visibility = View.VISIBLE
                viewModel.fetchListTickets()
            }
        }
        // Runs in the view's lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            with(ShareInformationSetup(this@ApplyTicketsFragment)) { collectShareInformation() }
        }
    }

    private fun initBottomSheet() {
        // BottomSheetBehavior.from requires the view's CoordinatorLayout params to hold a
        // BottomSheetBehavior. The lockable behaviour is therefore installed, and the params set
        // back, before the lookup below.
        val params = binding.flFs20.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = LockableBottomSheetBehavior<FrameLayout>()
        binding.flFs20.layoutParams = params
        bottomSheetBehavior = BottomSheetBehavior.from(binding.flFs20).apply {
            // The sheet must be hideable for STATE_HIDDEN to be accepted; it starts hidden.
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /** Sends the selected tickets for the time slot. */
    fun applyTickets() {
        // Without an adapter or a selection, the result is an empty list.
        val ticketIds = adapter?.getAllSelectedTicket()?.map { it.id } ?: emptyList()
        viewModel.updateListTicketIds(ticketIds)
        // Raises the shared loading flag before the request starts.
        shareViewModel.updateLoadingStatus(true)
        viewModel.applyTickets()
    }

    /** The tickets just loaded are the ones to send. */
    fun reApplyTickets() {
        // Repeats applyTickets' first step without sending, keeping the view model's ids in step
        // with the checkboxes.
        viewModel.updateListTicketIds(adapter?.getAllSelectedTicket()?.map { it.id } ?: emptyList())
    }

    fun showEmptyMessage() {
        binding.txtEmptyTicketMessages.visibility = View.VISIBLE
        binding.recylerViewTicketsToConfirm.visibility = View.GONE
    }

    fun hideEmptyMessage() {
        binding.txtEmptyTicketMessages.visibility = View.GONE
        binding.recylerViewTicketsToConfirm.visibility = View.VISIBLE
    }

    /** Opens the half sheet where more tickets are added (AddMoreTicketsFragment). */
    fun showAddMoreTicketHalfModel() {
        binding.clFs20BottomSheet.visibility = View.VISIBLE
        // The child is added only when the container is empty, so reopening the sheet reuses the
        // fragment already there. commitNow attaches it before the sheet expands.
        if (childFragmentManager.findFragmentById(R.id.fl_fs20) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fl_fs20, AddMoreTicketsFragment()).commitNow()
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Closes the half sheet; with reload, the tickets (now with those added) are fetched again. */
    fun dismissBottomSheet(reload: Boolean) {
        // Hides the sheet, then removes the child synchronously, so the next open creates a fresh
        // AddMoreTicketsFragment.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        childFragmentManager.findFragmentById(R.id.fl_fs20)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
        binding.clFs20BottomSheet.visibility = View.GONE
        if (reload) viewModel.fetchListTickets()
    }

    /** The server refused a ticket or the slot: its message under the list. */
    fun showErrorInvalidOnUI(data: EnterAndApplySerialResponse) {
        // Priority is the first ticket-id error, then the first serial error, then errmsg. For
        // example, a response with only errmsg set shows errmsg.
        val message = data.invalidFields?.ticketIds?.firstOrNull()?.message
            ?: data.invalidFields?.serials?.firstOrNull()?.message
            ?: data.errmsg
        binding.tvError.setText(message)
        // A null or empty message hides the error line instead of showing a blank one.
        binding.tvError.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Ends the flow; the timetable below shows the slot's new state. */
    fun navigateBackToTT10(isReload: Boolean) {
        if (isReload) {
            // The reload needs the timetable id and the static action hook. If either is null, the
            // activity is still finished, just without the reload.
            shareViewModel.lotterySaleTimetableId.value?.let {
                BaseLotteryAuthenticationActivity.iAppPatternLotteryAction?.reloadDataTimeSlotAfterAppliedTickets(it)
            }
        }
        (activity as? BaseLotteryAuthenticationActivity)?.finishLotteryAuthActivity()
    }

    fun openLotteryApplicationDetailScreen(lotterySaleId: Int) {
        startActivity(LotteryApplicationDetailActivity.detailIntent(requireContext(), lotterySaleId))
    }

    override fun onAddMoreTicket(position: Int) {
        showAddMoreTicketHalfModel()
    }

    /**
     * The whole selection is re-read from the adapter on every change; position and checked
     * themselves are not used.
     */
    override fun onSelectedItem(position: Int, checked: Boolean) {
        val selected = adapter?.getAllSelectedTicket() ?: ArrayList<DMTicket>()
        viewModel.activeButtonNext(selected.isNotEmpty())
        reApplyTickets()
    }
}
