/*
 * Shows one lottery sale's detail. The sale id comes from the arguments and is fetched through
 * ApplicationDetailViewModel. The header and time slots are drawn through
 * ApplicationDetailAdapter, and each Result switches the loading, content, error and empty views.
 * A cancel first asks for confirmation, then calls the view model; on success it flags the AS10
 * list for reload in the activity-scoped share view model and fetches again. Opening a won slot
 * hands its timetable id to the share view model, then navigates to the status screen on the
 * numbered-ticket tab.
 */
package com.dalnevan.lotteryDetail.applicationDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentApplicationDetailBinding
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.lotteryDetail.LotteryApplicationShareViewModel
import com.dalnevan.lotteryDetail.applicationDetail.adapter.ApplicationDetailAdapter
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusFragment
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel

/**
 * The application detail of one lottery sale: the sale's name and period, each time slot applied
 * for with its state and tickets; a slot still open can be cancelled, a won slot opens its
 * numbered ticket (AS12).
 */
class ApplicationDetailFragment : Fragment(), ApplicationDetailAdapter.IApplicationDetailAdapterListener {

    private lateinit var binding: FragmentApplicationDetailBinding
    /**
     * Scoped to this fragment, so the fetched detail survives a configuration change but is not
     * shared with the other screens.
     */
    private val viewModel: ApplicationDetailViewModel by lazy {
        ViewModelProvider(this).get(ApplicationDetailViewModel::class.java)
    }
    private val shareViewModel: LotteryApplicationShareViewModel by activityViewModels()
    /**
     * The fragment is the adapter's listener; the cancel and open-AS12 callbacks below come from
     * the rows.
     */
    private val adapter = ApplicationDetailAdapter(this)
    private var lotterySaleId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApplicationDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.statusBarHeight = StyleUtils.getDeviceStatusBarHeight(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to -1 when the arguments lack the id, and that value is still what the
        // fetches below use.
        lotterySaleId = arguments?.getInt(LOTTERY_SALE_ID, -1) ?: -1
        binding.rvLotterySales.adapter = adapter
        binding.tvBack.setOnClickListener {
            // popBackStack returns false when this fragment is the graph's root (opened through
            // detailIntent). Back then finishes the activity instead of doing nothing.
            if (!findNavController().popBackStack()) requireActivity().finish()
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchLotterySaleDetail(lotterySaleId) }
        binding.viewError.setListener(object : ICommonErrorListener {
            override fun onClickRetry() {
                viewModel.fetchLotterySaleDetail(lotterySaleId)
            }
        })
        // While a pull-to-refresh is running, its own spinner is the loading indicator, so the
        // full loading view shows only for other loads. On success an empty items list shows the
        // empty view but still keeps the content shown. On failure the content hides and the
        // common error view, with its retry, takes its place.
        viewModel.lotteryDetailResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> viewModel.showLoading(!binding.refreshLayout.isRefreshing)
                is Result.Success -> {
                    binding.refreshLayout.isRefreshing = false
                    viewModel.showLoading(false)
                    viewModel.showCommonErrorView(false)
                    // The header changes only when info is present; with no info, the previous
                    // name and period stay.
                    result.data.info?.let { info ->
                        binding.tvLotteryName.text = info.lotteryName ?: ""
                        binding.tvLotteryPeriod.text = getString(
                            R.string.lottery_list_period, formatDate(info.startAt), formatDate(info.endAt)
                        )
                    }
                    adapter.submitList(result.data.items)
                    viewModel.showEmptyView(result.data.items.isEmpty())
                    viewModel.showContentView(true)
                }
                is Result.Failure -> {
                    binding.refreshLayout.isRefreshing = false
                    viewModel.showLoading(false)
                    viewModel.showContentView(false)
                    viewModel.showCommonErrorView(true)
                }
                else -> Unit
            }
        }
        // Order on success: a toast, then a flag telling AS10 to refetch when it observes it, then
        // a refetch here so the cancelled slot shows its new state. On failure a dialog shows the
        // result's message and nothing is refetched.
        viewModel.cancelLotteryApplicationResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> viewModel.showLoading(true)
                is Result.Success -> {
                    viewModel.showLoading(false)
                    Toast.makeText(requireContext(), R.string.lottery_detail_cancel_done, Toast.LENGTH_SHORT).show()
                    shareViewModel.forceReloadDataAS10(true)
                    viewModel.fetchLotterySaleDetail(lotterySaleId)
                }
                is Result.Failure -> {
                    viewModel.showLoading(false)
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.lottery_detail_cancel_title)
                        .setMessage(result.message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
                else -> Unit
            }
        }
        // A null value counts as false.
        viewModel.isShowEndTime.observe(viewLifecycleOwner) { adapter.updateShowEndTime(it == true) }
        viewModel.fetchLotterySaleDetail(lotterySaleId)
    }

    /**
     * Parses with TYPE_16 and writes back with TYPE_14, giving an empty string whenever
     * getDateFromString returns null.
     */
    private fun formatDate(date: String?): String =
        TimerUtils.getDateFromString(date, TimerUtils.FormatType.TYPE_16)
            ?.let { TimerUtils.convertStringFromDate(it, TimerUtils.FormatType.TYPE_14) } ?: ""

    /**
     * Nothing is sent until the positive button is pressed; the negative button only closes the
     * dialog.
     */
    override fun onActionCancelLotteryApplication(lotterySaleTimeTableId: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.lottery_detail_cancel_title)
            .setMessage(R.string.lottery_detail_cancel_message)
            .setPositiveButton(R.string.lottery_detail_cancel_ok) { _, _ ->
                viewModel.cancelApplication(lotterySaleTimeTableId)
            }
            .setNegativeButton(R.string.lottery_detail_cancel_no, null)
            .show()
    }

    override fun onActionOpenAS12Screen(timetableId: Int) {
        // Set before navigating, so the id is already waiting in the shared view model when the
        // status screen is built.
        shareViewModel.triggerScrollToEventId(timetableId)
        // Uses only the action's id together with a hand-built bundle, so the start tab arrives
        // under LotteryStatusFragment.START_TAB.
        findNavController().navigate(
            ApplicationDetailFragmentDirections.actionApplicationDetailFragmentToLotteryStatusFragment().actionId,
            bundleOf(LotteryStatusFragment.START_TAB to LotteryStatusViewModel.TAB_NUMBERED_TICKET)
        )
    }

    companion object {
        const val LOTTERY_SALE_ID = "LOTTERY_SALE_ID"
    }
}
