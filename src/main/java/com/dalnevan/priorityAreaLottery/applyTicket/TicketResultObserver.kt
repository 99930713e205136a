/*
 * Turns each ticket-list result into updates on ApplyTicketsFragment: loading shows the progress
 * bar, success hides it and fills or empties the list, and failure hides it and offers a retry
 * dialog. Success and failure both clear the shared loading flag. An empty list locks bottom-sheet
 * swiping and shows the add-more half sheet. A non-empty list unlocks swiping and hands the
 * tickets to the adapter.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.dataMapper.models.entity.DMTicket
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.widget.LockableBottomSheetBehavior

class TicketResultObserver<T>(private val fragment: ApplyTicketsFragment) : Observer<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val result = t as Result<List<DMTicket>>
        Log.d("applyTicket", result.toString())
        fragment.handleNetworkResult(result,
                onSuccess = {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.hideCommonErrorView()
                    fragment.shareViewModel.updateLoadingStatus(false)
                    if (it.data.isEmpty()) {
                        fragment.showEmptyMessage()
                        // Show half bottom sheet
                        fragment.showAddMoreTicketHalfModel()
                        (fragment.bottomSheetBehavior as? LockableBottomSheetBehavior<*>)?.setSwipeEnabled(false)
                    } else {
                        (fragment.bottomSheetBehavior as? LockableBottomSheetBehavior<*>)?.setSwipeEnabled(true)
                        fragment.hideEmptyMessage()
                        fragment
                                .adapter
                                ?.updateTickets(
                                        it.data as ArrayList<DMTicket>
                                )
                    }

                    if ((fragment.adapter?.getAllSelectedTicket()?.size ?: 0) >= 1) {
                        // Enable the next button once at least one ticket is selected
                        fragment.viewModel.activeButtonNext(true)
                        fragment.reApplyTickets()
                    }
                },
                onFailure = {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.shareViewModel.updateLoadingStatus(false)
                    if (!fragment.isForceUpdateError(it)) {
                        fragment.showErrorDialog(null, it.message,
                                object : ICommonErrorListener {
                                    override fun onClickRetry() {
                                        fragment.viewModel.fetchListTickets()
                                    }
                                })
                    }
                },
                onLoading = {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                })
    }
}
