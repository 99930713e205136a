/*
 * Base fragment for the lottery authentication screens that sends both the close icon and the
 * system back button to handleBackPressed. Subclasses can take over the event through
 * onMoreActionBackPressed, or skip the close confirmation dialog by overriding
 * shouldShowDialogConfirm.
 */
package com.dalnevan.priorityAreaLottery.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dalnevan.appPattern.R
import com.dalnevan.extensions.touch
import com.dalnevan.medicalInterview.base.BaseFragment

open class BaseLotteryAuthenticationFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivClose = view.findViewById<View>(R.id.iv_lottery_close)
        ivClose.touch {
            if (shouldShowDialogConfirm()) {
                showConfirmCloseFlowDialog {
                    handleBackPressed()
                }
            } else {
                handleBackPressed()
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        listenerBackPress()

    }

    open fun shouldShowDialogConfirm(): Boolean {
        return true
    }

    private fun listenerBackPress() {
        val dispatcher = requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            })
    }

    /**
     * Returns early when a subclass has handled the event; otherwise it finishes the host only if
     * the host is a BaseLotteryAuthenticationActivity.
     */
    fun handleBackPressed() {
        if (onMoreActionBackPressed()) {
            return
        }
        val activity = requireActivity()
        if (activity is BaseLotteryAuthenticationActivity) {
            activity.finishLotteryAuthActivity()
        }
    }

    open fun onMoreActionBackPressed(): Boolean {
        return false
    }
}
