/*
 * AS10 list. It fetches through LotteryListViewModel.fetchLotteryList on view creation, pull to
 * refresh, retry, return from the recover flow, and when the share view model's AS10 reload flag
 * turns true. Each Success keeps only sales with at least one application and switches between
 * content and the empty view, which offers restoring applications. A tap navigates to the
 * application detail with the sale id.
 */
package com.dalnevan.lotteryDetail.lotteryStatus.lotteryList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentLotteryListBinding
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.lotteryDetail.LotteryApplicationShareViewModel
import com.dalnevan.lotteryDetail.applicationDetail.ApplicationDetailFragment
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity

/**
 * AS10: the lottery sales this user applied to, from getLotterySaleList; pull to refresh, retry on
 * error, a tap opens the sale's application detail.
 */
class LotteryListFragment : Fragment(), LotteryListAdapter.ILotteryListAdapterListener {

    private lateinit var binding: FragmentLotteryListBinding
    private val viewModel: LotteryListViewModel by lazy {
        ViewModelProvider(this).get(LotteryListViewModel::class.java)
    }
    private val shareViewModel: LotteryApplicationShareViewModel by activityViewModels()
    /**
     * The fragment is the adapter's listener for row taps.
     */
    private val adapter = LotteryListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLotteryListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLotterySales.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchLotteryList() }
        binding.viewError.setListener(object : ICommonErrorListener {
            override fun onClickRetry() {
                viewModel.fetchLotteryList()
            }
        })
        // While a pull-to-refresh is running, its own spinner is the loading indicator, so the
        // full loading view shows only for other loads. Failure hides the content and shows the
        // error view, whose retry fetches again.
        viewModel.lotteryList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> viewModel.showLoading(!binding.refreshLayout.isRefreshing)
                is Result.Success -> {
                    binding.refreshLayout.isRefreshing = false
                    viewModel.showLoading(false)
                    viewModel.showCommonErrorView(false)
                    // Sales with no application are dropped. For example, sales with counts 2, 0
                    // and 1 give two rows. If nothing is left, the content hides and the empty
                    // view with the restore button shows.
                    val applied = result.data.filter { it.numberApps > 0 }
                    adapter.submitList(applied)
                    viewModel.showEmptyView(applied.isEmpty())
                    viewModel.showContentView(applied.isNotEmpty())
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
        // No application on this device: the user may take back those made on another one.
        binding.viewEmptyContainer.tvRestoreApplication.setOnClickListener {
            // When iAppPatternLotteryAction is null, the tap does nothing. The flow's result comes
            // back to onActivityResult with this request code.
            BaseLotteryAuthenticationActivity.iAppPatternLotteryAction?.openRecoverApplicationFromAS(this, REQUEST_RECOVER_APPLICATION)
        }
        // The flag is set to false after fetching. A LiveData gives its last value to each new
        // observer, so a flag left true would trigger another fetch whenever the view is created
        // again.
        shareViewModel.isForceReloadDataAS10.observe(viewLifecycleOwner) { isForceReload ->
            if (isForceReload == true) {
                viewModel.fetchLotteryList()
                shareViewModel.forceReloadDataAS10(false)
            }
        }
        viewModel.fetchLotteryList()
    }

    /** The recover flow ended: the list shows what it brought back. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fetches on any resultCode, cancelled included.
        if (requestCode == REQUEST_RECOVER_APPLICATION) viewModel.fetchLotteryList()
    }

    override fun onLotterySaleClicked(lotterySaleId: Int) {
        // Navigates to the destination id directly, with the sale id under the key
        // ApplicationDetailFragment reads.
        findNavController().navigate(
            R.id.applicationDetailFragment,
            bundleOf(ApplicationDetailFragment.LOTTERY_SALE_ID to lotterySaleId)
        )
    }

    companion object {
        /**
         * Only tells this fragment's recover result apart in onActivityResult.
         */
        const val REQUEST_RECOVER_APPLICATION = 747
    }
}
